/*
 * Maps product category strings to SPOT or FUTURES. toString returns the raw string, and any
 * unmatched input falls back to FUTURES.
 */
package exchange.model

enum class ProductCategory(val value: String) {
    SPOT("spot"), FUTURES("linear");

    override fun toString(): String {
        return value
    }

    companion object {
        fun fromValue(value: String): ProductCategory {
            return if (value.equals("spot"))
                SPOT
            else if (value.equals("linear"))
                FUTURES
            else
                FUTURES
        }
    }
}
