/*
 * Governs work that requires a connected network, keeping it constrained until the tracked network
 * is both connected and validated.
 */
package constraints

import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

class NetworkStateController(tracker: ConstraintTracker<NetworkState>) :
  ConstraintController<NetworkState>(tracker) {

  override fun hasConstraint(workSpec: WorkSpec) =
    workSpec.constraints.requiredNetworkType === NetworkType.CONNECTED

  override fun isConditionMet(value: NetworkState) =
    !value.isConnected || !value.isValidated
}
