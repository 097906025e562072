/*
 * Binds a ScrollView layout with two CheckBoxes, two Buttons and two TextViews, all resolved by
 * ids prefixed updateErtl. UpdateDeviceBinding uses this class for its updateDeviceInfoScreen
 * field. This class has no inflate method of its own, so it is reached through bind on an existing
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class UpdateErtlConsentBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final CheckBox consentCheck;

  @NonNull
  public final Button continueButton;

  @NonNull
  public final CheckBox operationalCheck;

  @NonNull
  public final TextView simpleInfoBody;

  @NonNull
  public final TextView simpleInfoTitle;

  @NonNull
  public final Button updateComputerButton;

  /**
   * Private so that instances come only from bind, after every view has been found.
   */
  private UpdateErtlConsentBinding(@NonNull final ScrollView rootView,
      @NonNull final CheckBox consentCheck, @NonNull final Button continueButton,
      @NonNull final CheckBox operationalCheck, @NonNull final TextView simpleInfoBody,
      @NonNull final TextView simpleInfoTitle, @NonNull final Button updateComputerButton) {
    this.rootView = rootView;
    this.consentCheck = consentCheck;
    this.continueButton = continueButton;
    this.operationalCheck = operationalCheck;
    this.simpleInfoBody = simpleInfoBody;
    this.simpleInfoTitle = simpleInfoTitle;
    this.updateComputerButton = updateComputerButton;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Runs six lookups, and the first absent view decides the message. For example, a missing
   * updateErtlOperationalCheck stops the search before the two TextViews and updateComputerButton
   * are looked up.
   */
  @NonNull
  public static UpdateErtlConsentBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.updateErtlConsentCheck;
      final CheckBox consentCheck = ViewBindings.findChildViewById(rootView, id);
      if (consentCheck == null) {
        break missingId;
      }

      id = R.id.updateErtlContinueButton;
      final Button continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      id = R.id.updateErtlOperationalCheck;
      final CheckBox operationalCheck = ViewBindings.findChildViewById(rootView, id);
      if (operationalCheck == null) {
        break missingId;
      }

      id = R.id.updateErtlSimpleInfoBody;
      final TextView simpleInfoBody = ViewBindings.findChildViewById(rootView, id);
      if (simpleInfoBody == null) {
        break missingId;
      }

      id = R.id.updateErtlSimpleInfoTitle;
      final TextView simpleInfoTitle = ViewBindings.findChildViewById(rootView, id);
      if (simpleInfoTitle == null) {
        break missingId;
      }

      id = R.id.updateErtlUpdateComputerButton;
      final Button updateComputerButton = ViewBindings.findChildViewById(rootView, id);
      if (updateComputerButton == null) {
        break missingId;
      }

      // The cast needs a ScrollView root and throws ClassCastException for any other type.
      return new UpdateErtlConsentBinding((ScrollView) rootView, consentCheck, continueButton,
          operationalCheck, simpleInfoBody, simpleInfoTitle, updateComputerButton);
    }
    // Reached only by break; id still names the view that was not found.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
