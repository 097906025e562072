/*
 * Stores the owner as this view's tag under the saved-state owner id; null clears it.
 */
package app.savedstate

import android.view.View
import androidx.savedstate.R
import androidx.savedstate.SavedStateRegistryOwner as SavedStateOwner

fun View.set(owner: SavedStateOwner?) {
    setTag(R.id.view_tree_saved_state_registry_owner, owner)
}
