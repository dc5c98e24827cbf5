package app.network

import accountrepo.MarketRepository
import android.util.Log
import javax.inject.Inject
import okhttp3.Authenticator
import okhttp3.Credentials
import okhttp3.Request
import okhttp3.Response
import okhttp3.Route

class ProxyAuthenticator @Inject constructor(
    private val proxyRepository: MarketRepository
) : Authenticator {
    override fun authenticate(route: Route?, response: Response): Request? {
        val socketAddress = route?.socketAddress
        val host = socketAddress?.hostString
        val port = socketAddress?.port
        Log.d("ProxyProviding", "authenticate proxy: host = $host --- port = $port")
        // Matches on the host as the list names it (an address is not looked up back to a name)
        // and the port from the route; a null route or no match adds no credentials.
        val proxy = proxyRepository.getSymbolList().find { entry ->
            entry.host == host && entry.port == port
        }
        val request = response.request.newBuilder()
        val username = proxy?.username
        val password = proxy?.password
        if (username == null || password == null) return null
        if (response.request.header("Proxy-Authorization") != null) return null
        request.header("Proxy-Authorization", Credentials.basic(username, password))
        // Returns a retry request only when Basic credentials were added and not already tried.
        return request.build()
    }
}
