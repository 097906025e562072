package app.device

import androidx.lifecycle.MutableLiveData

/**
 * The developer options the device layer reads: the radar data-flow timeout in milliseconds
 * (written back to the phone's storage when it changes) and whether developer options are on.
 */
interface PreviewState {
    /**
     * In milliseconds; [VariaBleConnectionManager] hands it to each device session's data
     * handlers.
     */
    val previewOwner: MutableLiveData<Long>

    val isPreviewing: Boolean
}
