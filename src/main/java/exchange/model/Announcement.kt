package exchange.model

import java.io.Serializable

/**
 * url is null when the announcement has no id to link to.
 */
data class Announcement(
    val id: Long = 0,
    val title: String = "",
    val body: String = "",
    val url: String? = null,
    val createdAt: Long = 0
) : Serializable
