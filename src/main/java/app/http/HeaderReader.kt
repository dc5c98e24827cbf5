package app.http

import okhttp3.Headers as u_2
import okio.BufferedSource as d_2
import java.io.IOException

/**
 * Reads header lines from the source until an empty line, limiting the total length read.
 */
internal class HeaderReader(private val source: d_2) {
  private var headerLimit = HEADER_LIMIT.toLong()

  @Throws(IOException::class)
  fun readHeaders(): u_2 {
    @Suppress("DEPRECATION")
    val result = u_2.Builder()
    while (true) {
      val line = readLine()
      // An empty line ends the headers and is not added to the result.
      if (line.isEmpty()) break
      result.add(line)
    }
    return result.build()
  }

  @Throws(IOException::class)
  fun readLine(): String {
    val line = source.readUtf8LineStrict(headerLimit)
    // Each line's length is subtracted, so all header lines share one budget of 256 * 1024 =
    // 262144.
    headerLimit -= line.length.toLong()
    return line
  }

  companion object Factory {
    private const val HEADER_LIMIT = 256 * 1024
  }
}
