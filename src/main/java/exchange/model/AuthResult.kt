package exchange.model

/**
 * Answer to an authentication or code request: Continuation while more steps remain, Completed
 * when the session is final. remainingTime is the wait in milliseconds before a code can be resent.
 */
sealed class AuthResult(
    val session: String,
    val secret: String,
    val qrCode: String,
    val remainingTime: Long
) {
    class Continuation(session: String, secret: String = "", qrCode: String = "", remainingTime: Long = 0L) :
        AuthResult(session, secret, qrCode, remainingTime)

    class Completed(session: String, secret: String = "", qrCode: String = "", remainingTime: Long = 0L) :
        AuthResult(session, secret, qrCode, remainingTime)
}
