/*
 * Carries server error codes and raw remote messages as throwables and converts them into ApiError
 * values for the app. Each subclass picks the ApiError type, then rewrites a few known remote
 * messages into user-facing text and passes any other message through unchanged.
 */
package app.trade.error

import app.result.ApiError

sealed class ServerException(val errorCode: Int, val errorMessage: String) : Throwable() {
    class MarginException(errorCode: Int, remoteMessage: String) :
        ServerException(errorCode, remoteMessage) {

        fun toAppError(): ApiError {
            return ApiError.ValidationError(
                code = errorCode,
                message = mapRemoteMessage(errorMessage),
                null
            )
        }

        /**
         * Matching uses exact string equality, so any change in the remote wording falls through
         * to the else branch and the message is returned as is.
         */
        fun mapRemoteMessage(remoteMessage: String): String {
            return when (remoteMessage) {
                "You haven't enabled Cross Margin Trading yet. To do so, please head to the PC trading site" -> {
                    "Margin Trading Activation is within 1 hour of signing up, please try again later"
                }

                "Buy Limit Order is forbidden to trade", "Sell Limit Order is forbidden to trade" -> {
                    "Order cannot be placed due to risk of margin liquidation"
                }
                else -> remoteMessage
            }
        }
    }

    class LoanRepaymentException(errorCode: Int, remoteMessage: String) :
        ServerException(errorCode, remoteMessage) {
        /**
         * Maps Loan Repayment error codes and messages to appropriate ApiError types
         */
        fun toAppError(): ApiError {
            // The code decides the error type before any message mapping. For example, errorCode
            // 100 with "amount err: LimitedBySpotCMRiskLtv" yields a ServerError that carries that
            // raw text, because only the else branch calls mapRemoteMessage.
            return when (errorCode) {
                3 -> {
                    ApiError.AuthError(errorCode, errorMessage, null)
                }

                4, 100 -> {
                    ApiError.ServerError(errorCode, errorMessage, null)
                }
                else -> {
                    ApiError.ValidationError(errorCode, mapRemoteMessage(errorMessage), null)
                }
            }
        }

        fun mapRemoteMessage(remoteMessage: String): String {
            return when (remoteMessage) {
                "amount err: LimitedBySpotCMRiskLtv" -> {
                    "In order to transfer your balance, you should repay your outstanding(s) first"
                }

                else -> {
                    remoteMessage
                }
            }
        }
    }
}
