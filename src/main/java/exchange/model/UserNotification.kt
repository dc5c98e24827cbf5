/*
 * Notification entry; viewed defaults to true, while id and createdAt default to -1.
 */
package exchange.model

data class UserNotification(
    val id: Int = -1,
    val title: String = "",
    val description: String = "",
    val viewed: Boolean = true,
    val createdAt: Long = -1L
)
