package nl.velmevo.data.local.room.entities

import androidx.room.Entity

/**
 * downloadDate is a raw Long, so no DateConverter is applied to it.
 */
@Entity(tableName = "NewspaperIssueFile")
data class NewspaperIssueFileEntity(
    val issueId: String,
    val path: String,
    val preview: String,
    val didOpen: Boolean,
    val downloadDate: Long
)
