package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/**
 * Binding for device_option_list_item: one paired device's row, its name and connection state.
 */
public final class DeviceOptionListItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final LinearLayout deviceOptionItem;

  @NonNull
  public final TextView deviceOptionItemTitle;

  @NonNull
  public final TextView deviceOptionItemSubtitle;

  private DeviceOptionListItemBinding(@NonNull LinearLayout root, @NonNull LinearLayout deviceOptionItem, @NonNull TextView deviceOptionItemTitle, @NonNull TextView deviceOptionItemSubtitle) {
    this.root = root;
    this.deviceOptionItem = deviceOptionItem;
    this.deviceOptionItemTitle = deviceOptionItemTitle;
    this.deviceOptionItemSubtitle = deviceOptionItemSubtitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DeviceOptionListItemBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id still set. The exception below then names
    // the first view that was missing.
    missingId: {
      // The layout root is itself the item view, so it needs no child lookup.
      LinearLayout deviceOptionItem = (LinearLayout) rootView;
      id = R.id.device_option_item_title;
      TextView deviceOptionItemTitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionItemTitle == null) {
        break missingId;
      }
      id = R.id.device_option_item_subtitle;
      TextView deviceOptionItemSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionItemSubtitle == null) {
        break missingId;
      }
      // The root is passed twice: once as the binding's root and once as deviceOptionItem.
      return new DeviceOptionListItemBinding((LinearLayout) rootView, deviceOptionItem, deviceOptionItemTitle, deviceOptionItemSubtitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This fails at bind time, so a layout missing either text view is caught before any row is
    // filled.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
