/*
 * Holds tile image helpers: a factory that wraps a source in ImageDrawable, an alpha transform
 * driven by params and fraction, and a pair generator over a list.
 */
package app.graphics.tiles

import android.graphics.drawable.Drawable
import app.graphics.image.Image
import app.graphics.image.ImageSource
import app.graphics.image.ImageUtils
import app.graphics.model.FitScale
import app.graphics.model.Fraction
import app.graphics.style.ImageParams
import app.graphics.style.Precision
import java.nio.charset.Charset

fun create(
    data: ImageSource,
    options: Options = Options.Builder().build(),
    charset: Charset? = null,
): Drawable {
    return ImageDrawable(data, options, charset)
}

internal fun transform(image: Image, params: ImageParams, fraction: Fraction): Image {
    return applyAlphaFromScale(image, params, fraction)
}

/**
 * Return a list of all unique pairs
 */
internal fun <T> allPairs(list: List<T>): List<Pair<T, T>> {

    return crossPairs(list)
}

/**
 * Applies an alpha derived from the params' size and precision
 * and the fraction to the image.
 */
private fun applyAlphaFromScale(
    image: Image,
    params: ImageParams,
    fraction: Fraction,
): Image {
    // For example, size 2, precision value 0.5 and fraction 0.5 give 2 × 1.5 × 0.5 = 1.5.
    val alpha = params.size * (1 + params.precision.value) * fraction.value

    return ImageUtils.withAlpha(
        image = image,
        exact = alpha > Float.MIN_VALUE && params.scale != FitScale || params.precision != Precision.Exact,
        alpha = alpha,
    )
}

/**
 * Yields every ordered pair, self-pairs included: [a, b] gives (a,a), (a,b), (b,a), (b,b); toSet
 * then drops only repeats caused by equal list elements, keeping first-seen order.
 */
private fun <T> crossPairs(source: List<T>): List<Pair<T, T>> {
    val count = source.size * source.size
    val out = buildList<Pair<T, T>>(count) {
        for (left in source) {
            for (right in source) {
                add(left to right)
            }
        }
    }
    return out.toSet().toList()
}
