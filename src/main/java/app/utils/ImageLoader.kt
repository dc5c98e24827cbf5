package app.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import f2.a_2

object ImageLoader {
    fun loadImage(context: Context, url: String, target: ImageView, usePlaceholder: Boolean = false) {
        var requestBuilder = Glide.with(context).load(url)

        // The view's current drawable stays visible until the new image arrives.
        if (usePlaceholder) {
            requestBuilder = requestBuilder.placeholder(target.drawable)
        }

        requestBuilder.e(a_2.a).x0(url).into(target)
    }
}
