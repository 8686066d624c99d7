/*
 * Robolectric tests drive the article page through a stubbed app. Most tests open the main tabs,
 * tap the teaser of article 1001, and build the detail activity from the intent the tabs started.
 * They then read views, started intents, analytics hits and view models to check layout,
 * navigation, sharing, paywall, read-aloud and font size. The helpers at the end share the
 * lateinit fields `detail` and `tabs`. openTabs must run before frontPageTitle, which reads
 * `tabs`. A test that follows a link rebuilds `detail` from the intent the previous page started,
 * so later pageOf calls search the newest page.
 */
package nl.peldalio.detail

import nl.peldalio.StubbedApp
import nl.peldalio.StubbedApp.Companion.text
import nl.peldalio.StubbedApp.Companion.visibleTexts
import nl.peldalio.StubbedApp.Companion.waitFor
import android.content.Intent
import android.graphics.Color
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.GradientDrawable
import android.os.Looper
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.core.graphics.ColorUtils
import androidx.core.widget.NestedScrollView
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import java.net.URL
import java.util.Calendar
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.comment.CommentsActivity
import nl.peldalio.databinding.TeaserRowSmBinding
import nl.peldalio.grid2.TGGridAdapter
import nl.peldalio.main.TGMainTabsActivity
import nl.velmevo.newspapernew.installBrowser
import nl.velmevo.analytics.firebase.charCount
import nl.velmevo.analytics.firebase.toPlainText
import nl.velmevo.analytics.firebase.wordCount
import nl.velmevo.core.utils.MediaPlayerManager
import nl.velmevo.domain.models.TGTag
import nl.velmevo.tags.ui.TagOverviewActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/**
 * A tap on a teaser of the news tab opens the article page with the article's title and body; the page's parts as a
 * reader uses them there (article 1001, "Dijk bij Kampen").
 */
@RunWith(RobolectricTestRunner::class)
// A phone's screen (411x891 dp), tall enough for the teasers below the top story.
@Config(application = TGApplication::class, qualifiers = "w411dp-h891dp")
class OpenArticleTest {

    private val app = RuntimeEnvironment.getApplication()
    /**
     * JUnit makes a new instance for each test method, so every test gets its own stub, which
     * tearDown stops.
     */
    private val stub = StubbedApp()

    @After
    fun tearDown() = stub.stop()

    @Test
    fun tappingATeaserOpensThePageWithTitleBodyTagsAndLatestNewsOneUnderAnotherScrolling() {
        val page = openPage()
        val title = page.requireViewById<View>(R.id.article_detail_title)
        val body = page.requireViewById<View>(R.id.article_detail_blocks)
        val tags = page.requireViewById<View>(R.id.article_detail_tags_wrapper)
        val latest = page.requireViewById<ViewGroup>(R.id.article_detail_fast_news_list)
        // The latest-news list fills after the page shows, so its rows are awaited before any
        // position is measured.
        waitFor { latest.childCount.takeIf { it > 0 } }
        assertEquals(listOf("Waterschap", "Klimaat"), visibleTexts(tags))
        val tops = listOf(title, body, tags, latest).map { top(it) }
        // A list equal to its sorted, deduplicated self is strictly increasing. For example, tops
        // [120, 300, 900, 1100] pass, while [120, 300, 300, 1100] fail. So title, body, tags and
        // latest news stand one under another, never side by side.
        assertEquals(tops.toString(), tops.sorted().distinct(), tops)
        assertEquals(View.GONE, page.requireViewById<View>(R.id.article_detail_loading_related_articles).visibility)
        // canScrollVertically(1) holds only when the content reaches below the scroll view, which
        // makes the page scrollable.
        assertTrue(page.requireViewById<View>(R.id.article_detail_upper_parent_scrollview).canScrollVertically(1))
        // The body's photo takes the column's width at 16:9.
        val photo = page.requireViewById<View>(R.id.body_block_image)
        // The check is a loose bound for 16:9. A 1000 px wide photo is 562 px tall at 16:9 and
        // must be at least 500 px here.
        assertTrue("photo ${photo.width}x${photo.height}", photo.width > 0 && photo.height >= photo.width / 2)
    }

