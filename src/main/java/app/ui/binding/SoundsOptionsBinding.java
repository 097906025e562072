/*
 * Binds a ScrollView of four OptionView entries: alerts over other media, clear sounds, sounds and
 * vibration. Only bind is offered. It resolves the four ids in order and throws, naming the first
 * one missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SoundsOptionsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * The ids carry prefixes that the field names drop. alertsOverOtherMedia is
   * R.id.option_alerts_over_other_media and clearSoundsOption is
   * R.id.option_view_all_clear_sounds. soundsOption is R.id.option_view_sounds and vibrationOption
   * is R.id.option_view_vibration.
   */
  @NonNull
  public final OptionView alertsOverOtherMedia;

  @NonNull
  public final OptionView clearSoundsOption;

  @NonNull
  public final OptionView soundsOption;

  @NonNull
  public final OptionView vibrationOption;

  private SoundsOptionsBinding(@NonNull final ScrollView rootView,
      @NonNull final OptionView alertsOverOtherMedia,
      @NonNull final OptionView clearSoundsOption, @NonNull final OptionView soundsOption,
      @NonNull final OptionView vibrationOption) {
    this.rootView = rootView;
    this.alertsOverOtherMedia = alertsOverOtherMedia;
    this.clearSoundsOption = clearSoundsOption;
    this.soundsOption = soundsOption;
    this.vibrationOption = vibrationOption;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static SoundsOptionsBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if option_view_sounds is absent, the first two lookups succeed, id is
    // R.id.option_view_sounds at the break, and vibration is never checked.
    missingId: {
      id = R.id.option_alerts_over_other_media;
      final OptionView alertsOverOtherMedia = ViewBindings.findChildViewById(rootView, id);
      if (alertsOverOtherMedia == null) {
        break missingId;
      }

      id = R.id.option_view_all_clear_sounds;
      final OptionView clearSoundsOption = ViewBindings.findChildViewById(rootView, id);
      if (clearSoundsOption == null) {
        break missingId;
      }

      id = R.id.option_view_sounds;
      final OptionView soundsOption = ViewBindings.findChildViewById(rootView, id);
      if (soundsOption == null) {
        break missingId;
      }

      id = R.id.option_view_vibration;
      final OptionView vibrationOption = ViewBindings.findChildViewById(rootView, id);
      if (vibrationOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException for a root that is not a ScrollView.
      return new SoundsOptionsBinding((ScrollView) rootView, alertsOverOtherMedia,
          clearSoundsOption, soundsOption, vibrationOption);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
