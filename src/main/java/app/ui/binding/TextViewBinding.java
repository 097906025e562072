/*
 * Binds a layout whose root is a TextView and exposes it only through getRoot. There are no child
 * views to look up.
 */
package app.ui.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;

public final class TextViewBinding implements ViewBinding {
    @NonNull
    private final TextView rootText;

    private TextViewBinding(@NonNull TextView rootText) {
        this.rootText = rootText;
    }

    @Override
    @NonNull
    public TextView getRoot() {
        return rootText;
    }

    @NonNull
    public static TextViewBinding bind(@NonNull View rootView) {
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // A root that is not a TextView throws ClassCastException.
        return new TextViewBinding((TextView) rootView);
    }
}
