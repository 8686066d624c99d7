/*
 * Holds one issue row keyed by issue_id. Its date and scopes fields are stored through the
 * database's Date and string-set converters, and contentUrl is the only nullable field.
 */
package nl.velmevo.data.local.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

import java.util.Date

@Entity(tableName = "NewspaperIssue")
data class NewspaperIssueEntity(
    @PrimaryKey @ColumnInfo(name = "issue_id") val issueId: String,
    val date: Date,
    val publication: String,
    val preview: String,
    val contentUrl: String?,
    val timestamp: String,
    val order: Int,
    @ColumnInfo(name = "has_access") val hasAccess: Boolean,
    val scopes: Set<String>,
    @ColumnInfo(name = "newspaper_edition_id") val newspaperEditionId: String
)
