/*
 * Opens a greenDAO session over a database named dorritro in the Robolectric application. It
 * writes token and profile rows through one session and reads them through others. Every call to
 * session builds a new helper and a new session, so the reads show what reached the database, not
 * the first session's own objects.
 */
package storage

import org.robolectric.RuntimeEnvironment

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The greenDAO session store that AppController keeps tokens and the profile in. */
@RunWith(RobolectricTestRunner::class)
class SessionStoreTest {

    private fun session(): DatabaseSession {
        val context = RuntimeEnvironment.getApplication()
        return DatabaseFactory(DatabaseHelper(context, "dorritro").writableDb).newSession()
    }

    @Test
    fun tokensAndProfileSurviveANewSessionAndAreDeleted() {
        val first = session()
        // The two longs are the values the reads below call createdAt and expiresAt.
        first.accessTokenDao.insertOrReplace(AccessTokenEntity(1L, "access", 10L, 20L))
        first.refreshTokenDao.insertOrReplace(RefreshTokenEntity(1L, "refresh", 30L, 40L))
        first.userProfileDao.insertOrReplace(
            UserProfileEntity(id = 1L, userId = 7, email = "a@b.c", hasEmail = true, hasMobile = false, autoTheme = true)
        )
        // Replacing the single row keeps one row with the new values.
        first.accessTokenDao.insertOrReplace(AccessTokenEntity(1L, "access2", 11L, 21L))

        val second = session()
        val token = second.accessTokenDao.load(1L)
        // The row holds the replacing values 11 and 21, not 10 and 20.
        assertEquals(listOf("access2", 11L, 21L), listOf(token.token, token.createdAt, token.expiresAt))
        // Writing the same key 1 again replaces that row, so only one row remains.
        assertEquals(1L, second.accessTokenDao.count())
        assertEquals("refresh", second.refreshTokenDao.load(1L).token)
        val profile = second.userProfileDao.load(1L)
        // autoCurrency and mobile were not passed to the constructor, and they are expected back
        // as false and null.
        assertEquals(listOf<Any?>(7, "a@b.c", true, false, true, false, null),
            listOf(profile.userId, profile.email, profile.hasEmail, profile.hasMobile, profile.autoTheme, profile.autoCurrency, profile.mobile))

        second.accessTokenDao.deleteAll()
        // A third fresh session finds no row for key 1, so deleteAll reached the database.
        assertNull(session().accessTokenDao.load(1L))
    }
}
