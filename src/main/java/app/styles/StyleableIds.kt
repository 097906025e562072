package app.styles

import com.garmin.android.apps.variamobile.R

/** The attribute tables the app's custom views read their XML attributes with. */
object StyleableIds {
    @JvmField
    val OptionView: IntArray = R.styleable.OptionView
}
