/*
 * Describes a minimum app version: a download location, a change log, a version string and two
 * Long fields. Equality and hashing are written by hand and cover all five fields.
 */
package exchange.model

/**
 * Every parameter has a default: empty text, an empty list or -1. So an instance can be built with
 * no arguments, and it equals any other default instance.
 */
class MinimumVersion(
    val downloadUrl: String = "",
    val changeLog: List<String> = ArrayList(),
    val initialRelease: Long = -1,
    val version: String = "",
    val endOfLife: Long = -1

) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MinimumVersion) return false

        if (downloadUrl != other.downloadUrl) return false
        if (changeLog != other.changeLog) return false
        if (initialRelease != other.initialRelease) return false
        if (version != other.version) return false
        if (endOfLife != other.endOfLife) return false

        return true
    }

    override fun hashCode(): Int {
        var result = downloadUrl.hashCode()
        result = 31 * result + changeLog.hashCode()
        result = 31 * result + initialRelease.hashCode()
        result = 31 * result + version.hashCode()
        result = 31 * result + endOfLife.hashCode()
        return result
    }

    override fun toString(): String {
        return "MinimumVersion(downloadUrl=$downloadUrl, changeLog=$changeLog, initialRelease=$initialRelease, version=$version, endOfLife=$endOfLife)"
    }

}
