/*
 * Renders the amount filter row from the latest text and order book type: the icon always follows
 * the type, while empty text shows a "--" placeholder and disables both views.
 */
package com.dorritro.android.ui.spot.createorder

import exchange.model.OrderBookType
import app.utils.normalizeNumber

class TextIconSuspendLambda(
    private val fragment: CreateOrderSpotFragment,
) {
    suspend fun process(string: String, orderBookType: OrderBookType) {
        with(fragment.binding) {
            // The icon is set before the empty check so it still updates when no amount is
            // entered.
            deleteImage.setImageResource(orderBookType.icon)
            if (string.isEmpty()) {
                countText.text = "--"
                countText.isEnabled = false
                deleteImage.isEnabled = false
                return
            }
            // normalizeNumber reformats the text for display; re-enabling both views here undoes
            // an earlier empty state.
            countText.text = string.normalizeNumber()
            countText.isEnabled = true
            deleteImage.isEnabled = true
        }
    }
}
