/*
 * Copies the entries of an initial CreationExtras at construction, then allows typed reads and
 * writes, where set replaces any earlier value for a key.
 */
package viewmodel

class MutableCreationExtras(
    initialExtras: CreationExtras = Empty
) : CreationExtras() {

    init {
        extras.putAll(initialExtras.extras)
    }

    override operator fun <T : Any> get(key: Key<T>): T? {
        @Suppress("UNCHECKED_CAST")
        return extras[key] as T?
    }

    operator fun <T : Any> set(key: Key<T>, t: T) {
        extras[key] = t
    }
}
