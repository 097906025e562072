/*
 * Inflates an info row into this LinearLayout and fills its text and icon from XML attributes.
 * Tapping the icon hides the whole view and then calls onDismissListener, which callers may set at
 * any time before the tap.
 */
package com.garmin.android.apps.variamobile.presentation.camera.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import com.garmin.android.apps.variamobile.R
import app.ui.binding.InfoItemBinding

/**
 * A text view that the user can dismiss with its close button.
 */
internal class DismissibleInfoText
@JvmOverloads
constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleRes) {

    // With attachToRoot true, the inflated children are added to this view, and the layout root
    // handed to bind is this view itself.
    private val binding: InfoItemBinding =
        InfoItemBinding.bind(
            LayoutInflater.from(context).inflate(R.layout.dismissible_info_text, this, true)
        )

    var onDismissListener: (() -> Unit)? = null

    init {
        context.theme
            .obtainStyledAttributes(attrs, R.styleable.DismissibleInfoText, 0, 0)
            .apply {
                try {
                    // A missing infoText attribute gives an empty label rather than null.
                    binding.infoText.text = getString(R.styleable.DismissibleInfoText_infoText) ?: ""
                    // Without an iconRes attribute, the close drawable is used.
                    binding.infoIcon.setImageResource(
                        getResourceId(
                            R.styleable.DismissibleInfoText_iconRes,
                            R.drawable.ic_close_24
                        )
                    )
                    binding.infoIcon.setOnClickListener { onCloseClick(it) }
                } finally {
                    // The TypedArray is recycled even if a lookup above throws.
                    recycle()
                }
            }
    }

    private fun onCloseClick(view: View) {
        // GONE also frees the space the row took in its parent, and it happens before the listener
        // runs.
        visibility = View.GONE
        onDismissListener?.invoke()
    }
}
