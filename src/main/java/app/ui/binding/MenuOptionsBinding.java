/*
 * Binds a scrolling menu whose root is a ScrollView holding eight OptionView entries. Only bind is
 * offered, so the view must be inflated elsewhere and then passed in. bind looks the eight ids up
 * in field order and builds the binding only when every one is found. The first absent id ends the
 * search and is named in the thrown NullPointerException. The ids mix snake_case and camelCase,
 * for example app_info_option and helpOption, so a field name alone does not give the id to use in
 * the layout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class MenuOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OptionView appInfoOption;

  @NonNull
  public final OptionView copyrightOption;

  @NonNull
  public final OptionView diagnosticReportOption;

  @NonNull
  public final OptionView helpOption;

  @NonNull
  public final OptionView locationPermissionOption;

  @NonNull
  public final OptionView privacyPolicyOption;

  @NonNull
  public final OptionView soundsAndAlertsOption;

  @NonNull
  public final OptionView userWarningsOption;

  private MenuOptionsBinding(@NonNull final ScrollView rootView,
      @NonNull final OptionView appInfoOption, @NonNull final OptionView copyrightOption,
      @NonNull final OptionView diagnosticReportOption, @NonNull final OptionView helpOption,
      @NonNull final OptionView locationPermissionOption,
      @NonNull final OptionView privacyPolicyOption,
      @NonNull final OptionView soundsAndAlertsOption,
      @NonNull final OptionView userWarningsOption) {
    this.rootView = rootView;
    this.appInfoOption = appInfoOption;
    this.copyrightOption = copyrightOption;
    this.diagnosticReportOption = diagnosticReportOption;
    this.helpOption = helpOption;
    this.locationPermissionOption = locationPermissionOption;
    this.privacyPolicyOption = privacyPolicyOption;
    this.soundsAndAlertsOption = soundsAndAlertsOption;
    this.userWarningsOption = userWarningsOption;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuOptionsBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Take a layout missing privacy_policy_option: the first five lookups succeed, id becomes
    // R.id.privacy_policy_option at the break, and the last two are never looked up.
    missingId: {
      id = R.id.app_info_option;
      final OptionView appInfoOption = ViewBindings.findChildViewById(rootView, id);
      if (appInfoOption == null) {
        break missingId;
      }

      id = R.id.copyright_option;
      final OptionView copyrightOption = ViewBindings.findChildViewById(rootView, id);
      if (copyrightOption == null) {
        break missingId;
      }

      id = R.id.diagnosticReportOption;
      final OptionView diagnosticReportOption = ViewBindings.findChildViewById(rootView, id);
      if (diagnosticReportOption == null) {
        break missingId;
      }

      id = R.id.helpOption;
      final OptionView helpOption = ViewBindings.findChildViewById(rootView, id);
      if (helpOption == null) {
        break missingId;
      }

      id = R.id.locationPermissionOption;
      final OptionView locationPermissionOption = ViewBindings.findChildViewById(rootView, id);
      if (locationPermissionOption == null) {
        break missingId;
      }

      id = R.id.privacy_policy_option;
      final OptionView privacyPolicyOption = ViewBindings.findChildViewById(rootView, id);
      if (privacyPolicyOption == null) {
        break missingId;
      }

      id = R.id.soundsAndAlertsOption;
      final OptionView soundsAndAlertsOption = ViewBindings.findChildViewById(rootView, id);
      if (soundsAndAlertsOption == null) {
        break missingId;
      }

      id = R.id.user_warnings_option;
      final OptionView userWarningsOption = ViewBindings.findChildViewById(rootView, id);
      if (userWarningsOption == null) {
        break missingId;
      }

      // The root must be a ScrollView or the cast throws ClassCastException. All eight arguments
      // share the OptionView type, so a swap against the constructor order would compile
      // unnoticed.
      return new MenuOptionsBinding((ScrollView) rootView, appInfoOption, copyrightOption,
          diagnosticReportOption, helpOption, locationPermissionOption, privacyPolicyOption,
          soundsAndAlertsOption, userWarningsOption);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
