package cd

/** One photo of a generation run was made and stored. */
object GenerationSucceeded

/** One photo of a generation run failed after all its tries. */
object GenerationFailed
