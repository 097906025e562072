/*
 * Holds the work specs that one kind of constraint applies to and tells one listener whether that
 * constraint is met for them. replace selects the specs through hasConstraint and keeps this
 * registered on the tracker only while some match; each tracker change caches its value and is
 * passed on. No value yet, or a true isConditionMet, is reported as not met.
 */
package constraints

import androidx.work.impl.constraints.ConstraintListener as TrackerListener
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

abstract class ConstraintController<T>(private val tracker: ConstraintTracker<T>) :
  TrackerListener<T> {

  /**
   * Kept in step with matchingIds, which replace rebuilds from these specs' ids.
   */
  private val matchingWorkSpecs = mutableListOf<WorkSpec>()
  private val matchingIds = mutableListOf<String>()
  private var listener: ConstraintListener? = null
  private var lastValue: T? = null

  interface ConstraintListener {
    fun onConstraintMet(workSpecs: List<WorkSpec>)
    fun onConstraintNotMet(workSpecs: List<WorkSpec>)
  }
  /**
   * Returns true if the value for the tracker keeps the constraint from being met.
   */
  abstract fun isConditionMet(value: T): Boolean

  /**
   * Returns true if the WorkSpec has a requirement controlled by the specific controller.
   */
  abstract fun hasConstraint(workSpec: WorkSpec): Boolean

  /**
   * Returns true if the WorkSpec matches the ID and the last tracked value keeps it constrained.
   */
  fun isWorkSpecConstrained(workSpecId: String): Boolean {
    // False before the tracker's first value arrives.
    val value = lastValue
    return value != null && isConditionMet(value) && matchingIds.contains(workSpecId)
  }

  fun replace(workSpecs: Iterable<WorkSpec>) {
    matchingWorkSpecs.clear()
    matchingIds.clear()
    for (workSpec in workSpecs) {
      if (hasConstraint(workSpec)) {
        matchingWorkSpecs.add(workSpec)
      }
    }
    matchingWorkSpecs.forEach { matchingIds.add(it.id) }
    // An empty selection unregisters from the tracker, so no further values arrive.
    if (matchingWorkSpecs.isEmpty()) {
      tracker.removeListener(this)
    } else {
      tracker.addListener(this)
    }
    // Sends the cached value right away instead of waiting for the next tracker change.
    notifyListener(listener, lastValue)
  }

  fun reset() {
    if (matchingWorkSpecs.isNotEmpty()) {
      matchingWorkSpecs.clear()
      matchingIds.clear()
      tracker.removeListener(this)
    }
  }

  fun setListener(listener: ConstraintListener?) {
    // Passing the current listener again sends nothing.
    if (this.listener != listener) {
      this.listener = listener
      notifyListener(listener, lastValue)
    }
  }

  override fun onConstraintChanged(value: T) {
    lastValue = value
    notifyListener(listener, value)
  }

  private fun notifyListener(listener: ConstraintListener?, value: T?) {
    if (matchingWorkSpecs.isEmpty() || listener == null) {
      return
    }
    if (value == null || isConditionMet(value)) {
      listener.onConstraintNotMet(matchingWorkSpecs)
    } else {
      listener.onConstraintMet(matchingWorkSpecs)
    }
  }
}
