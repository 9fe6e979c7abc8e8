/*
 * Logs an event to Facebook app events, naming a wish-list add fb_mobile_add_to_wishlist and a
 * custom event by its own name; properties go as string bundle entries.
 */
package com.galdalor.core.analytics

import android.content.Context
import com.facebook.appevents.AppEventsLogger

class FaceBookEventImp(private val context: Context) : AnalyticsEvent {
    override fun fireEvent(data: AnalyticsData) {
        val name = when (data) {
            is AnalyticsData.AddToFave -> "fb_mobile_add_to_wishlist"
            is AnalyticsData.CustomEvent -> data.eventName
        }
        AppEventsLogger.newLogger(context).logEvent(name, data.toBundle())
    }
}
