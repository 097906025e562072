/*
 * Runs a BLE scan for a DiscoveryCriteria and passes each parsed device to a DiscoveryCallback.
 * dispatch stores the criteria and callback before it starts the scan, because the shared
 * scanCallback reads both fields. Results are parsed on Dispatchers.IO through GlobalScope, and OS
 * error codes are mapped to ScanFailure. clear stops the scan and drops the callback, while the
 * BleScanner wrapper is created on first use and then cached.
 */
package app.command

import android.bluetooth.BluetoothAdapter
import android.bluetooth.le.BluetoothLeScanner
import android.bluetooth.le.ScanCallback
import android.bluetooth.le.ScanResult
import android.bluetooth.le.ScanSettings
import app.bluetooth.BleScanner
import app.discovery2.BleDevice
import app.discovery2.DiscoveryCallback
import app.discovery2.ScanFailure
import app.logging.LogFacade
import discovery.DiscoveryCriteria
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

internal class DiscoveryScanner(
  val parseScanResultFunc: (ScanResult, DiscoveryCriteria) -> BleDevice?
) : CommandSink {
  companion object {
    private val logger = LogFacade.getLogger("DISC#DiscoveryScanner")
  }

  private var scanner: BleScanner? = null
  private var callback: DiscoveryCallback? = null
  private var criteria: DiscoveryCriteria? = null

  private val scanCallback =
    object : ScanCallback() {
      override fun onScanFailed(errorCode: Int) {
        val error = ScanFailure.fromOsCode(errorCode)
        logger.info("onScanFailed: Error: $error - $errorCode")
        callback?.onScanFailed(error)
      }

      override fun onScanResult(callbackType: Int, result: ScanResult?) {
        result?.let { sr ->
          GlobalScope.launch(Dispatchers.IO) {
            // The callback is read when the coroutine runs, so a result parsed after clear is
            // dropped; a result is also dropped when criteria is unset or the parse returns null.
            callback
              ?.onDeviceFound(parseScanResultFunc(sr, criteria ?: return@launch) ?: return@launch)
          }
        }
      }
    }

  /**
   * Synchronized so that concurrent first calls build only one BleScanner; when there is no
   * default adapter or no LE scanner, nothing is cached and the next call tries again.
   */
  @Synchronized
  private fun getScanner(): BleScanner? =
    scanner ?: run {
      val btScanner: BluetoothLeScanner? = BluetoothAdapter.getDefaultAdapter()?.bluetoothLeScanner
      return if (btScanner != null) {
          BleScanner(btScanner).also { scanner = it }
        } else {
          logger.warn("Unable to getScanner")
          null
        }
    }

  override fun dispatch(criteria: DiscoveryCriteria, callback: DiscoveryCallback) {
    logger.debug("startScan")
    this.criteria = criteria
    this.callback = callback

    // A null result from this chain, as when no scanner is available, is reported as
    // DISCOVERY_PRE_REQS_NOT_MET_BT.
    getScanner()
      ?.startScan(
        criteria.nativeFilters,
        ScanSettings.Builder().setScanMode(criteria.scanMode.toInt()).build(),
        scanCallback
      )
      ?: callback.onScanFailed(ScanFailure.DISCOVERY_PRE_REQS_NOT_MET_BT)
  }

  override fun clear() {
    logger.debug("stopScan")
    getScanner()?.stopScan(scanCallback)
    this.callback = null
  }
}
