package app.functions

/** Stand-in for the renamed block type a named thread runs. */
fun interface ThreadBlock {
    fun run()
}
