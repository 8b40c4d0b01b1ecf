package app.threads

import app.functions.ThreadBlock

/** Stand-in for the renamed library thread that runs one block; [kind] is the caller's role number. */
class NamedThread(private val block: ThreadBlock, val kind: Int) : Thread() {
    override fun run() {
        block.run()
    }
}
