/*
 * Returns the app's no-backup files directory for a given context.
 */
package androidx.work.impl

import android.content.Context
import java.io.File

object a_2 {
    fun a(context: Context): File = context.noBackupFilesDir
}
