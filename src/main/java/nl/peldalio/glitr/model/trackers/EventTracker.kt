/*
 * Carries one event's label, action and category. The recommendation parameters default to null,
 * so a plain event passes only the first three arguments. Each optional parameter is stored
 * unchanged in a property with a different name.
 */
package nl.peldalio.glitr.model.trackers

import nl.peldalio.glitr.model.EventAction
import nl.peldalio.glitr.model.EventCategory

/**
 * One interaction event; the item fields are filled for recommendation clicks, under the names
 * GlitrData.Builder.setEvent reads.
 */
class EventTracker(
    val label: String?,
    val action: EventAction,
    val category: EventCategory,
    item: String? = null,
    itemDetail: String? = null,
    positionIndex: Int? = null,
    queryId: String? = null,
    source: String? = null,
    segmentTag: String? = null,
) {
    val articleId: String? = item
    val itemDescription: String? = itemDetail
    /**
     * Stored as passed, with no check on its range.
     */
    val recommendationRank: Int? = positionIndex
    val recommendationRequestId: String? = queryId
    val recommendationSource: String? = source
    val recommendationSegmentGroup: String? = segmentTag
}
