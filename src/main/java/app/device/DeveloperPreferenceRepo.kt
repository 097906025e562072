package app.device

import android.util.Log
import androidx.lifecycle.MutableLiveData

/**
 * Exposes the data source's startedAt as observable LiveData and its isActive flag as
 * isPreviewing, and logs each read and write.
 */
class DeveloperPreferenceRepo(
    private val developerDataSource: StreamState
) : PreviewState {

    companion object {
        private const val TAG = "DeveloperPreferenceRepo"
    }

    /**
     * Seeded once from startedAt; a later change to startedAt made directly on the data source
     * does not update this LiveData's value.
     */
    private val timeoutLiveData = TimeoutLiveData(developerDataSource.startedAt)

    override val previewOwner: MutableLiveData<Long>
        get() = timeoutLiveData

    override val isPreviewing: Boolean
        get() {
            val developerOptionsEnabled = developerDataSource.isActive

            Log.d(TAG, "[developerOptionsEnabled] get = $developerOptionsEnabled")
            return developerOptionsEnabled
        }

    /**
     * Inner so it can write through to the outer developerDataSource. postValue persists at once
     * on the calling thread, while the LiveData value changes later on the main thread.
     */
    inner class TimeoutLiveData(startMillis: Long) : MutableLiveData<Long>(startMillis) {
        override fun setValue(value: Long?) {
            persistTimeout(value)
            super.setValue(value)
        }

        override fun postValue(value: Long?) {
            persistTimeout(value)
            super.postValue(value)
        }

        private fun persistTimeout(value: Long?) {
            // A null value still reaches the LiveData, but startedAt keeps its previous value.
            if (value != null) {
                developerDataSource.startedAt = value
            }
            Log.d(TAG, "[dataFlowTimeoutMillis] set = $value")
        }
    }
}
