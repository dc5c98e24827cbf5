package com.dorritro.android.jobs

import com.dorritro.android.AppStart
import org.junit.BeforeClass

/** The job tests' base: the stand-in server runs, and the app's settings point at it, before a class's first app starts. */
abstract class JobsTest {
    companion object {
        @JvmStatic @BeforeClass
        fun serve() {
            AppStart.server
        }
    }
}
