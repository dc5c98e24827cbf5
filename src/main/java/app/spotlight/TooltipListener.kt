package app.spotlight

/**
 * Told when its spotlight is shown and when the sequence moves past it.
 */
interface TooltipListener {
    fun onStart()

    fun onEnd()
}
