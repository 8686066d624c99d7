/*
 * Maps a provider name to a new SourceProvider by exact, case-sensitive match. Any unrecognised
 * name, including an empty one, gets FallbackSourceProvider.
 */
package com.dratarel.agno.agnoplayer.data.provider

internal class DefaultSourceProviderFactory : SourceProviderFactory {
    override fun createFromProvider(provider: String): SourceProvider {
        // S1 and NEP both build NepSourceProvider and differ only in the boolean passed to it.
        return when (provider) {
            "JETSTREAM" -> JetStreamSourceProvider()
            "S1" -> NepSourceProvider(true)
            "MUX" -> MuxSourceProvider()
            "NEP" -> NepSourceProvider(false)
            "JETSTREAM_S1" -> JetStreamS1SourceProvider()
            "CUSTOM" -> CustomSourceProvider()
            else -> FallbackSourceProvider()
        }
    }
}
