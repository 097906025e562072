/*
 * The three ratings a user can give, passed between feedback screens as navigation arguments.
 */
package com.garmin.android.apps.variamobile.presentation.feedback

enum class UserExperienceOption {
    GREAT,
    FAIR,
    POOR
}
