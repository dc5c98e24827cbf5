/*
 * Holds immutable navigation options (single-top and restore flags, a pop-up-to target with its
 * inclusive and save-state flags, and four animation values) plus a Builder that assembles them.
 * The target is always stored as an id; when it is given as a route, the id is derived from the
 * route's hash and the route string is kept too. equals and hashCode cover every field, including
 * the kept route, in the same order. Builder setters chain by returning the builder, and its two
 * pop-up-to setters each clear the other target, so the last one called decides.
 */
package navigation

import androidx.navigation.NavDestination

/**
 * The internal constructor takes the id directly and leaves popUpToRoute null; outside the module,
 * instances come from the route constructor or the Builder.
 */
public class NavOptions internal constructor(

    public val isLaunchSingleTop: Boolean,
    public val isRestoreState: Boolean,

    public val popUpToId: Int,

    public val isInclusive: Boolean,
    public val isSaveState: Boolean,

    public val enterAnim: Int,

    public val exitAnim: Int,

    public val popEnterAnim: Int,

    public val popExitAnim: Int
) {

    /**
     * Example: a Builder given popUpToRoute("home", ...) reaches here, so popUpToId becomes
     * NavDestination.createRoute("home").hashCode() and "home" is kept for equals and hashCode.
     */
    public constructor(
        launchSingleTop: Boolean,
        restoreState: Boolean,
        popUpToRoute: String,
        inclusive: Boolean,
        saveState: Boolean,
        enterAnim: Int,
        exitAnim: Int,
        popEnterAnim: Int,
        popExitAnim: Int,
    ) : this(
        launchSingleTop,
        restoreState,
        // The id of a route destination is the hash of its created route
        NavDestination.createRoute(popUpToRoute).hashCode(),
        inclusive,
        saveState,
        enterAnim,
        exitAnim,
        popEnterAnim,
        popExitAnim
    ) {
        // A secondary constructor body runs after the primary constructor and all property
        // initializers, so the null initializer below cannot overwrite this assignment.
        this.popUpToRoute = popUpToRoute
    }

    /**
     * Assigned only in the route constructor; it stays null for id-based instances, which lets
     * equals tell a route-based instance from an id-based one with the same id.
     */
    private var popUpToRoute: String? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // A null argument or one of another class is unequal, so the cast below cannot fail.
        if (other == null || this::class != other::class) return false

        other as NavOptions

        if (isLaunchSingleTop != other.isLaunchSingleTop) return false
        if (isRestoreState != other.isRestoreState) return false
        if (popUpToId != other.popUpToId) return false
        if (popUpToRoute != other.popUpToRoute) return false
        if (isInclusive != other.isInclusive) return false
        if (isSaveState != other.isSaveState) return false
        if (enterAnim != other.enterAnim) return false
        if (exitAnim != other.exitAnim) return false
        if (popEnterAnim != other.popEnterAnim) return false
        if (popExitAnim != other.popExitAnim) return false

        return true
    }

    /**
     * Folds the fields in equals' order with multiplier 31, booleans as 1 or 0 and a null route as
     * 0, so equal objects hash alike; Int overflow wraps. Example: single-top true and restore
     * false give 1, then 31*1+0 = 31 before the id is folded in.
     */
    override fun hashCode(): Int {
        var result = if (isLaunchSingleTop) 1 else 0
        result = 31 * result + (if (isRestoreState) 1 else 0)
        result = 31 * result + popUpToId
        result = 31 * result + (popUpToRoute?.hashCode() ?: 0)
        result = 31 * result + (if (isInclusive) 1 else 0)
        result = 31 * result + (if (isSaveState) 1 else 0)
        result = 31 * result + enterAnim
        result = 31 * result + exitAnim
        result = 31 * result + popEnterAnim
        result = 31 * result + popExitAnim
        return result
    }

    /**
     * Mutable and reusable: each build reads the current values, and the built NavOptions holds
     * only vals, so later setter calls don't change options already built.
     */
    public class Builder {

        private var launchSingleTop = false
        private var restoreState = false

        /**
         * -1 is the default for the id and all four animation values when no setter is called.
         */
        private var popUpToId: Int = -1
        private var popUpToRoute: String? = null

        private var inclusive = false
        private var saveState = false

        private var enterAnim: Int = -1

        private var exitAnim: Int = -1

        private var popEnterAnim: Int = -1

        private var popExitAnim: Int = -1

        public fun build(): NavOptions {
            // Local copy lets the compiler smart-cast the mutable property to non-null inside the
            // branch.
            val popUpToRoute = popUpToRoute
            // A route takes precedence: the route constructor derives the id from it; otherwise
            // the stored id, -1 by default, is used as given.
            return if (popUpToRoute != null) {
                NavOptions(
                    launchSingleTop,
                    restoreState,
                    popUpToRoute,
                    inclusive,
                    saveState,
                    enterAnim,
                    exitAnim,
                    popEnterAnim,
                    popExitAnim
                )
            } else {
                NavOptions(
                    launchSingleTop,
                    restoreState,
                    popUpToId,
                    inclusive,
                    saveState,
                    enterAnim,
                    exitAnim,
                    popEnterAnim,
                    popExitAnim
                )
            }
        }

        public fun setEnterAnim(enterAnim: Int): Builder {
            this.enterAnim = enterAnim
            return this
        }

        public fun setExitAnim(exitAnim: Int): Builder {
            this.exitAnim = exitAnim
            return this
        }

        public fun setPopEnterAnim(popEnterAnim: Int): Builder {
            this.popEnterAnim = popEnterAnim
            return this
        }

        public fun setPopExitAnim(popExitAnim: Int): Builder {
            this.popExitAnim = popExitAnim
            return this
        }

        public fun setLaunchSingleTop(launchSingleTop: Boolean): Builder {
            this.launchSingleTop = launchSingleTop
            return this
        }

        public fun setRestoreState(restoreState: Boolean): Builder {
            this.restoreState = restoreState
            return this
        }

        /**
         * Clears any earlier route so build takes the id branch; saveState defaults to false.
         */
        public fun popUpToId(popUpToId: Int, inclusive: Boolean, saveState: Boolean = false): Builder {
            this.popUpToId = popUpToId
            this.popUpToRoute = null
            this.inclusive = inclusive
            this.saveState = saveState
            return this
        }

        /**
         * Resets the id to -1; build ignores it here because a non-null route goes through the
         * route constructor, which computes the id itself.
         */
        public fun popUpToRoute(popUpToRoute: String, inclusive: Boolean, saveState: Boolean): Builder {
            this.popUpToRoute = popUpToRoute
            this.popUpToId = -1
            this.inclusive = inclusive
            this.saveState = saveState
            return this
        }
    }
}
