package entity

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * A push topic the device is subscribed to, one row per topic.
 */
@Entity(tableName = "subscribe_topic")
data class SubscribeTopic(
    @PrimaryKey val topic: String
)
