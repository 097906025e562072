package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/**
 * Binds the light mode preview control: the play mode icon and its progress ring under a
 * ConstraintLayout root.
 */
public final class PreviewProgressViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView playModeImage;

  @NonNull
  public final ProgressBar playModeProgress;

  private PreviewProgressViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView playModeImage, @NonNull final ProgressBar playModeProgress) {
    this.rootView = rootView;
    this.playModeImage = playModeImage;
    this.playModeProgress = playModeProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PreviewProgressViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflates without attaching, so the root is added by hand only when asked. parent must be
    // non-null when attachToParent is true.
    final View root = inflater.inflate(R.layout.preview_progress_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PreviewProgressViewBinding bind(@NonNull final View rootView) {
    // id always holds the view looked up last, so the exception below names the child that was
    // missing.
    int id = R.id.playModeImage;
    final ImageView playModeImage = ViewBindings.findChildViewById(rootView, id);
    if (playModeImage != null) {
      id = R.id.playModeProgress;
      final ProgressBar playModeProgress = ViewBindings.findChildViewById(rootView, id);
      if (playModeProgress != null) {
        // The cast assumes the layout's root is a ConstraintLayout. Any other root type throws
        // ClassCastException here.
        return new PreviewProgressViewBinding((ConstraintLayout) rootView, playModeImage,
            playModeProgress);
      }
    }
    // Reached when either child is absent from the inflated layout.
    throw new NullPointerException(
        "Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
