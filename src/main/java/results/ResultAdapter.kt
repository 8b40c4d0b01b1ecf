package results

/** One photo of a generation's result list. */
class GeneratedImageItem(val imagePath: String)

/** A generation's result list; a tapped photo goes to [onItemClick] when one is set. */
class ResultAdapter {
    var onItemClick: ((GeneratedImageItem) -> Unit)? = null
}
