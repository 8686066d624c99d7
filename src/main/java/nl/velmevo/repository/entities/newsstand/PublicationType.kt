/*
 * Entry names must match the API's type string exactly, because toPublications compares with ==,
 * so renaming newspaper would drop every publication.
 */
package nl.velmevo.repository.entities.newsstand

@Suppress("EnumEntryName")
enum class PublicationType {
    newspaper
}
