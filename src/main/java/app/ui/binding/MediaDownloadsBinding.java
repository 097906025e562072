/*
 * Binds a ConstraintLayout that contains a RecyclerView and a Button. There is no inflate method,
 * so the root must be inflated elsewhere, and bind throws if either child is missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class MediaDownloadsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView mediaDownloadsList;

  @NonNull
  public final Button restartButton;

  private MediaDownloadsBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final RecyclerView mediaDownloadsList, @NonNull final Button restartButton) {
    this.rootView = rootView;
    this.mediaDownloadsList = mediaDownloadsList;
    this.restartButton = restartButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each id is stored in id just before its lookup, so the shared error path after the block can
   * name the one that failed. For example, if only the list exists, the message names
   * media_downloads_restart_button.
   */
  @NonNull
  public static MediaDownloadsBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.media_downloads_list;
      final RecyclerView mediaDownloadsList = ViewBindings.findChildViewById(rootView, id);
      if (mediaDownloadsList == null) {
        break missingId;
      }

      id = R.id.media_downloads_restart_button;
      final Button restartButton = ViewBindings.findChildViewById(rootView, id);
      if (restartButton == null) {
        break missingId;
      }

      // Cast to ConstraintLayout; a root of another type throws ClassCastException here.
      return new MediaDownloadsBinding((ConstraintLayout) rootView, mediaDownloadsList,
          restartButton);
    }
    // Only a break reaches this line; a successful bind returns inside the block.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
