package cd

/**
 * A generated photo of the current run: the template URL it was made from and its local file, so a
 * screen can tell which templates still lack a result and delete a result again.
 */
data class RetryItem(
    val templateUrl: String,
    val imagePath: String
)
