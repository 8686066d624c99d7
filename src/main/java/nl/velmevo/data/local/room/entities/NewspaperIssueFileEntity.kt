/*
 * Records an issue's stored file, one row per issue_id, with its path, whether it was opened, and
 * download_date as a Long.
 */
package nl.velmevo.data.local.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NewspaperIssueFile")
data class NewspaperIssueFileEntity(
    @PrimaryKey @ColumnInfo(name = "issue_id") val issueId: String,
    val path: String,
    val preview: String,
    val didOpen: Boolean,
    @ColumnInfo(name = "download_date") val downloadDate: Long
)
