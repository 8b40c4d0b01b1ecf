/*
 * Re-inserts processedEvents at the front of a_2.c() for keys in a_2.b but not a_2.a; once a_2.e
 * reaches 5 it clears c() and resets e.
 */
package jalrinia

import com.facebook.appevents.cloudbridge.a_2

class EventRequeueTask(val eventKey: Int?, val processedEvents: List<*>) : Runnable {
    override fun run() {
        if (a_2.a.contains(eventKey)) {
            return
        }
        if (a_2.b.contains(eventKey)) {
            if (a_2.e >= 5) {
                a_2.c().clear()
                a_2.e = 0
            } else {
                a_2.c().addAll(0, processedEvents)
                a_2.e++
            }
        }
    }
}
