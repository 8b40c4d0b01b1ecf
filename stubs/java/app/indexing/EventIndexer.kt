/** Stand-in for the Facebook SDK's view indexer: the event names registered for matching. */
package app.indexing

object EventIndexer {
    val registeredEvents: MutableSet<String> = mutableSetOf()
}
