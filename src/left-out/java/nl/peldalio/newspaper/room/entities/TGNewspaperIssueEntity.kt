/*
 * Room row for one newspaper issue, keyed by its string issue_id. Date and the scope set pass
 * through the database's type converters, while timestamp stays raw text and contentUrl is the
 * only nullable column.
 */
package nl.peldalio.newspaper.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey
import java.util.Date

@Entity(tableName = "NewspaperIssue")
data class TGNewspaperIssueEntity(
  @PrimaryKey
  @ColumnInfo(name = "issue_id")
  val issueId: String,
  @ColumnInfo(name = "date")
  val date: Date,
  @ColumnInfo(name = "publication")
  val publication: String,
  @ColumnInfo(name = "preview")
  val preview: String,
  @ColumnInfo(name = "contentUrl")
  val contentUrl: String?,
  @ColumnInfo(name = "timestamp")
  val timestamp: String,
  @ColumnInfo(name = "order")
  val order: Int,
  @ColumnInfo(name = "has_access")
  val hasAccess: Boolean,
  @ColumnInfo(name = "scopes")
  val scopes: Set<String>
)
