package app.bybit.remote

import app.trade.error.ServerException
import com.dorritro.android.data.bybit.v5.model.BaseResponseBybitV5

/**
 * This abstract class serves as the base for all remote data sources
 * that interact with Bybit's V5 API.
 * It provides a utility function to safely execute network requests and
 * handle API responses or errors in a uniform manner.
 */
abstract class BaseRemoteDataSourceBybitV5 {

    /**
     * Executes a suspending network call and returns the result if successful.
     *
     * This function calls the given [call] and checks the success status of the response.
     * If the response is successful, it returns the `result` field of the response. Otherwise,
     * it throws a [ServerException.MarginException] with the corresponding Bybit error code and message.
     *
     * @param call A suspending lambda that performs the actual network call and returns a [BaseResponseBybitV5].
     * @return The unwrapped result of type [ResponseType] from the successful response.
     * @throws ServerException.MarginException If the API response is not successful.
     */
    suspend inline fun <ResponseType : Any> safeCall(
        crossinline call: suspend () -> BaseResponseBybitV5<ResponseType>
    ): ResponseType {
        // call runs once; since safeCall is inline, the return below exits safeCall itself, not
        // only the apply lambda.
        call().apply {
            if (isSuccessful()) {
                // A successful response whose result is null throws NullPointerException here
                // instead of returning null.
                return result!!
            } else {
                // Every unsuccessful response becomes a MarginException carrying Bybit's retCode
                // and retMsg.
                throw ServerException.MarginException(errorCode = retCode, remoteMessage = retMsg)
            }
        }
    }

}
