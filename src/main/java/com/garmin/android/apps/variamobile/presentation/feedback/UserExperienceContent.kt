/*
 * Maps each user experience rating to the icon, description text, redirect label and redirect
 * target shown for it. The companion factory forOption is the only builder of these values here.
 * Its when is exhaustive over GREAT, FAIR and POOR, so any new option needs its own branch before
 * this compiles.
 */
package com.garmin.android.apps.variamobile.presentation.feedback

import androidx.annotation.StringRes
import com.garmin.android.apps.variamobile.R

data class UserExperienceContent(
    val iconRes: Int,
    @StringRes val descriptionMessage: Int,
    @StringRes val redirectLabel: Int,
    val redirectDestination: RedirectDestination

) {
    companion object {
        /**
         * Picks all four fields from the option alone. The same option always yields an equal
         * instance, since this is a data class with value equality.
         */
        fun forOption(userExperienceOption: UserExperienceOption): UserExperienceContent =
            when (userExperienceOption) {
                UserExperienceOption.GREAT -> UserExperienceContent(
                    iconRes = R.drawable.ic_face_happy,
                    descriptionMessage = R.string.great_experience_description,
                    redirectLabel = R.string.lbl_rate_app,
                    redirectDestination = RedirectDestination.RateApp
                )
                // FAIR and POOR share the support center label and destination. They differ only
                // in icon and description, so only GREAT leads to rating the app.
                UserExperienceOption.FAIR -> UserExperienceContent(
                    iconRes = R.drawable.ic_face_indifferent,
                    descriptionMessage = R.string.ok_experience_description,
                    redirectLabel = R.string.feedback_visit_support_center,
                    redirectDestination = RedirectDestination.SupportCenter
                )
                UserExperienceOption.POOR -> UserExperienceContent(
                    iconRes = R.drawable.ic_face_sad,
                    descriptionMessage = R.string.poor_experience_description,
                    redirectLabel = R.string.feedback_visit_support_center,
                    redirectDestination = RedirectDestination.SupportCenter
                )
            }

    }

    /**
     * A sealed hierarchy of singleton objects, so code acting on the destination can use an
     * exhaustive when without an else branch.
     */
    sealed class RedirectDestination {
        object RateApp: RedirectDestination()
        object SupportCenter: RedirectDestination()
    }
}
