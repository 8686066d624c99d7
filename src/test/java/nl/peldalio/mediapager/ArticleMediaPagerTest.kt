/*
 * Drives article screens under Robolectric on a launched StubbedApp. It covers the inline media
 * pager's page count and position label, opening an image fullscreen with its caption below and a
 * working close button, how many pages the pager keeps after swiping, and a video article's
 * fullscreen player with its close mark. Each test builds activities by hand: it passes the intent
 * that the previous screen recorded on its shadow to the next buildActivity. waitFor blocks return
 * null until the wanted view or text is ready.
 */
package nl.peldalio.mediapager

import android.graphics.PixelFormat
import android.os.Looper
import android.view.View
import android.widget.ImageButton
import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.ViewPager
import nl.peldalio.R
import nl.peldalio.StubbedApp
import nl.peldalio.StubbedApp.Companion.box
import nl.peldalio.StubbedApp.Companion.find
import nl.peldalio.StubbedApp.Companion.text
import nl.peldalio.StubbedApp.Companion.waitFor
import nl.peldalio.TGApplication
import nl.peldalio.databinding.ActivityFullscreenvideoActivityBindingImpl
import nl.peldalio.detail.TGDetailActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.publishArticle

/** An article's images show in its media pager, each once; a tap opens them fullscreen, image above its caption, and a swipe moves on. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class ArticleMediaPagerTest {

    private val app = StubbedApp()

    /**
     * JUnit runs this after every test, including failed ones, so each test launches its own app.
     */
    @After
    fun tearDown() = app.stop()

    @Test
    fun articleImagesShowAndOpenFullscreen() {
        app.launch()
        val article = Robolectric.buildActivity(TGDetailActivity::class.java,
            TGDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 1001)).setup().visible().get()

        // The takeIf needs an adapter, so the page count below is read only once the pager has
        // been filled.
        val pager = waitFor { article.findViewById<View>(R.id.media_pager_fragment)?.findViewById<ViewPager>(R.id.viewpager)?.takeIf { it.adapter != null } }
        // The header image and the body's image, each once.
        waitFor { text(article.window.decorView, "1 / 2") }
        // Two pages, the header image and the body image, matching the "1 / 2" label.
        assertEquals(2, pager.adapter!!.count)
        // Requires a visible page with a height above zero, so the click lands on a page that has
        // been laid out.
        val page = waitFor { pager.findViewById<View>(R.id.article_imageview)?.takeIf { it.isShown && it.height > 0 } }

        page.performClick()
        // The click only records the intent on the detail screen's shadow. The fullscreen activity
        // is then built from that intent.
        val fullscreen = Robolectric.buildActivity(TGFullscreenMediaPagerActivity::class.java, waitFor { shadowOf(article).nextStartedActivity }).setup().visible().get()
        val big = fullscreen.findViewById<ViewPager>(R.id.viewpager)!!
        val photo = waitFor { big.findViewById<View>(R.id.article_photoview)?.takeIf { it.isShown } }
        val caption = waitFor { text(fullscreen.window.decorView, "Werkzaamheden aan de dijk bij Kampen") }
        // The photo fills the full height of the fullscreen pager.
        assertEquals(big.height, photo.height)
        // The page shows its image once: the inline copy, which loadImage shows again, lies under the opaque photo.
        val inline = (photo.parent as View).findViewById<View>(R.id.article_imageview)!!
        // Passes in either of two cases: the inline image is hidden, or its box lies wholly inside
        // the photo's box and the photo's background is opaque, so the inline image cannot show
        // through.
        assertTrue(!inline.isShown || box(photo).contains(box(inline)) && photo.background.opacity == PixelFormat.OPAQUE)
        // The pager must take more than half of the window. For example, a 1920 px window needs a
        // pager taller than 960 px.
        assertTrue("image ${big.height} px of ${fullscreen.window.decorView.height}", big.height > fullscreen.window.decorView.height / 2)
        // The top of the caption's container must be at or below the pager's bottom edge, so the
        // caption sits under the image.
        assertTrue("caption at ${(caption.parent as View).top}, image ends at ${big.bottom}", (caption.parent as View).top >= big.bottom)

        big.currentItem = 1
        waitFor { text(fullscreen.window.decorView, "2 / 2") }

        // The close button still answers once the garbage collector has run.
        System.gc()
        // The first ImageButton inside the toolbar is taken as the close button. It must finish
        // the activity.
        find(fullscreen.requireViewById(R.id.media_pager_toolbar), ImageButton::class.java)!!.performClick()
        assertTrue(fullscreen.isFinishing)
    }

    /** Swiping through three images and back leaves in the pager only the pages it keeps, not every page it made. */
    @Test
    fun swipingBackAndForthKeepsOnlyThePagersPages() {
        app.launch()
        // Publishes an extra article with a header image and two image blocks, so its pager has
        // three pages.
        app.server!!.publishArticle(
            """{"uid":1998,"type":"article","section":"/nieuws/binnenland","title":"Drie foto's","publishDate":"2026-12-15T09:00:00.000Z",
               "premium":false,"views":1,"image":"img-dijk","bodyBlocks":[{"type":"ImageBlock","image":"img-fietspad"},{"type":"ImageBlock","image":"img-schaatsen"}]}"""
        )
        val article = Robolectric.buildActivity(TGDetailActivity::class.java,
            TGDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 1998)).setup().visible().get()
        val pager = waitFor { article.findViewById<View>(R.id.media_pager_fragment)?.findViewById<ViewPager>(R.id.viewpager)?.takeIf { it.adapter?.count == 3 } }
        // Jumping to the last page and back makes the pager create pages at every position. Only
        // the pages it keeps may stay attached.
        pager.currentItem = 2
        pager.currentItem = 0
        // Lets pending work on the main looper run before the children are counted.
        shadowOf(Looper.getMainLooper()).idle()
        // The page on screen and its neighbour.
        assertEquals(2, pager.childCount)
    }

    /** A tap on the video of a video article plays it fullscreen; its close mark, above the player, ends it. */
    @Test
    fun aVideosFullscreenPlayerShowsItsCloseWhichEndsIt() {
        app.launch()
        val article = Robolectric.buildActivity(TGDetailActivity::class.java,
            TGDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 1008)).setup().visible().get()
        waitFor { article.findViewById<View>(R.id.body_block_image)?.takeIf { it.isShown } }.performClick()
        val video = Robolectric.buildActivity(TGFullscreenVideoActivity::class.java, waitFor { shadowOf(article).nextStartedActivity }).setup().visible().get()
        // The close mark is reached through the generated binding of the root layout, not looked
        // up by id.
        val close = DataBindingUtil.getBinding<ActivityFullscreenvideoActivityBindingImpl>(video.requireViewById(R.id.theo_activity_root_layout))!!.mboundView1
        // The close mark must come before the player in reading order, which places it above the
        // player.
        StubbedApp.assertInReadingOrder(close, video.requireViewById(R.id.agno_player_view))
        // The close mark must have an image to show.
        assertTrue(close.drawable != null)
        close.performClick()
        assertTrue(video.isFinishing)
    }
}
