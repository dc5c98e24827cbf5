/*
 * Declares a Holder that can also be invoked as a no-argument function.
 */
package functional

interface Getter<V> : Holder<V>, () -> V {
    fun get(): V
}
