/*
 * Identifies a remote media file by account, item and file ids.
 */
package com.dratarel.agno.agnoplayer.util.remotemedia

data class StreamingConfig(
    val accountId: String,
    val itemId: String,
    val fileId: String
)
