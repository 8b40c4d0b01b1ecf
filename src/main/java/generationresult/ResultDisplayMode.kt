package generationresult

/** How the result screen lays out its photos. */
enum class ResultDisplayMode { GRID }
