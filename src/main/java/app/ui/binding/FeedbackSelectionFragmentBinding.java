package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/**
 * Binds feedback_selection_fragment.xml.
 */
public final class FeedbackSelectionFragmentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iconView;

  @NonNull
  public final TextView titleText;

  @NonNull
  public final OptionView rateOption;

  @NonNull
  public final OptionView notNowOption;

  private FeedbackSelectionFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView iconView, @NonNull TextView titleText, @NonNull OptionView rateOption, @NonNull OptionView notNowOption) {
    this.rootView = rootView;
    this.iconView = iconView;
    this.titleText = titleText;
    this.rateOption = rateOption;
    this.notNowOption = notNowOption;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeedbackSelectionFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so that the layout root comes back, then added by hand. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.feedback_selection_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeedbackSelectionFragmentBinding bind(@NonNull View rootView) {
    int id;
    // A null lookup leaves this block with id set, so the error below names the first missing
    // view.
    missingId: {
      id = R.id.feedback_icon;
      ImageView iconView = ViewBindings.findChildViewById(rootView, id);
      if (iconView == null) {
        break missingId;
      }

      id = R.id.feedback_title;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.feedback_rate_option;
      // Both options are OptionView, so their layout entries must be that custom view for the
      // binding to succeed.
      OptionView rateOption = ViewBindings.findChildViewById(rootView, id);
      if (rateOption == null) {
        break missingId;
      }

      id = R.id.feedback_not_now_option;
      OptionView notNowOption = ViewBindings.findChildViewById(rootView, id);
      if (notNowOption == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new FeedbackSelectionFragmentBinding((ConstraintLayout) rootView, iconView, titleText, rateOption, notNowOption);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // All four views are required, and a missing one fails here rather than on first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
