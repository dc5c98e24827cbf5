package backoff

import kotlin.math.min
import kotlin.math.pow

/**
 * Implements an exponential back off policy.
 * @param[initialDelayMillis] Defines the delay for the first attempt, doubled with every further attempt.
 * Must be {@code >0}.
 * @param[maxDelayMillis] Defines the upper limit of the delay.
 * Must be {@code >0}.
 */
class ExponentialBackoff(
    private val initialDelayMillis: Long,
    private val maxDelayMillis: Long
) : BackoffPolicy {

    init {
        require(initialDelayMillis > 0) {
            "initialDurationMillis, $initialDelayMillis, must be positive"
        }
        require(maxDelayMillis > 0) {
            "maxDurationMillis, $maxDelayMillis, must be positive"
        }
    }

    override fun delayForAttempt(attempt: Int): Long {
        // The delay is initialDelayMillis * 2^attempt, capped at maxDelayMillis. For example, 100
        // at attempt 3 gives 800, or 500 if the cap is 500. Doubles keep huge attempts at the cap
        // instead of overflowing.
        return min(
            maxDelayMillis.toDouble(),
            initialDelayMillis * 2.0.pow(attempt.toDouble())
        ).toLong()
    }
}
