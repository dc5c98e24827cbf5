// Stand-in for the backend's account API (ServiceClyV1): one-time codes, sign-up, login, tokens and
// refresh, profile, login activities, the per-user v5 API key, security settings (authenticator,
// anti-phishing code, email, phone, password), account deletion, avatar and language; and the check
// of each v5 request's signature with that key.
package stubs.server

import com.google.zxing.BarcodeFormat
import com.google.zxing.qrcode.QRCodeWriter
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.util.Base64
import javax.imageio.ImageIO

class User(val id: Long, var email: String?, var phone: String?, var passwordHash: String, val registeredAt: Long) {
    var totpSecret: String? = null
    var antiPhishing: String? = null
    var language: String? = null
    var avatar: String? = null
    val apiKey = randomHex(9).uppercase()
    val apiSecret = randomHex(18)
    var marginEnabled = false
    var futuresEnabled = false
    var referredBy: Long? = null
    val logins = ArrayList<Map<String, Any?>>()
}

class Accounts(private val hub: Hub) {
    private class Code(val code: String, val expires: Long)
    private class Session(val userId: Long, val expires: Long)
    private class Pending(val userId: Long, val purpose: String, val expires: Long, val secret: String? = null)

    val users = LinkedHashMap<Long, User>()
    private var nextId = 100001L
    private val codes = HashMap<String, Code>()
    private val lastCodes = HashMap<String, String>()
    private val tokens = HashMap<String, Session>()
    private val refreshTokens = HashMap<String, Session>()
    private val pendings = HashMap<String, Pending>()

    init {
        hub.backend("POST v1/otps", auth = false) { sendOtp(this) }
        hub.backend("POST v1/users", auth = false) { signup(this) }
        hub.backend("POST v1/users/session", auth = false) { login(this) }
        hub.backend("PUT v1/users/session", auth = false) { refresh(need("refreshToken")) }
        hub.backend("PUT v1/users/password", auth = false) { resetPassword(this) }
        hub.backend("GET v1/users/profile") { profile(me()) }
        hub.backend("GET v1/login-activities") { me().logins.reversed().take(q("limit")?.toIntOrNull() ?: 50) }
        hub.backend("GET v1/users/credentials") { me().let { mapOf("key" to it.apiKey, "secret" to it.apiSecret, "spotEnabled" to true, "marginEnabled" to it.marginEnabled, "futuresEnabled" to it.futuresEnabled) } }
        hub.backend("PUT v1/users/credentials/futures") { me().futuresEnabled = true }
        hub.backend("PUT v1/spot/cross-margin/access") { me().marginEnabled = json.get("enable")?.asBoolean ?: true }
        hub.backend("GET v1/security/status") { me().let { mapOf("email" to (it.email != null), "phoneNumber" to (it.phone != null), "google2fa" to (it.totpSecret != null), "antiPhishing" to (it.antiPhishing != null)) } }
        hub.backend("POST v1/users/language") { me().language = need("language") }
        hub.backend("POST v1/users/profile-info/avatar") { me().avatar = avatarOf(this) }
        hub.backend("DELETE v1/users/profile-info/avatar") { me().avatar = null }
        for ((name, issue) in listOf("password" to "SET_PENDING_CHANGE_PASSWORD", "email" to "SET_PENDING_EMAIL", "phone-number" to "SET_PENDING_PHONE_NUMBER",
            "google-2fa" to "SET_GOOGLE_2FA", "anti-phishing" to "SET_PENDING_ANTI_PHISHING")) {
            hub.backend("PUT v2/security/pending-$name") { pending(me(), name, issue, this) }
        }
        hub.backend("PUT v2/security/password") {
            val u = me()
            redeem(u, "password", this) { if (passwordHash(u, need("oldPassword")) != u.passwordHash) throw Fail(1, "The current password is wrong") }
            u.passwordHash = passwordHash(u, checkPassword(need("newPassword")))
            endSessions(u.id)
        }
        hub.backend("PUT v2/security/email") {
            val u = me()
            val email = need("newEmail").lowercase()
            redeem(u, "email", this) { useCode("SET_EMAIL", free(email), str("otp") ?: str("emailOtp")) }
            u.email = email
        }
        hub.backend("PUT v2/security/phone-number") {
            val u = me()
            val phone = phoneOf(need("newPhoneNumber"))
            redeem(u, "phone-number", this) { useCode("SET_PHONE_NUMBER", free(phone), str("otp") ?: str("smsOtp")) }
            u.phone = phone
        }
        hub.backend("PUT v2/security/google-2fa") {
            val u = me()
            u.totpSecret = redeem(u, "google-2fa", this) { if (!Totp.check(it.secret!!, str("totp"))) throw Fail(1, "Invalid authenticator code") }.secret
        }
        hub.backend("PUT v2/security/anti-phishing") {
            val u = me()
            redeem(u, "anti-phishing", this)
            u.antiPhishing = need("newAntiPhishingPhrase").also { if (it.length !in 4..20) throw Fail(1, "The code must have 4 to 20 characters") }
        }
        hub.backend("DELETE v1/users/email") {
            val u = me()
            if (u.phone == null) throw Fail(1, "Bind a phone number before removing the email")
            verify(u, "DELETE_EMAIL", this)
            u.email = null
        }
        hub.backend("DELETE v1/users/phone-number") {
            val u = me()
            if (u.email == null) throw Fail(1, "Bind an email before removing the phone number")
            verify(u, "DELETE_PHONE_NUMBER", this)
            u.phone = null
        }
        hub.backend("DELETE v1/users/google-2fa") { me().let { verify(it, "DELETE_GOOGLE_2FA", this); it.totpSecret = null } }
        hub.backend("DELETE v1/users/anti-phishing-phrase") { me().let { verify(it, "DELETE_ANTI_PHISHING_PHRASE", this); it.antiPhishing = null } }
        hub.backend("DELETE v1/users") {
            val u = me()
            verify(u, "DELETE_ACCOUNT", this)
            users.remove(u.id)
            endSessions(u.id)
        }
    }

