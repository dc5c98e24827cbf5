package backoff

/**
 * Determines how long to wait before retrying an operation that has previously failed.
 */
fun interface BackoffPolicy {
    /**
     *  Calculates the delay for a given attempt.
     *  @param[attempt] The number of the attempt.
     *  @return The back off delay in milliseconds.
     */
    fun delayForAttempt(attempt: Int): Long
}
