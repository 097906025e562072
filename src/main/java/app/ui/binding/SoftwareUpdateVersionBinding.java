/*
 * Binds a LinearLayout holding one OptionView with id software_update_version_option, exposed as
 * versionOption. bind looks it up and either returns the binding or throws, naming that id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

public final class SoftwareUpdateVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionView versionOption;

  private SoftwareUpdateVersionBinding(@NonNull final LinearLayout rootView,
      @NonNull final OptionView versionOption) {
    this.rootView = rootView;
    this.versionOption = versionOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SoftwareUpdateVersionBinding bind(@NonNull final View rootView) {
    // final works because the single lookup assigns id exactly once before either the return or
    // the break. Adding a second lookup would require dropping final, as the multi-view bindings
    // in this package do.
    final int id;
    missingId: {
      id = R.id.software_update_version_option;
      final OptionView versionOption = ViewBindings.findChildViewById(rootView, id);
      if (versionOption == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new SoftwareUpdateVersionBinding((LinearLayout) rootView, versionOption);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
