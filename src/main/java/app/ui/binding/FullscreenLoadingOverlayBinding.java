/*
 * Binds a layout made of a single ImageView, used both as root and as overlay, so both fields
 * point to one object. inflate builds R.layout.fullscreen_loading_overlay, and bind only checks
 * for null and casts.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.garmin.android.apps.variamobile.R;

public final class FullscreenLoadingOverlayBinding implements ViewBinding {
  @NonNull
  private final ImageView rootView;

  @NonNull
  public final ImageView overlay;

  private FullscreenLoadingOverlayBinding(@NonNull final ImageView rootView,
      @NonNull final ImageView overlay) {
    this.rootView = rootView;
    this.overlay = overlay;
  }

  @Override
  @NonNull
  public ImageView getRoot() {
    return rootView;
  }

  @NonNull
  public static FullscreenLoadingOverlayBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The parent only provides layout parameters here; with attachToParent true it must be
    // non-null, as addView is called on it.
    final View root = inflater.inflate(R.layout.fullscreen_loading_overlay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FullscreenLoadingOverlayBinding bind(@NonNull final View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // No id lookup is needed because the root itself is the overlay. A root that is not an
    // ImageView throws ClassCastException.
    final ImageView overlay = (ImageView) rootView;
    return new FullscreenLoadingOverlayBinding(overlay, overlay);
  }
}
