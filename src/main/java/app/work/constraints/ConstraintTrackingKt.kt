package app.work.constraints

import androidx.work.ListenableWorker
import androidx.work.impl.utils.futures.SettableFuture
import androidx.work.Logger

private val TAG: String = Logger.tagWithPrefix("ConstraintTrkngWrkr")

// Completes the future with the matching worker result.
private val SettableFuture<ListenableWorker.Result>.hasSucceededState: Boolean
    get() {
        // Reading this property has a side effect: it tries to complete the future. It is true
        // only if this read did the completing, and false if the future was already done.
        return this.set(ListenableWorker.Result.success())
    }

// Completes the future with the matching worker result.
private val SettableFuture<ListenableWorker.Result>.hasFailedState: Boolean
    get() {
        return this.set(ListenableWorker.Result.failure())
    }

/**
 * Calling this a second time returns false, because the future is already complete.
 */
fun SettableFuture<ListenableWorker.Result>.isSucceeded(): Boolean {
    return hasSucceededState
}

fun SettableFuture<ListenableWorker.Result>.isFailed(): Boolean {
    return hasFailedState
}

internal val tag get() = TAG
