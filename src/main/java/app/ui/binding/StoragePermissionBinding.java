/*
 * Binds a ConstraintLayout screen with an icon, a title, a description and a support-center
 * button. bind looks up the four ids, casts the root once all are found and passes the views to
 * the private constructor. A missing child leads to a NullPointerException that names its
 * resource.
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

public final class StoragePermissionBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Filled from the id btn_support_center, the only id in this binding without the
   * storage_permission_ prefix.
   */
  @NonNull
  public final Button supportCenterButton;

  @NonNull
  public final TextView description;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView title;

  private StoragePermissionBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button supportCenterButton, @NonNull TextView description, @NonNull ImageView icon,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.supportCenterButton = supportCenterButton;
    this.description = description;
    this.icon = icon;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StoragePermissionBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.btn_support_center;
      Button supportCenterButton = ViewBindings.findChildViewById(rootView, id);
      if (supportCenterButton == null) {
        break missingId;
      }

      // description and title are both TextView, and each is tied to its own storage_permission_
      // id. Swapping the two id lines would compile but bind the texts the wrong way round.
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

      // Reached only when all four lookups returned non-null. A root that is not a
      // ConstraintLayout throws ClassCastException here instead.
      return new StoragePermissionBinding((ConstraintLayout) rootView, supportCenterButton,
          description, icon, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