    @Test
    fun aLatestNewsRowOpensItsArticle() {
        val page = openPage()
        val row = waitFor { page.requireViewById<ViewGroup>(R.id.article_detail_fast_news_list).getChildAt(0) }
        assertTrue(StubbedApp.box(text(page, "Laatste nieuws")!!).bottom <= top(row))
        // The row's texts are read before the tap, because the new page replaces it as `detail`.
        val texts = visibleTexts(row)
        row.performClick()
        // The article's page is a new activity, built from the intent the current detail activity
        // started, and it becomes `detail` for pageOf.
        detail = Robolectric.buildActivity(TGDetailActivity::class.java, waitFor { shadowOf(detail).nextStartedActivity }).setup().get()
        // The test passes once any of the row's texts is the title of a shown page.
        waitFor { texts.firstNotNullOfOrNull { pageOf(it) } }
    }

    @Test
    fun aLinkInTheBodyToAnotherArticleOpensIt() {
        val page = openPage()
        // views walks every descendant of the page, and this picks the paragraph by its opening
        // words.
        val paragraph = views(page).filterIsInstance<TextView>().first { it.text.startsWith("Het fietspad op de dijk") }
        (paragraph.text as Spanned).getSpans(0, paragraph.text.length, ClickableSpan::class.java).single().onClick(paragraph)
        detail = Robolectric.buildActivity(TGDetailActivity::class.java, waitFor { shadowOf(detail).nextStartedActivity }).setup().get()
        waitFor { pageOf("Minder treinen rond Utrecht in het weekend") }
    }

    @Test
    fun shareFiresTheShareIntentWithTheArticlesLink() {
        val page = openPage()
        page.requireViewById<View>(R.id.social_top).requireViewById<View>(R.id.social_more).performClick()
        // The chooser is read without waiting, so the tap must start it synchronously. The share
        // intent travels inside the chooser as EXTRA_INTENT.
        val chooser = shadowOf(detail).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals("https://newsapp.example/artikel/1001", share.getStringExtra(Intent.EXTRA_TEXT))
    }

    @Test
    fun theArticleViewIsTrackedWithTheBrandsAddressAndTheArticlesPath() {
        openPage()
        // A hit whose body is not a map casts to null, and the null-safe get skips it. The wait
        // ends at the first hit with pagetype "detail".
        val view = waitFor { stub.server!!.analyticsHits.map { it["body"] as? Map<*, *> }.firstOrNull { it?.get("pagetype") == "detail" } }
        assertEquals("https://newsapp.example/artikel/1001", view["pageurl"])
    }

    /** The article view's character and word counts are taken from the body's text: list items, subheads and paragraphs. */
    @Test
    fun theArticleViewsCountsAreTakenFromTheBodysText() {
        openPage()
        // The pager can hold fragments of several articles, so the model is taken from the view
        // model whose article has uid 1001.
        val article = detail.supportFragmentManager.fragments.filterIsInstance<TGArticleDetailFragment>()
            .firstNotNullOf { it.viewModel.article.value?.takeIf { a -> a.uid == 1001 } }
        assertEquals(
            "Start: maandag 15 december Lengte: twee kilometer Klaar: april 2027 Fietspad tijdelijk dicht <p>Het waterschap",
            article.toPlainText().substringBefore(" begint")
        )
        // An article without body blocks has no text to count.
        assertEquals(0 to 0, article.copy(bodyBlocks = null).let { it.charCount() to it.wordCount() })
    }

