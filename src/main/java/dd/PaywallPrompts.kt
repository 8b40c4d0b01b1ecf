/*
 * Scene prompts for the paywall backgrounds, as pairs of a title string resource and a text
 * prompt.
 */
package dd

import com.daltaza.editor.R

/**
 * The scenes of the generated paywall backgrounds, per gender: each the string resource of the
 * title the paywall shows over it (also the background's id) and the prompt sent with the user's
 * photo.
 */
object PaywallPrompts {
    /**
     * Both lists hold the same four titles in the same order, so a title's id names one background
     * whichever gender is used.
     */
    val manPrompts = listOf(
        R.string.label_business to "portrait of a man in a tailored suit in a modern glass office",
        R.string.label_red_carpet to "portrait of a man in a tuxedo on a red carpet, camera flashes",
        R.string.label_vacation to "portrait of a man on a tropical beach at sunset",
        R.string.label_travel to "portrait of a man on an old city street with a backpack",
    )

    /**
     * Only the subject and clothing words differ from manPrompts.
     */
    val womanPrompts = listOf(
        R.string.label_business to "portrait of a woman in an elegant business suit in a modern glass office",
        R.string.label_red_carpet to "portrait of a woman in an evening gown on a red carpet, camera flashes",
        R.string.label_vacation to "portrait of a woman on a tropical beach at sunset",
        R.string.label_travel to "portrait of a woman on an old city street with a backpack",
    )
}
