package dataflow

import kotlinx.coroutines.flow.Flow

/**
 * The database flows the screens subscribe to.
 */
typealias DataFlow<T> = Flow<T>
