/*
 * Singleton that either resets the shared session state or sets the current symbol.
 */
package accountrepo

object SessionManager : SessionStore() {

    fun clearState() = StoreAccessor.clearAll()

    fun selectSymbol(symbol: String) = StoreAccessor.setCurrentSymbol(symbol)
}
