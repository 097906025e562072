package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/**
 * Binding for help_fragment: the device's support page, the help page and the support screen.
 */
public final class HelpFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final Button deviceSupportButton;

  @NonNull
  public final Button supportUrlButton;

  @NonNull
  public final Button navigateButton;

  private HelpFragmentBinding(@NonNull LinearLayout root, @NonNull Button deviceSupportButton, @NonNull Button supportUrlButton, @NonNull Button navigateButton) {
    this.root = root;
    this.deviceSupportButton = deviceSupportButton;
    this.supportUrlButton = supportUrlButton;
    this.navigateButton = navigateButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Only bind is offered here, so the caller must inflate help_fragment itself.
   */
  @NonNull
  public static HelpFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out with id set, so the message names the first missing button.
    missingId: {
      id = R.id.device_support_button;
      Button deviceSupportButton = ViewBindings.findChildViewById(rootView, id);
      if (deviceSupportButton == null) {
        break missingId;
      }
      id = R.id.support_url_button;
      Button supportUrlButton = ViewBindings.findChildViewById(rootView, id);
      if (supportUrlButton == null) {
        break missingId;
      }
      id = R.id.navigate_button;
      Button navigateButton = ViewBindings.findChildViewById(rootView, id);
      if (navigateButton == null) {
        break missingId;
      }
      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new HelpFragmentBinding((LinearLayout) rootView, deviceSupportButton, supportUrlButton, navigateButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
