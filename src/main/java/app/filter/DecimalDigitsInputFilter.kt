package app.filter

import android.text.InputFilter
import android.text.Spanned

/**
 * Accepts an edit only when the whole text after it has at most [maxDigits] digits before the
 * decimal point and at most [scale] digits after it; with a scale of 0 no point is accepted.
 */
class DecimalDigitsInputFilter(private val maxDigits: Int, private val scale: Int) : InputFilter {

    private val pattern = Regex(
        if (scale > 0) "\\d{0,$maxDigits}(\\.\\d{0,$scale})?" else "\\d{0,$maxDigits}"
    )

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        return if (pattern.matches(result)) null else ""
    }
}
