package tokens

/**
 * Stand-in for a renamed library token holder (velteto.ViewActionRunnable's last action asks it to
 * check its first token): tokens in order, the first one checked against its expiry.
 */
class TokenManager(private val tokens: MutableList<Pair<String, Long>>) {
    /** Drops the first token once it has expired; [force] drops it regardless. */
    @Synchronized
    fun checkFirstToken(force: Boolean) {
        val first = tokens.firstOrNull() ?: return
        if (force || first.second <= System.currentTimeMillis()) tokens.removeAt(0)
    }
}
