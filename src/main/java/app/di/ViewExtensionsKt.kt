/*
 * View and TextView helpers that build fading and vertical-movement animators, guard fragment
 * navigation, rewrite link spans, set bold clickable text and switch an accessibility click
 * action. Each animator cancels itself when another animator starts on the same target and
 * property. The link helpers rely on LinkMovementMethod so that spans receive touches, and
 * setHtmlLink builds its text first and then passes it through replaceUrlSpans.
 */
package app.di

import android.animation.Animator
import android.animation.ObjectAnimator
import android.graphics.Color
import android.graphics.Typeface
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.StyleSpan
import android.text.style.URLSpan
import android.util.Log
import android.view.View
import android.view.animation.LinearInterpolator
import android.widget.TextView

import androidx.core.view.AccessibilityDelegateCompat
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityNodeInfoCompat
import androidx.fragment.app.Fragment

import com.garmin.android.apps.variamobile.R

import androidx.navigation.NavDirections

import androidx.navigation.fragment.NavHostFragment

/**
 * Fades from fully visible to invisible and back in an endless loop, each pass taking duration
 * milliseconds, until it is cancelled.
 */
fun View.createLoopingAlphaAnimator(duration: Long) = ObjectAnimator.ofFloat(this, "alpha", 1.0f, 0.0f).apply {
    this.duration = duration
    repeatCount = ObjectAnimator.INFINITE
    repeatMode = ObjectAnimator.REVERSE
    interpolator = LinearInterpolator()
    this. setAutoCancel(true)

        this.addListener(object: Animator.AnimatorListener {
            override fun onAnimationStart(animator: Animator) {
            }
            override fun onAnimationEnd(animator: Animator) {
            }
                override fun onAnimationRepeat(animator: Animator) {
            }
                override fun onAnimationCancel(animator: Animator) {
                // A cancel restores full opacity, and the second listener then skips its end
                // handling.
                this@createLoopingAlphaAnimator.setAlpha(1f)
            }
        })

        // On a normal end the view is left invisible. With infinite repeats this only runs if the
        // repeat count is changed; cancelling also fires end, which is skipped here after a cancel.
        this.addListener(object: Animator.AnimatorListener {
            private var cancelled = false
            override fun onAnimationStart(animator: Animator) {
                // The flag is reset here so that a restarted animator can again set alpha to 0 on
                // a normal end.
                cancelled = false
            }
            override fun onAnimationEnd(animator: Animator) {
                   if (!cancelled) this@createLoopingAlphaAnimator.setAlpha(0f)
            }
            override fun onAnimationRepeat(animator: Animator) {
            }
            override fun onAnimationCancel(animator: Animator) {
                cancelled = true
            }
        })

}

/**
 * With a single value the animation runs from the current translationY to translateAmount once,
 * without reversing or repeating.
 */
fun View.createTranslationYAnimator(duration: Long, translateAmount: Float) = ObjectAnimator.ofFloat(this, "translationY", translateAmount). apply {
    this.duration = duration
    interpolator = LinearInterpolator()
    this.setAutoCancel(true)

}

fun Fragment.navigateSafely(directions: NavDirections) {
    // The lookup sits outside the try, so a fragment with no NavController still throws.
    val navigationController = NavHostFragment.findNavController(this)

    try {
        navigationController.navigate(directions)
    } catch (exception: Exception) {
        val destination = navigationController.currentDestination

        Log.d("navigation", "exception: $exception from $destination to $directions")
    }
}

fun TextView.replaceUrlSpans() {
    // The span works on a copy of the text, so it has to be assigned back at the end.
    val span = SpannableString(this.text)
    span.getSpans(0, span.length, URLSpan::class.java)?.forEach { urlSpan ->
        val start = span.getSpanStart(urlSpan)
        val end = span.getSpanEnd(urlSpan)
        span.removeSpan(urlSpan)
        // The new span keeps the same range and URL, and only the span type changes.
        span.setSpan(NoUnderlineUrlSpan(urlSpan.url), start, end, 0)
    }
    this.text = span
}

fun TextView.setBoldClickableText(fullText: String, startIndex: Int, endIndex: Int, onClick: (() -> Unit)? = null) {
    // The indices must satisfy 0 <= startIndex <= endIndex <= fullText.length, or setSpan throws.
    // For example, "Read terms" with 5 and 10 bolds "terms".
    val span = SpannableString(fullText)
    span.setSpan(StyleSpan(Typeface.BOLD), startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)

    if (onClick != null) {
        span.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                onClick()
            }

            override fun updateDrawState(textPaint: TextPaint) {
                textPaint.isUnderlineText = true
            }
        }, startIndex, endIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        // LinkMovementMethod routes touches to the ClickableSpan, and the transparent highlight
        // hides the press colour. Without onClick the text is only made bold.
        this.movementMethod = LinkMovementMethod.getInstance()
        this.highlightColor = Color.TRANSPARENT
    }

    this.text = span
}

fun View.setSelectableForAccessibility(selectable: Boolean) {
    // This delegate replaces any delegate already set on the view.
    ViewCompat.setAccessibilityDelegate(this,
        object : AccessibilityDelegateCompat() {
            override fun onInitializeAccessibilityNodeInfo(host: View, info: AccessibilityNodeInfoCompat) {
                super.onInitializeAccessibilityNodeInfo(host, info)
                // When selectable is false, a click action labelled with R.string.acc_select is
                // added. When it is true, the click action is removed and the node is marked not
                // clickable.
                val action = if (!selectable) {
                    AccessibilityNodeInfoCompat.AccessibilityActionCompat(
                        AccessibilityNodeInfoCompat.ACTION_CLICK,
                        context.getString(R.string.acc_select)
                    )
                } else {
                    null
                }

                action?.let {
                    info.addAction(it)
                } ?: run {
                    info.removeAction(AccessibilityNodeInfoCompat.AccessibilityActionCompat.ACTION_CLICK)
                    info.setClickable(false)
                }
            }
        })
}

fun TextView.setHtmlLink(linkText: String, link: String) {
    text = Html.fromHtml("<a href='$link'>$linkText</a>", Html.FROM_HTML_MODE_COMPACT)
    // This has to run after the text is set, because it reads the current text.
    this.replaceUrlSpans()
    this.movementMethod = LinkMovementMethod.getInstance()
}
