/*
 * Creates a Preferences DataStore on first property access and returns that same instance
 * afterwards; double-checked locking ensures that concurrent first reads build only one store.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty
import kotlinx.coroutines.CoroutineScope

// The corruption handler, if given, is passed to the store when it is created.
class PreferenceDataStoreDelegate(
    private val name: String,
    private val corruptionHandler: ReplaceFileCorruptionHandler<Preferences>?,
    private val produceMigrations: (Context) -> List<DataMigration<Preferences>>,
    private val scope: CoroutineScope
) : ReadOnlyProperty<Context, DataStore<Preferences>> {

    /**
     * Volatile, so a store published inside the lock is seen by threads taking the lock-free path.
     */
    @Volatile private var cachedStore: DataStore<Preferences>? = null
    private val lock = Any()

    override fun getValue(thisRef: Context, property: KProperty<*>): DataStore<Preferences> {
        return cachedStore ?: synchronized(lock) {
            // Rechecks inside the lock because another thread may have created the store while
            // this one waited.
            cachedStore ?: run {
                // The file and migrations are derived from the application context, so the store
                // keeps no reference to the Context it was first read through.
                val appContext = thisRef.applicationContext
                PreferenceDataStoreFactory.create(
                    corruptionHandler = corruptionHandler,
                    produceFile = { appContext.preferencesFile(name) },
                    migrations = produceMigrations(appContext),
                    scope = scope
                ).also { cachedStore = it }
            }
        }
    }
}
