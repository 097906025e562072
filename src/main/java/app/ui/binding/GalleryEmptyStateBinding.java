/*
 * Binds a ConstraintLayout root to a description text, an icon and a title, failing with the first
 * missing id. It reads three of the storage_permission ids that GalleryStoragePermissionBinding
 * also reads, without the settings button, so any layout it binds must use those ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class GalleryEmptyStateBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  /**
   * The order description, icon, title matches both the lookups in bind and the final constructor
   * call.
   */
  private GalleryEmptyStateBinding(@NonNull ConstraintLayout root, @NonNull TextView description,
      @NonNull ImageView icon, @NonNull TextView title) {
    this.root = root;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalleryEmptyStateBinding bind(@NonNull View rootView) {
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

      id = R.id.storage_permission_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new GalleryEmptyStateBinding((ConstraintLayout) rootView, description, icon, title);
    }
    // If storage_permission_icon is missing, id holds it at the break and the message names that
    // resource, not the description checked before it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
