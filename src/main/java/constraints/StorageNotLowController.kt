/*
 * Selects work requiring storage not low and reports it constrained while the tracker's Boolean
 * value is false.
 */
package constraints

import androidx.work.impl.constraints.trackers.StorageNotLowTracker as StorageTracker
import androidx.work.impl.model.WorkSpec

class StorageNotLowController(tracker: StorageTracker) :
  ConstraintController<Boolean>(tracker) {

  override fun hasConstraint(workSpec: WorkSpec) = workSpec.constraints.requiresStorageNotLow()

  override fun isConditionMet(value: Boolean) = !value
}
