/*
 * Binds a ConstraintLayout dialog made of an image, title and subtitle texts, and link, primary
 * and secondary buttons. bind resolves the six ids in order and builds the binding only when all
 * are present. Otherwise it reports the first missing id by resource name. The ids primaryButton
 * and secondaryButton are also resolved by SystemMessageProgressBinding, so both layouts use the
 * same resource ids for their buttons.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class SettingDialogBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button linkButton;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final ImageView settingImage;

  @NonNull
  public final TextView settingSubtitle;

  @NonNull
  public final TextView settingTitle;

  private SettingDialogBinding(@NonNull ConstraintLayout rootView, @NonNull Button linkButton,
      @NonNull Button primaryButton, @NonNull Button secondaryButton,
      @NonNull ImageView settingImage, @NonNull TextView settingSubtitle,
      @NonNull TextView settingTitle) {
    this.rootView = rootView;
    this.linkButton = linkButton;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.settingImage = settingImage;
    this.settingSubtitle = settingSubtitle;
    this.settingTitle = settingTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // The order of lookups decides which error appears. A layout lacking both linkButton and
      // settingTitle reports linkButton, because the block stops at the first null.
      id = R.id.linkButton;
      Button linkButton = ViewBindings.findChildViewById(rootView, id);
      if (linkButton == null) {
        break missingId;
      }

      id = R.id.primaryButton;
      Button primaryButton = ViewBindings.findChildViewById(rootView, id);
      if (primaryButton == null) {
        break missingId;
      }

      id = R.id.secondaryButton;
      Button secondaryButton = ViewBindings.findChildViewById(rootView, id);
      if (secondaryButton == null) {
        break missingId;
      }

      id = R.id.settingImage;
      ImageView settingImage = ViewBindings.findChildViewById(rootView, id);
      if (settingImage == null) {
        break missingId;
      }

      id = R.id.settingSubtitle;
      TextView settingSubtitle = ViewBindings.findChildViewById(rootView, id);
      if (settingSubtitle == null) {
        break missingId;
      }

      id = R.id.settingTitle;
      TextView settingTitle = ViewBindings.findChildViewById(rootView, id);
      if (settingTitle == null) {
        break missingId;
      }

      // Three Button parameters sit next to each other. Reordering them here would still compile
      // and would swap which field holds which button.
      return new SettingDialogBinding((ConstraintLayout) rootView, linkButton, primaryButton,
          secondaryButton, settingImage, settingSubtitle, settingTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
