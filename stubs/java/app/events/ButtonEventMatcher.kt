/**
 * Stand-in for the Facebook SDK's suggested-events matcher, which predicts an event from a button's text with an
 * on-device model that is not served: with no model, no button matches.
 */
package app.events

object ButtonEventMatcher {
    fun matchEvent(key: String, value: String, dense: FloatArray): String? = null
}
