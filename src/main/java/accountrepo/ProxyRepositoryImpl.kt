package accountrepo

import app.mapper.ProxyMapper
import exchange.model.ProxyEntry
import exchange.model.UserAccess
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import javax.inject.Inject
import api.AccountApi

class ProxyRepositoryImpl @Inject constructor(
    private val dataSource: AccountApi ,

) : SessionStore() ,    MarketRepository{

    private val proxyList = ArrayList<ProxyEntry>()
    override fun clearCache() {
        proxyList.clear()
    }

    override fun observeConfig(): Flow<UserAccess> = flow {
        val response = dataSource.getProxies()
        val data = response?.run { ProxyMapper.toProxyConfig(this) } ?: UserAccess()

        proxyList.clear()
        // The cache is cleared on every fetch and refilled only when access is restricted, so
        // unrestricted users get an empty proxy list.
        if(data.isAccessRestricted){
            proxyList.addAll(data.proxies)
        }
        // The emitted copy gets its own list, so clearCache or the next request leaves it as it is.
        emit(
            data.copy(proxies = proxyList.toList())
        )
    }

    /**
     * Returns cached proxy list
     */
    override fun getSymbolList(): List<ProxyEntry> = proxyList




}
