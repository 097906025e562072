/*
 * Holds typed references to the views of a location-enable screen whose root is a
 * ConstraintLayout. The static bind looks up seven child views by resource ID in a fixed order,
 * and only when all are present does it call the private constructor; otherwise it throws, naming
 * the first missing ID. Callers reach the layout through getRoot and the public final fields,
 * which never change after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class EnableLocationBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Barrier barrier;

  @NonNull
  public final Button enableLocationButton;

  @NonNull
  public final Button enableLocationCancelButton;

  @NonNull
  public final ScrollView enableLocationDescription;

  @NonNull
  public final ImageView enableLocationImage;

  @NonNull
  public final TextView enableLocationTitle;

  @NonNull
  public final Guideline guideline;

  private EnableLocationBinding(@NonNull ConstraintLayout rootView, @NonNull Barrier barrier,
      @NonNull Button enableLocationButton, @NonNull Button enableLocationCancelButton,
      @NonNull ScrollView enableLocationDescription, @NonNull ImageView enableLocationImage,
      @NonNull TextView enableLocationTitle, @NonNull Guideline guideline) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.enableLocationButton = enableLocationButton;
    this.enableLocationCancelButton = enableLocationCancelButton;
    this.enableLocationDescription = enableLocationDescription;
    this.enableLocationImage = enableLocationImage;
    this.enableLocationTitle = enableLocationTitle;
    this.guideline = guideline;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnableLocationBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    // Breaking out of this labeled block skips the return, so the code after the block runs only
    // on failure, and id then still holds the ID that was being looked up. Example: if the barrier
    // and both buttons are found but enableLocationDescription is not, the exception names
    // enableLocationDescription, and the image, title and guideline are never searched.
    missingId: {
      id = R.id.barrier;
      Barrier barrier = ViewBindings.findChildViewById(rootView, id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.enableLocationButton;
      Button enableLocationButton = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationButton == null) {
        break missingId;
      }

      id = R.id.enableLocationCancelButton;
      Button enableLocationCancelButton = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationCancelButton == null) {
        break missingId;
      }

      id = R.id.enableLocationDescription;
      ScrollView enableLocationDescription = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationDescription == null) {
        break missingId;
      }

      id = R.id.enableLocationImage;
      ImageView enableLocationImage = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationImage == null) {
        break missingId;
      }

      id = R.id.enableLocationTitle;
      TextView enableLocationTitle = ViewBindings.findChildViewById(rootView, id);
      if (enableLocationTitle == null) {
        break missingId;
      }

      id = R.id.guideline;
      Guideline guideline = ViewBindings.findChildViewById(rootView, id);
      if (guideline == null) {
        break missingId;
      }

      // The cast needs rootView itself to be a ConstraintLayout; any other root type throws
      // ClassCastException here even when every child was found.
      return new EnableLocationBinding((ConstraintLayout) rootView, barrier, enableLocationButton,
          enableLocationCancelButton, enableLocationDescription, enableLocationImage,
          enableLocationTitle, guideline);
    }
    // getResourceName turns the int ID into a readable name of the form package:id/entry for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
