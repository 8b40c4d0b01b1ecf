package model

/**
 * The one row of `generation_progress` (fixed id 1): "started", "in_progress" with a percentage,
 * or "finished". The worker writes it and the generation screens observe it.
 */
data class GenerationStatus(
    val state: String,
    val progress: Int = 0,
    val id: Int = 1
)
