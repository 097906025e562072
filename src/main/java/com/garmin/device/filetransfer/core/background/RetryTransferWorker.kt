/*
 * Reuses BackgroundTransferWorker's sync start, foreground notification and monitoring flow
 * unchanged, because this class overrides none of its open members.
 */
package com.garmin.device.filetransfer.core.background

import android.content.Context
import androidx.work.WorkerParameters
import org.slf4j.LoggerFactory

/**
 * Connect File Transfer worker used for retried transfers.
 */
internal class RetryTransferWorker(context: Context, params: WorkerParameters) : BackgroundTransferWorker(context, params) {

    companion object {
        private val log = LoggerFactory.getLogger("CFT#RetryTransferWorker")
    }
}
