/*
 * Sealed set of parcelable streaming variants, each fixing a config string: five progressive
 * resolutions, Mp3, Dash and Hls. The subclasses are classes, not objects, so two instances are
 * equal only by reference, and matching must use is checks or when.
 */
package com.dratarel.agno.agnoplayer.util.remotemedia

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

sealed class StreamingProtocol(val config: String) : Parcelable {

    @Parcelize
    class Progressive1080p : StreamingProtocol(config = "1080p")

    @Parcelize
    class Progressive720p : StreamingProtocol(config = "720p")

    @Parcelize
    class Progressive480p : StreamingProtocol(config = "480p")

    @Parcelize
    class Progressive360p : StreamingProtocol(config = "360p")

    @Parcelize
    class Progressive270p : StreamingProtocol(config = "270p")

    @Parcelize
    class Mp3 : StreamingProtocol(config = "128k")

    @Parcelize
    class Dash : StreamingProtocol(config = "dash")

    @Parcelize
    class Hls : StreamingProtocol(config = "hls")
}
