package navigation

import androidx.lifecycle.ViewModelStore as u0_2

/**
 * Looks up a store using the route string as the key.
 */
internal interface ViewModelStoreProvider {
    /**
     * Returns the store associated with the passed [route].
     *
     * @param route the route to return the associated store for
     */
    fun getStoreFor(route: String): u0_2
}
