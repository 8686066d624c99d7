/*
 * The kind of asset an item plays: live, audio or video on demand.
 */
package com.dratarel.agno.agnoplayer.data.model

enum class AssetType {
    LIVE,
    AUDIO,
    VOD,
}
