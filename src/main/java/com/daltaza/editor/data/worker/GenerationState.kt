/*
 * The stored form is value, not the enum name, so changing a value strands the states already
 * stored.
 */
package com.daltaza.editor.data.worker

/** The states PhotoGenerationWorker stores in `generation_progress`. */
enum class GenerationState(val value: String) {
    Started("started"),
    InProgress("in_progress"),
    Finished("finished")
}
