/*
 * Builds newsstand tiles without a RecyclerView, through NewsstandIssueViewHolder and
 * NewsstandAdapter, and records open and delete callbacks in lists. The tests check the weekday
 * label and progress text, the payload form of onBindViewHolder when several state changes arrive
 * at once, and which tiles can be deleted in delete mode.
 */
package nl.velmevo.newspapernew

import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.appcompat.view.ContextThemeWrapper
import nl.velmevo.newspapernew.databinding.ItemNewsstandItemNewBinding
import nl.velmevo.newspapernew.databinding.LayoutNewsstandItemCoverNewBinding
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState
import nl.velmevo.newspapernew.ui.newsstand.NewsstandAdapter
import nl.velmevo.newspapernew.ui.newsstand.NewsstandIssueViewHolder
import nl.velmevo.repository.entities.newsstand.Publication
import nl.velmevo.repository.entities.newsstand.PublicationType
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import nl.peldalio.TGApplication

/**
 * A newsstand tile shows its issue's day, the download progress, and in delete mode only a
 * downloaded issue's delete icon acts.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class NewsstandTileTest {

    private val inflater = LayoutInflater.from(
        ContextThemeWrapper(RuntimeEnvironment.getApplication(), com.google.android.material.R.style.Theme_MaterialComponents_Light_NoActionBar)
    )
    /**
     * The tile's weekday label comes from this ISO timestamp.
     */
    private val publication = Publication("1 januari 2025", "2025-01-01T06:00:00", 1, 10, "", PublicationType.newspaper, "p10")
    /**
     * Each test instance starts with empty lists, so the sizes checked count only that test's
     * callbacks.
     */
    private val opened = mutableListOf<PublicationWithState>()
    private val deleted = mutableListOf<PublicationWithState>()

    @Test
    fun downloadingTileShowsDayAndProgressAndOpensOnTap() {
        val binding = ItemNewsstandItemNewBinding.inflate(inflater)
        // The first lambda records opens and the second records deletes.
        NewsstandIssueViewHolder(binding, { opened += it }, { deleted += it })
            .bind(PublicationWithState(publication, PublicationState.Downloading(0.42f)), deleteMode = false)
        val cover = LayoutNewsstandItemCoverNewBinding.bind(binding.itemCover)

        assertEquals("Wednesday", binding.issueItemDay.text.toString())
        assertEquals(View.VISIBLE, cover.downloadIssueLayout.visibility)
        // Progress 0.42 shows as the whole percentage "42%".
        assertEquals("42%", cover.downloadIssueText.text.toString())
        binding.root.performClick()
        assertEquals(1, opened.size)
    }

    @Test
    fun tileShowsTheNewestOfTwoQueuedStates() {
        // Both callbacks do nothing here; only the view's state is checked.
        val adapter = NewsstandAdapter({}, {})
        val item = PublicationWithState(publication, PublicationState.Downloading(0.5f))
        adapter.submitList(listOf(item))
        // A bare FrameLayout is enough as the parent for creating the holder.
        val holder = adapter.onCreateViewHolder(FrameLayout(inflater.context), NewsstandAdapter.TYPE_ISSUE) as NewsstandIssueViewHolder
        adapter.onBindViewHolder(holder, 0)
        // Two state changes reach the row before the next layout pass, as issueStateChanged sends them.
        item.state = PublicationState.Downloaded
        // The payloads come oldest first, and the tile must end in the state of the last one,
        // Downloaded, which hides the download layout.
        adapter.onBindViewHolder(holder, 0, mutableListOf(PublicationState.Downloading(0.99f), PublicationState.Downloaded))

        assertEquals(View.GONE, LayoutNewsstandItemCoverNewBinding.bind(holder.binding.itemCover).downloadIssueLayout.visibility)
    }

    @Test
    fun inDeleteModeOnlyTheDownloadedIssuesIconDeletes() {
        val binding = ItemNewsstandItemNewBinding.inflate(inflater)
        val holder = NewsstandIssueViewHolder(binding, { opened += it }, { deleted += it })
        val cover = LayoutNewsstandItemCoverNewBinding.bind(binding.itemCover)

        // A tile that is not downloaded ignores a tap on its state icon, even in delete mode.
        holder.bind(PublicationWithState(publication, PublicationState.Downloadable, isInDeleteMode = true), deleteMode = true)
        cover.stateIcon.performClick()
        assertEquals(0, deleted.size)

        // updateState changes the tile's state without a full bind, and the delete icon then shows
        // and acts.
        holder.updateState(PublicationState.Downloaded)
        assertEquals(View.VISIBLE, cover.stateIcon.visibility)
        cover.stateIcon.performClick()
        assertEquals(listOf(publication), deleted.map { it.publication })
        // A delete tap never counts as an open.
        assertEquals(0, opened.size)
    }
}
