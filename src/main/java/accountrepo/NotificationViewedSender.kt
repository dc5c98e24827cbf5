/*
 * Marks one notification as viewed on the remote source, then emits a single Unit to signal that
 * the call returned.
 */
package accountrepo

import com.dorritro.android.data.dorritro.model.requests.NotificationViewedRequest
import kotlinx.coroutines.flow.FlowCollector

suspend fun sendNotificationViewed(
    repo: AccountRepositoryImpl,
    id: Int,
    collector: FlowCollector<Unit>
) {
    val req = NotificationViewedRequest(notificationId = id, viewed = true)
    repo.dataSourceClyV1.sendNotificationViewed(req)
    collector.emit(Unit)
}
