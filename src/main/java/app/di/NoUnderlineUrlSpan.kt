/*
 * Link span that keeps URLSpan's click handling and link color but drops the underline. super runs
 * first, which sets the underline that the next line then clears.
 */
package app.di

import android.text.TextPaint
import android.text.style.URLSpan

class NoUnderlineUrlSpan(url: String) : URLSpan(url) {
    override fun updateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
        ds.isUnderlineText = false
    }
}
