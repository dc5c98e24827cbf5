package app.binding

import android.graphics.Rect
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import com.dorritro.android.R
import com.google.android.material.textfield.TextInputLayout
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Robolectric
import org.robolectric.annotation.Config
import java.io.File
import java.lang.reflect.InvocationTargetException
import java.lang.reflect.Modifier

/**
 * Every compiled binding class inflates its layout through its own inflate: each view it binds is there, of its class.
 * Laid out on a phone (360x760dp), each shown text, input, button or image view has a size and lies on no other.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h760dp-xhdpi")
class BindingsInflateTest {

    /** Overlaps that are meant, as "binding: id over id" with why. */
    private val meant = setOf(
        // The share card draws its QR code into one of the two, by whether the user has an avatar; the other stays empty.
        "CardActionBinding: referralShareIv over imgClose",
    )

    @Test
    fun everyCompiledBindingInflatesAndLaysOutOnAPhone() {
        // A FragmentActivity's inflater, as layouts may host a fragment by android:name.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val inflater = LayoutInflater.from(ContextThemeWrapper(activity, R.style.AppTheme))
        val classes = File("target/classes")
        val names = classes.walk().filter { it.name.endsWith(".class") && '$' !in it.name }
            .map { it.relativeTo(classes).path.removeSuffix(".class").replace(File.separatorChar, '.') }
            .filter { Regex("""Binding\d*$""").containsMatchIn(it) }.sorted().toList()
        val faults = mutableListOf<String>()
        var inflated = 0
        for (name in names) {
            val type = Class.forName(name)
            val one = type.methods.find { it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java)) }
            val three = type.methods.find {
                it.name == "inflate" && it.parameterTypes.contentEquals(arrayOf(LayoutInflater::class.java, ViewGroup::class.java, Boolean::class.java))
            }
            val inflate = (three ?: one)?.takeIf { Modifier.isStatic(it.modifiers) } ?: continue
            // It hosts the transfer graph, whose screens take TransferFragment as their parent (the transfer job runs it).
            if (name == FragmentContainerBinding::class.java.name) continue
            val screen = FrameLayout(inflater.context)
            val binding = try {
                if (inflate == three) inflate.invoke(null, inflater, screen, false) else inflate.invoke(null, inflater)
            } catch (e: InvocationTargetException) {
                faults += "$name: ${e.targetException}"; continue
            }
            inflated++
            val root = type.methods.first { it.parameterCount == 0 && View::class.java.isAssignableFrom(it.returnType) && !Modifier.isStatic(it.modifiers) }
            screen.addView(root.invoke(binding) as View)
            val density = inflater.context.resources.displayMetrics.density
            screen.measure(View.MeasureSpec.makeMeasureSpec((360 * density).toInt(), View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec((760 * density).toInt(), View.MeasureSpec.EXACTLY))
            screen.layout(0, 0, screen.measuredWidth, screen.measuredHeight)
            faults += layoutFaults(name.substringAfterLast('.'), screen)
        }
        assertTrue("no binding class found in ${classes.absolutePath}", inflated > 0)
        assertTrue(faults.size.toString() + " faults:\n" + faults.joinToString("\n"), faults.isEmpty())
    }

    /** The shown text, input, button and image views under [screen] that measure 0 or lie on one another. */
    private fun layoutFaults(binding: String, screen: View): List<String> {
        val shown = mutableListOf<View>()
        fun walk(view: View) {
            if (view.visibility != View.VISIBLE) return
            // An input's own icons and labels are part of it: only its text field counts.
            if (view is TextInputLayout) view.editText?.takeIf { it.visibility == View.VISIBLE }?.let { shown += it }
            else if (view is TextView || view is ImageView) shown += view
            else if (view is ViewGroup) for (i in 0 until view.childCount) walk(view.getChildAt(i))
        }
        walk(screen)
        val rects = shown.map { view ->
            val rect = Rect(0, 0, view.width, view.height)
            var at: View = view
            while (at !== screen) {
                rect.offset(at.left, at.top)
                at = at.parent as View
                rect.offset(-at.scrollX, -at.scrollY)
            }
            rect
        }
        val faults = mutableListOf<String>()
        shown.forEachIndexed { i, view -> if (rects[i].isEmpty) faults += "$binding: ${name(view)} measures ${view.width}x${view.height}" }
        for (i in shown.indices) for (j in i + 1 until shown.size) {
            if (rects[i].isEmpty || rects[j].isEmpty || !Rect.intersects(rects[i], rects[j])) continue
            val pair = "$binding: ${name(shown[i])} over ${name(shown[j])}"
            if (pair !in meant) faults += pair
        }
        return faults
    }

    private fun name(view: View): String =
        if (view.id == View.NO_ID) view.javaClass.simpleName else runCatching { view.resources.getResourceEntryName(view.id) }.getOrDefault(view.javaClass.simpleName)
}
