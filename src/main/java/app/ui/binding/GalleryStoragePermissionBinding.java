/*
 * Binds a ConstraintLayout root to two texts, an icon and a Button, looking up the four ids in a
 * fixed order and returning only when all are present. It shares three ids with
 * GalleryEmptyStateBinding and adds the settings button id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class GalleryStoragePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  /**
   * Typed as Button, so a view with this id of another type fails with ClassCastException during
   * bind.
   */
  @NonNull
  public final Button settingsButton;

  @NonNull
  public final TextView title;

  /**
   * description and title share the TextView type, so swapping them in the call from bind would
   * compile yet bind the wrong views.
   */
  private GalleryStoragePermissionBinding(@NonNull ConstraintLayout root,
      @NonNull TextView description, @NonNull ImageView icon, @NonNull Button settingsButton,
      @NonNull TextView title) {
    this.root = root;
    this.description = description;
    this.icon = icon;
    this.settingsButton = settingsButton;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalleryStoragePermissionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.storage_permission_description;
      TextView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.storage_permission_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.storage_permission_settings_button;
      Button settingsButton = ViewBindings.findChildViewById(rootView, id);
      if (settingsButton == null) {
        break missingId;
      }

      id = R.id.storage_permission_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GalleryStoragePermissionBinding((ConstraintLayout) rootView, description, icon,
          settingsButton, title);
    }
    // Reached only through a break; a layout lacking just the settings button reports
    // storage_permission_settings_button.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
