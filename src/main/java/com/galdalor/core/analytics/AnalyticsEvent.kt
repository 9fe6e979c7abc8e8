package com.galdalor.core.analytics

/** One analytics service that events are sent to. */
interface AnalyticsEvent {
    fun fireEvent(data: AnalyticsData)
}
