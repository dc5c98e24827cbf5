/*
 * Inflates each navigation graph in res/xml and checks every fragment or dialog destination and
 * every action in it. A destination must name a class that loads or that the sources declare or
 * import, and an action must lead to an id inside the same graph. A second test follows generated
 * Directions through the main graph and compares the argument keys they pass with the keys the
 * target declares. The source scan reads a path relative to the working directory, so it expects
 * the tests to run from the module folder.
 */
package com.dorritro.android

import androidx.collection.SparseArrayCompat
import androidx.fragment.app.FragmentActivity
import androidx.navigation.ActivityNavigator
import androidx.navigation.NavAction
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavGraphNavigator
import androidx.navigation.NavInflater
import androidx.navigation.NavigatorProvider
import androidx.navigation.fragment.DialogFragmentNavigator
import androidx.navigation.fragment.FragmentNavigator
import com.dorritro.android.ui.referral.ReferralFragmentDirections
import com.dorritro.android.ui.security.verification.SecurityVerificationDirections
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

/** The navigation graphs in res/xml (aapt v1 reads no navigation folder): they inflate, and the actions that the code takes lead somewhere. */
@RunWith(RobolectricTestRunner::class)
class NavigationGraphsTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * NavInflater asks the provider for a navigator by each XML node's name, so every node type
     * the graphs use needs a navigator added here or inflation fails.
     */
    private val inflater: NavInflater by lazy {
        // The activity is only built, not created; its fragment manager is all the navigators
        // need, because this test never navigates.
        val fragments = Robolectric.buildActivity(FragmentActivity::class.java).get().supportFragmentManager
        val provider = NavigatorProvider()
        provider.addNavigator(NavGraphNavigator(provider))
        provider.addNavigator(FragmentNavigator(context, fragments, 0))
        provider.addNavigator(DialogFragmentNavigator(context, fragments))
        provider.addNavigator(ActivityNavigator(context))
        NavInflater(context, provider)
    }

    /** Classes that the sources declare or import: a destination may name one that is not in the build yet. */
    private val projectClasses: Set<String> by lazy {
        // If this relative path does not exist, the walk finds nothing and only classes that load
        // at runtime pass.
        File("../src/main/java").walk().filter { it.extension in setOf("kt", "java") }.flatMap { file ->
            val text = file.readText()
            val pkg = Regex("""^package ([\w.]+)""", RegexOption.MULTILINE).find(text)?.groupValues?.get(1)
            // The regex also matches words in comments and strings, so the set is a loose superset
            // of the declared classes; a file without a package line gives names starting with
            // "null.".
            Regex("""(?:class|object) (\w+)""").findAll(text).map { "$pkg.${it.groupValues[1]}" } +
                Regex("""^import ([\w.]+)""", RegexOption.MULTILINE).findAll(text).map { it.groupValues[1] }
        }.toSet()
    }

    /**
     * Lists every node below the graph, each parent before its children, but not the graph itself,
     * which is why the graph's own id is added separately below.
     */
    private fun all(graph: NavGraph): List<NavDestination> = graph.flatMap { listOf(it) + if (it is NavGraph) all(it) else emptyList() }

    @Suppress("UNCHECKED_CAST")
    @Test
    fun everyGraphInflatesAndEachActionLeadsToADestinationOfAProjectClass() {
        for (graphId in listOf(R.xml.nav_main, R.xml.trading, R.xml.home, R.xml.swap, R.xml.asset, R.xml.more,
            R.xml.deposit, R.xml.nav_withdraw, R.xml.nav_transfer)) {
            val graph = inflater.inflate(graphId)
            val ids = all(graph).map { it.id }.toSet() + graph.id
            for (node in all(graph)) {
                // Only fragment and dialog destinations carry a class name here; activity and
                // graph nodes skip the class check.
                val className = (node as? FragmentNavigator.Destination)?.className
                    ?: (node as? DialogFragmentNavigator.Destination)?.className
                if (className != null) {
                    assertTrue(className, runCatching { Class.forName(className) }.isSuccess || className in projectClasses)
                }
                // The actions are read through reflection from NavDestination's private field,
                // since it has no public way to list them; renaming that field in the library
                // breaks this test.
                val actions = NavDestination::class.java.getDeclaredField("actions")
                    .apply { isAccessible = true }.get(node) as SparseArrayCompat<NavAction>
                for (i in 0 until actions.size()) {
                    val name = context.resources.getResourceEntryName(actions.keyAt(i))
                    // An action whose target lies in another graph file fails here, because ids
                    // holds only this graph and its nested graphs.
                    assertTrue("$name of ${node.displayName}", actions.valueAt(i).destinationId in ids)
                }
            }
        }
    }

    private fun follow(graph: NavGraph, from: Int, directions: NavDirections): NavDestination {
        // getAction also looks in parent graphs, so a global action defined on the graph resolves
        // from any node.
        val action = all(graph).first { it.id == from }.getAction(directions.actionId)
        assertNotNull(action)
        val target = all(graph).first { it.id == action!!.destinationId }
        // When the target is a nested graph, its declared arguments come from that graph's start
        // destination; for login_nav the check is against its start fragment.
        val declared = ((target as? NavGraph)?.let { all(it).first { d -> d.id == it.startDestinationId } } ?: target).arguments
        // Only the argument names are compared, not their types or default values.
        assertEquals(directions.arguments.keySet(), declared.keys)
        return target
    }

    @Test
    fun directionsOfTheMainGraphResolveWithTheArgumentsTheyPass() {
        val main = inflater.inflate(R.xml.nav_main)
        // actionGlobalLoginNav passes three arguments, so the login graph's start destination must
        // declare exactly those three names.
        assertEquals(R.id.login_nav, follow(main, R.id.profileFragment, LoginNavDirections.actionGlobalLoginNav(false, R.id.mainFragment, false)).id)
        assertEquals(R.id.referralSettingFragment, follow(main, R.id.referralFragment, ReferralFragmentDirections.toReferralSettingFragment("10")).id)
        assertEquals(R.id.changePasswordFragment, follow(main, R.id.securityVerificationFragment, SecurityVerificationDirections.toChangePassword("t")).id)
    }
}
