/*
 * An asset's name, asset code and logo URL; Serializable, with no defaults.
 */
package exchange.model

import java.io.Serializable

data class Asset(
    val name: String,
    val asset: String,
    val logoUrl: String
) : Serializable
