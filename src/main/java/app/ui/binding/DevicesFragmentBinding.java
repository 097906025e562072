package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/**
 * Binding for devices_fragment: the paired devices' list, and the pair button and title shown instead when it is empty.
 */
public final class DevicesFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final RecyclerView deviceOptionsList;

  @NonNull
  public final Button deviceOptionPairButton;

  @NonNull
  public final TextView deviceOptionTitleNoDevice;

  private DevicesFragmentBinding(@NonNull ConstraintLayout root, @NonNull RecyclerView deviceOptionsList, @NonNull Button deviceOptionPairButton, @NonNull TextView deviceOptionTitleNoDevice) {
    this.root = root;
    this.deviceOptionsList = deviceOptionsList;
    this.deviceOptionPairButton = deviceOptionPairButton;
    this.deviceOptionTitleNoDevice = deviceOptionTitleNoDevice;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Views are looked up in the order they are declared, and only the first missing one is
   * reported.
   */
  @NonNull
  public static DevicesFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Each null result leaves this block with id still naming that view, for the message below.
    missingId: {
      id = R.id.device_options_list;
      RecyclerView deviceOptionsList = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionsList == null) {
        break missingId;
      }
      id = R.id.device_option_pair_button;
      Button deviceOptionPairButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionPairButton == null) {
        break missingId;
      }
      id = R.id.device_option_title_no_device;
      TextView deviceOptionTitleNoDevice = ViewBindings.findChildViewById(rootView, id);
      if (deviceOptionTitleNoDevice == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new DevicesFragmentBinding((ConstraintLayout) rootView, deviceOptionsList, deviceOptionPairButton, deviceOptionTitleNoDevice);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This fails at bind time rather than on first use of the list, the pair button or the title.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
