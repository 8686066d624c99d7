/*
 * A test helper that serves canned JSON by request path and counts hits per path. Building it
 * starts the server, points the player's URL system properties at it and initializes the player,
 * so it must exist before the code under test runs. close stops the server and clears those
 * properties.
 */
package com.dratarel.agno.agnoplayer

import com.dratarel.agno.agnoplayer.player.AgnoPlayer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import org.robolectric.RuntimeEnvironment

/**
 * A local server for the agnoplay endpoints; the player's address settings point at it while it
 * runs.
 */
class AgnoTestServer : AutoCloseable {
    val responses = ConcurrentHashMap<String, String>()
    val hits = ConcurrentHashMap<String, AtomicInteger>()
    /**
     * Port 0 lets the system choose a free port, and url reads the port actually bound.
     */
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            hits.getOrPut(path) { AtomicInteger() }.incrementAndGet()
            val body = responses[path]
            val bytes = (body ?: "{}").toByteArray()
            // A path with no response set gets 404 with the body "{}", and the request is still
            // counted.
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        for ((name, path) in SETTINGS) System.setProperty(name, url + path)
        AgnoPlayer.initialize(RuntimeEnvironment.getApplication())
    }

    companion object {
        private val SETTINGS = mapOf(
            "agnoplayer.api.url" to "/static/api/v1/", "agnoplayer.cdn.url" to "/static/",
            "agnoplayer.license.url" to "/prod/", "agnoplayer.cdnresolver.url" to "/prod/cdn-resolver",
        )
    }

    val url: String
        get() = "http://localhost:${server.address.port}"

    fun hitCount(path: String): Int = hits[path]?.get() ?: 0

    override fun close() {
        server.stop(0)
        for (name in SETTINGS.keys) System.clearProperty(name)
    }
}
