package app.result

class OneShotEvent<T>(
    val value: T?
) {
    private var consumed = false

    /** Returns the value once; subsequent calls return null */
    fun takeValue(): T? {
        // If T is nullable, a null result cannot tell a consumed event from a null value.
        if (consumed) return null
        consumed = true
        return value
    }
}
