package exchange.model

/**
 * -1 for initialRelease and endOfLife means no time was supplied.
 */
data class CurrentVersion(
    val downloadUrl: String = "",
    val changelog: List<String> = ArrayList(),
    val version: String = "",
    val initialRelease: Long = -1,
    val endOfLife: Long = -1
)
