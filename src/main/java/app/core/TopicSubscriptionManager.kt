/*
 * Subscribes the device to a Firebase Cloud Messaging topic or unsubscribes it, and records the
 * change through the matching use case only once Firebase reports success. Each completion
 * listener passes its task to a private result handler. That handler starts a new MainScope
 * coroutine and collects the flow returned by the use case. A failed task is dropped with no
 * record or retry.
 */
package app.core

import app.topic.SubscribeTopicUseCase
import app.topic.UnsubscribeTopicUseCase
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import javax.inject.Inject
import javax.inject.Singleton
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlinx.coroutines.MainScope

@Singleton
class TopicSubscriptionManager @Inject constructor(
    private val insertSubscribeTopicUseCase: SubscribeTopicUseCase,
    private val deleteSubscribeTopicUseCase: UnsubscribeTopicUseCase
) {
    fun subscribeToFirebaseTopic(topic: String) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic)
            .addOnCompleteListener { task ->
                onSubscribeResult(topic, task)
            }
    }

    fun unsubscribeFromFirebaseTopic(topic: String) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic)
            .addOnCompleteListener { task ->
                onUnsubscribeResult(topic, task)
            }
    }

    private fun onSubscribeResult(topic: String, task: Task<*>) {
        if (task.isSuccessful) {
            MainScope().launch {
                // The empty collect runs the flow only for its side effects, and every emitted
                // value is discarded.
                insertSubscribeTopicUseCase.subscribe(SubscribeTopicUseCase.SubscribeRequirements(topic)).collect { }
            }
        }
    }

    private fun onUnsubscribeResult(topic: String, task: Task<*>) {
        if (task.isSuccessful) {
            MainScope().launch {
                deleteSubscribeTopicUseCase.unsubscribe(UnsubscribeTopicUseCase.UnsubscribeRequirements(topic)).collect { }
            }
        }
    }
}
