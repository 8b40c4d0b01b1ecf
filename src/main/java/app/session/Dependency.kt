/*
 * Pairs a coroutine mutex with a replaceable subscriber that starts out null.
 */
package app.session

import kotlinx.coroutines.sync.Mutex

import sessions.Subscriber

data class Dependency(
    val mutex: Mutex,
    var subscriber: Subscriber? = null
)
