// Stand-in for io.didomi.sdk.DidomiInitializeParameters of the Didomi consent SDK (not served by Maven Central/Google Maven).
package io.didomi.sdk

class DidomiInitializeParameters @JvmOverloads constructor(
    @JvmField val apiKey: String,
    @JvmField val noticeId: String? = null,
)
