/*
 * Holds fixed navigation choices: single-top launch, state restore and save, a pop-up target and
 * four animation ids. NavigationOptionsBuilder collects these through chained setters, and its
 * build picks a constructor. A route goes through the secondary constructor, which derives the
 * pop-up id from it and keeps the route. An id goes straight to the primary constructor. Equality
 * and hashing cover every field, including the route.
 */
package app.navigation

import androidx.navigation.NavDestination
import java.util.Objects

class NavigationOptions(isLaunchSingleTop: Boolean, isRestoreState: Boolean, popUpToId: Int, isPopUpToInclusive: Boolean, isSaveState: Boolean, enterAnim: Int, exitAnim: Int, popEnterAnim: Int, popExitAnim: Int) {
    private val isLaunchSingleTop: Boolean
    private val isRestoreState: Boolean
    private val isSaveState: Boolean
    private val popUpToId: Int
    /**
     * The only mutable field; it stays null on the id path and is read only by equals and
     * hashCode.
     */
    private var popUpToRoute: String? = null
    private val isPopUpToInclusive: Boolean
    private val enterAnim: Int
    private val exitAnim: Int
    private val popEnterAnim: Int
    private val popExitAnim: Int

    /**
     * Builds the options from a route. The pop-up id becomes the hash code of whatever
     * NavDestination.createRoute returns, and the raw route string is kept alongside it.
     */
    constructor(
        isLaunchSingleTop: Boolean,
        isRestoreState: Boolean,
        popUpToRoute: String?,
        isPopUpToInclusive: Boolean,
        isSaveState: Boolean,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int
    ) : this(
        isLaunchSingleTop,
        isRestoreState,
        NavDestination.createRoute(popUpToRoute).hashCode(),
        isPopUpToInclusive,
        isSaveState,
        enterAnim,
        exitAnim,
        popEnterAnim,
        popExitAnim
    ) {
        // Assigned after delegation, because the primary constructor first runs this field's null
        // initializer; the value set here is what remains.
        this.popUpToRoute = popUpToRoute
    }

    fun isLaunchSingleTop(): Boolean {
        return isLaunchSingleTop
    }

    fun isRestoreState(): Boolean {
        return isRestoreState
    }

    fun getPopUpToId(): Int {
        return popUpToId
    }

    fun isPopUpToInclusive(): Boolean {
        return isPopUpToInclusive
    }

    fun isSaveState(): Boolean {
        return isSaveState
    }

    fun getEnterAnim(): Int {
        return enterAnim
    }

    fun getExitAnim(): Int {
        return exitAnim
    }

    fun getPopEnterAnim(): Int {
        return popEnterAnim
    }

    fun getPopExitAnim(): Int {
        return popExitAnim
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Needs the same runtime class, then compares all ten fields. Options built from a route
        // and options built from an id never match, even when the ids agree, because only the
        // first keeps popUpToRoute.
        if (other == null || javaClass != other.javaClass) return false
        val options = javaClass.cast(other) as NavigationOptions?
        return isLaunchSingleTop == options!!.isLaunchSingleTop &&
                isRestoreState == options!!.isRestoreState &&
                popUpToId == options!!.popUpToId &&
                Objects.equals(popUpToRoute, options!!.popUpToRoute) &&
                isPopUpToInclusive == options!!.isPopUpToInclusive &&
                isSaveState == options!!.isSaveState &&
                enterAnim == options!!.enterAnim &&
                exitAnim == options!!.exitAnim &&
                popEnterAnim == options!!.popEnterAnim &&
                popExitAnim == options!!.popExitAnim
    }

    override fun hashCode(): Int {
        // Booleans enter as 1 or 0 and ints as their values; with isLaunchSingleTop true and
        // isRestoreState false, the result after two steps is 31 * 1 + 0 = 31.
        var result = if (isLaunchSingleTop) 1 else 0
        result = 31 * result + if (isRestoreState) 1 else 0
        result = 31 * result + popUpToId
        result = 31 * result + if (popUpToRoute != null) popUpToRoute.hashCode() else 0
        result = 31 * result + if (isPopUpToInclusive) 1 else 0
        result = 31 * result + if (isSaveState) 1 else 0
        result = 31 * result + enterAnim
        result = 31 * result + exitAnim
        result = 31 * result + popEnterAnim
        result = 31 * result + popExitAnim
        return result
    }

    class NavigationOptionsBuilder {
        private var launchSingleTop = false
        private var restoreState = false
        /**
         * -1 is the default for the pop-up id and all four animation ids, and build passes it on
         * unchanged unless a setter replaces it.
         */
        private var popUpToId = -1
        private var popUpToRoute: String? = null
        private var popUpToInclusive = false
        private var saveState = false
        private var enterAnim = -1
        private var exitAnim = -1
        private var popEnterAnim = -1
        private var popExitAnim = -1

        fun setLaunchSingleTop(launchSingleTop: Boolean): NavigationOptionsBuilder {
            this.launchSingleTop = launchSingleTop
            return this
        }

        fun setRestoreState(restoreState: Boolean): NavigationOptionsBuilder {
            this.restoreState = restoreState
            return this
        }

        fun popUpTo(popUpToId: Int, popUpToInclusive: Boolean, saveState: Boolean = false): NavigationOptionsBuilder {
            this.popUpToId = popUpToId
            // Choosing an id clears any earlier route, so the last popUpTo call decides the
            // target.
            popUpToRoute = null
            this.popUpToInclusive = popUpToInclusive
            this.saveState = saveState
            return this
        }

        fun popUpTo(popUpToRoute: String?, popUpToInclusive: Boolean, saveState: Boolean): NavigationOptionsBuilder {
            this.popUpToRoute = popUpToRoute
            // Resets the id so the route replaces any earlier id target; the real id is derived
            // from the route later.
            this.popUpToId = -1
            this.popUpToInclusive = popUpToInclusive
            this.saveState = saveState
            return this
        }

        fun setEnterAnim(enterAnim: Int): NavigationOptionsBuilder {
            this.enterAnim = enterAnim
            return this
        }

        fun setExitAnim(exitAnim: Int): NavigationOptionsBuilder {
            this.exitAnim = exitAnim
            return this
        }

        fun setPopEnterAnim(popEnterAnim: Int): NavigationOptionsBuilder {
            this.popEnterAnim = popEnterAnim
            return this
        }

        fun setPopExitAnim(popExitAnim: Int): NavigationOptionsBuilder {
            this.popExitAnim = popExitAnim
            return this
        }

        fun build(): NavigationOptions {
            // A non-null route selects the route constructor, so its derived id replaces the
            // builder's -1; otherwise the stored id, possibly -1, is passed through.
            return if (popUpToRoute != null) {
                NavigationOptions(
                    launchSingleTop, restoreState, popUpToRoute!!,
                    popUpToInclusive, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim)
            } else NavigationOptions(
                launchSingleTop, restoreState, popUpToId,
                popUpToInclusive, saveState, enterAnim, exitAnim, popEnterAnim, popExitAnim)
        }
    }

    /**
     * Runs inside the primary constructor, so it also finishes before the body of the route-based
     * constructor.
     */
    init {
        this.isLaunchSingleTop = isLaunchSingleTop
        this.isRestoreState = isRestoreState
        this.popUpToId = popUpToId
        this.isPopUpToInclusive = isPopUpToInclusive
        this.isSaveState = isSaveState
        this.enterAnim = enterAnim
        this.exitAnim = exitAnim
        this.popEnterAnim = popEnterAnim
        this.popExitAnim = popExitAnim
    }
}
