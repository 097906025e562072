/*
 * Holds typed references to the views of an alert layout whose root is a ConstraintLayout. The
 * static bind method looks up four children below the root in a fixed order. Two of them are
 * wrapped at once in nested bindings of their own, and the instance is built only when every child
 * was found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class AlertBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout root;

  @NonNull
  public final SystemMessageBinding largeAlert;

  @NonNull
  public final FrameLayout smallContainer;

  @NonNull
  public final View smallAlertCopy;

  @NonNull
  public final SystemMessageProgressBinding smallAlert;

  /**
   * Argument order differs from field order, so the call in bind must pass smallAlert before
   * smallAlertCopy and smallContainer last.
   */
  private AlertBinding(@NonNull ConstraintLayout root, @NonNull SystemMessageBinding largeAlert,
      @NonNull SystemMessageProgressBinding smallAlert, @NonNull View smallAlertCopy,
      @NonNull FrameLayout smallContainer) {
    this.root = root;
    this.largeAlert = largeAlert;
    this.smallAlert = smallAlert;
    this.smallAlertCopy = smallAlertCopy;
    this.smallContainer = smallContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AlertBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.large_alert;
      View largeAlert = ViewBindings.findChildViewById(rootView, id);
      if (largeAlert == null) {
        break missingId;
      }
      // The nested bind runs as soon as its view is found, so any exception it throws propagates
      // before small_alert and the later ids are checked.
      SystemMessageBinding binding_largeAlert = SystemMessageBinding.bind(largeAlert);

      id = R.id.small_alert;
      View smallAlert = ViewBindings.findChildViewById(rootView, id);
      if (smallAlert == null) {
        break missingId;
      }
      SystemMessageProgressBinding binding_smallAlert = SystemMessageProgressBinding.bind(smallAlert);

      id = R.id.small_alert_copy;
      View smallAlertCopy = ViewBindings.findChildViewById(rootView, id);
      if (smallAlertCopy == null) {
        break missingId;
      }

      id = R.id.small_container;
      FrameLayout smallContainer = ViewBindings.findChildViewById(rootView, id);
      if (smallContainer == null) {
        break missingId;
      }

      // The root is cast only after all four children are found; a root that is not a
      // ConstraintLayout raises ClassCastException here rather than the missing-view error.
      return new AlertBinding((ConstraintLayout) rootView, binding_largeAlert, binding_smallAlert,
          smallAlertCopy, smallContainer);
    }
    // Reached only by a break, with id still holding the last id tried; if small_alert_copy is
    // absent, the message ends with that resource's full name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
