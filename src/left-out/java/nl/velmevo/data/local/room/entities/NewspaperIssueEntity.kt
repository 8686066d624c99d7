package nl.velmevo.data.local.room.entities

import androidx.room.Entity

import java.util.Date

/**
 * The date and scopes columns are stored through DateConverter and StringListConverter; contentUrl
 * may be null.
 */
@Entity(tableName = "NewspaperIssue")
data class NewspaperIssueEntity(
    val issueId: String,
    val date: Date,
    val publication: String,
    val preview: String,
    val contentUrl: String?,
    val timestamp: String,
    val order: Int,
    val hasAccess: Boolean,
    val scopes: Set<String>,
    val newspaperEditionId: String
)
