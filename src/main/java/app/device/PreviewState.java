package app.device;

import androidx.lifecycle.MutableLiveData;

public interface PreviewState {
    /**
     * Returns an i0_2, not a plain value.
     */
    MutableLiveData getPreviewOwner();

    boolean isPreviewing();
}
