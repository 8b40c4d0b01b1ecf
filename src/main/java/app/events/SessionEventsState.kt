/*
 * Holds one session's buffered app events together with its attribution identifiers and device
 * GUID, capping buffered plus pending events and counting the overflow.
 */
package app.events

import com.facebook.internal.AttributionIdentifiers
import com.facebook.appevents.AppEvent

class SessionEventsState(
    attributionIdentifiers: AttributionIdentifiers,
    anonymousAppDeviceGUID: String
) {
    val attributionIdentifiers: AttributionIdentifiers
    val anonymousAppDeviceGUID: String
    var events: ArrayList<AppEvent>
    val pendingEvents: ArrayList<AppEvent>
    /**
     * Only addEvent increments this, and nothing shown resets it.
     */
    var numSkippedEventsDueToFullBuffer = 0

    // Once 1000 events are buffered, further events are only counted as skipped.
    @Synchronized
    fun addEvent(event: AppEvent) {
        // Pending events count toward the cap, e.g. 600 buffered plus 400 pending makes the next
        // event a skip.
        if (events.size + pendingEvents.size >= 1000) {
            numSkippedEventsDueToFullBuffer++
        } else {
            events.add(event)
        }
    }

    init {
        events = ArrayList()
        pendingEvents = ArrayList()
        this.attributionIdentifiers = attributionIdentifiers
        this.anonymousAppDeviceGUID = anonymousAppDeviceGUID
    }
}
