/*
 * Models the stages of an upload as a sealed hierarchy, with a toString that prints each state's
 * name and payload.
 */
package app.storage

sealed class UploadState {
    object Started : UploadState()
    class InProgress(val progressPercentage: Float) : UploadState()
    class Finished(val savedFilePath: String) : UploadState()
    object Cancelled : UploadState()
    class Error(val cause: Throwable) : UploadState()
    /**
     * True only for Cancelled and Error, so Started, InProgress and Finished all report false.
     */
    val isTerminal get() = this is Cancelled || this is Error

    override fun toString(): String {
        return when (this) {
            is Started -> "Started"
            is InProgress -> "InProgress(progressPercentage=$progressPercentage)"
            is Finished -> "Finished(savedFilePath=$savedFilePath)"
            is Cancelled -> "Cancelled"
            is Error -> "Error(cause=$cause)"
        }
    }
}
