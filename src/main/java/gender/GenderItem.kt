package gender

/** One choice of the gender step: its label and what a tap does. */
class GenderItem(val title: Int, val onClick: () -> Unit)
