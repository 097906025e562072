/*
 * Binds a ConstraintLayout screen that holds two buttons, four text views, a RecyclerView and a
 * NestedScrollView. bind looks up the eight children in a fixed order and constructs the binding
 * only when all are present. Otherwise it throws a NullPointerException naming the first missing
 * id. Callers reach the views through the public final fields and the root through getRoot.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

public final class FlashStepsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button addFlashButton;

  @NonNull
  public final TextView descriptionText;

  @NonNull
  public final RecyclerView flashStepsList;

  @NonNull
  public final TextView flashesMaxText;

  @NonNull
  public final TextView helpText;

  @NonNull
  public final Button previewButton;

  /**
   * findChildViewById searches the root's descendants, not only its direct children. A child
   * nested at any depth, including inside this scroll view, is therefore found.
   */
  @NonNull
  public final NestedScrollView screenContent;

  @NonNull
  public final TextView totalFlashesText;

  private FlashStepsBinding(@NonNull ConstraintLayout rootView, @NonNull Button addFlashButton,
      @NonNull TextView descriptionText, @NonNull RecyclerView flashStepsList,
      @NonNull TextView flashesMaxText, @NonNull TextView helpText, @NonNull Button previewButton,
      @NonNull NestedScrollView screenContent, @NonNull TextView totalFlashesText) {
    this.rootView = rootView;
    this.addFlashButton = addFlashButton;
    this.descriptionText = descriptionText;
    this.flashStepsList = flashStepsList;
    this.flashesMaxText = flashesMaxText;
    this.helpText = helpText;
    this.previewButton = previewButton;
    this.screenContent = screenContent;
    this.totalFlashesText = totalFlashesText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FlashStepsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Button ids use a Btn suffix while the fields say Button. For example, addFlashBtn fills
      // addFlashButton and previewBtn fills previewButton.
      id = R.id.addFlashBtn;
      Button addFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (addFlashButton == null) {
        break missingId;
      }

      id = R.id.descriptionTextView;
      TextView descriptionText = ViewBindings.findChildViewById(rootView, id);
      if (descriptionText == null) {
        break missingId;
      }

      id = R.id.flashStepsRecyclerView;
      RecyclerView flashStepsList = ViewBindings.findChildViewById(rootView, id);
      if (flashStepsList == null) {
        break missingId;
      }

      id = R.id.flashesMaxTextView;
      TextView flashesMaxText = ViewBindings.findChildViewById(rootView, id);
      if (flashesMaxText == null) {
        break missingId;
      }

      id = R.id.helpTextView;
      TextView helpText = ViewBindings.findChildViewById(rootView, id);
      if (helpText == null) {
        break missingId;
      }

      id = R.id.previewBtn;
      Button previewButton = ViewBindings.findChildViewById(rootView, id);
      if (previewButton == null) {
        break missingId;
      }

      id = R.id.screenContent;
      NestedScrollView screenContent = ViewBindings.findChildViewById(rootView, id);
      if (screenContent == null) {
        break missingId;
      }

      id = R.id.totalFlashesTextView;
      TextView totalFlashesText = ViewBindings.findChildViewById(rootView, id);
      if (totalFlashesText == null) {
        break missingId;
      }

      // The arguments must follow the constructor's order. Several parameters share the type
      // TextView or Button, so swapping two of them would still compile and silently store the
      // wrong view in a field.
      return new FlashStepsBinding((ConstraintLayout) rootView, addFlashButton, descriptionText,
          flashStepsList, flashesMaxText, helpText, previewButton, screenContent, totalFlashesText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
