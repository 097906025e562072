/*
 * Only bind is offered: it takes an already-inflated ConstraintLayout and finds four children in a
 * fixed order. It either returns the binding or throws a NullPointerException naming the first
 * absent id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/**
 * Binds the warnings screen: the accept and decline buttons, the title and the scrolling content.
 */
public final class WarningsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button acceptButton;

  @NonNull
  public final Button declineButton;

  @NonNull
  public final TextView title;

  @NonNull
  public final ScrollView warningsContentContainer;

  /**
   * accept and decline are stored as acceptButton and declineButton. Both are Buttons, so the
   * argument order in bind's call must match or the two are silently swapped.
   */
  private WarningsBinding(@NonNull final ConstraintLayout rootView, @NonNull final Button accept,
      @NonNull final Button decline, @NonNull final TextView title,
      @NonNull final ScrollView warningsContentContainer) {
    this.rootView = rootView;
    this.acceptButton = accept;
    this.declineButton = decline;
    this.title = title;
    this.warningsContentContainer = warningsContentContainer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WarningsBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // For example, if declineButton is absent, accept is found, id becomes R.id.declineButton, and
    // titleLabel and warningsContentContainer are never checked.
    missingId: {
      id = R.id.acceptButton;
      final Button accept = ViewBindings.findChildViewById(rootView, id);
      if (accept == null) {
        break missingId;
      }

      id = R.id.declineButton;
      final Button decline = ViewBindings.findChildViewById(rootView, id);
      if (decline == null) {
        break missingId;
      }

      // The title field comes from R.id.titleLabel, not from an id named title.
      id = R.id.titleLabel;
      final TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.warningsContentContainer;
      final ScrollView warningsContentContainer = ViewBindings.findChildViewById(rootView, id);
      if (warningsContentContainer == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new WarningsBinding((ConstraintLayout) rootView, accept, decline, title,
          warningsContentContainer);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
