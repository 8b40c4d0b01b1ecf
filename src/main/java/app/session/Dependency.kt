package app.session

import kotlinx.coroutines.sync.Mutex as b_2

import sessions.Subscriber

/**
 * The subscriber starts as null and can be reassigned later.
 */
data class Dependency(
    val mutex: b_2,
    var subscriber: Subscriber? = null
)