    // ---- identities and codes

    fun find(email: String?, phone: String?): User? =
        users.values.firstOrNull { (email != null && it.email == email.lowercase()) || (phone != null && it.phone == phoneOf(phone)) }

    private fun phoneOf(phone: String) = phone.filter { it.isDigit() || it == '+' }

    private fun destination(c: Call): String =
        c.str("email")?.lowercase() ?: c.str("phoneNumber")?.let(::phoneOf) ?: throw Fail(1, "An email or a phone number is required")

    private fun free(destination: String): String {
        if (users.values.any { it.email == destination || it.phone == destination }) throw Fail(1, "$destination is already registered")
        return destination
    }

    private fun sendOtp(c: Call): Map<String, Any> {
        val issue = c.need("issue")
        val dest = destination(c)
        if (issue == "REGISTER") free(dest)
        val code = randomDigits(6)
        codes["$issue|$dest"] = Code(code, now() + 10 * 60_000)
        lastCodes[dest] = code
        val phrase = find(dest, dest)?.antiPhishing?.let { "(anti-phishing code: $it) " } ?: ""
        println("[code] $phrase$issue for $dest: $code")
        return mapOf("canResendIn" to 60, "canResendAt" to now() + 60_000)
    }

    fun lastCode(destination: String) = lastCodes[destination.lowercase()] ?: lastCodes[phoneOf(destination)]

    private fun useCode(issue: String, dest: String, code: String?) {
        checkCode(issue, dest, code)
        codes.remove("$issue|$dest")
    }

    private fun checkCode(issue: String, dest: String, code: String?) {
        val sent = codes["$issue|$dest"]
        if (sent == null || sent.expires < now() || sent.code != code) throw Fail(1, "The verification code is wrong or has expired")
    }

    /** Checks the codes of every factor the account has: email code, SMS code and authenticator code; spends the codes only once all of them pass. */
    fun verify(u: User, issue: String, c: Call) {
        if (u.totpSecret != null && !Totp.check(u.totpSecret!!, c.str("totp"))) throw Fail(1, "Invalid authenticator code")
        val sent = listOfNotNull(u.email?.to(c.str("emailOtp")), u.phone?.to(c.str("smsOtp")))
        sent.forEach { (dest, code) -> checkCode(issue, dest, code) }
        sent.forEach { (dest, code) -> useCode(issue, dest, code) }
    }

    private fun pending(u: User, purpose: String, issue: String, c: Call): Map<String, Any?> {
        verify(u, issue, c)
        val token = randomHex(16)
        val secret = if (purpose == "google-2fa") Totp.newSecret() else null
        pendings[token] = Pending(u.id, purpose, now() + 10 * 60_000, secret)
        return mapOf("securityChangeToken" to token, "secret" to secret,
            "QRCode" to secret?.let { qrImage("otpauth://totp/Dorritro:${u.email ?: u.phone}?secret=$it&issuer=Dorritro") })
    }

