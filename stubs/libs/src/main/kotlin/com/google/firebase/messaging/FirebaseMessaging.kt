// Stand-in for Firebase Cloud Messaging's client (com.google.firebase:firebase-messaging), a Google
// cloud service: the real client gets its registration token and each topic subscription from Google
// Play services and Google's servers, which a host without them (Robolectric) can't reach, so its
// tasks never complete. This one answers at once, with the app's members only: a registration token
// made once per instance, and topic (un)subscriptions that succeed for a valid topic name.
package com.google.firebase.messaging

import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import java.util.UUID

class FirebaseMessaging private constructor() {
    private val registration = UUID.randomUUID().toString().replace("-", "")

    val token: Task<String>
        get() = Tasks.forResult(registration)

    fun subscribeToTopic(topic: String): Task<Void> = topicOperation(topic)

    fun unsubscribeFromTopic(topic: String): Task<Void> = topicOperation(topic)

    /** FCM's rule for topic names, with or without the /topics/ prefix; a wrong name throws, as it does there. */
    private fun topicOperation(topic: String): Task<Void> {
        require(TOPIC_NAME.matches(topic.removePrefix("/topics/"))) { "Invalid topic name: $topic does not match the allowed format [a-zA-Z0-9-_.~%]{1,900}." }
        return Tasks.forResult(null)
    }

    companion object {
        private val TOPIC_NAME = Regex("[a-zA-Z0-9-_.~%]{1,900}")
        private val default by lazy { FirebaseMessaging() }

        @JvmStatic
        fun getInstance(): FirebaseMessaging = default
    }
}
