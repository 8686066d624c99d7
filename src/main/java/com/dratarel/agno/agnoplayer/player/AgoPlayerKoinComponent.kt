/*
 * Makes KoinComponent lookups use the SDK's private Koin application, which throws until
 * AgnoPlayer.initialize has run.
 */
package com.dratarel.agno.agnoplayer.player

import org.koin.core.Koin
import org.koin.core.component.KoinComponent

/**
 * Resolves from the player's own Koin application, so the host app's Koin (if any) is not touched.
 */
internal interface AgoPlayerKoinComponent : KoinComponent {
    override fun getKoin(): Koin = AgnoPlayer.koinApplication.koin
}
