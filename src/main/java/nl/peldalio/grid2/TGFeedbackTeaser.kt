/*
 * Feedback teaser with no payload, whose id is drawn randomly once per instance.
 */
package nl.peldalio.grid2

data class TGFeedbackTeaser(override val info: TeaserDisplayInfo) : TGTeaser<Nothing?>(null) {
    private val lazyId = lazy(RandomIdSupplier)
    override val id: Int
        get() = lazyId.value
}
