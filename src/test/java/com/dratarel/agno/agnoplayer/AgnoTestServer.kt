package com.dratarel.agno.agnoplayer

import com.dratarel.agno.agnoplayer.player.AgnoPlayer
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.atomic.AtomicInteger
import okhttp3.OkHttpClient
import org.koin.dsl.module
import org.robolectric.RuntimeEnvironment

/**
 * A local server for the agnoplay endpoints; the player's OkHttp client is pointed at it, so the
 * fixed hosts of Constants reach this machine.
 */
class AgnoTestServer : AutoCloseable {
    val responses = ConcurrentHashMap<String, String>()
    val hits = ConcurrentHashMap<String, AtomicInteger>()
    private val server = HttpServer.create(InetSocketAddress("localhost", 0), 0)

    init {
        server.createContext("/") { exchange ->
            val path = exchange.requestURI.path
            hits.getOrPut(path) { AtomicInteger() }.incrementAndGet()
            val body = responses[path]
            val bytes = (body ?: "{}").toByteArray()
            exchange.sendResponseHeaders(if (body == null) 404 else 200, bytes.size.toLong())
            exchange.responseBody.use { it.write(bytes) }
        }
        server.start()
        currentPort = server.address.port
        AgnoPlayer.initialize(RuntimeEnvironment.getApplication())
        if (!clientInstalled) {
            // The player's Koin singletons outlive a test, so the client reads the port of the
            // server that is running now.
            val client = OkHttpClient.Builder().addInterceptor { chain ->
                val url = chain.request().url.newBuilder().scheme("http").host("localhost").port(currentPort).build()
                chain.proceed(chain.request().newBuilder().url(url).build())
            }.build()
            AgnoPlayer.koinApplication.koin.loadModules(listOf(module { single { client } }), allowOverride = true)
            clientInstalled = true
        }
    }

    companion object {
        @Volatile
        private var currentPort = 0
        private var clientInstalled = false
    }

    val url: String
        get() = "http://localhost:${server.address.port}"

    fun hitCount(path: String): Int = hits[path]?.get() ?: 0

    override fun close() {
        server.stop(0)
    }
}
