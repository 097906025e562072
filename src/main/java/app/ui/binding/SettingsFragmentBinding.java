package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

/**
 * Binding for settings_fragment: the three sound toggles, the version row and the rows that lead on.
 */
public final class SettingsFragmentBinding implements ViewBinding {
  @NonNull
  private final ScrollView root;

  @NonNull
  public final OptionView optionMain;

  @NonNull
  public final OptionView optionSecondary;

  @NonNull
  public final OptionView optionTertiary;

  @NonNull
  public final OptionView websiteOption;

  @NonNull
  public final OptionView optionVersion;

  @NonNull
  public final OptionView optionHelp;

  @NonNull
  public final OptionView developerOption;

  @NonNull
  public final OptionView optionWarnings;

  private SettingsFragmentBinding(@NonNull ScrollView root, @NonNull OptionView optionMain, @NonNull OptionView optionSecondary, @NonNull OptionView optionTertiary, @NonNull OptionView websiteOption, @NonNull OptionView optionVersion, @NonNull OptionView optionHelp, @NonNull OptionView developerOption, @NonNull OptionView optionWarnings) {
    this.root = root;
    this.optionMain = optionMain;
    this.optionSecondary = optionSecondary;
    this.optionTertiary = optionTertiary;
    this.websiteOption = websiteOption;
    this.optionVersion = optionVersion;
    this.optionHelp = optionHelp;
    this.developerOption = developerOption;
    this.optionWarnings = optionWarnings;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return root;
  }

  /**
   * The root must hold all eight OptionViews and be a ScrollView, or binding fails.
   */
  @NonNull
  public static SettingsFragmentBinding bind(@NonNull View rootView) {
    // Each lookup sets id before searching. Breaking out of the labelled block leaves id at the
    // first view that wasn't found, and the exception names that view. The lookup order decides
    // which view is reported when several are missing.
    int id;
    missingId: {
      id = R.id.option_main;
      OptionView optionMain = ViewBindings.findChildViewById(rootView, id);
      if (optionMain == null) {
        break missingId;
      }
      id = R.id.option_secondary;
      OptionView optionSecondary = ViewBindings.findChildViewById(rootView, id);
      if (optionSecondary == null) {
        break missingId;
      }
      id = R.id.option_tertiary;
      OptionView optionTertiary = ViewBindings.findChildViewById(rootView, id);
      if (optionTertiary == null) {
        break missingId;
      }
      id = R.id.website_option;
      OptionView websiteOption = ViewBindings.findChildViewById(rootView, id);
      if (websiteOption == null) {
        break missingId;
      }
      id = R.id.option_version;
      OptionView optionVersion = ViewBindings.findChildViewById(rootView, id);
      if (optionVersion == null) {
        break missingId;
      }
      id = R.id.option_help;
      OptionView optionHelp = ViewBindings.findChildViewById(rootView, id);
      if (optionHelp == null) {
        break missingId;
      }
      id = R.id.developer_option;
      OptionView developerOption = ViewBindings.findChildViewById(rootView, id);
      if (developerOption == null) {
        break missingId;
      }
      id = R.id.option_warnings;
      OptionView optionWarnings = ViewBindings.findChildViewById(rootView, id);
      if (optionWarnings == null) {
        break missingId;
      }
      // Reached only when every lookup succeeded. The cast throws ClassCastException if the layout
      // root isn't a ScrollView.
      return new SettingsFragmentBinding((ScrollView) rootView, optionMain, optionSecondary, optionTertiary, websiteOption, optionVersion, optionHelp, developerOption, optionWarnings);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
