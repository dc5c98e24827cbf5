/*
 * Holds a quest reward; both fields are non-nullable, and the amount is kept as text.
 */
package com.dorritro.android.data.dorritro.model.response

data class QuestReward(
    val rewardAmount: String,
    val rewardAsset: String
)
