/*
 * Tells the Cast framework, through OptionsProvider, which receiver to start: the default media
 * receiver, with no additional session providers. The framework creates this class by reflection,
 * so it needs a public no-argument constructor.
 */
package com.dratarel.agno.agnoplayer.player.exoplayer.cast

import android.content.Context
import com.google.android.gms.cast.CastMediaControlIntent
import com.google.android.gms.cast.framework.CastOptions
import com.google.android.gms.cast.framework.OptionsProvider
import com.google.android.gms.cast.framework.SessionProvider

/**
 * The options the Cast framework reads when CastContext starts (named in the manifest's
 * OPTIONS_PROVIDER_CLASS_NAME). No setting of the player names a receiver of its own, so the
 * framework's default media receiver plays what the player casts.
 */
class CastOptionsProvider : OptionsProvider {

    override fun getCastOptions(context: Context): CastOptions = CastOptions.Builder()
        .setReceiverApplicationId(CastMediaControlIntent.DEFAULT_MEDIA_RECEIVER_APPLICATION_ID)
        .build()

    override fun getAdditionalSessionProviders(context: Context): List<SessionProvider>? = null
}
