/*
 * Builds each service's base address from one optional override, so setting the property moves
 * every host at once.
 */
package com.daltaza.editor.net

/**
 * The outside hosts the app talks to, read from one place. The system property `daltaza.server`
 * (for example `http://127.0.0.1:8080/`, set by the start command and the tests) points all of them
 * at the local server in stubs/server; unset, the hosts the code names are used.
 */
object Hosts {
    /**
     * Read on every access, so a property set after startup still takes effect. A value without a
     * trailing slash gets one, so the path segments below join with exactly one slash.
     */
    private val server: String? get() = System.getProperty("daltaza.server")?.let { if (it.endsWith("/")) it else "$it/" }

    /**
     * Adds this service's own path under the server, or falls back to the fixed address when the
     * property is unset.
     */
    val falAi: String get() = server?.let { "${it}fal-ai/" } ?: "https://fal.run/fal-ai/"

    val assets: String get() = server?.let { "${it}assets/droid/" } ?: "https://assets.example/droid/"

    val photos: String get() = server?.let { "${it}photos/droid/" } ?: "https://photos.example/droid/"
}
