/*
 * Loads an image from a URL into an ImageView with Glide and caches both the original and the
 * transformed images on disk.
 */
package app.utils

import android.content.Context
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy

object ImageLoader {
    fun loadImage(context: Context, url: String, target: ImageView, usePlaceholder: Boolean = false) {
        var requestBuilder = Glide.with(context).load(url)

        if (usePlaceholder) {
            // With the placeholder on, the view keeps its current drawable until the new image
            // arrives.
            requestBuilder = requestBuilder.placeholder(target.drawable)
        }

        requestBuilder.diskCacheStrategy(DiskCacheStrategy.ALL).load(url).into(target)
    }
}
