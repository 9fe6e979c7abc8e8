package com.galdalor.core.analytics

import android.os.Bundle

/** An event for the analytics services, with its parameters as name-value pairs. */
sealed class AnalyticsData(val properties: List<Pair<String, String>>) {
    class AddToFave(properties: List<Pair<String, String>>) : AnalyticsData(properties)
    class CustomEvent(val eventName: String, properties: List<Pair<String, String>>) : AnalyticsData(properties)

    fun toBundle() = Bundle().apply { properties.forEach { (key, value) -> putString(key, value) } }
}
