package nl.velmevo.repository.entities.newsstand

/**
 * One issue of an edition as the newsstand lists it; [contentPackageId] and [publicationId] name it
 * in the e-reader, [isoDate] is its publication day.
 */
data class Publication(
    val name: String,
    val isoDate: String,
    val contentPackageId: Int,
    val publicationId: Int,
    val thumbnailPath: String,
    val type: PublicationType,
    val issue: String
)
