/*
 * A sealed hierarchy of six API failure kinds, each carrying a code, a message and an optional
 * extraCode. Only ValidationError forwards format args. code is private, so outside code can read
 * message, extraCode and args but not code.
 */
package app.result

sealed class ApiError(private val code: Int, val message: String, val extraCode: Int?, val args: Array<Any>? = null) {
    class NetworkError(code: Int, message: String, extraCode: Int?) : ApiError(code, message, extraCode)
    class AuthError(code: Int, message: String, extraCode: Int?) : ApiError(code, message, extraCode)
    class ValidationError(code: Int, message: String, extraCode: Int?, args: Array<Any>? = null) : ApiError(code, message, extraCode, args)
    class TimeoutError(code: Int, message: String, extraCode: Int?) : ApiError(code, message, extraCode)
    class ServerError(code: Int, message: String, extraCode: Int?) : ApiError(code, message, extraCode)
    class UnknownError(code: Int, message: String, extraCode: Int?) : ApiError(code, message, extraCode)
}
