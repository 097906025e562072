/*
 * Applies to work requiring battery not low, and reports it blocked whenever the tracked Boolean
 * value is false.
 */
package constraints

import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class BatteryNotLowController(tracker: ConstraintTracker<Boolean>) :
  ConstraintController<Boolean>(tracker) {
  override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiresBatteryNotLow()
  override fun isConditionMet(value: Boolean): Boolean = !value
}
