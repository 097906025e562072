/*
 * Bundles the optional drawables, sizes, padding, tint and content description for a view, and
 * each side can be given as a resource id or as a Drawable.
 */
package app.veldato

import android.graphics.drawable.Drawable

/**
 * The drawable and RTL fields are var and can be changed after construction, while the others are
 * val and change only through copy().
 */
data class VeldaToViewParams constructor(
    var drawableStartRes: Int? = null,
    var drawableEndRes: Int? = null,
    var drawableBottomRes: Int? = null,
    var drawableTopRes: Int? = null,
    var drawableStart: Drawable? = null,
    var drawableEnd: Drawable? = null,
    var drawableBottom: Drawable? = null,
    var drawableTop: Drawable? = null,
    var isRtlLayout: Boolean = false,
    val contentDescription: CharSequence = "",
    val compoundDrawablePadding: Int? = null,
    val iconWidth: Int? = null,
    val iconHeight: Int? = null,
    val compoundDrawablePaddingRes: Int? = null,
    val tintColor: Int? = null,
    val widthRes: Int? = null,
    val heightRes: Int? = null,
    val squareSizeRes: Int? = null,
)
