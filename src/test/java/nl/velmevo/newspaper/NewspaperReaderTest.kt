/*
 * End-to-end Robolectric tests of the page reader, backed by a stub server started for each test.
 * The Dagger newspaper component is cast to its generated class to reach the real repositories,
 * DAO and state machine. The test refreshes the newsstand, downloads the first issue and waits
 * until the state machine reports it downloaded. It then names that issue as the reader's issue
 * and opens ReaderActivity, whose private binding is read by reflection. From a page's article it
 * moves on to ArticlePagerActivity and checks the file each article page loads. waitUntil polls by
 * sleeping and running the main looper. A second test checks that a reader page holder's lifecycle
 * returns to STARTED.
 */
package nl.velmevo.newspaper

import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.webkit.WebView
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.widget.ViewPager2
import java.io.File
import nl.peldalio.StubbedApp
import nl.peldalio.StubbedApp.Companion.text
import nl.peldalio.TGApplication
import nl.peldalio.di.DaggerITGDiComponent
import nl.velmevo.data.local.room.dao.NewspaperIssueDao
import nl.velmevo.newspaper.models.ui.NewspaperIssueWithState
import nl.velmevo.newspaper.repositories.AssetsRepository
import nl.velmevo.newspaper.repositories.MetaDataRepository
import nl.velmevo.newspaper.repositories.NewspaperRepository
import nl.velmevo.newspaper.state.NewspaperIssueStateMachine
import nl.velmevo.newspaper.ui.article.ArticlePagerActivity
import nl.velmevo.newspaper.ui.reader.LifecycleViewHolder
import nl.velmevo.newspaper.ui.reader.ReaderActivity
import nl.velmevo.newspaper.ui.reader.TGReaderPagerAdapter
import nl.velmevo.newspapernew.models.ui.PublicationState
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.assertNotNull
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowEnvironment

/**
 * The app's own page reader: an issue of the stub server's list is downloaded and the reader shows
 * its pages, with the first page's section in the toolbar; a tap on an article opens the article pager.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class NewspaperReaderTest {

    /**
     * JUnit builds a new instance for each test, so every test starts its own stub, and tearDown
     * stops it.
     */
    private val stub = StubbedApp().start(0)
    private val app = RuntimeEnvironment.getApplication() as TGApplication

    @Before
    fun setUp() {
        // A phone has an ANDROID_ID and mounted storage; Robolectric's start without.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "device-1")
        // The first entry of getExternalFilesDirs(null) is the primary external directory; it is
        // marked mounted so downloads have storage to write to.
        ShadowEnvironment.setExternalStorageState(app.getExternalFilesDirs(null).first(), Environment.MEDIA_MOUNTED)
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun downloadedIssueOpensInTheReaderWithItsPages() {
        // Casting to the generated NewspaperComponentImpl reaches its provider fields directly,
        // bypassing any screen.
        val component = app.provideNewspaperComponent() as DaggerITGDiComponent.NewspaperComponentImpl
        // refreshNewsstand runs on the io scheduler and blockingGet waits for the list; the first
        // issue is the one used throughout.
        val issues = (component.provideNewspaperRepositoryProvider.get() as NewspaperRepository).refreshNewsstand().subscribeOn(Schedulers.io()).blockingGet()
        val issueId = issues.first().issueId
        // The issue entity is read back from the DAO that the refresh just filled.
        val issue = (component.providesNewspaperIssueDaoProvider.get() as NewspaperIssueDao).getNewspaperIssue(issueId).blockingFirst()
        val stateMachine = component.provideIssueStateMachineProvider.get() as NewspaperIssueStateMachine

        (component.provideAssetsRepositoryProvider.get() as AssetsRepository)
            .downloadOrCancel(NewspaperIssueWithState(PublicationState.Downloadable, issue, false))
        // Passing the state Downloadable makes downloadOrCancel start a download. This waits until
        // the state machine reports Downloaded.
        waitUntil { stateMachine.getState(issue) == PublicationState.Downloaded }

        (component.provideMetaDataRepositoryProvider.get() as MetaDataRepository).setReaderIssueId(issueId)
        val reader = Robolectric.buildActivity(ReaderActivity::class.java, ReaderActivity.newIntent(app)).setup().get()
        // The pager fills asynchronously; its adapter is awaited rather than read right after
        // setup.
        val pager = reader.binding().scalingCoverView.readerPager
        waitUntil { (pager.adapter?.itemCount ?: 0) > 0 }

        assertEquals(3, pager.adapter?.itemCount)
        assertEquals("Voorpagina", reader.binding().toolbarSectionTitle.text.toString())
        // The toolbar shows the first page's section as its title and the issue's day as its
        // subtitle.
        assertEquals("Monday 14 December", reader.binding().toolbarSectionSubtitle.text.toString())

        // A tap on the page's article opens the article pager on that page.
        val page = (pager.adapter as TGReaderPagerAdapter).currentList[0]
        // The first frame of page 0 is clicked through the activity's own handler, as a tap would
        // call it.
        reader.onArticleClicked(page, page.page.frames[0])
        val article = Robolectric.buildActivity(ArticlePagerActivity::class.java, shadowOf(reader).nextStartedActivity).setup().get()
        assertEquals("Pagina 1", article.title.toString())
        assertNotNull(text(article.window.decorView, "Pagina 1"))
        // Each article of the pager shows its page of the issue.
        for ((i, title) in listOf("Voorpagina", "Binnenland", "Sport").withIndex()) {
            // FragmentStateAdapter tags its fragments "f" plus the item id, which equals the
            // position here, so item i is found by shownPage under "f$i".
            article.requireViewById<ViewPager2>(R.id.articlePager).currentItem = i
            waitUntil { shownPage(article, i) != null }
            // lastLoadedUrl is a file URI. Its file must contain the heading of the section for
            // that position, for example "<h1>Binnenland</h1>" at position 1.
            assertTrue(File(Uri.parse(shownPage(article, i)).path!!).readText().contains("<h1>$title</h1>"))
        }
    }

    @Test
    fun readerPageHolderStartsAgainWhenAttachedAgain() {
        // ViewPager2 detaches a page's holder when it scrolls away and attaches it again on return.
        val holder = object : LifecycleViewHolder(View(app)) {}
        holder.onAppear()
        holder.onDisappear()
        holder.onAppear()
        // The sequence appear, disappear, appear must leave the holder's lifecycle at STARTED
        // again.
        assertEquals(Lifecycle.State.STARTED, holder.lifecycle.currentState)
    }

    /**
     * Returns null until the fragment for position i exists and its web view has loaded a URL,
     * which is what waitUntil polls for.
     */
    private fun shownPage(pager: ArticlePagerActivity, i: Int) = pager.supportFragmentManager.findFragmentByTag("f$i")
        ?.view?.findViewById<WebView>(R.id.article_web_view)?.let { shadowOf(it).lastLoadedUrl }

    /**
     * The binding field is private, so it is read by reflection under its declared name "binding".
     */
    private fun ReaderActivity.binding() =
        ReaderActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(this) as nl.velmevo.newspaper.databinding.ActivityNewspaperReaderBinding

    /**
     * Polls up to 200 times, roughly ten seconds of sleeps, running the main looper between
     * checks. It returns silently on timeout, so the next assertion reports the failure.
     */
    private fun waitUntil(condition: () -> Boolean) {
        repeat(200) {
            if (condition()) return
            Thread.sleep(50)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }
}
