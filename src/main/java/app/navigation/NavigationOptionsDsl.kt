/*
 * Gathers navigation choices in lambda style and turns them into NavigationOptions through one
 * internal builder. Launch and pop-up settings wait in this class's own fields until build copies
 * them into the builder. anim writes to the builder at once.
 */
package app.navigation

import androidx.navigation.AnimBuilder
import androidx.navigation.PopUpToBuilder

class NavigationOptionsDsl {
    private val builder: NavigationOptions.NavigationOptionsBuilder
    private var launchSingleTop = false
    private var restoreState = false
    private var popUpToId = -1
    private var popUpToRoute: String? = null
    private var popUpToInclusive = false
    private var saveState = false
    fun setLaunchSingleTop(launchSingleTop: Boolean) {
        this.launchSingleTop = launchSingleTop
    }

    fun setPopUpToId(popUpToId: Int) {
        this.popUpToId = popUpToId
        popUpToInclusive = false
    }

    private fun setPopUpToRoute(popUpToRoute: String?) {
        if (popUpToRoute != null) {
            // A blank route makes require throw IllegalArgumentException; null leaves the stored
            // route unchanged.
            require(!popUpToRoute.isBlank()) { "Cannot pop up to an empty route" }
            this.popUpToRoute = popUpToRoute
            popUpToInclusive = false
        }
    }
    /**
     * Pops up to the destination with [popUpToId] before navigating.
     *
     * [popUpToBuilder] sets whether that destination is popped as well and
     * whether the state of the popped destinations is saved.
     */
    fun popUpTo(popUpToId: Int, popUpToBuilder: (PopUpToBuilder) -> Unit) {
        setPopUpToId(popUpToId)
        setPopUpToRoute(null)
        val popUpToOptions = PopUpToBuilder()
        popUpToBuilder(popUpToOptions)
        // Read after the lambda has run, so its inclusive and saveState choices replace the false
        // that setPopUpToId set.
        popUpToInclusive = popUpToOptions.inclusive
        saveState = popUpToOptions.saveState
    }

    fun anim(animBuilder: (AnimBuilder) -> Unit) {
        val animValues = AnimBuilder()
        animBuilder(animValues)
        // A later anim call replaces all four ids in the shared builder.
        builder
            .setEnterAnim(animValues.enter)
            .setExitAnim(animValues.exit)
            .setPopEnterAnim(animValues.popEnter)
            .setPopExitAnim(animValues.popExit)
    }

    fun build(): NavigationOptions {
        builder.setLaunchSingleTop(launchSingleTop)
        builder.setRestoreState(restoreState)
        // A stored route takes precedence over the id, which defaults to -1.
        if (popUpToRoute != null) {
            builder.popUpTo(popUpToRoute!!, popUpToInclusive, saveState)
        } else {
            builder.popUpTo(popUpToId, popUpToInclusive, saveState)
        }
        return builder.build()
    }

    init {
        // Created once per instance and reused, so repeated build calls start from the values
        // already collected.
        builder = NavigationOptions.NavigationOptionsBuilder()
    }
}
