/*
 * Serializable record pairing one view's identifiers and app details with the total page attention
 * span measured for it.
 */
package nl.peldalio.glitr.model.internal

import kotlinx.serialization.Serializable

@Serializable
internal data class AttentionTime(
    internal val viewid: String,
    internal val brandcode: String,
    internal val application: String,
    internal val appversion: String,
    internal val totalpageattentionspan: Long,
    internal val isnewdataformat: Boolean,
)
