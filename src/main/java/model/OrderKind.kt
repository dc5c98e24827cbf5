package model

import androidx.annotation.StringRes
import com.dorritro.android.R

/**
 * The order kinds a position is closed with, in the order the close dialog's spinner lists them.
 */
enum class OrderKind(@StringRes val titleId: Int) {
    MARKET(R.string.market),
    LIMIT(R.string.limit);

    companion object {
        fun spinnerItems(): List<Int> = entries.map { it.titleId }

        fun fromIndex(index: Int): OrderKind? = entries.getOrNull(index)
    }
}
