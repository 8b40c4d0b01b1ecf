package app.util3

/**
 * Stand-in for Play services' dynamite-loader thread (renamed into this package): it only stays
 * alive, named "GmsDynamite", so that its context class loader can be looked up. A daemon, so it
 * never keeps the process up.
 */
class DynamiteThread(group: ThreadGroup) : Thread(group, "GmsDynamite") {
    init {
        isDaemon = true
    }

    override fun run() {
        val lock = Object()
        synchronized(lock) {
            while (true) lock.wait()
        }
    }
}
