/*
 * Keeps a partner's title and bio blocks with null blocks dropped; a null block list stays null.
 */
package nl.peldalio.models

import nl.peldalio.apollo.queries.GetPartnerBioQuery

/**
 * Bio of the partner behind partner content: its [title] and the body blocks of its bio page.
 */
class TGPartnerInfo(val title: String?, bodyBlocks: List<GetPartnerBioQuery.BodyBlock?>?) {
    val bioBlocks: List<GetPartnerBioQuery.BodyBlock>? = bodyBlocks?.filterNotNull()
}
