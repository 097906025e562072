package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garmin.android.apps.variamobile.R;

/**
 * Binds light_modes_bottomsheet_fragment.xml.
 */
public final class LightModesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TitleTwoButtonBinding titleButtons;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ImageView helpButton;

  private LightModesBinding(@NonNull LinearLayout rootView, @NonNull TitleTwoButtonBinding titleButtons, @NonNull RecyclerView recyclerView, @NonNull ImageView helpButton) {
    this.rootView = rootView;
    this.titleButtons = titleButtons;
    this.recyclerView = recyclerView;
    this.helpButton = helpButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LightModesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The view is inflated unattached so the layout root comes back, then added by hand. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.light_modes_bottomsheet_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LightModesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.title_buttons;
      // The included layout is found as a plain View and then wrapped in its own binding, since
      // its children belong to TitleTwoButtonBinding.
      View titleButtonsView = ViewBindings.findChildViewById(rootView, id);
      if (titleButtonsView == null) {
        break missingId;
      }
      TitleTwoButtonBinding titleButtons = TitleTwoButtonBinding.bind(titleButtonsView);

      id = R.id.light_modes_list;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.light_modes_help_button;
      ImageView helpButton = ViewBindings.findChildViewById(rootView, id);
      if (helpButton == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new LightModesBinding((LinearLayout) rootView, titleButtons, recyclerView, helpButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // This fails at bind time if the include, the list or the help button is missing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
