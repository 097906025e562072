/*
 * Binds a ScrollView holding two Buttons, and is used by UpdateDeviceBinding for its
 * updateDeviceComputerInfoScreen field. bind resolves both buttons and throws, naming the first
 * one it cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class UpdateErtlInstructionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button customerSupportButton;

  @NonNull
  public final Button usbInstructionsButton;

  private UpdateErtlInstructionsBinding(@NonNull final ScrollView rootView,
      @NonNull final Button customerSupportButton, @NonNull final Button usbInstructionsButton) {
    this.rootView = rootView;
    this.customerSupportButton = customerSupportButton;
    this.usbInstructionsButton = usbInstructionsButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * There are only two checks, but the same rule holds as in the other bindings: id is updated
   * before each lookup, so the shared error path reports the right one.
   */
  @NonNull
  public static UpdateErtlInstructionsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.updateErtlCustomerSupportButton;
      final Button customerSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (customerSupportButton == null) {
        break missingId;
      }

      id = R.id.updateErtlUsbInstructionsButton;
      final Button usbInstructionsButton = ViewBindings.findChildViewById(rootView, id);
      if (usbInstructionsButton == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws after both buttons have been found.
      return new UpdateErtlInstructionsBinding((ScrollView) rootView, customerSupportButton,
          usbInstructionsButton);
    }
    // Reached only by break; getResourceName turns the numeric id into its resource name for the
    // message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
