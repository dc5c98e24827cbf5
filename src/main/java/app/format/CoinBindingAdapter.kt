package app.format

import android.content.res.ColorStateList
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import app.utils.formatCompactNumber
import app.utils.formatLocale
import com.dorritro.android.R

/**
 * Binds the market figures of a pair row: a 24h change given in percent ("1.234" is 1.234%)
 * shows with its sign and two decimals, green when it is not negative and red otherwise.
 */
object CoinBindingAdapter {

    fun bindPercent(change: Double, text: TextView) {
        text.text = formatLocale("%+.2f%%", change)
        text.setTextColor(ContextCompat.getColor(text.context, changeColor(change)))
    }

    // The icon takes the same colour as the text.
    fun bindChange(change: Double, text: TextView, icon: ImageView) {
        bindPercent(change, text)
        icon.imageTintList = ColorStateList.valueOf(ContextCompat.getColor(icon.context, changeColor(change)))
    }

    fun bindPriceChange(change: Double, text: TextView, icon: ImageView) = bindChange(change, text, icon)

    // A volume in compact form: 1234567.0 shows as "1.235M".
    fun bindPrice(value: Double, text: TextView) {
        text.text = value.toBigDecimal().toPlainString().formatCompactNumber()
    }

    // The pair lists' names for the binders above.
    fun bindVolume(value: Double, text: TextView) = bindPrice(value, text)
    fun setVolumeText(value: Double, text: TextView) = bindPrice(value, text)
    fun setChangePercentText(change: Double, text: TextView) = bindPercent(change, text)

    private fun changeColor(change: Double) = if (change < 0) R.color.red else R.color.green
}
