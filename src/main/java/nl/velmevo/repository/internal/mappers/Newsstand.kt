/*
 * Turns the GraphQL newsstand results into the app's edition and publication entities. Editions
 * map one to one. Publications go through a per-item converter that returns null for an incomplete
 * item, and mapNotNull drops those nulls while keeping the rest in API order.
 */
package nl.velmevo.repository.internal.mappers

import nl.velmevo.network.apollo.GetEditionsQuery
import nl.velmevo.network.apollo.GetPublicationsQuery
import nl.velmevo.repository.entities.newsstand.Edition
import nl.velmevo.repository.entities.newsstand.Publication
import nl.velmevo.repository.entities.newsstand.PublicationType

internal fun List<GetEditionsQuery.Data.Edition>.toEditions(): List<Edition> =
    map { Edition(description = it.description, token = it.token) }

/**
 * Keeps the API's order. A publication that lacks a value the newsstand needs, or has a type the
 * app does not know, is left out.
 */
internal fun List<GetPublicationsQuery.Data.Publication>.toPublications(): List<Publication> =
    mapNotNull { it.toPublication() }

/**
 * Each `?: return null` leaves the whole function, so one missing field drops the publication.
 * Type matching is exact: "newspaper" maps, while "Newspaper" or any unknown type drops the item.
 */
private fun GetPublicationsQuery.Data.Publication.toPublication(): Publication? {
    return Publication(
        name = name ?: return null,
        isoDate = isoDate ?: return null,
        contentPackageId = contentPackageId ?: return null,
        publicationId = publicationId ?: return null,
        thumbnailPath = thumbnailPath ?: return null,
        type = PublicationType.entries.firstOrNull { it.name == type } ?: return null,
        issue = issue ?: return null
    )
}
