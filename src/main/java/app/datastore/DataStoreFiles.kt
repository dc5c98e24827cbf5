/*
 * Builds the File for a named entry under files/datastore, using the application context.
 */
package app.datastore

import android.content.Context
import java.io.File

fun Context.datastoreFile(fileName: String) =
    File(applicationContext.filesDir, "datastore/$fileName")
