/*
 * Gives remote data sources one wrapper for calls that return a BaseResponseClyV1 envelope. A
 * successful envelope yields its result. A failed envelope, or an HTTP error whose body parses as
 * the envelope, becomes a ServerException.LoanRepaymentException carrying the server's code and
 * message.
 */
package app.network2

import com.dorritro.android.data.dorritro.model.BaseResponseClyV1
import com.google.gson.Gson
import app.trade.error.ServerException
import retrofit2.HttpException

abstract class BaseRemoteDataSourceClyV1 {

    suspend fun <ResponseType> safeCall(
        block: suspend () -> BaseResponseClyV1<ResponseType>,
    ): ResponseType {
        // The LoanRepaymentException thrown inside the try is not an HttpException, so it leaves
        // without passing through the catch.
        return try {
            val response = block()

            if (response.isSuccessful())
                // The cast is unchecked under type erasure, so a mismatched result type fails
                // where the caller uses the value, not here.
                return response.result as ResponseType
            else
                throw ServerException.LoanRepaymentException(errorCode = response.code, remoteMessage = response.message)

        } catch (e: HttpException) {

            // An HTTP error may still carry a server response in its body
            val errorResponse = e.response()?.errorBody()

            // With no error body, the original HttpException is rethrown unchanged.
            errorResponse?.let {
                val error = Gson().fromJson(it.charStream(), BaseResponseClyV1::class.java)
                throw ServerException.LoanRepaymentException(errorCode = error.code, remoteMessage = error.message)

            } ?: throw e
        }
    }

}
