/*
 * Binds a ConstraintLayout root to a PlayerView and a duration TextView, both required, and throws
 * naming the first that bind cannot find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import androidx.media3.ui.PlayerView;

public final class VideoPlayerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final TextView duration;

  /**
   * Typed as the media3 PlayerView; a view with this id of another class fails the cast in bind.
   */
  @NonNull
  public final PlayerView playerView;

  private VideoPlayerBinding(@NonNull ConstraintLayout root, @NonNull TextView duration,
      @NonNull PlayerView playerView) {
    this.root = root;
    this.duration = duration;
    this.playerView = playerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoPlayerBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.exo_duration;
      // Checked before player_view, so when both are missing the message names exo_duration.
      TextView duration = ViewBindings.findChildViewById(rootView, id);
      if (duration == null) {
        break missingId;
      }

      id = R.id.player_view;
      PlayerView playerView = ViewBindings.findChildViewById(rootView, id);
      if (playerView == null) {
        break missingId;
      }

      // Both references are non-null here; the PlayerView is stored, but this class attaches no
      // player to it.
      return new VideoPlayerBinding((ConstraintLayout) rootView, duration, playerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
