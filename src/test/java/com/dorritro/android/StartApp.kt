package com.dorritro.android

import java.io.File
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode

/**
 * The README's start command (not part of the normal test run, which takes only *Test classes):
 *
 *     mvn -B -q test -Dtest=StartApp -Dsurefire.failIfNoSpecifiedTests=false
 *
 * starts the stand-in server and the app, lets it run for -Ddorritro.start.seconds (8 by default)
 * and leaves app/target/start.png and app/target/start-views.txt.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class StartApp {
    companion object {
        @JvmStatic @BeforeClass
        fun serve() {
            println("Stand-in server: " + AppStart.server.properties())
        }
    }

    @Test
    fun start() {
        val activity = AppStart.launch().get()
        AppStart.runUntil(System.getProperty("dorritro.start.seconds", "8").toLong() * 1000)
        AppStart.record(activity, File("target/start.png"), File("target/start-views.txt"))
        println("Wrote " + File("target/start.png").absolutePath + " and start-views.txt")
    }
}
