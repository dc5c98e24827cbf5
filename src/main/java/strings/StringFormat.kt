/*
 * Formats a string resource with the given arguments through Fragment.getString.
 */
package strings

import androidx.annotation.StringRes
import androidx.fragment.app.Fragment

fun Fragment.formatString(@StringRes id: Int, vararg formatArgs: Any): String = getString(id, *formatArgs)
