package app.utils

import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The request signing that every signed v5 call rests on. */
@RunWith(RobolectricTestRunner::class)
class HmacSignerTest {

    @Test
    fun signsAsLowercaseHexHmacSha256() {
        // RFC 4231, test case 2.
        assertEquals(
            "5bdcc146bf60754e6a042426089575c75a003f089d2739839dec58b964ec3843",
            HmacSigner.hmacSha256Hex("Jefe", "what do ya want for nothing?")
        )
    }

    @Test(expected = IllegalArgumentException::class)
    fun emptySecretIsNotSigned() {
        HmacSigner.hmacSha256Hex("", "a=1")
    }
}
