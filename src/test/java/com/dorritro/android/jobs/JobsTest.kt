package com.dorritro.android.jobs

import com.dorritro.android.AppStart
import java.util.Collections
import org.junit.After
import org.junit.BeforeClass

/** The job tests' base: the stand-in server runs, and the app's settings point at it, before a class's first app starts. */
abstract class JobsTest {
    /** Ends each test that [watch]ed: an exception that a background thread left uncaught during it fails it here. */
    @After
    fun uncaught() {
        if (!watching) return
        watching = false
        Thread.setDefaultUncaughtExceptionHandler(before)
        val caught = synchronized(uncaught) { uncaught.toList().also { uncaught.clear() } }
        if (caught.isNotEmpty()) throw AssertionError("uncaught on a background thread: ${caught.first()}", caught.first()).apply { caught.drop(1).forEach(::addSuppressed) }
    }

    companion object {
        private val uncaught = Collections.synchronizedList(ArrayList<Throwable>())
        private var watching = false
        /** The handler that the watch replaced. */
        private var before: Thread.UncaughtExceptionHandler? = null

        @JvmStatic @BeforeClass
        fun serve() {
            AppStart.server
        }

        /** From now to the test's end, an exception uncaught on another thread than the test's (the app's background work) is kept, and fails the test at its end. */
        fun watch() {
            val test = Thread.currentThread()
            uncaught.clear()
            if (!watching) before = Thread.getDefaultUncaughtExceptionHandler()
            watching = true
            Thread.setDefaultUncaughtExceptionHandler { t, e -> e.printStackTrace(System.out); if (t !== test) uncaught.add(e) }
        }
    }
}
