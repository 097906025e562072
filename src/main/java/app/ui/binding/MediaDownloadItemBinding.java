/*
 * Binds one item layout, inflated from R.layout.media_download_item, with three ImageViews, two
 * TextViews for the title and interval, a ProgressBar, a failure TextView and a plain View.
 * inflate creates the view and delegates to bind. bind finds the nine children and wraps them
 * together with the ConstraintLayout root. The binding holds only view references; which indicator
 * is shown is left to the code that uses it.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class MediaDownloadItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView mediaTypeIcon;

  /**
   * Typed as a plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View thumbnailShadow;

  @NonNull
  public final ImageView downloadFailedIcon;

  @NonNull
  public final TextView downloadFailedText;

  @NonNull
  public final ProgressBar downloadProgressBar;

  @NonNull
  public final ImageView downloadSuccessIcon;

  @NonNull
  public final TextView intervalLabel;

  @NonNull
  public final ImageView thumbnailImage;

  @NonNull
  public final TextView titleLabel;

  private MediaDownloadItemBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView mediaTypeIcon, @NonNull final View thumbnailShadow,
      @NonNull final ImageView downloadFailedIcon, @NonNull final TextView downloadFailedText,
      @NonNull final ProgressBar downloadProgressBar,
      @NonNull final ImageView downloadSuccessIcon, @NonNull final TextView intervalLabel,
      @NonNull final ImageView thumbnailImage, @NonNull final TextView titleLabel) {
    this.rootView = rootView;
    this.mediaTypeIcon = mediaTypeIcon;
    this.thumbnailShadow = thumbnailShadow;
    this.downloadFailedIcon = downloadFailedIcon;
    this.downloadFailedText = downloadFailedText;
    this.downloadProgressBar = downloadProgressBar;
    this.downloadSuccessIcon = downloadSuccessIcon;
    this.intervalLabel = intervalLabel;
    this.thumbnailImage = thumbnailImage;
    this.titleLabel = titleLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes false to the inflater and attaches by hand, so bind gets the item root rather than the
   * parent. If attachToParent is true, parent must be non-null because addView is called on it.
   */
  @NonNull
  public static MediaDownloadItemBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    final View root = inflater.inflate(R.layout.media_download_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the nine children in declaration order and stops at the first gap. For example, if
   * the progress bar is missing, lookups stop at video_download_progress_bar, and the four later
   * ids are never checked.
   */
  @NonNull
  public static MediaDownloadItemBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      // The ids use two prefixes, gallery_video_list_item_ and video_, which the fields drop.
      // Match this class to the layout by id, not by field name.
      id = R.id.gallery_video_list_item_media_type_icon;
      final ImageView mediaTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeIcon == null) {
        break missingId;
      }

      id = R.id.gallery_video_list_item_thumbnail_shadow;
      final View thumbnailShadow = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailShadow == null) {
        break missingId;
      }

      id = R.id.video_download_failed_icon;
      final ImageView downloadFailedIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadFailedIcon == null) {
        break missingId;
      }

      id = R.id.video_download_failed_text;
      final TextView downloadFailedText = ViewBindings.findChildViewById(rootView, id);
      if (downloadFailedText == null) {
        break missingId;
      }

      id = R.id.video_download_progress_bar;
      final ProgressBar downloadProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (downloadProgressBar == null) {
        break missingId;
      }

      id = R.id.video_download_success_icon;
      final ImageView downloadSuccessIcon = ViewBindings.findChildViewById(rootView, id);
      if (downloadSuccessIcon == null) {
        break missingId;
      }

      id = R.id.video_interval_label;
      final TextView intervalLabel = ViewBindings.findChildViewById(rootView, id);
      if (intervalLabel == null) {
        break missingId;
      }

      id = R.id.video_thumbnail_image;
      final ImageView thumbnailImage = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailImage == null) {
        break missingId;
      }

      id = R.id.video_title_label;
      final TextView titleLabel = ViewBindings.findChildViewById(rootView, id);
      if (titleLabel == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root and throws ClassCastException otherwise.
      return new MediaDownloadItemBinding((ConstraintLayout) rootView, mediaTypeIcon,
          thumbnailShadow, downloadFailedIcon, downloadFailedText, downloadProgressBar,
          downloadSuccessIcon, intervalLabel, thumbnailImage, titleLabel);
    }
    // Reached only by break; getResourceName turns the numeric id into the resource name shown in
    // the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
