/*
 * Launches the server as a single-file Java source in a child JVM and publishes its address
 * through a system property. start blocks until the address is known, and stop kills the process
 * and clears the property.
 */
package com.daltaza.editor

import java.io.File

/**
 * stubs/server/LocalServer.java on a free port, standing for the generation and template hosts: [start] runs it and
 * points the app at it (the system property daltaza.server), [stop] ends it and drops the setting.
 */
class LocalServer {
    private var process: Process? = null
    lateinit var address: String

    fun start() {
        // The server's output goes to a file, so that its request log never fills a pipe nobody reads.
        val log = File.createTempFile("local-server", ".log").apply { deleteOnExit() }
        process = ProcessBuilder(File(System.getProperty("java.home"), "bin/java").path, "stubs/server/LocalServer.java", "0")
            .redirectErrorStream(true).redirectOutput(log).start()
        // At most 300 checks 100 ms apart, about 30 seconds; once the line appears, the remaining
        // checks skip the sleep.
        repeat(300) { if (!log.readText().contains("listening on")) Thread.sleep(100) }
        address = log.readText().substringAfter("listening on ").lineSequence().first().trim()
        System.setProperty("daltaza.server", address)
    }

    fun stop() {
        process?.destroy()
        System.clearProperty("daltaza.server")
    }
}
