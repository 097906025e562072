package app.ui

import android.view.View

import com.google.android.material.snackbar.Snackbar

/**
 * Builds Snackbars from string resource ids, optionally with a click action.
 */
interface SnackbarFactory {
    /**
     * The message is plain text here, unlike createSnackbar, which takes a resource id.
     */
    fun createActionSnackbar(msg: String, duration: Int, actionLabelRes: Int, onClickListener: View.OnClickListener): Snackbar

    fun createSnackbar(messageRes: Int, duration: Int): Snackbar
}
