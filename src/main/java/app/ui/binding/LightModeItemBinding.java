/*
 * Binds the R.layout.add_lightmode_item layout: a ConstraintLayout with an image bound as
 * isSelected and two text views, lightMode and rotationName. inflate builds the layout and calls
 * bind. bind looks up the three ids in order and throws, naming the first one missing.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class LightModeItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * An ImageView, not a flag; the name comes from R.id.isSelected.
   */
  @NonNull
  public final ImageView isSelected;

  @NonNull
  public final TextView lightMode;

  @NonNull
  public final TextView rotationName;

  private LightModeItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView isSelected, @NonNull final TextView lightMode,
      @NonNull final TextView rotationName) {
    this.rootView = rootView;
    this.isSelected = isSelected;
    this.lightMode = lightMode;
    this.rotationName = rotationName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightModeItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // The layout name differs from the class name, so edits to these views belong in
    // add_lightmode_item. attachToParent true requires a non-null parent, since addView is called
    // on it.
    final View root = inflater.inflate(R.layout.add_lightmode_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightModeItemBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, a layout lacking rotationName passes the first two lookups and throws with the
    // name of R.id.rotationName.
    missingId: {
      id = R.id.isSelected;
      final ImageView isSelected = ViewBindings.findChildViewById(rootView, id);
      if (isSelected == null) {
        break missingId;
      }

      id = R.id.lightMode;
      final TextView lightMode = ViewBindings.findChildViewById(rootView, id);
      if (lightMode == null) {
        break missingId;
      }

      id = R.id.rotationName;
      final TextView rotationName = ViewBindings.findChildViewById(rootView, id);
      if (rotationName == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new LightModeItemBinding((ConstraintLayout) rootView, isSelected, lightMode,
          rotationName);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
