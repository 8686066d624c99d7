package com.dratarel.agno.agnoplayer.util

internal object Constants {
    /**
     * PRD serves Environment.PROD and ACC serves Environment.ACC. These URLs end with '/' so
     * relative paths resolve beneath them.
     */
    internal object BaseURL {
        const val PRD: String = "https://player.videoplatform.example/static/api/v1/"
        const val ACC = "https://player-acc.videoplatform.example/static/api/v1/"
    }

    internal object JetstreamSourceCdnBaseURL {
        const val PRD = "https://player.videoplatform.example/static/"
        const val ACC = "https://player-acc.videoplatform.example/static/"
    }

    internal object LicenseBaseURL {
        const val PRD: String = "https://api.videoplatform.example/prod/"
        const val ACC = "https://api-acc.videoplatform.example/acc/"
    }

    /**
     * These are full endpoints and do not end with '/'.
     */
    internal object CdnResolverBaseURL {
        const val ACC: String = "https://api-acc.videoplatform.example/acc/cdn-resolver"
        const val PRD = "https://api.videoplatform.example/prod/cdn-resolver"
    }
}
