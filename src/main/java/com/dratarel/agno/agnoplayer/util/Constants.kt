package com.dratarel.agno.agnoplayer.util

/**
 * Every address here is a setting: when the system property named beside it is set, it replaces the
 * address for both environments (the start command and the tests point them at the local stub server).
 */
internal object Constants {
    /**
     * PRD serves Environment.PROD and ACC serves Environment.ACC. These URLs end with '/' so
     * relative paths resolve beneath them.
     */
    internal object BaseURL {
        val PRD: String get() = setting("agnoplayer.api.url", "https://player.videoplatform.example/static/api/v1/")
        val ACC: String get() = setting("agnoplayer.api.url", "https://player-acc.videoplatform.example/static/api/v1/")
    }

    internal object JetstreamSourceCdnBaseURL {
        val PRD: String get() = setting("agnoplayer.cdn.url", "https://player.videoplatform.example/static/")
        val ACC: String get() = setting("agnoplayer.cdn.url", "https://player-acc.videoplatform.example/static/")
    }

    internal object LicenseBaseURL {
        val PRD: String get() = setting("agnoplayer.license.url", "https://api.videoplatform.example/prod/")
        val ACC: String get() = setting("agnoplayer.license.url", "https://api-acc.videoplatform.example/acc/")
    }

    /**
     * These are full endpoints and do not end with '/'.
     */
    internal object CdnResolverBaseURL {
        val ACC: String get() = setting("agnoplayer.cdnresolver.url", "https://api-acc.videoplatform.example/acc/cdn-resolver")
        val PRD: String get() = setting("agnoplayer.cdnresolver.url", "https://api.videoplatform.example/prod/cdn-resolver")
    }

    private fun setting(name: String, default: String): String = System.getProperty(name) ?: default
}
