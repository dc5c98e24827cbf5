/*
 * Collects navigation settings through a DSL and turns them into NavOptions via an internal
 * NavOptions.Builder. Animation values go into that builder as soon as anim runs, while the
 * single-top, restore and pop-up-to values are held here and copied in only when build is called.
 */
package navigation

public class NavOptionsBuilder {
    private val builder = NavOptions.Builder()
    private var launchSingleTop = false
    private var restoreState = false

    private var popUpToId: Int = -1
    private var popUpToRoute: String? = null
    private var inclusive = false
    private var saveState = false

    /**
     * Add Animation Options
     */
    public fun anim(animBuilder: AnimBuilder.() -> Unit) {
        AnimBuilder()
            .apply(animBuilder).let {
                builder.setEnterAnim(it.enterAnim)
                    .setExitAnim(it.exitAnim)
                    .setPopEnterAnim(it.popEnterAnim)
                    .setPopExitAnim(it.popExitAnim)
            }
    }

    /**
     * @see [NavOptions.Builder.setLaunchSingleTop]
     */
    fun setLaunchSingleTop(launchSingleTop: Boolean) {
        this.launchSingleTop = launchSingleTop
    }

    /**
     * @see [NavOptions.Builder.popUpToId]
     */
    public fun setPopUpToId(popUpToId: Int) {
        this.popUpToId = popUpToId
        this.inclusive = false
    }

    /**
     * Order matters: setPopUpToId resets inclusive to false before the block runs, so the flags
     * read from the configured HomeButton are what build passes on.
     */
    public fun popUpTo(popUpToId: Int, popUpToBuilder: HomeButton.() -> Unit) {
        setPopUpToId(popUpToId)
        setPopUpToRoute(null)
        HomeButton()
            .apply(popUpToBuilder)
            .let { popUpToOptions ->
                inclusive = popUpToOptions.isInclusive
                saveState = popUpToOptions.isSaveState
            }
    }

    /**
     * @throws IllegalArgumentException if [route] is blank
     */
    private fun setPopUpToRoute(route: String?) {
        // A null route leaves all state unchanged; a blank one throws before anything is assigned.
        route?.let {
            require(it.isNotBlank()) { "Cannot pop up to an empty route" }

            popUpToRoute = it
            inclusive = false
        }
    }

    @PublishedApi
    internal fun build(): NavOptions {
        builder.setLaunchSingleTop(launchSingleTop)
        builder.setRestoreState(restoreState)
        val popUpToRoute = popUpToRoute
        // A stored route wins over the id; otherwise popUpToId, -1 unless set, goes to the builder
        // with the same inclusive and saveState flags.
        if (popUpToRoute != null) {
            builder.popUpToRoute(popUpToRoute, inclusive, saveState)
        } else {
            builder.popUpToId(popUpToId, inclusive, saveState)
        }
        return builder.build()
    }
}
