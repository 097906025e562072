package app.device;

import androidx.lifecycle.i0_2;

public interface PreviewState {
    /**
     * Returns an i0_2, not a plain value.
     */
    i0_2 getPreviewOwner();

    boolean isPreviewing();
}
