/*
 * Holds typed references to a LinearLayout root and three OptionView children that are found by
 * id. The static bind method searches the given root for each child. Only when all three are found
 * does it cast the root and call the private constructor. Otherwise it throws with the resource
 * name of the first absent id. getRoot returns the same view that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

public final class DataFlowOptionsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final OptionView dataFlowTimeoutEdit;

  @NonNull
  public final OptionView galleryDemoOption;

  @NonNull
  public final OptionView liveVideoOption;

  private DataFlowOptionsBinding(@NonNull LinearLayout rootView,
      @NonNull OptionView dataFlowTimeoutEdit, @NonNull OptionView galleryDemoOption,
      @NonNull OptionView liveVideoOption) {
    this.rootView = rootView;
    this.dataFlowTimeoutEdit = dataFlowTimeoutEdit;
    this.galleryDemoOption = galleryDemoOption;
    this.liveVideoOption = liveVideoOption;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The lookup order is timeout edit, gallery demo, then live video. If the first two exist but
   * live_video_option does not, id still holds R.id.live_video_option at the break, and that
   * resource's full package:type/entry name ends the message.
   */
  @NonNull
  public static DataFlowOptionsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      id = R.id.data_flow_timeout_edit;
      OptionView dataFlowTimeoutEdit = ViewBindings.findChildViewById(rootView, id);
      if (dataFlowTimeoutEdit == null) {
        break missingId;
      }

      id = R.id.gallery_demo_option;
      OptionView galleryDemoOption = ViewBindings.findChildViewById(rootView, id);
      if (galleryDemoOption == null) {
        break missingId;
      }

      id = R.id.live_video_option;
      OptionView liveVideoOption = ViewBindings.findChildViewById(rootView, id);
      if (liveVideoOption == null) {
        break missingId;
      }

      // The cast runs only after every child was found. A root that is not a LinearLayout
      // therefore fails here with ClassCastException rather than with a missing-view error.
      return new DataFlowOptionsBinding((LinearLayout) rootView, dataFlowTimeoutEdit,
          galleryDemoOption, liveVideoOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