    @Test
    fun theCommentBubbleOpensTheCommentsOfTheArticle() {
        val page = openPage()
        val bubble = page.requireViewById<View>(R.id.social_bottom).requireViewById<ImageView>(R.id.social_comments)
        // shown requires the bubble and every ancestor to be VISIBLE. The width and drawable
        // checks add that it is laid out and has an icon.
        assertTrue(shown(bubble) && bubble.width > 0 && bubble.drawable != null)
        bubble.performClick()
        val comments = shadowOf(detail).nextStartedActivity
        assertEquals(CommentsActivity::class.java.name, comments.component?.className)
        // The extras are compared by their string form, because Bundle has no value equality. The
        // expected bundle comes from CommentsActivity.newIntent with the article's uid and the
        // stub's comments address.
        assertEquals(CommentsActivity.newIntent(app, 1001, stub.baseUrl + "reacties/1001").extras.toString(), comments.extras.toString())
    }

    @Test
    fun aTagOpensItsOverview() {
        val page = openPage()
        // The tag's text view may not take taps itself, so clickable climbs to the first ancestor
        // with a click listener.
        clickable(text(page.requireViewById<View>(R.id.article_detail_tags_list), "Klimaat")!!).performClick()
        val overview = shadowOf(detail).nextStartedActivity
        assertEquals(TagOverviewActivity::class.java.name, overview.component?.className)
        // single() requires the overview's intent to carry exactly one extra, and that extra must
        // equal the tag.
        assertEquals(TGTag("Klimaat"), overview.extras!!.keySet().map { overview.extras!!.get(it) }.single())
    }

    @Test
    fun readAloudTakesItsTapAndPlaysTheArticlesAudio() {
        val page = openPage()
        val button = page.requireViewById<View>(R.id.read_speaker_view)
        assertEquals(View.VISIBLE, button.visibility)
        button.performClick()
        // The provider is keyed to the detail activity, so it returns the same view model the page
        // uses.
        val readAloud = ViewModelProvider(detail)[TGArticleDetailViewModel::class.java]
        // The event's data pairs the player state with an article uid. The wait ends once that
        // state is PLAYING, and the uid then tells which article is playing.
        val (_, uid) = waitFor(clockStepMs = 10) { readAloud.readSpeakerStateEvent.value?.data?.takeIf { it.first == MediaPlayerManager.State.PLAYING } }
        assertEquals(1001, uid)
    }

