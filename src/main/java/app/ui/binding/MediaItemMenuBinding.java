/*
 * Wraps a LinearLayout menu that holds a title TextView and three OptionView entries for delete,
 * download, and download with delete. inflate builds the gallery_media_item_menu_fragment layout
 * and hands it to bind. bind resolves the four children and throws with the missing resource's
 * name if any is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

public final class MediaItemMenuBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionView menuDelete;

  @NonNull
  public final OptionView menuDownload;

  @NonNull
  public final OptionView menuDownloadAndDelete;

  @NonNull
  public final TextView menuTitle;

  private MediaItemMenuBinding(@NonNull LinearLayout rootView, @NonNull OptionView menuDelete,
      @NonNull OptionView menuDownload, @NonNull OptionView menuDownloadAndDelete,
      @NonNull TextView menuTitle) {
    this.rootView = rootView;
    this.menuDelete = menuDelete;
    this.menuDownload = menuDownload;
    this.menuDownloadAndDelete = menuDownloadAndDelete;
    this.menuTitle = menuTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The layout is always inflated detached and added to parent afterwards, so the returned
   * binding's root is the new view rather than parent. parent is still passed so the inflater can
   * produce matching layout parameters. parent may be null only when attachToParent is false,
   * because addView is called on it otherwise.
   */
  @NonNull
  public static MediaItemMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_media_item_menu_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MediaItemMenuBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.menu_item_delete;
      OptionView menuDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDelete == null) {
        break missingId;
      }

      id = R.id.menu_item_download;
      OptionView menuDownload = ViewBindings.findChildViewById(rootView, id);
      if (menuDownload == null) {
        break missingId;
      }

      id = R.id.menu_item_download_and_delete;
      OptionView menuDownloadAndDelete = ViewBindings.findChildViewById(rootView, id);
      if (menuDownloadAndDelete == null) {
        break missingId;
      }

      // The title is checked last. If all three options exist but the title is absent, the
      // exception names menu_item_title.
      id = R.id.menu_item_title;
      TextView menuTitle = ViewBindings.findChildViewById(rootView, id);
      if (menuTitle == null) {
        break missingId;
      }

      return new MediaItemMenuBinding((LinearLayout) rootView, menuDelete, menuDownload,
          menuDownloadAndDelete, menuTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
