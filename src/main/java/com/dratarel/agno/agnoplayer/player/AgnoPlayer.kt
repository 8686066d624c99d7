/*
 * Holds the process-wide SDK singleton and a private Koin application built from appModule.
 * initialize creates both once, and instance and koinApplication throw IllegalStateException until
 * it has run. Any later initialize call returns early, so a second application or config is
 * ignored.
 */
package com.dratarel.agno.agnoplayer.player

import android.app.Application
import com.dratarel.agno.agnoplayer.di.appModule
import org.koin.android.ext.koin.androidContext
import org.koin.core.KoinApplication
import org.koin.dsl.koinApplication

/**
 * Entry point of the SDK: initialize once from the application before any player is used.
 */
class AgnoPlayer private constructor(
    val application: Application,
    val config: AgnoPlayerConfig,
) {
    companion object {
        private var koinApp: KoinApplication? = null

        @Volatile
        private var sdk: AgnoPlayer? = null

        val instance: AgnoPlayer
            get() = sdk ?: throw IllegalStateException("AgnoPlayer.initialize(application) was not called.")

        internal val koinApplication: KoinApplication
            get() = koinApp ?: throw IllegalStateException("AgnoPlayer.initialize(application) was not called.")

        @JvmStatic
        @JvmOverloads
        @Synchronized
        fun initialize(application: Application, config: AgnoPlayerConfig = AgnoPlayerConfig()) {
            if (sdk != null) return
            // Koin is built before sdk is set, so by the time instance stops throwing,
            // koinApplication already resolves.
            koinApp = koinApplication {
                androidContext(application)
                modules(appModule)
            }
            sdk = AgnoPlayer(application, config)
        }
    }
}
