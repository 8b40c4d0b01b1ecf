package pf

import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.Job

/**
 * Stand-in for kotlinx.coroutines' internal plain job (ui.helpers.createOnBackPressedDispatcher
 * makes one): a completable Job that initParentJob ties to a parent, cancelled with it.
 */
class BackPressedHandler private constructor(private val job: CompletableJob) : CompletableJob by job {
    constructor(active: Boolean) : this(Job())

    fun initParentJob(parent: Job?) {
        // Parents never await it, unlike real child jobs.
        parent?.invokeOnCompletion { job.cancel() }
    }
}
