/*
 * Checks that ProxyMapper keeps only proxy entries that have both a host and a nonzero port, and
 * maps each protocol name to a proxy type.
 */
package app.mapper

import com.dorritro.android.data.dorritro.model.response.ProxiesItem
import com.dorritro.android.data.dorritro.model.response.ProxiesResponse
import java.net.Proxy
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test

class ProxyMapperTest {

    @Test
    fun dropsEntriesWithoutHostOrPortAndReadsTheProtocolCaseInsensitively() {
        // The empty-host and port-0 entries are dropped. The kept HTTP 8080 entry is therefore the
        // "ftp" one, so an unrecognised protocol comes out as HTTP.
        val access = ProxyMapper.toProxyConfig(
            ProxiesResponse(
                proxies = listOf(
                    ProxiesItem(protocol = "SOCKS", host = "127.0.0.1", port = 1080, username = "u"),
                    ProxiesItem(protocol = "ftp", host = "127.0.0.1", port = 8080),
                    ProxiesItem(protocol = "http", host = "", port = 8080),
                    ProxiesItem(protocol = "http", host = "127.0.0.1", port = 0)
                )
            )
        )
        // The response sets no restriction flag, so it stays false.
        assertFalse(access.isAccessRestricted)
        assertEquals(
            listOf(Proxy.Type.SOCKS to 1080, Proxy.Type.HTTP to 8080),
            access.proxies.map { it.type to it.port }
        )
        // The username carries through onto the kept SOCKS entry.
        assertEquals("u", access.proxies[0].username)
    }
}
