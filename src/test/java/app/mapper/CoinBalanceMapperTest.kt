package app.mapper

import com.dorritro.android.data.bybit.v5.model.response.BalanceListElement
import com.dorritro.android.data.bybit.v5.model.response.Coin
import exchange.model.SpotBalance
import org.junit.Assert.assertEquals
import org.junit.Test

class CoinBalanceMapperTest {

    @Test
    fun onlySpotAccountCoinsBecomeSpotBalances() {
        val balances = CoinBalanceMapper.spotBalancesFromStream(
            listOf(
                BalanceListElement(accountType = "CONTRACT", coin = listOf(Coin(coin = "USDT", walletBalance = "50"))),
                BalanceListElement(accountType = "SPOT", coin = listOf(Coin(coin = "BTC", walletBalance = "1.5", free = "1", locked = "0.5"))),
                BalanceListElement(accountType = null, coin = listOf(Coin(coin = "ETH")))
            )
        )
        assertEquals(listOf(SpotBalance("BTC", "1.5", "1", "0.5")), balances)
    }
}
