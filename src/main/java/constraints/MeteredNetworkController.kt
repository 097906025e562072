/*
 * Governs work needing an unmetered network, plus temporarily unmetered on API 30 and above; such
 * work stays constrained while the network is disconnected or metered.
 */
package constraints

import android.os.Build
import androidx.work.NetworkType
import androidx.work.impl.constraints.NetworkState
import androidx.work.impl.constraints.trackers.ConstraintTracker
import androidx.work.impl.model.WorkSpec

/**
 * Constraint Controller that tracks if
 * the network connectivity is metered or not.
 */
class MeteredNetworkController(tracker: ConstraintTracker<NetworkState>) :
  ConstraintController<NetworkState>(tracker) {

  override fun hasConstraint(workSpec: WorkSpec): Boolean {
    val requiredNetworkType = workSpec.constraints.requiredNetworkType
    // On older SDKs, TEMPORARILY_UNMETERED work is not selected here.
    return requiredNetworkType === NetworkType.UNMETERED ||
      Build.VERSION.SDK_INT >= 30 && requiredNetworkType === NetworkType.TEMPORARILY_UNMETERED
  }

  override fun isConditionMet(value: NetworkState) = !value.isConnected || value.isMetered
}
