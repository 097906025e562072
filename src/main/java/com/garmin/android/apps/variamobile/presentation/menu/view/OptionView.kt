/*
 * Compound list row that inflates option_view into itself and exposes its label, dividers, toggle,
 * loading indicator, end image, edit field and optional text lines. The init block reads the
 * styled attributes once to set the starting text and visibility, and the properties and setters
 * below change the same child views later. setEnabled dims the text and toggle, retints the end
 * image and switches clickability. setToggleOnCheckedChangeListener forwards toggle changes
 * together with whether the button was pressed.
 */
package com.garmin.android.apps.variamobile.presentation.menu.view

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.LinearLayout
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.garmin.android.apps.variamobile.R
import app.ui.binding.OptionItemBinding
import app.styles.StyleableIds

/**
 * JvmOverloads generates the constructor overloads that XML inflation and plain code need.
 */
class OptionView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * pressed carries the button's isPressed at the moment of the change, so a change made through
     * toggleChecked while the button is untouched arrives with pressed false.
     */
    fun interface OnToggleListener {
        fun onToggle(optionView: OptionView, checked: Boolean, pressed: Boolean)
    }

    companion object {
        private const val ALPHA_OPAQUE = 1.0f
        private const val ALPHA_DISABLED = 0.35f
    }

    /**
     * With attachToRoot true, the layout's views become children of this LinearLayout, and the
     * binding is made on the returned root.
     */
    private val binding = OptionItemBinding.bind(
        LayoutInflater
            .from(context)
            .inflate(R.layout.option_view, this, true)
    )

    init {
        val currentTheme = context.theme
        // Attributes are read by their position in StyleableIds.OptionView; with null attrs every
        // lookup returns the default given. The finally block recycles the TypedArray even if a
        // lookup throws.
        currentTheme.obtainStyledAttributes(attrs, StyleableIds.OptionView, 0, 0).apply {
            try {
                // A false or missing flag makes a divider INVISIBLE, so it still takes space,
                // while the toggle and loading indicator below use GONE.
                binding.optionTopDivider.visibility =
                    if (getBoolean(13, false)) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

                binding.optionBottomDivider.visibility =
                    if (getBoolean(9, false)) {
                        View.VISIBLE
                    } else {
                        View.INVISIBLE
                    }

                binding.optionToggleButton.visibility =
                    if (getBoolean(12, false)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                binding.optionLoadingIndicator.visibility =
                    if (getBoolean(11, false)) {
                        View.VISIBLE
                    } else {
                        View.GONE
                    }

                binding.optionText.apply {
                    text = getString(14) ?: ""
                    // -1 marks a missing resource; the zeros clear the other three compound
                    // drawables.
                    val leftIconRes = getResourceId(3, -1).takeIf {
                        it != -1
                    }
                    if (leftIconRes != null) {
                        setCompoundDrawablesWithIntrinsicBounds(leftIconRes, 0, 0, 0)
                    }
                }

                binding.optionImageEnd.apply {
                    val imageEnd = getResourceId(2, -1)
                    if (imageEnd != -1) {
                        setImageResource(imageEnd)
                    }
                    // The end image is shown only when a resource was given.
                    visibility = if (imageEnd == -1) View.GONE else View.VISIBLE
                }

                binding.optionEditText.apply {
                    visibility =
                        if (getBoolean(10, false)) {
                            View.VISIBLE
                        } else {
                            View.GONE
                        }

                    // Without the attribute, the field takes plain text input.
                    inputType = getInteger(0, EditorInfo.TYPE_CLASS_TEXT)
                    hint = getString(4) ?: ""
                    setText(getString(5) ?: "")
                }

                // apply returns the non-null string, so the run branch runs only when the
                // attribute is absent; the same pattern hides each optional label below.
                getString(7)?.apply {
                    binding.optionHeaderLabel.visibility = View.VISIBLE
                    binding.optionHeaderLabel.text = this
                } ?: run {
                    binding.optionHeaderLabel.visibility = View.GONE
                }

                getString(6)?.apply {
                    binding.optionFootnoteLabel.visibility = View.VISIBLE
                    binding.optionFootnoteLabel.text = this
                } ?: run {
                    binding.optionFootnoteLabel.visibility = View.GONE
                }

                getString(1)?.apply {
                    binding.optionDescription.visibility = View.VISIBLE
                    binding.optionDescription.text = this
                } ?: run {
                    binding.optionDescription.visibility = View.GONE
                }

                getString(8)?.apply {
                    binding.optionLabelEnd.text = this
                    binding.optionLabelEnd.visibility = View.VISIBLE
                } ?: run {
                    binding.optionLabelEnd.visibility = View.GONE
                }
            } finally {
                recycle()
            }
        }
    }

    var text: CharSequence
        get() = binding.optionText.text
        set(value) {
            binding.optionText.text = value
        }

    /**
     * Setting any value, even an empty string, makes the label visible.
     */
    var labelEnd: CharSequence
        get() = binding.optionLabelEnd.text
        set(value) {
            binding.optionLabelEnd.apply {
                text = value
                visibility = View.VISIBLE
            }
        }

    /**
     * The getter returns a String built with toString. After a null is set, the view is GONE and
     * the getter returns an empty string, not null.
     */
    var descriptionText: CharSequence?
        get() = binding.optionDescription.text.toString()
        set(value) {
            binding.optionDescription.text = value
            binding.optionDescription.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    var headerText: CharSequence?
        get() = binding.optionHeaderLabel.text.toString()
        set(value) {
            binding.optionHeaderLabel.text = value
            binding.optionHeaderLabel.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    var footnoteText: CharSequence?
        get() = binding.optionFootnoteLabel.text.toString()
        set(value) {
            binding.optionFootnoteLabel.text = value
            binding.optionFootnoteLabel.visibility = if (value == null) View.GONE else View.VISIBLE
        }

    /**
     * CompoundButton calls its checked-change listener when the state changes, so this setter can
     * reach the OnToggleListener.
     */
    var toggleChecked: Boolean
        get() = binding.optionToggleButton.isChecked
        set(value) {
            binding.optionToggleButton.isChecked = value
        }

    /**
     * Only swaps the image; visibility is left as it is.
     */
    var imageEndDrawable: Drawable?
        get() = binding.optionImageEnd.drawable
        set(value) {
            binding.optionImageEnd.setImageDrawable(value)
        }

    var editableText: CharSequence
        get() = binding.optionEditText.text.toString()
        set(value) {
            binding.optionEditText.setText(value)
        }

    /**
     * Uses the start edge, which is left in LTR and right in RTL.
     */
    fun setLeftIconRes(@DrawableRes resId: Int) {
        binding.optionText.setCompoundDrawablesRelativeWithIntrinsicBounds(resId, 0, 0, 0)
    }

    /**
     * These setters use GONE, so a hidden divider frees its space.
     */
    fun setTopDividerVisible(value: Boolean) {
        binding.optionTopDivider.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setBottomDividerVisible(value: Boolean) {
        binding.optionBottomDivider.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setImageEndVisible(value: Boolean) {
        binding.optionImageEnd.visibility = if (value) View.VISIBLE else View.GONE
    }

    fun setLoadingIndicatorVisible(value: Boolean) {
        binding.optionLoadingIndicator.visibility = if (value) View.VISIBLE else View.GONE
    }

    /**
     * Disabled means an alpha of 0.35 on the text and toggle; other child views keep their alpha.
     */
    override fun setEnabled(enabled: Boolean) {
        binding.optionText.alpha = if (enabled) {
            ALPHA_OPAQUE
        } else {
            ALPHA_DISABLED
        }

        binding.optionToggleButton.isEnabled = enabled

        binding.optionToggleButton.alpha = if (enabled) {
            ALPHA_OPAQUE
        } else {
            ALPHA_DISABLED
        }

        // Runs only when an end image exists. Wrapping and mutating keep the tint from reaching
        // the drawable's shared state, and assigning it back makes the ImageView show the tinted
        // copy.
        imageEndDrawable?.let {
            val wrappedDrawable: Drawable = DrawableCompat.wrap(it)
            val mutatedDrawable = wrappedDrawable.mutate()
            val tint = ContextCompat.getColor(
                context,
                if (enabled) R.color.blue_secondary else R.color.gray_50_static
            )
            mutatedDrawable.setTint(tint)
            imageEndDrawable = mutatedDrawable
        }

        // Stops clicks on the row itself; the toggle was disabled separately above.
        isClickable = enabled
    }

    fun setToggleOnCheckedChangeListener(listener: OnToggleListener) {
        // Turns the CompoundButton callback into an OnToggleListener call that passes this row.
        binding.optionToggleButton.setOnCheckedChangeListener { button, checked ->
            listener.onToggle(
                this,
                checked,
                button.isPressed,
            )
        }
    }
}
