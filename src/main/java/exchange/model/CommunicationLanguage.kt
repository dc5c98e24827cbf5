/*
 * Pairs a display name with a locale string and a mutable flag marking the selected language.
 */
package exchange.model

data class CommunicationLanguage(
    val displayName: String,
    val locale: String,
    var isSelected: Boolean = false,
)
