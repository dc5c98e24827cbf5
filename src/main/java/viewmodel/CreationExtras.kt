/*
 * Holds extras keyed by typed Key objects, and Empty answers null for every key.
 */
package viewmodel

public abstract class CreationExtras internal constructor() {
    internal val extras: MutableMap<Key<*>, Any> = mutableMapOf()

    abstract operator fun <T : Any> get(key: Key<T>): T?

    public interface Key<T>

    public object Empty : CreationExtras() {
        override operator fun <T : Any> get(key: Key<T>): T? = null
    }
}
