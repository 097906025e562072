/*
 * Binds a LinearLayout root to two required OptionView rows, throwing with the resource name of
 * the first one that is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

public final class StorageSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final OptionView eraseAndFormatOption;

  @NonNull
  public final OptionView galleryOption;

  /**
   * Both parameters share the OptionView type, so their order here and in bind's call must agree
   * or the rows are silently swapped.
   */
  private StorageSettingsBinding(@NonNull LinearLayout root,
      @NonNull OptionView eraseAndFormatOption, @NonNull OptionView galleryOption) {
    this.root = root;
    this.eraseAndFormatOption = eraseAndFormatOption;
    this.galleryOption = galleryOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static StorageSettingsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.storage_settings_erase_and_format_option;
      // Returns null rather than throwing when the id is absent, which is what the break relies
      // on.
      OptionView eraseAndFormatOption = ViewBindings.findChildViewById(rootView, id);
      if (eraseAndFormatOption == null) {
        break missingId;
      }

      id = R.id.storage_settings_gallery_option;
      OptionView galleryOption = ViewBindings.findChildViewById(rootView, id);
      if (galleryOption == null) {
        break missingId;
      }

      // The LinearLayout cast runs only after both rows were found.
      return new StorageSettingsBinding((LinearLayout) rootView, eraseAndFormatOption,
          galleryOption);
    }
    // If both rows are absent only the erase-and-format id is reported, since it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
