/*
 * Selects work that requires charging; a false tracked value keeps that work constrained, and true
 * lets the base class report the constraint met.
 */
package constraints

import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

/**
 * Controller that tracks constraints for [Constraints.requiresCharging]
 */
class ChargingController(tracker: ConstraintTracker<Boolean>) :
  ConstraintController<Boolean>(tracker) {
  override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiresCharging()
  override fun isConditionMet(value: Boolean) = !value
}
