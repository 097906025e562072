/*
 * Wraps a battery indicator layout and exposes its three child views as final fields: a charging
 * icon, a frame image and a progress bar. inflate builds the view tree from R.layout.battery_view
 * and hands it to bind. bind looks each child up by id and either returns a complete binding or
 * throws, naming the first id it could not find. The constructor is private and only bind calls
 * it, so every public field is non-null once a binding exists.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class BatteryViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView batteryCharging;

  @NonNull
  public final ImageView batteryFrame;

  @NonNull
  public final ProgressBar batteryLevel;

  private BatteryViewBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final ImageView batteryCharging, @NonNull final ImageView batteryFrame,
      @NonNull final ProgressBar batteryLevel) {
    this.rootView = rootView;
    this.batteryCharging = batteryCharging;
    this.batteryFrame = batteryFrame;
    this.batteryLevel = batteryLevel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryViewBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Passing parent lets the inflater apply the root's layout attributes without attaching it.
    // Attaching is done below by hand, so attachToParent true needs a non-null parent or addView
    // fails.
    final View root = inflater.inflate(R.layout.battery_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryViewBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Each failed lookup breaks out of this block with id still set to that view, and the later
    // lookups are skipped. For example, if batteryLevel is absent, the first two lookups succeed
    // and the error names the batteryLevel id.
    missingId: {
      id = R.id.battery_charging;
      final ImageView batteryCharging = ViewBindings.findChildViewById(rootView, id);
      if (batteryCharging == null) {
        break missingId;
      }

      id = R.id.batteryFrame;
      final ImageView batteryFrame = ViewBindings.findChildViewById(rootView, id);
      if (batteryFrame == null) {
        break missingId;
      }

      id = R.id.batteryLevel;
      final ProgressBar batteryLevel = ViewBindings.findChildViewById(rootView, id);
      if (batteryLevel == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a ConstraintLayout, even if all
      // three children were found.
      return new BatteryViewBinding((ConstraintLayout) rootView, batteryCharging, batteryFrame,
          batteryLevel);
    }
    // getResourceName turns the int id into its "package:type/entry" name for the message.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
