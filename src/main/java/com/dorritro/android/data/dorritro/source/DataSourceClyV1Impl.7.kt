package com.dorritro.android.data.dorritro.source

import app.account.AccountApi
import app.network2.BaseRemoteDataSourceClyV1
import com.dorritro.android.data.dorritro.model.requests.ChangePasswordRequest
import com.dorritro.android.data.dorritro.model.requests.LoginRequest
import com.dorritro.android.data.dorritro.model.requests.NotificationViewedRequest
import com.dorritro.android.data.dorritro.model.requests.RefreshTokenRequest
import com.dorritro.android.data.dorritro.model.response.LoginCodeResponse
import com.dorritro.android.data.dorritro.model.response.NotificationResponse
import com.dorritro.android.data.dorritro.model.response.PairConfigResponse
import com.dorritro.android.data.dorritro.model.response.PromotionBannersResponseItem
import com.dorritro.android.data.dorritro.model.response.RefreshTokenResponse

class DataSourceClyV1Impl (
    private val service: ServiceClyV1,
    private val dispatcher: dispatcher.DispatcherProvider,
): BaseRemoteDataSourceClyV1(), AccountApi {

    private var pairConfigs: List<PairConfigResponse>? = null

    override suspend fun getNotificationsList(): List<NotificationResponse>? = safeCall {
        service.getNotifications()
    }

    override suspend fun getPromotionBanners(): List<PromotionBannersResponseItem>? = safeCall {
        service.getPromotions()
    }

    /**
     * Each call fetches the full notification list just to count it.
     */
    override suspend fun getUnreadNotificationsCount(): Int {
        val unreadNotifications = safeCall {
            service.getNotifications()
        }
        // A null or empty list gives 0.
        return if (!unreadNotifications.isNullOrEmpty()) {
            // Only an explicit viewed == false counts as unread; entries with a null viewed flag
            // are left out of the count.
            unreadNotifications.count { it.viewed == false }
        } else 0
    }

    override suspend fun sendNotificationViewed(request: NotificationViewedRequest) = safeCall {
        // A null notificationId is sent as -1 in the path rather than skipping the call, so the
        // request body still reaches the service.
        service.notificationViewed(request.notificationId ?: -1, request)
    }

    override suspend fun login(request: LoginRequest): List<String?>? = safeCall {
        service.login(request)
    }
    override suspend fun loginWithCode(request: LoginRequest): LoginCodeResponse? = safeCall {
        service.loginWithCode(request)
    }

    override suspend fun pushNotificationClicked(notificationKey: String?) = safeCall {
        service.pushNotificationClicked(notificationKey)
    }

    override suspend fun refreshToken(request: RefreshTokenRequest): RefreshTokenResponse = safeCall {
        service.refreshToken(request)
    }

    /**
     * The service result is discarded, so callers only learn whether the call completed.
     */
    override suspend fun resetPassword(request: ChangePasswordRequest) {
        safeCall {
            service.resetPassword(request)
        }
    }

}