    @Test
    fun theFontSizeIsChosenFromThePagesMenuAndChangesTheBody() {
        val page = openPage()
        // The first block of the body is taken as a paragraph, and its textSize is in pixels.
        val paragraph = page.requireViewById<ViewGroup>(R.id.article_detail_blocks).getChildAt(0) as TextView
        val before = paragraph.textSize
        assertTrue(shadowOf(detail).clickMenuItem(R.id.action_font_size))
        val popup = waitFor { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        popup.contentView.requireViewById<View>(R.id.large_font_scale_layout).performClick()
        // The paragraph is fetched again from the blocks container instead of reusing `paragraph`.
        // The wait ends only once its size exceeds the earlier size.
        val after = waitFor { (page.requireViewById<ViewGroup>(R.id.article_detail_blocks).getChildAt(0) as TextView).textSize.takeIf { it > before } }
        assertTrue(after > before)
    }

    /** In the EEA a reader who is not signed in is offered the subscription in the page's toolbar. */
    @Test
    fun theToolbarsSubscribeButtonLeadsThroughTheEeaNoticeToTheSubscribePage() {
        openPage()
        val button = waitFor { detail.findViewById<TextView>(R.id.subscribe_button)?.takeIf { it.isShown } }
        // assertInReadingOrder comes from StubbedApp. Here it is given the font-size menu item,
        // then the subscribe button.
        StubbedApp.assertInReadingOrder(detail.findViewById(R.id.action_font_size)!!, button)
        // The subscribe page's address is the remote config's, which the app fetched as Robolectric built it, before the stub ran.
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        // getString gives an empty string for a key without a value, and ifEmpty turns that into
        // null so the wait keeps polling until the stub's values are active.
        waitFor { FirebaseRemoteConfig.getInstance().getString("subscription_url").ifEmpty { null } }
        button.performClick()
        // The test passes only when the subscribe page reached after the notice carries
        // utm_medium=header.
        assertEquals("header", StubbedApp.subscribePageAfterNotice(detail).getQueryParameter("utm_medium"))
    }

    @Test
    fun aPremiumArticleShowsThePaywallSignedOutAndItsBodyOnceASubscriberSignsIn() {
        // The paywall's texts are the remote config's, which the app fetched as Robolectric built it, before the stub ran.
        stub.start(StubbedApp.bootstrapPort())
        FirebaseRemoteConfig.getInstance().fetchAndActivate()
        waitFor { FirebaseRemoteConfig.getInstance().getString("subscribe_action_button").ifEmpty { null } }
        openPage()
        val pager = detail.requireViewById<ViewPager>(R.id.article_detail_pager)
        // getPositionByUid gives null for an article the pager does not hold, and !! then fails
        // the test. Setting currentItem moves the pager to article 1003.
        pager.currentItem = (pager.adapter as TGDetailAdapter).getPositionByUid(1003)!!
        val page = waitFor { pageOf("Europese ministers eens over nieuwe energieregels") }
        val paywall = page.requireViewById<View>(R.id.paywall_container)
        val body = page.requireViewById<View>(R.id.article_detail_blocks)
        val login = waitFor { paywall.findViewById<View>(R.id.paywall_login_button)?.takeIf { shown(it) } }
        // In the EEA the paywall offers the subscription, whether the subscribe flag came before or after the article and user state.
        assertEquals("Abonnee worden", waitFor { paywall.findViewById<TextView>(R.id.paywall_subscribe_button)?.takeIf { shown(it) } }.text.toString())
        assertEquals(View.GONE, body.visibility)
        // Besides the GONE body, no visible text may start with the article's opening words.
        assertFalse(visibleTexts(page).any { it.startsWith("Landen kopen voortaan samen in") })

        installBrowser(app)
        clickable(login).performClick()
        // The login tap starts an activity, and its intent is handed to the stub to complete the
        // sign-in as a subscriber.
        stub.signInAsSubscriber(shadowOf(detail).nextStartedActivity)
        waitFor { body.takeIf { it.visibility == View.VISIBLE } }
        assertEquals(View.GONE, paywall.visibility)
        // A subscriber is offered no subscription in the toolbars, the page's nor the news tab's.
        waitFor { Unit.takeIf { listOf(detail, tabs).none { it.findViewById<View>(R.id.subscribe_button) != null } } }
        assertTrue(visibleTexts(page).any { it.startsWith("Landen kopen voortaan samen in") })
    }

    /** A signed-in reader without a subscription sees the paywall's info mark beside the customer number; a tap opens its popup. */
    @Test
    fun thePaywallsInfoMarkOpensTheCustomerNumberPopupForAReaderWithoutSubscription() {
        openPage()
        val pager = detail.requireViewById<ViewPager>(R.id.article_detail_pager)
        pager.currentItem = (pager.adapter as TGDetailAdapter).getPositionByUid(1003)!!
        val page = waitFor { pageOf("Europese ministers eens over nieuwe energieregels") }
        installBrowser(app)
        clickable(waitFor { page.findViewById<View>(R.id.paywall_login_button)?.takeIf { shown(it) } }).performClick()
        // This signs in with an account the test treats as a reader without a subscription, so the
        // paywall turns to the customer-number offer.
        stub.signInAs(shadowOf(detail).nextStartedActivity, "lezer@example.nl", "welkom01")
        val info = waitFor { page.findViewById<ImageView>(R.id.customer_number_info_image_view)?.takeIf { shown(it) } }
        assertTrue("info mark ${info.width}x${info.height}", info.width > 0 && info.height > 0 && info.drawable != null)
        // Beside the mark, the customer-number line's words; a tap opens the stub's customer-number page.
        val line = page.requireViewById<TextView>(R.id.customer_number_title_text_view)
        assertEquals("Klantnummer koppelen", line.text.toString())
        assertTrue(shown(line))
        line.performClick()
        // Only a VIEW intent counts here, so another started activity cannot satisfy the wait. Its
        // data is the link that was opened.
        val link = waitFor { shadowOf(detail).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }.dataString!!
        assertEquals(stub.baseUrl + "klantnummer", link)
        // The link is fetched over HTTP from the stub to prove that the page exists there.
        assertTrue(URL(link).readText().contains("<h1>Klantnummer koppelen</h1>"))
        info.performClick()
        val popup = waitFor { shadowOf(app).latestPopupWindow?.takeIf { it.isShowing } }
        assertEquals(listOf(app.getString(R.string.paywall_connect_customer_number_info)), visibleTexts(popup.contentView))
        val pointer = popup.contentView.requireViewById<ImageView>(R.id.triangle_image_view).drawable as BitmapDrawable
        // The pointer stands out on the page's white and on the card beside it.
        val pointerColor = pointer.bitmap.let { it.getPixel(it.width / 2, it.height - 1) }
        val card = popup.contentView.requireViewById<CardView>(R.id.info_text_container).cardBackgroundColor.defaultColor
        // The pointer must reach a contrast ratio of at least 2.0 against both white and the
        // card's default background colour.
        assertTrue(listOf(Color.WHITE, card).all { ColorUtils.calculateContrast(pointerColor, it) >= 2.0 })
    }

    @Test
    fun thePaywallsRegisterButtonSaysSoAndStartsTheSignUp() {
        // Outside the EEA the paywall offers no subscription: a reader who is not signed in gets the register button.
        stub.start(StubbedApp.bootstrapPort()).server!!.setGeoIp("US", false)
        openPage()
        val pager = detail.requireViewById<ViewPager>(R.id.article_detail_pager)
        pager.currentItem = (pager.adapter as TGDetailAdapter).getPositionByUid(1003)!!
        val page = waitFor { pageOf("Europese ministers eens over nieuwe energieregels") }
        val register = waitFor { page.findViewById<TextView>(R.id.paywall_register_button)?.takeIf { shown(it) } }
        assertEquals("Registreren", register.text.toString())
        installBrowser(app)
        register.performClick()
        // The sign-up goes through the Auth0 authorize activity. Its URI must ask for the sign-up
        // screen through screen_hint=signup.
        val authorize = waitFor { shadowOf(detail).nextStartedActivity }.getParcelableExtra<android.net.Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")!!
        assertEquals("signup", authorize.getQueryParameter("screen_hint"))
    }

    @Test
    fun aBodyWithTheDatePlaceholderAndAPercentSignShowsTheDate() {
        val paragraph = TextView(app)
        // The escaped \$ keeps Kotlin from reading %1$tY as a template. The test checks that the
        // date placeholder becomes the current year, while a bare percent sign survives as text.
        TGArticleDetailCustomBindings.loadHtml(paragraph, "<p>In %1\$tY 10% minder</p>", null, null)
        assertEquals("In ${Calendar.getInstance().get(Calendar.YEAR)} 10% minder", paragraph.text.toString().trim())
    }

    @Test
    fun aMissingArticleOffersALabelledRetry() {
        val tabs = openTabs()
        // Article 9999 is asked for on its own, and the retry view is expected instead of a page.
        TGDetailActivity.startSingle(tabs, 9999)
        val missing = Robolectric.buildActivity(TGDetailActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        val retry = waitFor { missing.requireViewById<TextView>(R.id.empty_list_retry_button).takeIf { shown(it) } }
        assertEquals("Probeer opnieuw", retry.text.toString())
    }

    @Test
    fun aBreakingTeaserShowsItsTitle() {
        val tabs = openTabs()
        val title = frontPageTitle("Dijk bij Kampen wordt een meter hoger")
        // Below the pictures of the teasers above it: the grid scrolls it on screen.
        title.requestRectangleOnScreen(Rect(0, 0, title.width, title.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        // getGlobalVisibleRect returns true only when part of the title lies on screen.
        assertTrue(title.getGlobalVisibleRect(Rect()))
        // The title's nearest ancestor with a GradientDrawable background gives the colour to
        // compare against. firstNotNullOf fails the test when no ancestor has one.
        val background = generateSequence(title as View) { it.parent as? View }
            .firstNotNullOf { (it.background as? GradientDrawable)?.color?.defaultColor }
        // A contrast ratio of at least 3.0 between title text and background is required.
        assertTrue(ColorUtils.calculateContrast(title.currentTextColor, background) >= 3.0)
    }

    /** The small row (teaser_row_sm), once scrolled to, shows its article's title and picture, on a phone and on a tablet (layout-w600dp). */
    @Test
    fun aSmallRowTeaserShowsItsTitle() = smallRowShowsItsTitle()

    @Test
    @Config(qualifiers = "w600dp-h1017dp-port")
    fun onATabletASmallRowTeaserShowsItsTitle() = smallRowShowsItsTitle()

    private fun smallRowShowsItsTitle() {
        val tabs = openTabs()
        waitFor { text(tabs.window.decorView, "Dijk bij Kampen wordt een meter hoger") }
        // Only a grid whose adapter is a TGGridAdapter and which lies partly on screen counts,
        // which leaves out the section pages beside the front page.
        val grid = views(tabs.window.decorView).filterIsInstance<RecyclerView>().first { it.adapter is TGGridAdapter && it.getGlobalVisibleRect(Rect()) }
        // The adapter's view types are compared with layout ids, so this finds the first small-row
        // teaser.
        val position = (0 until grid.adapter!!.itemCount).first { grid.adapter!!.getItemViewType(it) == R.layout.teaser_row_sm }
        grid.scrollToPosition(position)
        // The holder exists only after the scroll has laid it out, so it is awaited. getBinding
        // then returns the data binding attached to its item view.
        val row = DataBindingUtil.getBinding<TeaserRowSmBinding>(waitFor { grid.findViewHolderForAdapterPosition(position)?.itemView })!!
        assertEquals("Minder treinen rond Utrecht in het weekend", row.titleText.text.toString())
        assertTrue(shown(row.titleText) && row.titleText.getGlobalVisibleRect(Rect()))
        // The picture must be shown and taller than 40 px.
        assertTrue("picture ${row.teaserThumb.width}x${row.teaserThumb.height}", shown(row.teaserThumb) && row.teaserThumb.height > 40)
    }

    // ---- the app as a reader drives it

    private lateinit var detail: TGDetailActivity
    private lateinit var tabs: TGMainTabsActivity

    /**
     * The activity is kept in `tabs` for frontPageTitle and for the checks that look at the news
     * tab later.
     */
    private fun openTabs(): TGMainTabsActivity = Robolectric.buildActivity(TGMainTabsActivity::class.java, stub.launch()).setup().get().also { tabs = it }

    /** The page of article 1001, opened by a tap on its teaser (the whole teaser takes the tap), once its body shows. */
    private fun openPage(): View {
        val tabs = openTabs()
        // The whole teaser takes the tap, so the click goes to the first ancestor of the title
        // that has a listener.
        clickable(frontPageTitle("Dijk bij Kampen wordt een meter hoger")).performClick()
        val started = waitFor { shadowOf(tabs).nextStartedActivity }
        assertEquals(TGDetailActivity::class.java.name, started.component?.className)
        detail = Robolectric.buildActivity(TGDetailActivity::class.java, started).setup().get()
        // The wait ends only once the body's opening paragraph is visible. This keeps tests from
        // reading the page before its content arrives.
        return waitFor { pageOf("Dijk bij Kampen wordt een meter hoger")?.takeIf { page -> visibleTexts(page).any { it.startsWith("Het fietspad op de dijk") } } }
    }

    /** A teaser's title on the news tab's front page, the grid on screen scrolled until it holds it (the section pages beside it hold teasers too). */
    private fun frontPageTitle(title: String): TextView {
        val grid = waitFor { views(tabs.window.decorView).filterIsInstance<RecyclerView>().firstOrNull { it.adapter is TGGridAdapter && it.getGlobalVisibleRect(Rect()) } }
        // The sweep scrolls to each position in turn and idles the looper, so its holder is laid
        // out before it is searched for the title. For example, a title in the fourth teaser is
        // found at position 3. If the grid is not filled yet, the sweep finds nothing and waitFor
        // runs it again.
        return waitFor {
            (0 until grid.adapter!!.itemCount).firstNotNullOfOrNull { position ->
                grid.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
                grid.findViewHolderForAdapterPosition(position)?.itemView?.let { text(it, title) }
            }
        }
    }

    /**
     * pageOf returns null when no fragment view has that title and is fully shown, so it can serve
     * directly as a wait probe.
     */
    private fun pageOf(title: String): View? = detail.supportFragmentManager.fragments
        .mapNotNull { it.view }
        .firstOrNull { (it.findViewById<TextView>(R.id.article_detail_title)?.text?.toString()) == title && shown(it) }

    private fun views(root: View): Sequence<View> =
        generateSequence(listOf(root)) { level -> level.flatMap { (it as? ViewGroup)?.let { g -> (0 until g.childCount).map(g::getChildAt) }.orEmpty() }.ifEmpty { null } }.flatten()

    /**
     * first throws when neither the view nor any ancestor has a click listener, which fails the
     * test.
     */
    private fun clickable(view: View): View = generateSequence(view) { it.parent as? View }.first { it.hasOnClickListeners() }

    /**
     * A view counts as shown only when it and every ancestor up to the root is VISIBLE.
     */
    private fun shown(view: View): Boolean = generateSequence(view) { it.parent as? View }.all { it.visibility == View.VISIBLE }

    /**
     * getLocationInWindow fills x then y, so index 1 is the view's top in window coordinates.
     */
    private fun top(view: View): Int = IntArray(2).also { view.getLocationInWindow(it) }[1]

    /** On a tablet, wide (w820dp) or portrait (w600dp), the page also lists the articles of its first tag below the body; it fits the window, scrolls to its end and its related rows open their article. */
    @Test
    fun onATabletThePageScrollsToItsRelatedRowsWhichOpenTheirArticle() {
        for (qualifiers in listOf("w820dp-h1280dp", "w600dp-h1017dp-port")) {
            // setQualifiers changes the configuration for activities built afterwards. Each pass
            // therefore opens a fresh tabs screen and page at that size.
            RuntimeEnvironment.setQualifiers(qualifiers)
            val page = openPage()
            val window = Rect(0, 0, detail.window.decorView.width, detail.window.decorView.height)
            // The page's box must be non-empty and lie wholly inside the window's rectangle.
            assertTrue("$qualifiers: page at ${StubbedApp.box(page)}", !StubbedApp.box(page).isEmpty && window.contains(StubbedApp.box(page)))
            val related = page.requireViewById<ViewGroup>(R.id.article_detail_related_articles_list)
            val row = waitFor { related.getChildAt(0)?.takeIf { shown(it) } }
            assertEquals(listOf("De Dag Doorgelicht: de dijk en de dag"), visibleTexts(related).filter { it.startsWith("De Dag") })
            assertTrue(top(page.requireViewById(R.id.article_detail_blocks)) < top(related))
            val scroll = page.requireViewById<NestedScrollView>(R.id.article_detail_upper_parent_scrollview)
            scroll.fullScroll(View.FOCUS_DOWN)
            shadowOf(Looper.getMainLooper()).idle()
            // After fullScroll and an idle looper, the scroll view cannot scroll down any further,
            // so the page has reached its end.
            assertFalse(qualifiers, scroll.canScrollVertically(1))
            assertTrue("$qualifiers: related row at ${StubbedApp.box(row)}", window.contains(StubbedApp.box(row)))
            val texts = visibleTexts(row)
            clickable(row).performClick()
            detail = Robolectric.buildActivity(TGDetailActivity::class.java, waitFor { shadowOf(detail).nextStartedActivity }).setup().get()
            // As with the latest-news rows, the test passes once any of the row's texts is the
            // title of a shown page.
            waitFor { texts.firstNotNullOfOrNull { pageOf(it) } }
        }
    }
}
