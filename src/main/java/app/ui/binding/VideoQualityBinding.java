/*
 * Binds a LinearLayout root to one OptionView and a RecyclerView list, both required; bind returns
 * a full binding or throws naming the first missing id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

public final class VideoQualityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final OptionView recordAudioOption;

  /**
   * Only the list view is bound; its adapter and items are not set here.
   */
  @NonNull
  public final RecyclerView videoQualityList;

  /**
   * The two types differ, so a swapped argument would not compile; the order still matches the
   * lookups in bind.
   */
  private VideoQualityBinding(@NonNull LinearLayout root, @NonNull OptionView recordAudioOption,
      @NonNull RecyclerView videoQualityList) {
    this.root = root;
    this.recordAudioOption = recordAudioOption;
    this.videoQualityList = videoQualityList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoQualityBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.record_audio_option;
      OptionView recordAudioOption = ViewBindings.findChildViewById(rootView, id);
      if (recordAudioOption == null) {
        break missingId;
      }

      id = R.id.video_quality_options_list;
      RecyclerView videoQualityList = ViewBindings.findChildViewById(rootView, id);
      if (videoQualityList == null) {
        break missingId;
      }

      return new VideoQualityBinding((LinearLayout) rootView, recordAudioOption, videoQualityList);
    }
    // When record_audio_option exists but the list does not, id is video_quality_options_list at
    // the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
