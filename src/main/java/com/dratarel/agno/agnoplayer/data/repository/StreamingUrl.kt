/*
 * Builds the resolver URL for one file: the base comes from the environment and the config's ids
 * and the protocol are added as query parameters.
 */
package com.dratarel.agno.agnoplayer.data.repository

import android.net.Uri
import com.dratarel.agno.agnoplayer.player.Environment
import com.dratarel.agno.agnoplayer.util.Constants
import com.dratarel.agno.agnoplayer.util.remotemedia.StreamingConfig
import com.dratarel.agno.agnoplayer.util.remotemedia.StreamingProtocol

/**
 * The CDN resolver URL of one NEP file in the given protocol, on the environment's resolver.
 */
internal fun getTMGStreamingUrl(config: StreamingConfig, protocol: StreamingProtocol, environment: Environment): String {
    // The when is an expression with no else branch, so a new Environment value fails to compile
    // until it gets a base URL here.
    val baseUrl = when (environment) {
        Environment.PROD -> Constants.CdnResolverBaseURL.PRD
        Environment.ACC -> Constants.CdnResolverBaseURL.ACC
    }
    // appendQueryParameter encodes each value. With account "a", item "b", file "c" and a protocol
    // config of "hls", the query is "?account=a&item=b&file=c&protocol=hls".
    return Uri.parse(baseUrl).buildUpon()
        .appendQueryParameter("account", config.accountId)
        .appendQueryParameter("item", config.itemId)
        .appendQueryParameter("file", config.fileId)
        .appendQueryParameter("protocol", protocol.config)
        .build()
        .toString()
}
