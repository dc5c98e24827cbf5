/*
 * Maps a store name to its file, for example "settings" to "settings.preferences_pb" in the
 * DataStore directory.
 */
package app.datastore2

import android.content.Context
import androidx.datastore.dataStoreFile
import java.io.File

fun Context.preferencesFile(name: String): File =
    dataStoreFile("$name.preferences_pb")
