/*
 * Pairs a banner image URL with its target URL, both empty by default.
 */
package exchange.model

data class Banner(
    val targetUrl: String = "",
    val imageUrl: String = ""
)
