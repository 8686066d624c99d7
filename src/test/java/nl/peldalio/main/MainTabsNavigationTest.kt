package nl.peldalio.main

import android.app.Activity
import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.support.v4.media.MediaMetadataCompat
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import com.google.firebase.messaging.RemoteMessage
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.squareup.picasso.PicassoProvider
import java.net.URL
import java.time.Duration
import nl.peldalio.R
import nl.peldalio.StubbedApp
import nl.peldalio.StubbedApp.Companion.assertInReadingOrder
import nl.peldalio.TGApplication
import nl.peldalio.detail.TGDetailActivity
import nl.peldalio.grid2.TGGridFragment
import nl.peldalio.podcasts.ui.TGPlayerBaseViewModel
import nl.peldalio.podcasts.ui.TGPodcastProgramDetailActivity
import nl.peldalio.push.PushMessagingService
import nl.peldalio.splash.TGSplashActivity
import nl.peldalio.videoplayer.VideoPlayerActivity
import nl.velmevo.core.R as CoreR
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import nl.velmevo.info.ui.InfoActivity
import nl.velmevo.onboarding.ui.OnboardingActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import stubserver.StubServer
import stubserver.publishArticle

/**
 * The main screen from the launcher with the stub server: each tab of the bottom navigation shows its content, the first
 * run's onboarding leads to it, refresh, going back to a loaded section, taps in the videos and podcasts tabs, the
 * toolbar's logo, info and subscribe buttons, a push message, the analytics hits, and the top story and a failed section's
 * retry below the subsection bar, a web subsection's page (the app's own page when it fails to load). A tall screen lays
 * out the newsstand's list of older issues below the latest one.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class, qualifiers = "w400dp-h2000dp")
class MainTabsNavigationTest {

    private val stub = StubbedApp()
    private val server: StubServer? get() = stub.server
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = stub.stop()

    @Test
    fun eachTabShowsItsStubContent() {
        val tabs = startTabs().get()
        val navigation = tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!

        for ((tab, text) in listOf(
            R.id.menu_videos to "Video: noorderlicht boven Groningen",
            R.id.menu_podcasts to "De Dag Doorgelicht",
            R.id.menu_newsstand to "13 Dec",
            R.id.menu_search to "Dijk bij Kampen wordt een meter hoger"
        )) {
            navigation.selectedItemId = tab
            if (tab == R.id.menu_search) waitFor { tabs.findViewById<EditText>(R.id.edit_text) }.setText("dijk")
            waitForText(tabs, text)
        }
        // The search tab shows its own search bar only, not the toolbar of the tab before it (the newsstand's "Krant" and
        // edit mark, the news tab's logo), and the tab after it brings its toolbar back.
        val toolbar = tabs.findViewById<View>(R.id.toolbar)!!
        assertFalse(toolbar.isShown)
        navigation.selectedItemId = R.id.menu_news
        waitFor { tabs.findViewById<View>(R.id.main_section_logo)?.takeIf { it.isShown } }
        navigation.selectedItemId = R.id.menu_search
        waitFor { tabs.findViewById<EditText>(R.id.edit_text)?.takeIf { it.isShown } }
        assertFalse(toolbar.isShown)
        navigation.selectedItemId = R.id.menu_videos
        waitForText(tabs, "Video: noorderlicht boven Groningen")
        assertTrue(toolbar.isShown)
    }

    @Test
    fun firstRunGoesThroughEveryOnboardingPageToTheMainTabs() {
        val splash = launch(onboardingSeen = false).get()
        val onboardingIntent = nextScreen(splash)
        val onboarding = Robolectric.buildActivity(OnboardingActivity::class.java, onboardingIntent).setup().get()
        val next = waitFor {
            // "Verder" on each step, "Volgende" through the pages, until the onboarding hands on.
            allViews(onboarding.window.decorView).filterIsInstance<Button>().firstOrNull { it.isShown }?.performClick()
            shadowOf(onboarding).nextStartedActivity
        }
        assertEquals(TGMainTabsActivity::class.java.name, next.component?.className)
    }

    @Test
    fun refreshShowsAnArticleAddedToTheServer() {
        val tabs = startNewsTab()
        server!!.publishArticle(
            """{"uid":1999,"type":"article","section":"/nieuws/binnenland","title":"Nieuwe brug over de IJssel geopend",
               "publishDate":"2026-12-15T09:00:00.000Z","premium":false,"views":1,"bodyBlocks":[]}"""
        )
        visibleGrid(tabs).onRefresh()
        waitForText(tabs, "Nieuwe brug over de IJssel geopend")
    }

    @Test
    fun theLoadedSectionShowsAgainWhenItsScreenComesBack() {
        val controller = startTabs()
        waitForText(controller.get(), "Dijk bij Kampen")
        // As after a night-mode switch in the settings: the screen is made again around the loaded section.
        controller.recreate()
        waitForText(controller.get(), "Dijk bij Kampen")
    }

    @Test
    fun aVideoOpensTheVideoScreenAndAProgrammeItsPage() {
        val tabs = startTabs().get()
        val navigation = tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!
        navigation.selectedItemId = R.id.menu_videos
        tap(waitForText(tabs, "Video: noorderlicht boven Groningen"))
        assertEquals(VideoPlayerActivity::class.java.name, nextScreen(tabs).component?.className)

        navigation.selectedItemId = R.id.menu_podcasts
        val title = waitForText(tabs, "De Dag Doorgelicht")
        val row = title.parent as View
        // Title, episode count and latest episode each have their own place in the row.
        val tops = listOf(R.id.title_text, R.id.label_text, R.id.description_text).map { row.findViewById<View>(it)!!.top }
        assertEquals(tops.toString(), 3, tops.distinct().size)
        // A tap on the row plays the programme's latest episode, its button opens the programme's page.
        tap(row)
        val player = ViewModelProvider(tabs)[TGPlayerBaseViewModel::class.java].player
        val episode = row.findViewById<TextView>(R.id.description_text)!!.text.toString()
        assertEquals(episode, waitFor { player.getCurrentItem()?.getString(MediaMetadataCompat.METADATA_KEY_TITLE) })
        row.findViewById<View>(R.id.media_button)!!.performClick()
        val programme = nextScreen(tabs)
        assertEquals(TGPodcastProgramDetailActivity::class.java.name, programme.component?.className)
    }

    @Test
    fun aFailedSectionOffersALabelledRetry() {
        val tabs = startNewsTab()
        server!!.stop()
        tabs.findViewById<BottomNavigationView>(R.id.bottom_navigation)!!.selectedItemId = R.id.menu_videos
        val retry = waitFor { tabs.findViewById<Button>(R.id.empty_list_retry_button)?.takeIf { it.isShown } }
        assertEquals(app.getString(CoreR.string.btn_try_again), retry.text.toString())
        assertInReadingOrder(subsectionBar(retry), retry)
    }

    @Test
    fun theTopStoryShowsImageLabelAndTitleOneUnderAnotherBelowTheSubsectionBar() {
        val tabs = startNewsTab()
        val title = waitForText(tabs, "Live: kerstmarkten trekken drukte naar Limburg")
        val teaser = generateSequence(title as View) { it.parent as View }.first { it.parent is RecyclerView }
        val image = teaser.findViewById<View>(R.id.teaser_thumb)!!
        assertInReadingOrder(subsectionBar(teaser), image, StubbedApp.text(teaser, "Liveblog")!!, title)
        assertTrue("image ${image.width}x${image.height}", image.height >= image.width / 2)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun rowTeasersShowTheirPicturesAtTheAskedWidthAndAPremiumOneItsLabel() {
        val grid = visibleGrid(startNewsTab()).view!!.findViewById<RecyclerView>(R.id.frag_grid_rv)!!
        // The picture widths (dp) the teasers' bindings ask for, at 16:9.
        val asked = mapOf(R.layout.teaser_default to 300, R.layout.teaser_row_med to 115, R.layout.teaser_row_sm to 90)
        val seen = mutableSetOf<Int>()
        // Through the front page's two pages: the second starts with premium articles.
        waitFor {
            (0 until grid.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                grid.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                val holder = grid.findViewHolderForAdapterPosition(position)?.takeIf { it.itemViewType in asked } ?: return@firstNotNullOfOrNull null
                val thumb = holder.itemView.findViewById<View>(R.id.teaser_thumb)!!
                assertEquals(asked[holder.itemViewType]!! * app.resources.displayMetrics.density, thumb.width.toFloat(), 0.5f)
                assertEquals((thumb.width / 1.78f).toInt(), thumb.height)
                seen += holder.itemViewType
                StubbedApp.text(holder.itemView, "Extra")?.also { assertInReadingOrder(it, thumb, holder.itemView.findViewById(R.id.teaser_title)!!) }
            }
        }
        assertEquals(asked.keys, seen)
    }

    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun theVideoBlockAndThePuzzlesHeaderShowTheirPartsAndTheirMoreButtonsOpenTheirPages() {
        val tabs = startNewsTab()
        val grid = visibleGrid(tabs).view!!.findViewById<RecyclerView>(R.id.frag_grid_rv)!!
        // The stub's one video gives the front page the compact block.
        val position = (0 until grid.adapter!!.itemCount).first { grid.adapter!!.getItemViewType(it) == R.layout.teaser_less_video_block }
        grid.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        val block = grid.findViewHolderForAdapterPosition(position)!!.itemView
        val title = StubbedApp.text(block, "Video: noorderlicht boven Groningen")!!
        val thumb = (title.parent as View).findViewById<View>(R.id.teaser_thumb)!!
        // 300 dp wide at 16:9, as the item's binding asks.
        assertEquals(300 * app.resources.displayMetrics.density, thumb.width.toFloat(), 0.5f)
        assertEquals((thumb.width / 1.78f).toInt(), thumb.height)
        val more = StubbedApp.text(block, "Meer video's")!!
        assertInReadingOrder(more, thumb, title)
        more.performClick()
        assertEquals(server!!.baseUrl + "sectie/video", nextScreen(tabs).dataString)

        // The puzzles block's header: its title beside its more button, whose tap opens the stub's section page.
        val headerAt = (0 until grid.adapter!!.itemCount).first { grid.adapter!!.getItemViewType(it) == R.layout.teaser_header }
        grid.scrollToPosition(headerAt)
        shadowOf(Looper.getMainLooper()).idle()
        val header = grid.findViewHolderForAdapterPosition(headerAt)!!.itemView
        val headerTitle = header.findViewById<TextView>(R.id.header_title)!!
        val headerMore = header.findViewById<Button>(R.id.header_more_button)!!
        assertEquals("Puzzels", headerTitle.text.toString())
        assertTrue("${headerTitle.right} > ${headerMore.left}", headerMore.isShown && headerTitle.width > 0 && headerTitle.right <= headerMore.left)
        headerMore.performClick()
        val page = nextScreen(tabs).dataString!!
        assertEquals(server!!.baseUrl + "sectie/puzzels", page)
        assertTrue(URL(page).readText().contains("<h1>Puzzels</h1>"))
    }

    @Test
    fun theToolbarShowsTheLogoAndItsButtonOpensTheInfoScreen() {
        val tabs = startNewsTab()
        // The menu item's id goes to its action view, the button.
        val button = waitFor { tabs.findViewById<View>(R.id.infoIcon) }
        val logo = tabs.findViewById<View>(R.id.main_section_logo)!!
        assertTrue("logo ${logo.width}x${logo.height}", logo.isShown && logo.width > 0 && logo.height > 0)
        assertEquals(app.getString(R.string.toolbar_info_signed_out), button.contentDescription)
        button.performClick()
        assertEquals(InfoActivity::class.java.name, nextScreen(tabs).component?.className)
        // The article page's toolbar, the same layout, leaves the logo hidden.
        tap(waitForText(tabs, "Dijk bij Kampen"))
        val article = Robolectric.buildActivity(TGDetailActivity::class.java, nextScreen(tabs)).setup().get()
        assertEquals(View.GONE, article.findViewById<View>(R.id.main_section_logo)!!.visibility)
    }

    /** In the EEA a reader who is not signed in is offered the subscription in the news tab's toolbar. */
    @Test
    fun theToolbarsSubscribeButtonLeadsThroughTheEeaNoticeToTheSubscribePage() {
        val tabs = startNewsTab()
        val button = waitFor { tabs.findViewById<TextView>(R.id.subscribe_button)?.takeIf { it.isShown } }
        assertEquals("Abonneer", button.text.toString())
        assertInReadingOrder(tabs.findViewById(R.id.infoIcon)!!, button)
        // The subscribe page's address is the remote config's, which the app fetched as Robolectric built it, before the stub ran.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        waitFor { FirebaseRemoteConfig.getInstance().getString("subscription_url").ifEmpty { null } }
        button.performClick()
        assertEquals("header", StubbedApp.subscribePageAfterNotice(tabs).getQueryParameter("utm_medium"))
    }

    @Test
    fun aPushMessageIsShownAndItsTapOpensTheArticle() {
        startTabs()
        val declared = app.packageManager.queryIntentServices(Intent("com.google.firebase.MESSAGING_EVENT").setPackage(app.packageName), 0)
        assertEquals(PushMessagingService::class.java.name, declared.single().serviceInfo.name)
        val service = Robolectric.buildService(PushMessagingService::class.java).create().get()
        service.onMessageReceived(
            RemoteMessage.Builder("push@example").setMessageId("m1")
                .addData("com.urbanairship.push.ALERT", "Dijk bij Kampen wordt een meter hoger")
                .addData("com.urbanairship.actions", """{"^d":"https://www.peldalio.nl/nieuws/binnenland/1001"}""")
                .build()
        )
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications.single()
        assertEquals("Dijk bij Kampen wordt een meter hoger", shadowOf(notification).contentText)
        // The tap goes through the app's own link handling: splash, main tabs, the article.
        val tap = shadowOf(notification.contentIntent).savedIntent
        val splash = Robolectric.buildActivity(TGSplashActivity::class.java, tap).setup().get()
        val tabsIntent = nextScreen(splash)
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java, tabsIntent).setup()
        val detail = nextScreen(tabs.get())
        assertEquals(TGDetailActivity::class.java.name, detail.component?.className)
        // Back from the article, a rotation rebuilds the main tabs; the link is not opened again.
        tabs.recreate()
        Thread.sleep(500)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(null, shadowOf(tabs.get()).nextStartedActivity)
    }

    @Test
    fun aPageViewReachesTheAnalyticsEndpoints() {
        val tabs = startNewsTab()
        val hits = waitFor { server!!.analyticsHits.takeIf { hits -> hits.any { it["path"] == "/glitr/view" } } }
        assertNotEquals(null, hits.first { it["path"] == "/glitr/view" }["body"])
        assertTrue(hits.toString(), hits.any { it["path"] == "/altetra/Repo/rep.html" })
        // The section's view goes once to each collector.
        Thread.sleep(1000)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("/altetra/Repo/rep.html", "/glitr/view"), server!!.analyticsHits.map { it["path"] }.sortedBy { it.toString() })
    }

    @Test
    fun aWebSubsectionShowsItsPageFromTheServer() {
        val tabs = startNewsTab()
        val sections = allViews(tabs.window.decorView).filterIsInstance<TabLayout>().first()
        (0 until sections.tabCount).map { sections.getTabAt(it)!! }.first { it.text == "Nieuws" }.select()
        val subsections = waitFor { visibleGrid(tabs).view?.findViewById<TabLayout>(R.id.subsection_menu_tablayout)?.takeIf { it.tabCount > 1 } }
        val names = (0 until subsections.tabCount).map { subsections.getTabAt(it)!! }
        assertEquals(listOf("Binnenland", "Buitenland", "Regio", "Weerkaart"), names.map { it.text })
        // Each name whole on one line: its tab as wide as the name asks, as in the sections' bar, not a share of the bar's width.
        for (tab in names) {
            assertEquals(1, (tab.customView as TextView).lineCount)
            val width = tab.view.width.also { tab.view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED) }
            assertEquals("${tab.text}", tab.view.measuredWidth, width)
        }
        names.first { it.text == "Regio" }.select()
        val page = waitFor { visibleGrid(tabs).view?.findViewById<WebView>(R.id.frag_web_view)?.let { shadowOf(it).lastLoadedUrl } }
        assertEquals(server!!.baseUrl + "sectie/nieuws/regio", page)
        assertTrue(URL(page).readText().contains("<h1>Regio</h1>"))
        // Without a connection the load fails (host lookup) and the web view shows the app's own page, in its place on screen.
        val webView = visibleGrid(tabs).view!!.findViewById<WebView>(R.id.frag_web_view)!!
        shadowOf(webView).webViewClient.onReceivedError(webView, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", page)
        assertEquals("file:///android_asset/html/no_connection.html", shadowOf(webView).lastLoadedUrl)
        assertTrue(app.assets.open("html/no_connection.html").reader().readText().contains("<h1>Geen internetverbinding</h1>"))
        // Robolectric lays out no web view: its container's box, filled by its measured size.
        val container = webView.parent as View
        assertInReadingOrder(container)
        assertTrue(webView.isShown && webView.measuredHeight == container.height)
    }

    private fun launch(onboardingSeen: Boolean, intent: Intent? = null): ActivityController<TGSplashActivity> {
        // On the bootstrapUrl setting's port, which the bundled bootstrap (read before the first fetch) names too.
        val port = StubbedApp.bootstrapPort()
        waitFor({ "port $port" }, 120_000) { runCatching { stub.start(port) }.getOrNull() }
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
        TGSharedPreferencesCache(app).setOnBoardingSeen(onboardingSeen)
        val launcher = intent ?: Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, TGSplashActivity::class.java.name)
        return Robolectric.buildActivity(TGSplashActivity::class.java, launcher).setup()
    }

    /** From the launcher (onboarding seen) to the main tabs. */
    private fun startTabs(): ActivityController<TGMainTabsActivity> {
        val splash = launch(onboardingSeen = true).get()
        val next = nextScreen(splash)
        return Robolectric.buildActivity(TGMainTabsActivity::class.java, next).setup()
    }

    /** The main tabs once the news tab shows the stub's front page. */
    private fun startNewsTab(): TGMainTabsActivity = startTabs().get().also { waitForText(it, "Dijk bij Kampen") }

    /** The subsection tabs' app bar of the grid that shows [view]. */
    private fun subsectionBar(view: View): View =
        generateSequence(view) { it.parent as View }.first { it is CoordinatorLayout }.findViewById(R.id.subsection_menu_appbarlayout)!!

    private fun nextScreen(activity: Activity): Intent = waitFor { shadowOf(activity).nextStartedActivity }

    /** The news tab's grid on screen (the pager's other pages are not resumed). */
    private fun visibleGrid(activity: TGMainTabsActivity): TGGridFragment =
        activity.supportFragmentManager.fragments.flatMap { it.childFragmentManager.fragments }.filterIsInstance<TGGridFragment>().first { it.isResumed }

    private fun tap(view: View) {
        var target = view
        while (!target.isClickable) target = target.parent as View
        target.performClick()
    }

    private fun waitForText(activity: Activity, text: String): TextView = waitFor({ "$text in ${allViews(activity.window.decorView).filterIsInstance<TextView>().map { it.text }}" }) {
        allViews(activity.window.decorView).filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.contains(text) }
    }

    private fun <T : Any> waitFor(what: () -> String = { "" }, timeoutMs: Long = 20_000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing arrived in $timeoutMs ms: ${what()}")
    }

    private fun allViews(view: View): List<View> =
        listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { allViews(view.getChildAt(it)) } else emptyList()
}
