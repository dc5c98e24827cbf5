/*
 * Runs the block on a fresh NavOptionsBuilder and returns its built NavOptions.
 */
package navigation

public fun navOptions(optionsBuilder: NavOptionsBuilder.() -> Unit): NavOptions =
    NavOptionsBuilder().apply(optionsBuilder).build()
