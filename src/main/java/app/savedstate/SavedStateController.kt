/*
 * Drives a SavedStateRegistry for an owner through attach, restore and save. Attaching must happen
 * while the owner's lifecycle is still INITIALIZED. Restoring attaches first if needed and must
 * come before STARTED. Saving writes the registry into the given bundle.
 */
package app.savedstate

import android.os.Bundle
import androidx.lifecycle.Lifecycle
import androidx.savedstate.Recreator
import androidx.savedstate.SavedStateRegistry

class SavedStateController private constructor(private val owner: SavedStateOwner) {
    private val savedStateRegistry = SavedStateRegistry()

    /**
     * Set once attaching succeeds, so performRestore attaches only when performAttach was not
     * already called.
     */
    private var restored = false

    fun getSavedStateRegistry(): SavedStateRegistry {
        return savedStateRegistry
    }

    fun performAttach() {
        val lifecycle = owner.getLifecycle()
        check(lifecycle.getCurrentState() == Lifecycle.State.INITIALIZED) { "Restarter must be created only during owner's initialization stage" }
        lifecycle.addObserver(Recreator(owner))
        savedStateRegistry.performAttach(lifecycle)
        restored = true
    }

    fun performRestore(savedState: Bundle?) {
        if (!restored) {
            performAttach()
        }
        val lifecycle = owner.getLifecycle()
        // For example, INITIALIZED or CREATED passes this check, while STARTED or RESUMED throws.
        check(!lifecycle.getCurrentState().isAtLeast(Lifecycle.State.STARTED)) { "performRestore cannot be called when owner is " + lifecycle.getCurrentState() }
        savedStateRegistry.performRestore(savedState)
    }

    fun performSave(outBundle: Bundle) {
        savedStateRegistry.performSave(outBundle)
    }

    companion object {
        @JvmStatic
        fun create(owner: SavedStateOwner): SavedStateController {
            return SavedStateController(owner)
        }
    }
}
