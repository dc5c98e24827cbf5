/*
 * Wraps a value with a flag that defaults to false. data simply returns value.
 */
package app.result

class Holder<T>(val value: T, val flag: Boolean = false) {
    val data: T get() = value
}
