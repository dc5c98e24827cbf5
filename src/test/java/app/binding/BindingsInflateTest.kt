package app.binding

import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import com.dorritro.android.R
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/** Every compiled binding class inflates its layout through its own inflate: each view it binds is there, of its class. */
@RunWith(RobolectricTestRunner::class)
class BindingsInflateTest {

    @Test
    fun everyCompiledBindingInflates() {
        // A FragmentActivity's inflater, as layouts may host a fragment by android:name.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        val classes = File("target/classes")
        val names = classes.walk().filter { it.name.endsWith(".class") && '$' !in it.name }
            .map { it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { Regex("""Binding\d*$""").containsMatchIn(it) }.sorted().toList()
        var inflated = 0
        for (name in names) {
            val type = Class.forName(name)
            val one = type.methods.find { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) }
            val three = type.methods.find {
                it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java))
            }
            val inflate = (one ?: three)?.takeIf { Modifier.isStatic(it.modifiers) } ?: continue
            // It hosts the transfer graph, whose screens take TransferFragment as their parent (the transfer job runs it).
            if (name == FragmentContainerBinding::class.java.name) continue
            try {
                if (inflate == one) inflate.invoke(null, inflater) else inflate.invoke(null, inflater, null, false)
            } catch (e: InvocationTargetException) {
                fail("$name: ${e.targetException}")
            }
            inflated++
        }
        assertTrue("no binding class found in ${classes.absolutePath}", inflated > 0)
    }
}
