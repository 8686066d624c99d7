// Stand-in for the Pinch player library (nl.pinch.pinchplayer, not served): the app's hook that
// fills the PlayerConfig. PinchPlayer finds it through the manifest meta-data
// "nl.pinch.pinchplayer.PlayerModule" (a class with a no-argument constructor).
package nl.pinch.pinchplayer.config

import android.content.Context

interface PlayerModule {
    fun applyOptions(context: Context, builder: PlayerConfig.Builder)
}
