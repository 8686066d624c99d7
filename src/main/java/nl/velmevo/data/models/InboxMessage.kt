/*
 * Message model with a Moshi-generated adapter; isRead is @Transient, so JSON never sets it and it
 * always decodes as false.
 */
package nl.velmevo.data.models

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class InboxMessage(
        val id: String,
        val subject: String,
        val body: String,
        val timestamp: Long,
        @Transient val isRead: Boolean = false
)
