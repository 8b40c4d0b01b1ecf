/*
 * Runnable that carries out one deferred action on whatever thread runs it: saving a key/value
 * string pair to PreferenceStore, or handing the pair to ButtonEventMatcher.
 */
package app.events

import app.indexing.EventIndexer

// tag 0 stores a preference, any other tag matches a button event.
class DeferredTask(
    val tag: Int,
    val key: String,
    val value: String
) : Runnable {
    override fun run() {
        when (tag) {
            0 -> {
                // Sets up the store on first use, so sharedPreferences is ready before the write
                // below.
                if (!PreferenceStore.initialized.get()) {
                    PreferenceStore.initStore()
                }
                PreferenceStore.sharedPreferences.edit().putString(key, value).apply()
            }
            else -> {
                val indexedEvents = EventIndexer.registeredEvents
                // Passes an empty float array along with key and value.
                ButtonEventMatcher.matchEvent(key, value, FloatArray(0))
            }
        }
    }
}
