/*
 * Binds a ScrollView screen with an image, a title, a subtitle, a body text and a progress title.
 * Only bind is offered. It finds the five children in order and throws, naming the first missing
 * id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class UpdateErtlBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * bikeImage, subtitle and title are bound to R.id.updateErtlBike, R.id.updateErtlBikeSubtitle
   * and R.id.updateErtlBikeTitle. Only updateErtlBody and updateErtlProgressTitle keep their id
   * names.
   */
  @NonNull
  public final ImageView bikeImage;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView updateErtlBody;

  @NonNull
  public final TextView updateErtlProgressTitle;

  private UpdateErtlBinding(@NonNull final ScrollView rootView, @NonNull final ImageView bikeImage,
      @NonNull final TextView subtitle, @NonNull final TextView title,
      @NonNull final TextView updateErtlBody, @NonNull final TextView updateErtlProgressTitle) {
    this.rootView = rootView;
    this.bikeImage = bikeImage;
    this.subtitle = subtitle;
    this.title = title;
    this.updateErtlBody = updateErtlBody;
    this.updateErtlProgressTitle = updateErtlProgressTitle;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static UpdateErtlBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, a layout missing updateErtlBikeTitle binds the image and subtitle, breaks with
    // id set to that title id, and never checks the body or the progress title.
    missingId: {
      id = R.id.updateErtlBike;
      final ImageView bikeImage = ViewBindings.findChildViewById(rootView, id);
      if (bikeImage == null) {
        break missingId;
      }

      id = R.id.updateErtlBikeSubtitle;
      final TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.updateErtlBikeTitle;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.updateErtlBody;
      final TextView updateErtlBody = ViewBindings.findChildViewById(rootView, id);
      if (updateErtlBody == null) {
        break missingId;
      }

      id = R.id.updateErtlProgressTitle;
      final TextView updateErtlProgressTitle = ViewBindings.findChildViewById(rootView, id);
      if (updateErtlProgressTitle == null) {
        break missingId;
      }

      // Arguments go in constructor order with subtitle before title. Both are TextViews, so
      // swapping them compiles but swaps the two fields.
      return new UpdateErtlBinding((ScrollView) rootView, bikeImage, subtitle, title,
          updateErtlBody, updateErtlProgressTitle);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
