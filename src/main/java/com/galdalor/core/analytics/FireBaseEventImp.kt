/*
 * Logs an event to Firebase Analytics, naming a wish-list add add_to_wishlist and a custom event
 * by its own name; properties go as string bundle entries, where a repeated key keeps its last
 * value.
 */
package com.galdalor.core.analytics

import android.content.Context
import com.google.firebase.analytics.FirebaseAnalytics

class FireBaseEventImp(private val context: Context) : AnalyticsEvent {
    override fun fireEvent(data: AnalyticsData) {
        val name = when (data) {
            is AnalyticsData.AddToFave -> "add_to_wishlist"
            is AnalyticsData.CustomEvent -> data.eventName
        }
        FirebaseAnalytics.getInstance(context).logEvent(name, data.toBundle())
    }
}
