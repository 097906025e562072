/*
 * Base bottom sheet for typing a name. Subclasses supply the texts, the starting name and the save
 * and undo actions. The view starts with the initial name, accepts at most 75 characters, and asks
 * for the keyboard shortly after. A text watcher keeps a length counter up to date and enables
 * Save only for lengths 3 to 75. Save trims the text, hands it to saveName, offers an undo
 * snackbar when the activity can build one, and closes the sheet.
 */
package com.garmin.android.apps.variamobile.presentation.menu.lights

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.annotation.StringRes
import app.di.BaseBottomSheetFragment
import app.ui.SnackbarFactory
import app.ui.binding.EditableContentBottomSheetBinding
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText

abstract class NameInputFragment : BaseBottomSheetFragment() {
    /**
     * Assigned in onCreateView. updateCharacterCount and onResume read it, so they must not run
     * earlier.
     */
    private lateinit var binding: EditableContentBottomSheetBinding

    abstract val titleText: String
    abstract val hintText: String

    abstract val initialName: String
    abstract val snackbarMessage: String

    @get:StringRes
    abstract val actionLabelRes: Int

    abstract fun saveName(name: String)
    abstract fun onUndo()

    private fun onSaveButtonClicked(binding: EditableContentBottomSheetBinding, view: View) {
        // Leading and trailing spaces are dropped before saving. The snackbar only shows when the
        // hosting activity implements SnackbarFactory; otherwise the save happens without any
        // message.
        saveName(binding.editableContentEditText.text?.trim().toString())
        (requireActivity() as? SnackbarFactory)?.createActionSnackbar(
            snackbarMessage,
            Snackbar.LENGTH_LONG,
            actionLabelRes,
            ::onSnackbarAction
        )?.show()
        dismiss()
    }

    /**
     * Runs from the snackbar after this sheet has been dismissed, so a subclass's onUndo should
     * not depend on this fragment's view.
     */
    private fun onSnackbarAction(view: View) {
        onUndo()
    }

    private fun onCancelClicked(view: View) {
        dismiss()
    }

    private fun showKeyboard(editText: TextInputEditText) {
        // If the fragment has no context, imm is null and no keyboard is shown.
        val imm =
            context?.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
        imm?.showSoftInput(editText, 0)
    }

    private fun updateCharacterCount(chars: CharSequence) {
        // Shows count against the limit, for example "5/75". The enabled range below means "ab"
        // (length 2) keeps Save disabled.
        binding.editableContentInputLayout.helperText = "${chars.length}/$CHARACTER_LIMIT"
        val length = chars.length
        binding.toolbar.primaryButton.isEnabled = length in 3..75
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = EditableContentBottomSheetBinding.inflate(inflater, container, false)
        binding.toolbar.apply {
            title.text = titleText
        }
        binding.editableContentLabel.text = hintText
        // Uses the untrimmed initial name. The watcher is added after setText below, so setting
        // the initial text does not recount.
        updateCharacterCount(initialName)

        binding.toolbar.primaryButton.setOnClickListener {
            onSaveButtonClicked(binding, it)
        }
        binding.toolbar.secondaryButton.setOnClickListener(this::onCancelClicked)
        binding.editableContentEditText.apply {
            // set character limit
            filters += InputFilter.LengthFilter(CHARACTER_LIMIT)
            setText(initialName)
            requestFocus()
            // The keyboard request is posted to the view and runs 100 ms later instead of
            // immediately.
            postDelayed({ showKeyboard(this) }, 100)
            addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(p0: Editable?) {
                    // Counts trimmed text, so "  ab  " counts as 2 and leaves Save disabled.
                    updateCharacterCount(p0?.trim() ?: "")
                }

                override fun beforeTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit

                override fun onTextChanged(
                    p0: CharSequence?,
                    p1: Int,
                    p2: Int,
                    p3: Int
                ) = Unit

            })
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Focus is requested again each time the sheet resumes.
        binding.editableContentEditText.requestFocus()
    }

    companion object {
        private const val CHARACTER_LIMIT = 75
    }
}
