/*
 * Each review is a pair of string resource ids, name and text, resolved by the screen that shows
 * them. ITEMS holds three of them in a fixed list order.
 */
package feedback

import com.daltaza.editor.R

/** One user review shown while the styles are prepared. */
data class FeedbackItem(val name: Int, val text: Int)

/** The reviews the preparing screen scrolls through. */
object FeedbackItems {
    val ITEMS = listOf(
        FeedbackItem(R.string.feedback_name_1, R.string.feedback_text_1),
        FeedbackItem(R.string.feedback_name_2, R.string.feedback_text_2),
        FeedbackItem(R.string.feedback_name_3, R.string.feedback_text_3),
    )
}
