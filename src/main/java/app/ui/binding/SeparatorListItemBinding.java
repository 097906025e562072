/*
 * Binds a list row whose whole layout is a single TextView and exposes that view both as the root
 * and as the text field. inflate inflates it detached and optionally adds it to parent before
 * calling bind.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

import com.garmin.android.apps.variamobile.R;

public final class SeparatorListItemBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView text;

  private SeparatorListItemBinding(@NonNull TextView rootView, @NonNull TextView text) {
    this.rootView = rootView;
    this.text = text;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static SeparatorListItemBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.gallery_separator_list_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SeparatorListItemBinding bind(@NonNull View rootView) {
    // The explicit check throws a NullPointerException with the message "rootView" instead of
    // letting the cast below fail first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No child lookup happens, because the root itself is the text view. text and getRoot() return
    // the same object, and a root of any other type throws ClassCastException here.
    TextView text = (TextView) rootView;

    return new SeparatorListItemBinding((TextView) rootView, text);
  }
}
