/*
 * Builds resolver URLs from a fixed base and one file's identifiers.
 */
package com.dratarel.agno.agnoplayer.data.repository

import android.net.Uri
import com.dratarel.agno.agnoplayer.util.Constants
import com.dratarel.agno.agnoplayer.util.remotemedia.StreamingConfig
import com.dratarel.agno.agnoplayer.util.remotemedia.StreamingProtocol

/**
 * The CDN resolver URL of one NEP file in the given protocol.
 */
internal fun getTMGStreamingUrl(config: StreamingConfig, protocol: StreamingProtocol): String {
    // appendQueryParameter percent-encodes each value. Example: account "a", item "i" and file "f"
    // give base?account=a&item=i&file=f&protocol=, followed by the protocol's config string.
    return Uri.parse(Constants.CdnResolverBaseURL.PRD).buildUpon()
        .appendQueryParameter("account", config.accountId)
        .appendQueryParameter("item", config.itemId)
        .appendQueryParameter("file", config.fileId)
        .appendQueryParameter("protocol", protocol.config)
        .build()
        .toString()
}
