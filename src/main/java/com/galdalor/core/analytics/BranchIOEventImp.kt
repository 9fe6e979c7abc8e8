/*
 * Forwards an event to Branch: a wish-list add is named ADD_TO_WISHLIST, a custom event keeps its
 * own name, and each property is attached as custom data before the event is logged.
 */
package com.galdalor.core.analytics

import android.content.Context
import io.branch.referral.util.BranchEvent

class BranchIOEventImp(private val context: Context) : AnalyticsEvent {
    override fun fireEvent(data: AnalyticsData) {
        val event = BranchEvent(
            when (data) {
                is AnalyticsData.AddToFave -> "ADD_TO_WISHLIST"
                is AnalyticsData.CustomEvent -> data.eventName
            }
        )
        data.properties.forEach { (key, value) -> event.addCustomDataProperty(key, value) }
        event.logEvent(context)
    }
}
