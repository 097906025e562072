package app.styles

import com.garmin.android.apps.variamobile.R

/**
 * Attribute arrays that custom views read by index; each array is in ascending id order, as
 * obtainStyledAttributes needs, and its indices are the ones the view reads.
 */
object StyleableIds {
    /**
     * Adding an entry shifts the index of every entry after it, and the views reading them must
     * change too; e.g. titleText, now at 14, moves to 15.
     */
    @JvmField
    val OptionView = intArrayOf(
        R.attr.editInputType,
        R.attr.optionDescription,
        R.attr.optionEndImage,
        R.attr.optionIcon,
        R.attr.optionInputHint,
        R.attr.optionInputText,
        R.attr.optionLabelFootnote,
        R.attr.optionLabelHeader,
        R.attr.optionLabelTrailing,
        R.attr.showBottomDivider,
        R.attr.showEditText,
        R.attr.showLoading,
        R.attr.showToggle,
        R.attr.showTopDivider,
        R.attr.titleText,
    )
}
