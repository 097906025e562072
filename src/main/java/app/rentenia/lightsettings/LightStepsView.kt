package app.rentenia.lightsettings

/**
 * What the custom flash screen shows when its step list changes; the steps view model calls it.
 */
interface LightStepsView {
    /** A step was added; [position] is its 1-based number. */
    fun onItemAdded(position: Int)

    /** A move was refused; the row goes back from [newPosition] to [oldPosition]. */
    fun onMove(newPosition: Int, oldPosition: Int)

    /**
     * A step was removed; unlike onItemAdded, this carries no position.
     */
    fun onDeleted()

    /** The order changed while reordering; the user may undo it. */
    fun onReorder()

    /** Every step has the same brightness: ask before saving a pattern that does not flash. */
    fun onSave()

    /**
     * The pattern has been saved.
     */
    fun onSaved()
}
