/*
 * Binds a ConstraintLayout message with a title, content text, an icon, a ProgressBar and primary
 * and secondary buttons. bind resolves the six ids in a fixed order. It either constructs the
 * binding or throws with the first missing id's resource name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class SystemMessageProgressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button primaryButton;

  @NonNull
  public final Button secondaryButton;

  @NonNull
  public final TextView systemMessageContent;

  @NonNull
  public final ImageView systemMessageIcon;

  @NonNull
  public final ProgressBar systemMessageProgress;

  @NonNull
  public final TextView systemMessageTitle;

  /**
   * The short parameter names content, icon, progressBar and title are stored in the
   * systemMessage-prefixed fields. content and title are both TextView, so swapping them at a call
   * would compile but put each text in the other's field.
   */
  private SystemMessageProgressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button primaryButton, @NonNull Button secondaryButton, @NonNull TextView content,
      @NonNull ImageView icon, @NonNull ProgressBar progressBar, @NonNull TextView title) {
    this.rootView = rootView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.systemMessageContent = content;
    this.systemMessageIcon = icon;
    this.systemMessageProgress = progressBar;
    this.systemMessageTitle = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SystemMessageProgressBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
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

      // content comes from system_message_content and ends up in systemMessageContent. A root that
      // has both buttons but lacks this view produces a message naming system_message_content.
      id = R.id.system_message_content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.system_message_icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.system_message_progress;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.system_message_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The argument order follows the constructor: buttons, then content, icon, progress bar and
      // title.
      return new SystemMessageProgressBinding((ConstraintLayout) rootView, primaryButton,
          secondaryButton, content, icon, progressBar, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
