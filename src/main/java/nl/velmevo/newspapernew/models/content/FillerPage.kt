/*
 * Fills an empty slot in the page sequence with one shared ReaderPage whose section and page are
 * fixed placeholders.
 */
package nl.velmevo.newspapernew.models.content

import android.graphics.Point
import java.io.File

/**
 * A filler page to support spreads
 */
object FillerPage : ReaderPage {
    /**
     * These placeholders only fill the non-null members and hold empty lists.
     */
    private val dummySection = Section("dummy_section_id", "dummy_section_name", emptyList())
    private val dummyPage = Page("dummy_id", "dummy_page_id", "dummy_label", emptyList(), emptyList())

    /**
     * The filler is never treated as a spread, whatever pages surround it.
     */
    override val isSpread = false
    override val page = dummyPage
    override val section = dummySection
    /**
     * A filler has zero size and no file.
     */
    override fun getDefaultSize() = Point(0, 0)
    override val file: File? = null
}
