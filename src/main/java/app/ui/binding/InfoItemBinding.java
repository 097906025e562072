/*
 * Wraps a LinearLayout row that holds one ImageView and one TextView, exposing both as typed,
 * non-null fields once bind succeeds.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class InfoItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView infoIcon;

  @NonNull
  public final TextView infoText;

  private InfoItemBinding(@NonNull final LinearLayout rootView, @NonNull final ImageView infoIcon,
      @NonNull final TextView infoText) {
    this.rootView = rootView;
    this.infoIcon = infoIcon;
    this.infoText = infoText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Suppose infoIcon exists but infoText does not. Then id is left at R.id.infoText when the block
   * is exited, so the exception names infoText. If both are found but the root is not a
   * LinearLayout, the cast on the return line throws instead.
   */
  @NonNull
  public static InfoItemBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.infoIcon;
      final ImageView infoIcon = ViewBindings.findChildViewById(rootView, id);
      if (infoIcon == null) {
        break missingId;
      }

      id = R.id.infoText;
      final TextView infoText = ViewBindings.findChildViewById(rootView, id);
      if (infoText == null) {
        break missingId;
      }

      return new InfoItemBinding((LinearLayout) rootView, infoIcon, infoText);
    }
    // Reached only by break; builds the message from the resource name of the last id that was
    // set.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
