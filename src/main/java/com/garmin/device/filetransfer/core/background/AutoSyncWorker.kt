/*
 * A background transfer worker that, before starting, checks the current time against a daily
 * window kept by TransferSchedulerUtils.
 */
package com.garmin.device.filetransfer.core.background

import android.content.Context
import androidx.work.WorkerParameters
import transfer.sync.TransferSchedulerUtils
import org.slf4j.LoggerFactory

internal class AutoSyncWorker(
    context: Context,
    params: WorkerParameters,
) : BackgroundTransferWorker(context, params) {

    companion object {
        private val LOG = LoggerFactory.getLogger("CFT#AutoSyncTransferWorker")
    }

    override suspend fun getStartResult(): Result? {
        val currentTimeMillis = System.currentTimeMillis()

        // Outside that window it returns a retry result instead of the start result of
        // BackgroundTransferWorker.
        if(TransferSchedulerUtils.isOutsideDailyWindow(currentTimeMillis)) {
            logger.trace("Skip automatic try around midnight")
            return Result.retry()
        }

        return super.getStartResult()
    }
}
