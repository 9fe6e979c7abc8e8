package com.galdalor.core.analytics

/** Sends each event to every given service. */
class ClientAnalyticsEvents(private val services: List<AnalyticsEvent>) {
    fun fireEvents(data: AnalyticsData) = services.forEach { it.fireEvent(data) }
}
