package app.rentenia.lightsettings

/**
 * Told by the light mode view model when the edit-rotation screen should confirm a change.
 */
interface LightModeCallback {
    /** A deleted custom mode was used in a rotation, which fell back to its default mode. */
    fun showModeRestoredSnackbar()

    /** A light option (custom mode) was deleted. */
    fun showLightOptionDeletedSnackbar()
}
