/*
 * Binds a FrameLayout root holding a RecyclerView and three child layouts, each handed to its own
 * binding class so callers reach the inner views through nested bindings. bind checks the four ids
 * in order and builds each nested binding as soon as its view is found. It throws on the first id
 * that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class GalleryBinding implements ViewBinding {
  @NonNull
  private final FrameLayout root;

  @NonNull
  public final GalleryEmptyStateBinding galleryEmptyLayout;

  @NonNull
  public final RecyclerView galleryRecyclerView;

  /**
   * Typed as StoragePermissionBinding, a different class from the one used for
   * galleryStoragePermissionLayout.
   */
  @NonNull
  public final StoragePermissionBinding gallerySdCardErrorLayout;

  @NonNull
  public final GalleryStoragePermissionBinding galleryStoragePermissionLayout;

  /**
   * The short parameter names map onto the longer field names; bind passes its arguments in
   * exactly this order.
   */
  private GalleryBinding(@NonNull FrameLayout root,
      @NonNull GalleryEmptyStateBinding galleryEmpty, @NonNull RecyclerView recyclerView,
      @NonNull StoragePermissionBinding sdCardError,
      @NonNull GalleryStoragePermissionBinding storagePermission) {
    this.root = root;
    this.galleryEmptyLayout = galleryEmpty;
    this.galleryRecyclerView = recyclerView;
    this.gallerySdCardErrorLayout = sdCardError;
    this.galleryStoragePermissionLayout = storagePermission;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return root;
  }

  @NonNull
  public static GalleryBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.gallery_empty_layout;
      View galleryEmpty = ViewBindings.findChildViewById(rootView, id);
      if (galleryEmpty == null) {
        break missingId;
      }
      // Built immediately, so a failure inside the nested bind surfaces before
      // gallery_recycler_view is even looked up.
      GalleryEmptyStateBinding binding_galleryEmpty = GalleryEmptyStateBinding.bind(galleryEmpty);

      id = R.id.gallery_recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.gallery_sd_card_error_layout;
      View sdCardError = ViewBindings.findChildViewById(rootView, id);
      if (sdCardError == null) {
        break missingId;
      }
      StoragePermissionBinding binding_sdCardError = StoragePermissionBinding.bind(sdCardError);

      id = R.id.gallery_storage_permission_layout;
      View storagePermission = ViewBindings.findChildViewById(rootView, id);
      if (storagePermission == null) {
        break missingId;
      }
      GalleryStoragePermissionBinding binding_storagePermission = GalleryStoragePermissionBinding.bind(storagePermission);

      // The root cast happens last; a root that is not a FrameLayout raises ClassCastException
      // only after all children were found.
      return new GalleryBinding((FrameLayout) rootView, binding_galleryEmpty, recyclerView,
          binding_sdCardError, binding_storagePermission);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
