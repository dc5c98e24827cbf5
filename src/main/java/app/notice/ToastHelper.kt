/*
 * Shows success, warning, error or info toasts by configuring a ToastBuilder with the title, type
 * and optional message. All builders share one Toast, so each show replaces the previous content.
 * The dismiss method builds a default toast only so it can cancel that shared instance.
 */
package app.notice

import android.content.Context

object ToastHelper {
    /**
     * Building here also swaps in a default view before cancel runs.
     */
    fun dismiss(context: Context) = ToastBuilder(context).build().cancel()
    fun showSuccess(
        context: Context,
        title: String,
        message: String? = null,
    ) = ToastBuilder(context).setTitle(title).setType(ToastBuilder.ToastType.Success)
        .setMessage(message)
        .build()
        .show()

    fun showWarning(
        context: Context,
        title: String,
        message: String? = null,
    ) = ToastBuilder(context).setTitle(title).setType(ToastBuilder.ToastType.Warning)
        .setMessage(message)
        .build()
        .show()

    fun showError(context: Context, title: String, message: String? = null) {
        ToastBuilder(context).apply {
            setTitle(title)
            setType(ToastBuilder.ToastType.Error)
            setMessage(message)

            build().show()
        }
    }

    fun showInfo(
        context: Context,
        title: String,
        message: String? = null,
    ) = ToastBuilder(context).setTitle(title).setType(ToastBuilder.ToastType.Info)
        .setMessage(message)
        .build()
        .show()
}
