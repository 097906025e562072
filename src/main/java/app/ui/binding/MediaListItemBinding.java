/*
 * Binds one gallery list row. The row is a ConstraintLayout root with a thumbnail and a shadow
 * view, title and subtitle texts, a RadioButton and three more icon ImageViews. inflate creates
 * the row detached, optionally adds it to parent and passes it to bind. bind casts the root first,
 * then resolves the nine children, throwing with the name of the first missing id. The binding
 * exposes the root twice, through getRoot and through the layout field.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class MediaListItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child. bind fills this with the root view itself, so layout and getRoot() are
   * the same object for every instance.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final ImageView incidentDetectionIcon;

  @NonNull
  public final ImageView mediaTypeIcon;

  @NonNull
  public final ImageView moreIcon;

  @NonNull
  public final RadioButton radioButton;

  @NonNull
  public final TextView subtitle;

  @NonNull
  public final ImageView thumbnail;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View thumbnailShadow;

  @NonNull
  public final TextView title;

  @NonNull
  public final ImageView typeIcon;

  private MediaListItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout layout, @NonNull ImageView incidentDetectionIcon,
      @NonNull ImageView mediaTypeIcon, @NonNull ImageView moreIcon,
      @NonNull RadioButton radioButton, @NonNull TextView subtitle, @NonNull ImageView thumbnail,
      @NonNull View thumbnailShadow, @NonNull TextView title, @NonNull ImageView typeIcon) {
    this.rootView = rootView;
    this.layout = layout;
    this.incidentDetectionIcon = incidentDetectionIcon;
    this.mediaTypeIcon = mediaTypeIcon;
    this.moreIcon = moreIcon;
    this.radioButton = radioButton;
    this.subtitle = subtitle;
    this.thumbnail = thumbnail;
    this.thumbnailShadow = thumbnailShadow;
    this.title = title;
    this.typeIcon = typeIcon;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MediaListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_media_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaListItemBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // This cast runs before any lookup. A root of another type fails with ClassCastException
      // even if every child exists.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.gallery_media_list_item_incident_detection;
      ImageView incidentDetectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (incidentDetectionIcon == null) {
        break missingId;
      }

      id = R.id.gallery_media_list_item_media_type_icon;
      ImageView mediaTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (mediaTypeIcon == null) {
        break missingId;
      }

      id = R.id.gallery_media_list_item_more_icon;
      ImageView moreIcon = ViewBindings.findChildViewById(rootView, id);
      if (moreIcon == null) {
        break missingId;
      }

      id = R.id.gallery_media_list_item_radio_button;
      RadioButton radioButton = ViewBindings.findChildViewById(rootView, id);
      if (radioButton == null) {
        break missingId;
      }

      id = R.id.gallery_media_list_item_subtitle;
      TextView subtitle = ViewBindings.findChildViewById(rootView, id);
      if (subtitle == null) {
        break missingId;
      }

      id = R.id.gallery_media_list_item_thumbnail;
      ImageView thumbnail = ViewBindings.findChildViewById(rootView, id);
      if (thumbnail == null) {
        break missingId;
      }

      id = R.id.gallery_media_list_item_thumbnail_shadow;
      View thumbnailShadow = ViewBindings.findChildViewById(rootView, id);
      if (thumbnailShadow == null) {
        break missingId;
      }

      id = R.id.gallery_media_list_item_title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.gallery_media_list_item_type_icon;
      ImageView typeIcon = ViewBindings.findChildViewById(rootView, id);
      if (typeIcon == null) {
        break missingId;
      }

      // The root is cast again here and passed as both rootView and layout, so both fields
      // reference one object.
      return new MediaListItemBinding((ConstraintLayout) rootView, layout, incidentDetectionIcon,
          mediaTypeIcon, moreIcon, radioButton, subtitle, thumbnail, thumbnailShadow, title,
          typeIcon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
