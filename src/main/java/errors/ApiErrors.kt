package errors

import app.core.PlaceholderException
import app.result.ApiError
import app.trade.error.ServerException
import java.net.SocketTimeoutException
import retrofit2.HttpException

/**
 * Sorts a failure for BaseViewModel: the server's own errors keep their mapping, an HTTP 401 or
 * 403 is an AuthError, other 4xx a ValidationError and 5xx a ServerError; a timeout is a
 * TimeoutError. NetworkMonitor's restricted-region failure is the NetworkError that opens the
 * access-denied screen. The rest is an UnknownError (code -1).
 * The app's own ErrorMessage is a ValidationError too.
 */
fun Throwable.toApiError(): ApiError = when (this) {
    is ErrorMessage -> ApiError.ValidationError(-1, message, title)
    is ServerException.MarginException -> toAppError()
    is ServerException.LoanRepaymentException -> toAppError()
    is HttpException -> when (code()) {
        401, 403 -> ApiError.AuthError(code(), message(), null)
        in 400..499 -> ApiError.ValidationError(code(), message(), null)
        else -> ApiError.ServerError(code(), message(), null)
    }
    is SocketTimeoutException -> ApiError.TimeoutError(-1, message.orEmpty(), null)
    is PlaceholderException -> ApiError.NetworkError(-1, message.orEmpty(), null)
    else -> ApiError.UnknownError(-1, message.orEmpty(), null)
}
