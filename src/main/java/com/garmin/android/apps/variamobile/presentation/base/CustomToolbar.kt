/*
 * Toolbar whose title and subtitle may wrap onto two lines. Each CharSequence setter first lets
 * the base class set the text, then scans the toolbar's direct children for TextViews whose text
 * now equals it and switches them to multi-line with at most two lines. The resource-id setters
 * resolve the string and go through those same setters, so they wrap too; null text skips the
 * scan.
 */
package com.garmin.android.apps.variamobile.presentation.base

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.view.children

class CustomToolbar @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : Toolbar(context, attrs, defStyleAttr) {

    override fun setSubtitle(resId: Int) {
        // getString throws Resources.NotFoundException for an unknown id before anything changes.
        subtitle = context.getString(resId)
    }

    override fun setTitle(resId: Int) {
        title = context.getString(resId)
    }

    override fun setSubtitle(subtitle: CharSequence?) {
        // super runs first so the child view already shows the new text when the scan compares
        // against it.
        super.setSubtitle(subtitle)
        subtitle?.let { wrapMatchingTextViews(it) }
    }

    override fun setTitle(title: CharSequence?) {
        super.setTitle(title)
        title?.let { wrapMatchingTextViews(it) }
    }

    private fun findMatchingTextViews(toolbar: Toolbar,
            text: CharSequence?): List<View> {
        val result = mutableListOf<View>()
        // Only direct children are checked, and matching is by text content, so when title and
        // subtitle are equal both views are changed.
        toolbar.children.forEach { child ->
            if (child is TextView && TextUtils.equals(child.text, text)) {
                result.add(child)
            }
        }
        return result
    }

    private fun wrapMatchingTextViews(text: CharSequence) {
        findMatchingTextViews(this, text).forEach { view ->
            (view as TextView).run {
                // Turning off single-line mode first lets maxLines take effect, so a long title
                // wraps to a second line and is cut after it.
                isSingleLine = false
                maxLines = 2
            }
        }
    }
}
