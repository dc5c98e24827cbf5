/*
 * Keeps a nullable context and notifies registered listeners when one is attached; a listener
 * added after attach is called at once with the current context.
 */
package app.context

import android.content.Context
import androidx.activity.contextaware.OnContextAvailableListener as ContextListener
import java.util.concurrent.CopyOnWriteArraySet

class ContextHolder {
    @Volatile
    private var context: Context? = null
    private val listeners = CopyOnWriteArraySet<ContextListener>()

    fun addListener(listener: ContextListener) {
        context?.also(listener::onContextAvailable)
        listeners.add(listener)
    }

    fun attach(appContext: Context) {
        context = appContext
        listeners.forEach { listener ->
            listener.onContextAvailable(appContext)
        }
    }

    /**
     * Clearing does not notify listeners, and later addListener calls skip the immediate call
     * until attach runs again.
     */
    fun clearContext() {
        context = null
    }

    fun getContext() = context

    fun removeListener(listener: ContextListener) {
        listeners.remove(listener)
    }
}