    /** The authenticator link as the app shows it: its QR code, a PNG in a data URI. */
    private fun qrImage(link: String): String {
        val matrix = QRCodeWriter().encode(link, BarcodeFormat.QR_CODE, 240, 240)
        val image = BufferedImage(matrix.width, matrix.height, BufferedImage.TYPE_INT_RGB)
        for (x in 0 until matrix.width) for (y in 0 until matrix.height) image.setRGB(x, y, if (matrix[x, y]) 0 else 0xFFFFFF)
        val png = ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }
        return "data:image/png;base64," + Base64.getEncoder().encodeToString(png.toByteArray())
    }

    /** Spends the security change token for [purpose] once it and [check] (the request's own codes) pass. */
    private fun redeem(u: User, purpose: String, c: Call, check: (Pending) -> Unit = {}): Pending {
        val token = c.str("securityChangeToken")
        val p = pendings[token]
        if (p == null || p.userId != u.id || p.purpose != purpose || p.expires < now()) throw Fail(1, "The security change token is invalid or has expired")
        check(p)
        pendings.remove(token)
        return p
    }

    // ---- sign-up, login, tokens

    private fun passwordHash(u: User, password: String) = sha256("${u.id}:$password")

    private fun checkPassword(password: String): String {
        if (password.length < 8 || password.none { it.isDigit() } || password.none { it.isLetter() }) throw Fail(1, "The password needs 8 characters with letters and digits")
        return password
    }

    private fun signup(c: Call): Any {
        val dest = free(destination(c))
        val password = checkPassword(c.need("password"))
        val referredBy = c.str("referralId")?.let { hub.content.referralIdOf(it) }
        val otp = c.str("otp") ?: return listOf("OTP")
        useCode("REGISTER", dest, otp)
        val u = User(nextId++, c.str("email")?.lowercase(), c.str("phoneNumber")?.let(::phoneOf), "", now())
        u.passwordHash = passwordHash(u, password)
        u.referredBy = referredBy
        users[u.id] = u
        println("[account] user ${u.id} signed up as $dest")
        hub.wallets.welcome(u)
        return session(u, c, "SUCCESS")
    }

    private fun login(c: Call): Any {
        val u = find(c.str("email"), c.str("phoneNumber"))
        if (u == null || passwordHash(u, c.need("password")) != u.passwordHash) {
            u?.let { record(it, c, "FAILED") }
            throw Fail(1, "The email, phone number or password is wrong")
        }
        val code = c.str("code") ?: return listOf(if (u.totpSecret != null) "TOTP" else "OTP")
        if (u.totpSecret != null) {
            if (!Totp.check(u.totpSecret!!, code)) throw Fail(1, "Invalid authenticator code")
        } else useCode("LOGIN", destination(c), code)
        return session(u, c, "SUCCESS")
    }

    private fun record(u: User, c: Call, status: String) {
        val agent = c.headers["User-Agent"] ?: ""
        u.logins.add(mapOf("ipAddress" to c.remote, "browser" to agent.substringBefore(" ").ifEmpty { "unknown" },
            "operatingSystem" to agent.substringAfter("(", "").substringBefore(";").ifEmpty { "unknown" },
            "location" to "Local network", "status" to status, "createdAt" to now()))
    }

    private fun session(u: User, c: Call, status: String): Map<String, Any> {
        record(u, c, status)
        val t = newTokens(u.id)
        return mapOf("accessToken" to mapOf("token" to t["token"], "expiredIn" to t["expiredIn"], "expiredAt" to t["expiredAt"]),
            "refreshToken" to mapOf("token" to t["refreshToken"], "expiredIn" to t["refreshTokenExpiredIn"], "expiredAt" to t["refreshTokenExpiredAt"]))
    }

    private fun newTokens(userId: Long): Map<String, Any> {
        val access = randomHex(24)
        val refresh = randomHex(24)
        tokens[access] = Session(userId, now() + ACCESS_SECONDS * 1000)
        refreshTokens[refresh] = Session(userId, now() + REFRESH_SECONDS * 1000)
        return mapOf("token" to access, "expiredIn" to ACCESS_SECONDS, "expiredAt" to now() + ACCESS_SECONDS * 1000,
            "refreshToken" to refresh, "refreshTokenExpiredIn" to REFRESH_SECONDS, "refreshTokenExpiredAt" to now() + REFRESH_SECONDS * 1000)
    }

    private fun refresh(token: String): Map<String, Any> {
        val s = refreshTokens.remove(token)
        if (s == null || s.expires < now() || s.userId !in users) throw Fail(3, "The session has expired", 401)
        return newTokens(s.userId)
    }

    private fun endSessions(userId: Long) {
        tokens.values.removeIf { it.userId == userId }
        refreshTokens.values.removeIf { it.userId == userId }
    }

    private fun resetPassword(c: Call) {
        val dest = destination(c)
        val u = find(dest, dest) ?: throw Fail(1, "No account uses $dest")
        useCode("RESET_PASSWORD", dest, c.str("otp"))
        u.passwordHash = passwordHash(u, checkPassword(c.need("newPassword")))
        endSessions(u.id)
    }

    /** The user of the request's bearer token; required when auth is set, optional otherwise. */
    fun bearer(c: Call, auth: Boolean): User? {
        val token = c.headers["Authorization"]?.removePrefix("Bearer ")?.trim()
        val s = tokens[token]
        val user = s?.takeIf { it.expires > now() }?.let { users[it.userId] }
        if (user == null && auth) throw Fail(3, "Unauthorized", 401)
        return user
    }

    /** Checks a v5 request's X-BAPI headers: HMAC-SHA256 hex of timestamp + key + recvWindow + query or body. */
    fun checkSignature(c: Call): User {
        val key = c.headers["X-BAPI-API-KEY"] ?: throw Fail(10003, "API key is invalid.")
        val user = users.values.firstOrNull { it.apiKey == key } ?: throw Fail(10003, "API key is invalid.")
        val timestamp = c.headers["X-BAPI-TIMESTAMP"]?.toLongOrNull() ?: throw Fail(10002, "The request time is missing")
        val window = c.headers["X-BAPI-RECV-WINDOW"] ?: "5000"
        // Here any timestamp within the receive window on either side of now passes. The v5 API
        // that these X-BAPI headers belong to also rejects a timestamp more than 1000 ms ahead of
        // server time, whatever the window.
        if (Math.abs(now() - timestamp) > (window.toLongOrNull() ?: 5000)) throw Fail(10002, "The request time exceeds the time window range.")
        // The app signs OkHttp's decoded query; other clients sign the query as sent. Either is accepted.
        val signed = if (c.method == "GET") listOf(c.rawQuery, c.decodedQuery) else listOf(c.body)
        if (signed.none { hmacSha256Hex(user.apiSecret, "$timestamp$key$window$it") == c.headers["X-BAPI-SIGN"]?.lowercase() })
            throw Fail(10004, "Error sign, please check your signature generation algorithm.")
        return user
    }

    // ---- profile

    private fun avatarOf(c: Call): String {
        // The multipart body holds one part; its bytes after the blank line are the image.
        val text = String(c.bytes, Charsets.ISO_8859_1)
        val type = Regex("Content-Type: (image/[\\w.+-]+)", RegexOption.IGNORE_CASE).find(text)?.groupValues?.get(1) ?: throw Fail(1, "The avatar must be an image")
        val start = text.indexOf("\r\n\r\n") + 4
        val end = text.lastIndexOf("\r\n--").takeIf { it > start } ?: text.length
        return "data:$type;base64," + Base64.getEncoder().encodeToString(c.bytes.copyOfRange(start, end))
    }

    fun profile(u: User): Map<String, Any?> {
        val last = u.logins.lastOrNull { it["status"] == "SUCCESS" }
        val referral = hub.content.defaultReferral(u)
        val limit = hub.wallets.dailyLimit(u)
        return mapOf(
            "email" to u.email, "phoneNumber" to u.phone, "role" to "NORMAL", "bnbBurnForFeesEnabled" to false, "blvtEnabled" to false,
            "referral" to mapOf("id" to referral.id, "type" to "NORMAL", "registerUrl" to referral.url),
            "adminAnsweredTickets" to 0, "vipLevelName" to "VIP 0",
            "dailyWithdrawal" to mapOf("maxWithdrawAmount" to limit.first.s, "asset" to "USDT", "remainingWithdrawAmount" to limit.second.s),
            "dailyWithdrawalBtc" to hub.exchange.toBtc(limit.first).s, "registeredAt" to u.registeredAt,
            "lastLoginActivity" to mapOf("ipAddress" to (last?.get("ipAddress") ?: ""), "createdAt" to (last?.get("createdAt") ?: u.registeredAt)),
            "basicKyc" to mapOf("status" to "NEW"), "advanceKyc" to mapOf("status" to "NEW"), "corporationKyc" to mapOf("status" to "NEW"),
            "userId" to u.id, "spotEnabled" to true, "marginEnabled" to u.marginEnabled, "futuresEnabled" to u.futuresEnabled,
            "isLanguageSet" to (u.language != null), "language" to u.language, "questRewardAvailable" to false,
            "avatar" to u.avatar, "avatarStatus" to u.avatar?.let { "CONFIRMED" },
        )
    }

    companion object {
        const val ACCESS_SECONDS = 3600L
        const val REFRESH_SECONDS = 30 * 24 * 3600L
    }
}
