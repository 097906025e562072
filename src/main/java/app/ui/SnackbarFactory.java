package app.ui;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/**
 * Builds Snackbars from string resource ids, optionally with a click action.
 */
public interface SnackbarFactory {
    Snackbar createActionSnackbar(String message, int messageRes, int actionTextRes, View.OnClickListener listener);

    Snackbar createSnackbar(int messageRes, int actionTextRes);
}
