/*
 * Binds a media-controls layout in which only the fragment container must exist. The two buttons
 * and three text labels are looked up but may be null, so the same binding serves layouts that
 * leave them out. bind fills every field in one pass and constructs the binding unless the
 * container is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class MediaControlsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @Nullable
  public final Button deleteButton;

  @Nullable
  public final Button downloadButton;

  @NonNull
  public final FragmentContainerView mediaContainer;

  @Nullable
  public final TextView mediaDateLabel;

  @Nullable
  public final TextView mediaTimeLabel;

  @Nullable
  public final TextView selectedItemPosition;

  private MediaControlsBinding(@NonNull View rootView, @Nullable Button deleteButton,
      @Nullable Button downloadButton, @NonNull FragmentContainerView mediaContainer,
      @Nullable TextView mediaDateLabel, @Nullable TextView mediaTimeLabel,
      @Nullable TextView selectedItemPosition) {
    this.rootView = rootView;
    this.deleteButton = deleteButton;
    this.downloadButton = downloadButton;
    this.mediaContainer = mediaContainer;
    this.mediaDateLabel = mediaDateLabel;
    this.mediaTimeLabel = mediaTimeLabel;
    this.selectedItemPosition = selectedItemPosition;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaControlsBinding bind(@NonNull View rootView) {
    // Only the media container is required; the other views may be absent.
    int id;
    // The optional lookups never break out, so the only path to the exception is a missing
    // media_container, and id holds that ID at that point.
    missingId: {
      id = R.id.deleteBtn;
      Button deleteButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.downloadBtn;
      Button downloadButton = ViewBindings.findChildViewById(rootView, id);

      id = R.id.media_container;
      FragmentContainerView mediaContainer = ViewBindings.findChildViewById(rootView, id);
      if (mediaContainer == null) {
        break missingId;
      }

      // These lookups run only once the container is found; a missing container leaves the labels
      // unsearched.
      id = R.id.media_date_label;
      TextView mediaDateLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.media_time_label;
      TextView mediaTimeLabel = ViewBindings.findChildViewById(rootView, id);

      id = R.id.selected_item_position;
      TextView selectedItemPosition = ViewBindings.findChildViewById(rootView, id);

      return new MediaControlsBinding(rootView, deleteButton, downloadButton, mediaContainer,
          mediaDateLabel, mediaTimeLabel, selectedItemPosition);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
