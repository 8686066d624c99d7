/*
 * Room row for an issue's stored file, keyed by issue_id, so each issue id has at most one file
 * row.
 */
package nl.peldalio.newspaper.room.entities

import androidx.room.ColumnInfo
import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "NewspaperIssueFile")
data class TGNewspaperIssueFileEntity(
  @PrimaryKey
  @ColumnInfo(name = "issue_id")
  val issueId: String,
  @ColumnInfo(name = "path")
  val path: String,
  @ColumnInfo(name = "preview")
  val preview: String,
  @ColumnInfo(name = "didOpen")
  val didOpen: Boolean,
  @ColumnInfo(name = "download_date")
  val downloadDate: Long
)
