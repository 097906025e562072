/*
 * Binds a layout whose root is itself an ImageView. bind casts that root and stores it in both
 * fields, so getRoot() and image are the same view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class ImageViewBinding implements ViewBinding {
    @NonNull
    private final ImageView rootImage;

    @NonNull
    public final ImageView image;

    private ImageViewBinding(@NonNull ImageView rootImage, @NonNull ImageView image) {
        this.rootImage = rootImage;
        this.image = image;
    }

    @Override
    @NonNull
    public ImageView getRoot() {
        return rootImage;
    }

    @NonNull
    public static ImageViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // No child lookup happens here. A root that is not an ImageView throws ClassCastException.
        ImageView rootImage = (ImageView) rootView;
        return new ImageViewBinding(rootImage, rootImage);
    }
}
