/*
 * Holds typed references to the views of a layout rooted in a ScrollView: two OptionView buttons,
 * two RecyclerViews, a Group and four TextViews. The static bind method finds each required child
 * of an already inflated root by id, casts the root to ScrollView and passes everything to the
 * private constructor. There is no inflate method here, so callers must inflate the layout
 * themselves and pass its root. After bind returns, every public field is final and non-null, so
 * the binding can be kept for as long as the view lives.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;
import com.garmin.android.apps.variamobile.presentation.menu.view.OptionView;

public final class CustomModesBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final OptionView addCustomFlashButton;

  @NonNull
  public final OptionView addCustomSolidButton;

  @NonNull
  public final TextView customSolidModes;

  @NonNull
  public final RecyclerView customSolidsRecyclerView;

  /**
   * A ConstraintLayout Group is itself a View, so it is resolved by id like the other children,
   * and a missing Group also makes bind fail.
   */
  @NonNull
  public final Group customSolidsSection;

  @NonNull
  public final TextView help;

  @NonNull
  public final TextView instructions;

  @NonNull
  public final RecyclerView lightModesRecyclerView;

  @NonNull
  public final TextView options;

  /**
   * Private so that instances come only from bind, which has already null-checked every argument.
   */
  private CustomModesBinding(@NonNull final ScrollView rootView,
      @NonNull final OptionView addCustomFlashButton,
      @NonNull final OptionView addCustomSolidButton, @NonNull final TextView customSolidModes,
      @NonNull final RecyclerView customSolidsRecyclerView,
      @NonNull final Group customSolidsSection, @NonNull final TextView help,
      @NonNull final TextView instructions,
      @NonNull final RecyclerView lightModesRecyclerView, @NonNull final TextView options) {
    this.rootView = rootView;
    this.addCustomFlashButton = addCustomFlashButton;
    this.addCustomSolidButton = addCustomSolidButton;
    this.customSolidModes = customSolidModes;
    this.customSolidsRecyclerView = customSolidsRecyclerView;
    this.customSolidsSection = customSolidsSection;
    this.help = help;
    this.instructions = instructions;
    this.lightModesRecyclerView = lightModesRecyclerView;
    this.options = options;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Looks up nine ids in a fixed order and stops at the first one that is absent. The id variable
   * is set before each lookup, so when a check breaks out of the labelled block, id still holds
   * the id that failed. The code after the block turns that id into the error message.
   */
  @NonNull
  public static CustomModesBinding bind(@NonNull final View rootView) {
    int id;
    missingId: {
      id = R.id.addCustomFlashBtn;
      final OptionView addCustomFlashButton = ViewBindings.findChildViewById(rootView, id);
      if (addCustomFlashButton == null) {
        break missingId;
      }

      id = R.id.addCustomSolidBtn;
      final OptionView addCustomSolidButton = ViewBindings.findChildViewById(rootView, id);
      if (addCustomSolidButton == null) {
        break missingId;
      }

      id = R.id.customSolidModes;
      final TextView customSolidModes = ViewBindings.findChildViewById(rootView, id);
      if (customSolidModes == null) {
        break missingId;
      }

      id = R.id.customSolidsRecyclerView;
      final RecyclerView customSolidsRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (customSolidsRecyclerView == null) {
        break missingId;
      }

      id = R.id.customSolidsSection;
      final Group customSolidsSection = ViewBindings.findChildViewById(rootView, id);
      if (customSolidsSection == null) {
        break missingId;
      }

      id = R.id.help;
      final TextView help = ViewBindings.findChildViewById(rootView, id);
      if (help == null) {
        break missingId;
      }

      id = R.id.instructions;
      final TextView instructions = ViewBindings.findChildViewById(rootView, id);
      if (instructions == null) {
        break missingId;
      }

      id = R.id.lightModesRecyclerView;
      final RecyclerView lightModesRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (lightModesRecyclerView == null) {
        break missingId;
      }

      id = R.id.options;
      final TextView options = ViewBindings.findChildViewById(rootView, id);
      if (options == null) {
        break missingId;
      }

      // The cast assumes the root passed in is a ScrollView. Any other root type throws
      // ClassCastException here, and only after every child lookup has passed.
      return new CustomModesBinding((ScrollView) rootView, addCustomFlashButton,
          addCustomSolidButton, customSolidModes, customSolidsRecyclerView, customSolidsSection,
          help, instructions, lightModesRecyclerView, options);
    }
    // Reached only through a break. For example, if the first eight views exist but options does
    // not, id equals R.id.options and getResourceName gives its full resource name. A
    // NullPointerException naming it is thrown instead of returning a partial binding.
    final String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
