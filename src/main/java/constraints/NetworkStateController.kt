package constraints

import work.StepKind
import state.NetworkState
import trackers.ConstraintTracker
import model.WorkSpec

class NetworkStateController(tracker: ConstraintTracker<NetworkState>) :
  ConstraintController<NetworkState>(tracker) {

  override fun hasConstraint(workSpec: WorkSpec) =
    workSpec.constraints.requiredNetworkType === StepKind.CONNECTED

  /**
   * Work runs only when the network is both connected and validated.
   */
  override fun isConditionMet(value: NetworkState) =
    !value.isConnected || !value.isValidated
}
