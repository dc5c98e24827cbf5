/*
 * Builds a top-aligned, full-width short toast. Its custom row shows a colored divider, an icon, a
 * title and an optional description, with the color and icon chosen by ToastType. The setters
 * return the builder for chaining, and build applies the values. Every builder shares one Toast
 * held in the companion, so each build reuses and reconfigures that toast rather than creating a
 * new one.
 */
package app.notice

import android.content.Context
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import app.R
import app.binding.IconRowBinding
import app.utils.dpToPx

class ToastBuilder(private val context: Context) {
    private var type: ToastType = ToastType.Error
    private var title: String = ""
    private var message: String? = null

    fun setType(type: ToastType) = apply { this.type = type }
    fun setTitle(title: String) = apply { this.title = title }
    fun setMessage(msg: String?) = apply { this.message = msg }

    fun build() : Toast {
     // The shared toast is created only on the first build, using the application context. Later
     // builds reuse it and replace its view.
     if (toast == null) toast = Toast(context.applicationContext)
        toast?.apply {
            val resources = context.resources
            duration = Toast.LENGTH_SHORT
            setGravity(Gravity.FILL_HORIZONTAL or Gravity.TOP, 0, 0)

            val binding = IconRowBinding.inflate(LayoutInflater.from(context)).apply {

                divider.setBackgroundColor(ContextCompat.getColor(context, type.color))
                icon.setImageDrawable(ContextCompat.getDrawable(context, type.icon))
                valueTitle.text = title

                // Without a message, the description is hidden and the title gets a 10 dp left
                // margin and 12 dp top and bottom margins, converted through dpToPx, so it sits
                // alone in the row.
                if (message != null) descriptionTv.text = message
                else {
                    descriptionTv.visibility = View.GONE
                    with(valueTitle.layoutParams as ViewGroup.MarginLayoutParams) {
                        setMargins(10.dpToPx(resources),
                            12.dpToPx(resources),
                            0,
                            12.dpToPx(resources))
                    }
                }
            }
            view = binding.root

        }
        return toast!!
    }

    sealed class ToastType(@ColorRes val color: Int, @DrawableRes val icon: Int) {
        object Success: ToastType(R.color.green, R.drawable.success)
        object Warning: ToastType(R.color.yellow, R.drawable.warning)
        object Error: ToastType(R.color.red, R.drawable.error)
        object Info: ToastType(R.color.blue, R.drawable.info)
    }

    companion object {
        private var toast: Toast? = null
    }
}
