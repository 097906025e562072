/*
 * Binds a ConstraintLayout holding one message TextView and its icon ImageView. bind finds both by
 * id. It either builds the binding or throws a NullPointerException naming the resource that was
 * not found.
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

public final class SystemMessageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView systemMessage;

  @NonNull
  public final ImageView systemMessageIcon;

  private SystemMessageBinding(@NonNull ConstraintLayout rootView, @NonNull TextView systemMessage,
      @NonNull ImageView systemMessageIcon) {
    this.rootView = rootView;
    this.systemMessage = systemMessage;
    this.systemMessageIcon = systemMessageIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.system_message;
      TextView systemMessage = ViewBindings.findChildViewById(rootView, id);
      if (systemMessage == null) {
        break missingId;
      }

      // The same id, system_message_icon, is also resolved by SystemMessageProgressBinding.
      // Renaming it in resources affects both bindings.
      id = R.id.system_message_icon;
      ImageView systemMessageIcon = ViewBindings.findChildViewById(rootView, id);
      if (systemMessageIcon == null) {
        break missingId;
      }

      // Both lookups succeeded here, so the constructor always receives non-null views. If the
      // message view is absent, the icon is never looked up.
      return new SystemMessageBinding((ConstraintLayout) rootView, systemMessage,
          systemMessageIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
