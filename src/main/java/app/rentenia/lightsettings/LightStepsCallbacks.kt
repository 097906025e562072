package app.rentenia.lightsettings

/**
 * Told by the rename sheet of a custom flash pattern when the pattern got a new name (or the
 * rename was undone).
 */
interface LightStepsCallbacks {
    /**
     * Gets the name the pattern now carries, whether it is new or restored by the undo.
     */
    fun onRename(newName: String)
}
