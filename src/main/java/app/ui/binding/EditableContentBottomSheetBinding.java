/*
 * Binds a bottom-sheet layout with a labelled text input field and a toolbar that has its own
 * binding. inflate builds R.layout.base_rename_bottomsheet_fragment, then bind finds the edit
 * text, its input layout, the label and the toolbar container in that fixed order, stopping at the
 * first one missing. The toolbar is not stored as a raw view: the container is passed to
 * TitleTwoButtonBinding.bind and the resulting nested binding is kept. The toolbar's own child
 * views are therefore reached through the toolbar field rather than through this class.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public final class EditableContentBottomSheetBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextInputEditText editableContentEditText;

  @NonNull
  public final TextInputLayout editableContentInputLayout;

  @NonNull
  public final TextView editableContentLabel;

  /**
   * Nested binding built from the view with id toolbarContainer, not from a view with id toolbar.
   */
  @NonNull
  public final TitleTwoButtonBinding toolbar;

  private EditableContentBottomSheetBinding(@NonNull final ConstraintLayout rootView,
      @NonNull final TextInputEditText editableContentEditText,
      @NonNull final TextInputLayout editableContentInputLayout,
      @NonNull final TextView editableContentLabel, @NonNull final TitleTwoButtonBinding toolbar) {
    this.rootView = rootView;
    this.editableContentEditText = editableContentEditText;
    this.editableContentInputLayout = editableContentInputLayout;
    this.editableContentLabel = editableContentLabel;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EditableContentBottomSheetBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Inflated with the parent for layout parameters but unattached; attachToParent true requires
    // a non-null parent because addView is called on it.
    final View root = inflater.inflate(R.layout.base_rename_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EditableContentBottomSheetBinding bind(@NonNull final View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // Any break leaves id naming the lookup that failed, and the lookups after it are never tried.
    missingId: {
      id = R.id.editableContentEditText;
      final TextInputEditText editableContentEditText =
          ViewBindings.findChildViewById(rootView, id);
      if (editableContentEditText == null) {
        break missingId;
      }

      id = R.id.editableContentInputLayout;
      final TextInputLayout editableContentInputLayout =
          ViewBindings.findChildViewById(rootView, id);
      if (editableContentInputLayout == null) {
        break missingId;
      }

      id = R.id.editableContentLabel;
      final TextView editableContentLabel = ViewBindings.findChildViewById(rootView, id);
      if (editableContentLabel == null) {
        break missingId;
      }

      id = R.id.toolbarContainer;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      final View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Reached only after all four lookups succeed. Any exception thrown by the nested bind
      // propagates out of this method directly, not through the missing-id path below.
      final TitleTwoButtonBinding binding_toolbar = TitleTwoButtonBinding.bind(toolbar);

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new EditableContentBottomSheetBinding((ConstraintLayout) rootView,
          editableContentEditText, editableContentInputLayout, editableContentLabel,
          binding_toolbar);
    }
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
