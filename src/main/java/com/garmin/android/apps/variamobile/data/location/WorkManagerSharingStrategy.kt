/*
 * Runs location sharing as a unique expedited one-time WorkManager job. notifyLocation encodes the
 * requested data types, enqueues with REPLACE so that each call restarts the work, and attaches
 * the given observer to that work's status list. stop detaches the observer and cancels the unique
 * work.
 */
package com.garmin.android.apps.variamobile.data.location

import android.content.Context
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import androidx.work.Data
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequest
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.OutOfQuotaPolicy
import androidx.work.WorkInfo
import androidx.work.WorkManager
import androidx.work.workDataOf

class WorkManagerSharingStrategy(
        val appContext: Context,
        private val observer: Observer<List<WorkInfo>>
) : LocationListener {

    private var workInfosLiveData: LiveData<List<WorkInfo>>? = null

    override fun notifyLocation(
            sharingDataState: ShareLocationManager.State.SharingData
    ) {
        // Type codes are 0 for location and 1 for speed, so both flags give [0, 1] and neither
        // gives an empty array.
        val dataTypeList: MutableList<Int> = mutableListOf()
        if (sharingDataState.location) {
            dataTypeList.add(0)
        }
        if (sharingDataState.speed) {
            dataTypeList.add(1)
        }

        val data: Data = workDataOf(
                "KEY_DATA_ACCURACY" to 0,
                "KEY_DATA_FREQUENCY" to 0,
                "KEY_DATA_TYPE" to dataTypeList.toIntArray(),
        )

        val workManager = WorkManager.getInstance(appContext)
        val workRequest: OneTimeWorkRequest =
                OneTimeWorkRequestBuilder<ShareLocationWorker>()
                        .addTag("SHARE_LOCATION_WORK")
                        .setInputData(data)
                        .setExpedited(OutOfQuotaPolicy.RUN_AS_NON_EXPEDITED_WORK_REQUEST)
                        .build()
        // REPLACE cancels any pending or running work under the same name before the new request
        // runs.
        workManager.enqueueUniqueWork(
                "SHARE_LOCATION_WORK",
                ExistingWorkPolicy.REPLACE,
                workRequest
        )
        // observeForever has no lifecycle, so the observer stays registered until stop() removes
        // it; repeated calls reuse the same LiveData, so the same observer adds no duplicate.
        val liveData = workInfosLiveData
                ?: workManager.getWorkInfosForUniqueWorkLiveData("SHARE_LOCATION_WORK")
                        .also { workInfosLiveData = it }
        liveData.observeForever(observer)
        Log.d(TAG, "startSharingLocation $TAG")
    }

    override fun stop() {
        Log.d(TAG, "stopSharingLocation $TAG")
        // Failures are logged and swallowed, so stop never throws to its caller; workInfosLiveData
        // is kept for reuse by a later notifyLocation.
        try {
            WorkManager.getInstance(appContext).apply {
                workInfosLiveData?.removeObserver(observer)
                cancelUniqueWork("SHARE_LOCATION_WORK")
            }
        } catch (e: Exception) {
            Log.e(TAG, "worker livedata remove observer exception: $e")
        }
    }

    companion object {
        private const val TAG = "WorkManagerStrategy"
    }

}
