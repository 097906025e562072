/*
 * Decides which devices reported during a discovery run reach the callback by testing each against
 * rules that only become active after a set number of seconds. start resets all state, stores the
 * rules and callback, and starts a timer. onDeviceFound stores every device that is not rejected,
 * keyed by MAC, and reports accepted ones once. Every five seconds the timer runs stored but
 * unmatched devices through rules whose threshold has newly passed. stop cancels the timer and
 * clears the callback, after which found devices are only logged. One lock guards all state and is
 * also taken on the timer thread.
 */
package discovery

import app.discovery2.BleDevice
import app.discovery2.DiscoveryCallback
import app.discovery2.DiscoveredDevice
import app.discovery2.btcMacAddressOf
import app.discovery2.isBonded
import rules.AcceptRule
import rules.MatchResult
import rules.isMinTimeElapsed
import time.Clock
import org.slf4j.LoggerFactory
import java.util.Timer
import java.util.concurrent.ConcurrentHashMap
import kotlin.concurrent.schedule

class DiscoveryFilterer(
  private val clock: Clock = Clock.default(),
) {
  /**
   * Guards every field below; Kotlin monitors are reentrant, so the nested synchronized calls
   * between these methods do not deadlock.
   */
  private val lock = Any()
  private val rules = ArrayList<AcceptRule>()

  /**
   * Latest sighting of every device seen since start that was not rejected, matched or not.
   */
  private val deviceMap = ConcurrentHashMap<MacAddress, BleDevice>()
  /**
   * MACs already reported to the callback, so each device is reported at most once per run.
   */
  private val matchedMacs = HashSet<MacAddress>()

  private var callback: DiscoveryCallback? = null
  /**
   * Start time in whole seconds; 0 means start has not run, and elapsedSeconds then returns 0.
   */
  private var lastStartTime: Long = 0
  /**
   * Highest elapsed value already checked, used to detect rules that became active since the last
   * timer tick.
   */
  private var lastCheckedElapsed: Long = 0
  private var timer: Timer? = null

  /**
   * Integer division truncates to whole seconds, so 5999 ms reads as 5 s.
   */
  private fun now() = clock.currentTimeMillis().div(1000)
  private fun elapsedSeconds(): Long {
    synchronized(lock) {
      if (lastStartTime <= 0) return 0
      return now() - lastStartTime
    }
  }

  // all synchronized

  private fun findMatchingRule(entry: BleDevice, elapsed: Long): Pair<AcceptRule?, MatchResult> {
    synchronized(lock) {
      // The first rule in list order that is active and gives a verdict decides, so rule order
      // matters. A REJECT from an earlier rule hides any ACCEPT from a later one.
      for (rule in rules) {
        if (rule.isMinTimeElapsed(elapsed)) {
          val match = rule.acceptFunction(entry)
          if (match != MatchResult.NOT_MATCH) {
            return Pair(rule, match)
          }
        }
      }
      return Pair(null, MatchResult.NOT_MATCH)
    }
  }

  /**
   * If device is newly matched, store it and notify callback. This method should be called with a
   * monitor already acquired
   */
  private fun notifyMatch(entry: BleDevice, tag: String, rule: AcceptRule?) {
    val callbackToNotify: DiscoveryCallback? = synchronized(lock) {
      LOGGER.info("$tag: match ${entry.friendlyName} ${entry.macAddress} by rule [${rule?.ruleIdentifier}]")
      // Set.add returns false for a MAC already present, so a repeat match still logs but does not
      // notify again.
      if (matchedMacs.add(entry.macAddress)) callback else null
    }
    callbackToNotify?.onDeviceMatched(entry)
  }

  /**
   * Runs devices that were found but not matched yet through the rules again. Rules become
   * active as time passes, so a device that was filtered out before may match now.
   */
  fun checkForNewRules(elapsed: Long) {
    synchronized(lock) {
      LOGGER.info("checkForNewRules $elapsed")
      // Rejected devices were never stored, so only unmatched, non-rejected devices are retried
      // here.
      val entriesToCheck = ArrayList<BleDevice>(deviceMap.filterKeys { !matchedMacs.contains(it) }.values)
      if (entriesToCheck.isEmpty()) {
        return
      }

      // check if there is any new rule since last checkForNewRules()
      val hasNewRule = rules.any { rule ->
        rule.isMinTimeElapsed(elapsed) && rule.minSecondsElapsed > lastCheckedElapsed
      }
      // Updated even when nothing is new. For thresholds 0 and 10, a check at elapsed 5 finds
      // nothing, since 0 is not greater than 0. A check at elapsed 10 finds the rule with
      // threshold 10, because 10 > 5.
      lastCheckedElapsed = elapsed
      if (!hasNewRule) {
        LOGGER.info("checkForNewRules: No new rules detected, skipping check")
        return
      }

      // Devices are retried in the order set by DiscoveredDevice.rssiComparator, which also sets
      // the order of callback notifications.
      val devicesDiscoveredNewestSeen = entriesToCheck.sortedWith(DiscoveredDevice.rssiComparator)
      for (entry in devicesDiscoveredNewestSeen) {
        val ruleResultPair = findMatchingRule(entry, elapsed)
        // Any verdict other than ACCEPT leaves the device stored and unmatched, so a later tick
        // can try it again.
        if (ruleResultPair.second == MatchResult.ACCEPT) {
          notifyMatch(entry, "checkForNewRules", ruleResultPair.first)
        }
      }
    }
  }

  fun isRunning(): Boolean {
    synchronized(lock) {
      return callback != null
    }
  }

  fun onDeviceFound(device: BleDevice) {
    synchronized(lock) {
      // Before start, elapsedSeconds returns 0, but processFoundDevice then only logs, because the
      // callback is null.
      processFoundDevice(device, elapsedSeconds())
    }

  }

  /**
   * Public and takes elapsed explicitly, so a caller can supply the time instead of reading the
   * clock.
   */
  fun processFoundDevice(device: BleDevice, elapsed: Long) {
    synchronized(lock) {
      if (isRunning()) {
        val (rule, result) = findMatchingRule(device, elapsed)
        // Rejected devices are never stored, so checkForNewRules never reconsiders them in this
        // run.
        if (result == MatchResult.REJECT) {
          LOGGER.info("processFoundDevice: ${device.friendlyName} ${device.macAddress} ignoring based on [${rule?.ruleIdentifier}] rule")
          return
        }

        // Replaces the earlier sighting with the new one, so the map always holds the latest data
        // for each MAC.
        val previous = deviceMap.put(device.macAddress, device)
        if (previous != null) {
          // A newer sighting without a btc MAC inherits the one from the earlier sighting, but
          // only when it is a DiscoveredDevice whose field can be set.
          if (btcMacAddressOf(previous) != null && btcMacAddressOf(device) == null) {
            if (device is DiscoveredDevice) {
              device.btcMacAddress = btcMacAddressOf(previous)
            }
          }

          // Returns after the map update, so an already matched device still refreshes its stored
          // sighting.
          if (matchedMacs.contains(device.macAddress)) {
            // device was already matched, nothing more to do
            return
          }
        }

        if (previous == null) {
          LOGGER.debug("processFoundDevice: found ${device.friendlyName} ${device.unitId} ${device.macAddress} bonded:${device.isBonded} ${device.modelType}")
        }

        // A NOT_MATCH device stays stored for checkForNewRules once more rules become active.
        if (result == MatchResult.ACCEPT) {
          notifyMatch(device, "processFoundDevice", rule)
        }

      } else {
        LOGGER.info("processFoundDevice: ${device.friendlyName} ${device.macAddress} called before start() or after stop()")
      }
    }
  }

  fun start(criteria: DiscoveryCriteria, callback: DiscoveryCallback) = synchronized(lock) {
    // clear any existing state
    deviceMap.clear()
    matchedMacs.clear()
    rules.clear()
    rules.addAll(criteria.rules)
    this.callback = callback
    this.lastStartTime = now()
    this.lastCheckedElapsed = 0
    // Cancels any timer from an earlier run so two timers never tick at once.
    this.timer?.cancel()
    // Takes the largest threshold; the 30 fallback only applies to an empty list, which
    // DiscoveryCriteria does not allow.
    val maxThreshold = rules.maxByOrNull { it.minSecondsElapsed }?.minSecondsElapsed ?: 30L

    // When every threshold is 0, all rules are active from the start, so no timer is created.
    if (maxThreshold > 0) {
      timer = Timer()
      // First tick after 5 s, then every 5 s. With a largest threshold of 15, ticks near 5, 10, 15
      // and 20 s run checks, and the tick at 20 cancels the timer.
      timer?.schedule(5000, 5000) {
        synchronized(lock) {
          val elapsed = elapsedSeconds()
          checkForNewRules(elapsed)
          // Once past the largest threshold no rule can become active, so the timer stops itself
          // after this last check.
          if (elapsed > maxThreshold) {
            timer?.cancel()
          }
        }
      }
    }
  }


  /**
   * Cancelling the timer and clearing the callback makes isRunning false. Stored devices and
   * matches stay until the next start clears them.
   */
  fun stop() {
    synchronized(lock) {
      timer?.cancel()
      this.callback = null
    }
  }

  companion object {
    private val LOGGER = LoggerFactory.getLogger("DISC#CriteriaFilterer")
  }
}
