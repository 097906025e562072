/*
 * Binds an option row layout whose root is a LinearLayout, wrapping thirteen child views: text,
 * description, header, footnote and end labels, an edit field, an end image, a loading indicator,
 * a toggle switch, two dividers, an inner container and a vertical guideline. bind requires every
 * one of them and searches in the fixed order of its checks. The private constructor stores them
 * in public final fields. A layout lacking any of these views cannot be bound.
 */
package app.ui.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class OptionItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View optionBottomDivider;

  @NonNull
  public final ConstraintLayout optionContainer;

  @NonNull
  public final TextView optionDescription;

  @NonNull
  public final EditText optionEditText;

  @NonNull
  public final TextView optionFootnoteLabel;

  @NonNull
  public final TextView optionHeaderLabel;

  @NonNull
  public final ImageView optionImageEnd;

  @NonNull
  public final TextView optionLabelEnd;

  @NonNull
  public final ProgressBar optionLoadingIndicator;

  @NonNull
  public final TextView optionText;

  @NonNull
  public final SwitchCompat optionToggleButton;

  @NonNull
  public final View optionTopDivider;

  @NonNull
  public final Guideline verticalGuide;

  /**
   * Parameter order follows bind's lookups, which run alphabetically by resource ID from the
   * bottom divider to the vertical guide.
   */
  private OptionItemBinding(@NonNull LinearLayout rootView, @NonNull View dividerBottom,
      @NonNull ConstraintLayout optionContainer, @NonNull TextView optionDescription,
      @NonNull EditText optionEditText, @NonNull TextView optionFootnoteLabel,
      @NonNull TextView optionHeaderLabel, @NonNull ImageView optionImageEnd,
      @NonNull TextView optionLabelEnd, @NonNull ProgressBar optionLoadingIndicator,
      @NonNull TextView optionText, @NonNull SwitchCompat optionToggleButton,
      @NonNull View dividerTop, @NonNull Guideline verticalGuide) {
    this.rootView = rootView;
    this.optionBottomDivider = dividerBottom;
    this.optionContainer = optionContainer;
    this.optionDescription = optionDescription;
    this.optionEditText = optionEditText;
    this.optionFootnoteLabel = optionFootnoteLabel;
    this.optionHeaderLabel = optionHeaderLabel;
    this.optionImageEnd = optionImageEnd;
    this.optionLabelEnd = optionLabelEnd;
    this.optionLoadingIndicator = optionLoadingIndicator;
    this.optionText = optionText;
    this.optionToggleButton = optionToggleButton;
    this.optionTopDivider = dividerTop;
    this.verticalGuide = verticalGuide;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OptionItemBinding bind(@NonNull View rootView) {
    // The first missing view breaks out and its ID is reported.
    int id;
    // Thirteen checks run in sequence, and the first null ends the search. Example: with the
    // bottom divider, container and description present but option_edit_text absent, the block
    // exits at the fourth check and the message names option_edit_text; the remaining nine views
    // are never searched.
    missingId: {
      id = R.id.option_bottom_divider;
      View dividerBottom = ViewBindings.findChildViewById(rootView, id);
      if (dividerBottom == null) {
        break missingId;
      }

      id = R.id.option_container;
      ConstraintLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.option_description;
      TextView optionDescription = ViewBindings.findChildViewById(rootView, id);
      if (optionDescription == null) {
        break missingId;
      }

      id = R.id.option_edit_text;
      EditText optionEditText = ViewBindings.findChildViewById(rootView, id);
      if (optionEditText == null) {
        break missingId;
      }

      id = R.id.option_footnote_label;
      TextView optionFootnoteLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionFootnoteLabel == null) {
        break missingId;
      }

      id = R.id.option_header_label;
      TextView optionHeaderLabel = ViewBindings.findChildViewById(rootView, id);
      if (optionHeaderLabel == null) {
        break missingId;
      }

      id = R.id.option_image_end;
      ImageView optionImageEnd = ViewBindings.findChildViewById(rootView, id);
      if (optionImageEnd == null) {
        break missingId;
      }

      id = R.id.option_label_end;
      TextView optionLabelEnd = ViewBindings.findChildViewById(rootView, id);
      if (optionLabelEnd == null) {
        break missingId;
      }

      id = R.id.option_loading_indicator;
      ProgressBar optionLoadingIndicator = ViewBindings.findChildViewById(rootView, id);
      if (optionLoadingIndicator == null) {
        break missingId;
      }

      id = R.id.option_text;
      TextView optionText = ViewBindings.findChildViewById(rootView, id);
      if (optionText == null) {
        break missingId;
      }

      id = R.id.option_toggle_button;
      SwitchCompat optionToggleButton = ViewBindings.findChildViewById(rootView, id);
      if (optionToggleButton == null) {
        break missingId;
      }

      id = R.id.option_top_divider;
      View dividerTop = ViewBindings.findChildViewById(rootView, id);
      if (dividerTop == null) {
        break missingId;
      }

      id = R.id.vertical_guide;
      Guideline verticalGuide = ViewBindings.findChildViewById(rootView, id);
      if (verticalGuide == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast. The found children go in the
      // constructor's parameter order, with dividerTop second to last.
      return new OptionItemBinding((LinearLayout) rootView, dividerBottom, optionContainer,
          optionDescription, optionEditText, optionFootnoteLabel, optionHeaderLabel, optionImageEnd,
          optionLabelEnd, optionLoadingIndicator, optionText, optionToggleButton, dividerTop,
          verticalGuide);
    }
    // Reached only through break, after which id names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
