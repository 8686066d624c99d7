/*
 * Robolectric tests drive the app's info screen (its settings and about pages, their dropdowns and
 * dialogs, the message detail, the web view screen and sign-up and sign-in) against one stub
 * server that the whole class shares. The companion starts that stub before the first test and
 * stops it after the last; before each test the image provider and a device id are set up. A test
 * builds its screen either straight from an intent (open) or the way a user reaches it, from
 * launcher to splash to main tabs (fromLauncher). The main looper is paused, so steps are followed
 * by idle(), which moves its clock on, or by waitFor, which polls until a value arrives. Compose
 * screens are read through their semantics trees, found by walking the view tree for compose
 * roots.
 */
package nl.velmevo.info

import android.content.ComponentName
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Looper
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.squareup.picasso.PicassoProvider
import java.time.Duration
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import nl.peldalio.StubbedApp
import nl.peldalio.StubbedApp.Companion.text
import nl.peldalio.StubbedApp.Companion.visibleTexts
import nl.peldalio.TGApplication
import nl.peldalio.databinding.ActivityWebViewBindingImpl
import nl.peldalio.main.TGMainTabsActivity
import nl.peldalio.splash.TGSplashActivity
import nl.peldalio.webview.TGWebViewActivity
import nl.velmevo.core.models.AutoDelete
import nl.velmevo.data.local.prefs.cache.TGSharedPreferencesCache
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSourceImpl
import nl.velmevo.coreui.base.DialogMode
import nl.velmevo.coreui.itemSelection.ItemSelectionDialogFragment
import nl.velmevo.coreui.itemSelection.SelectableItem
import nl.velmevo.info.ui.InfoActivity
import nl.velmevo.info.ui.InfoViewModel.InfoPage
import nl.velmevo.info.ui.about.AboutFragment
import nl.velmevo.info.ui.about.flavorselection.CopyableTextDialog
import nl.velmevo.info.ui.about.flavorselection.FlavorSelectionDialog
import nl.velmevo.info.ui.about.localsettings.LocalSettingsActivity
import nl.velmevo.info.ui.settings.messages.SettingsMessageDetailActivity
import nl.velmevo.info.view.SpinnerView
import nl.velmevo.newspapernew.installBrowser
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config

/** The info screen as the main screen opens it, with the stub server behind it. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class InfoScreensTest {

    /**
     * The stub sits in the companion so that one server, started once, answers every test in the
     * class.
     */
    companion object {
        private val stub = StubbedApp()

        /** The settings point at the stub before the application starts, as in the start command. */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Tests later read the stub's address back through stub.baseUrl rather than from a
            // fixed port.
            stub.start(0)
        }

        /**
         * Runs after the last test, so the server outlives every activity the tests built.
         */
        @AfterClass
        @JvmStatic
        fun stopServer() = stub.stop()
    }

    /**
     * Runs before each test, on the fresh application Robolectric makes for it.
     */
    @Before
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        // Robolectric does not create the manifest's providers by itself, so Picasso's is set up
        // here before any screen loads images.
        Robolectric.setupContentProvider(PicassoProvider::class.java)
        // Gives the secure settings a fixed device id for the app to read, the same on every run.
        Settings.Secure.putString(app.contentResolver, Settings.Secure.ANDROID_ID, "robolectric-device")
    }

    /**
     * Builds the info screen from its own intent for the given page (settings by default) and runs
     * it to resumed, with no splash, so no bootstrap or remote config is loaded first.
     */
    private fun open(page: InfoPage = InfoPage.SETTINGS): InfoActivity =
        Robolectric.buildActivity(InfoActivity::class.java, InfoActivity.newIntent(RuntimeEnvironment.getApplication(), page)).setup().get()

    @Test
    fun pageDropdownListsThePagesAndSwitchesThePage() {
        val info = open()
        val dropdown = info.findViewById<View>(R.id.toolbarDropdownContainer)!!
        // A height above zero shows the dropdown is laid out, not just present.
        assertTrue(dropdown.isShown && dropdown.height > 0)
        dropdown.performClick()
        idle()
        // single() fails if the click opened no selection dialog or more than one.
        val dialog = info.supportFragmentManager.fragments.filterIsInstance<ItemSelectionDialogFragment>().single()
        val list = dialog.requireView().findViewById<RecyclerView>(nl.velmevo.coreui.R.id.sectionsRecyclerView)!!
        // Three rows: one for each page the dropdown offers.
        assertEquals(3, list.childCount)
        assertTrue("list height ${list.height}", list.height > 0)
        val about = info.getString(R.string.info_about)
        (0 until list.childCount).map { list.getChildAt(it) }.single { visibleTexts(it).contains(about) }.performClick()
        idle()
        assertTrue(info.supportFragmentManager.findFragmentById(R.id.fragment_container) is AboutFragment)
        assertEquals(about, info.findViewById<TextView>(R.id.toolbarDropdownTitle)!!.text.toString())
    }

    /** A newspaper choice shown over the screen keeps its heading when the screen is built anew, as after a rotation. */
    @Test
    fun aNewspaperChoiceKeepsItsHeadingWhenTheScreenIsRebuilt() {
        // The controller is kept, not the activity: recreate() swaps in a new activity, and
        // screen.get() afterwards returns that one.
        val screen = Robolectric.buildActivity(InfoActivity::class.java, InfoActivity.newIntent(RuntimeEnvironment.getApplication(), InfoPage.SETTINGS)).setup()
        val editions = mutableListOf(SelectableItem("TWPMHUTLG", "Editie"))
        // The tag "editions" is what finds the dialog again after the rebuild, when the fragment
        // manager has restored it.
        ItemSelectionDialogFragment.newInstance(DialogMode.BOTTOM_SHEET, null, editions, ItemSelectionDialogFragment.Type.SELECT_NEWSPAPER)
            .show(screen.get().supportFragmentManager, "editions")
        idle()
        screen.recreate()
        idle()
        val heading = screen.get().supportFragmentManager.findFragmentByTag("editions")!!.requireView()
            .findViewById<View>(nl.velmevo.coreui.R.id.select_your_newspaper)!!
        assertEquals(View.VISIBLE, heading.visibility)
    }

    @Test
    fun aboutShowsTheAppVersion() {
        val info = open(InfoPage.ABOUT)
        idle()
        // The failure message lists every visible text, so a missing version shows what was on
        // screen instead.
        assertTrue(visibleTexts(info.window.decorView).toString(), visibleTexts(info.window.decorView).contains("6.26.0"))
    }

    /** The about page's link to the privacy page and the settings' night-mode card say what they are. */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun privacyLinkAndNightModeCardSayWhatTheyAre() {
        val about = open(InfoPage.ABOUT)
        idle()
        val service = about.findViewById<View>(R.id.include_service)!!
        val privacy = service.findViewById<TextView>(R.id.include_service_text)!!
        assertEquals("Privacyverklaring", privacy.text.toString())
        StubbedApp.assertInReadingOrder(privacy, service.findViewById(R.id.privacy_button)!!)
        privacy.performClick()
        // nextStartedActivity hands over the intent the click started and removes it from the
        // queue.
        assertEquals(about.getString(R.string.about_privacy_url), shadowOf(about).nextStartedActivity.dataString)

        // A second, fresh screen on the settings page, for the night-mode card.
        val nightMode = open().findViewById<View>(R.id.nightmode_settings)!!
        idle()
        val title = nightMode.findViewById<TextView>(R.id.include_service_text)!!
        assertEquals("Weergave", title.text.toString())
        StubbedApp.assertInReadingOrder(title, nightMode.findViewById(R.id.nightmodeSwitch)!!)
    }

    /** The newspaper card's auto-delete dropdown offers the terms the settings keep, in Dutch, and shows the one chosen again on reopening. */
    @Test
    fun autoDeleteDropdownStoresTheChosenTerm() {
        val spinner = open().findViewById<SpinnerView>(R.id.settingsAutoDeleteSpinner)!!
        idle()
        // The adapter holds the three terms in order; index 2 is "Na een maand".
        assertEquals(listOf("Na een week", "Na twee weken", "Na een maand"), (0 until spinner.count).map { spinner.getItemAtPosition(it) })
        // Before any choice the spinner shows the stored default, "Na twee weken".
        assertEquals(listOf("Na twee weken"), visibleTexts(spinner))
        spinner.setSelection(2)
        idle()
        // A fresh data source reads the stored setting, and blockingFirst takes its current value,
        // so this checks the store, not the view.
        assertEquals(AutoDelete.ONE_MONTH, ApplicationSettingsLocalDataSourceImpl(spinner.context).autoDeleteAsObservable.blockingFirst())
        // A new screen must read the stored term back, not keep the old spinner's state.
        val reopened = open().findViewById<SpinnerView>(R.id.settingsAutoDeleteSpinner)!!
        idle()
        assertEquals(listOf("Na een maand"), visibleTexts(reopened))
    }

    @Test
    fun messageFromTheSettingsListOpensItsDetail() {
        val info = fromLauncher()
        // The message list comes from the remote config that the main tabs load, so the test waits
        // until its JSON names msg-2.
        waitFor { FirebaseRemoteConfig.getInstance().getString("messages").takeIf { it.contains("msg-2") } }
        // In Compose the text node itself often carries no click; clickable climbs to the nearest
        // ancestor that does, and its action is run directly.
        waitFor { node(info, "Puzzels op zondag") }.let { clickable(it)!!.config[SemanticsActions.OnClick].action!!.invoke() }
        // The intent the click started builds the detail screen.
        val detail = Robolectric.buildActivity(SettingsMessageDetailActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        val body = waitFor { node(detail, "Elke zondag een extra sudoku. Naar de puzzels") }
        // The link in the message opens through the settings' web-link route.
        body.children.single { it.config.contains(SemanticsActions.OnClick) }.config[SemanticsActions.OnClick].action!!.invoke()
        val web = shadowOf(detail).nextStartedActivity
        assertEquals(TGWebViewActivity::class.java.name, web.component!!.className)
        // The link's address travels in some extra of the intent; every extra is searched for the
        // stub's puzzels page.
        assertTrue(web.extras.toString(), web.extras!!.keySet().any { web.extras!!.get(it) == stub.baseUrl + "puzzels" })
        // The web view screen's only close (no title, so no toolbar arrow) shows its mark in the window and closes it.
        val page = Robolectric.buildActivity(TGWebViewActivity::class.java, web).setup().visible().get()
        // The binding is reached through its web view, so the close image comes from the same
        // layout the screen inflated.
        val close = DataBindingUtil.findBinding<ActivityWebViewBindingImpl>(page.requireViewById(R.id.web_view))!!.closeImage
        StubbedApp.assertInReadingOrder(close)
        assertTrue(close.drawable != null)
        close.performClick()
        // A close must finish the screen, not just hide the mark.
        assertTrue(page.isFinishing)
    }

    /** A link into the web view screen opens a page of the app's own site, and no other site. */
    @Test
    fun webViewLinkOpensOnlyTheAppsOwnSite() {
        val app = RuntimeEnvironment.getApplication()
        val site = app.getString(R.string.base_url)
        // Builds the deep link with the target as its url parameter; the class is set explicitly
        // so Robolectric can build the activity from it. It returns the web view's last loaded
        // address, or null if nothing was loaded.
        fun loaded(url: String): String? {
            val link = Intent(Intent.ACTION_VIEW, Uri.parse("nl.peldalio://webview").buildUpon().appendQueryParameter("url", url).build())
            val page = Robolectric.buildActivity(TGWebViewActivity::class.java, link.setClass(app, TGWebViewActivity::class.java)).setup().get()
            return shadowOf(page.requireViewById<WebView>(R.id.web_view)).lastLoadedUrl
        }
        assertEquals(site + "puzzels", loaded(site + "puzzels"))
        // null: the page from another site was never loaded.
        assertEquals(null, loaded("https://elsewhere.example/puzzels"))
    }

    @Test
    fun registerRowStartsTheSignUp() {
        val info = fromLauncher()
        // The device's browser, which the sign-up page opens in.
        val browser = ComponentName("org.example.browser", "org.example.browser.Browser")
        shadowOf(info.packageManager).addActivityIfNotPresent(browser)
        shadowOf(info.packageManager).addIntentFilterForActivity(browser, IntentFilter(Intent.ACTION_VIEW).apply {
            addCategory(Intent.CATEGORY_DEFAULT)
            addCategory(Intent.CATEGORY_BROWSABLE)
            addDataScheme("http")
        })
        info.findViewById<View>(R.id.settings_register_button)!!.performClick()
        idle()
        // The sign-in library puts the page it will open in this extra of the started intent.
        val authorize = shadowOf(info).nextStartedActivity.getParcelableExtra<Uri>("com.auth0.android.EXTRA_AUTHORIZE_URI")!!
        assertEquals(stub.baseUrl.substringAfter("://") + "authorize", authorize.authority + authorize.path)
        // screen_hint=signup asks for the sign-up form rather than the login form.
        assertEquals("signup", authorize.getQueryParameter("screen_hint"))
    }

    @Test
    fun signedInTheProfileCardShowsTheUsersEmail() {
        val info = fromLauncher()
        // The login flow needs a browser too, as in the sign-up test.
        installBrowser(info)
        info.findViewById<View>(R.id.settings_login_button)!!.performClick()
        idle()
        // The stub completes the sign-in from the intent the login started.
        stub.signInAsSubscriber(shadowOf(info).nextStartedActivity)
        // The email shows beside the profile button, so the search runs in the button's parent
        // card.
        val card = info.findViewById<View>(R.id.settings_subscribe_profile_button)!!.parent as View
        waitFor { text(card, "abonnee@example.nl") }
    }

    /** From the launcher: the splash stores the bootstrap and the main tabs load the remote config; then the info screen. */
    private fun fromLauncher(): InfoActivity {
        val app = RuntimeEnvironment.getApplication()
        // Onboarding is marked seen before the splash starts and reads it.
        TGSharedPreferencesCache(app).setOnBoardingSeen(true)
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setClassName(app, TGSplashActivity::class.java.name)
        val splash = Robolectric.buildActivity(TGSplashActivity::class.java, launcher).setup().get()
        // The splash starts the main tabs only after its own work, so the test waits for that
        // intent and builds the tabs from it.
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java, waitFor { shadowOf(splash).nextStartedActivity }).setup().get()
        // The tabs are the context of the info screen's intent, as when the main screen opens it.
        return Robolectric.buildActivity(InfoActivity::class.java, InfoActivity.newIntent(tabs)).setup().get()
    }

    @Test
    fun missingMessageShowsNoMessage() {
        val app = RuntimeEnvironment.getApplication()
        // msg-404 is an id that the message list does not hold.
        val detail = Robolectric.buildActivity(SettingsMessageDetailActivity::class.java, SettingsMessageDetailActivity.newIntent(app, "msg-404")).setup().get()
        idle()
        // Blank texts are dropped; the up button's description must be all that is left, so no
        // message text shows.
        assertEquals(listOf(app.getString(nl.velmevo.core.R.string.navigate_up)), composeTexts(detail).filter { it.isNotBlank() })
    }

    @Test
    fun localSettingsOpenFromTheFlavourDialog() {
        val info = open(InfoPage.ABOUT)
        idle()
        // Six taps on the footer open the flavour dialog.
        repeat(6) { info.findViewById<View>(R.id.include_about_footer)!!.performClick() }
        idle()
        val about = info.supportFragmentManager.findFragmentById(R.id.fragment_container)!!
        // The dialog belongs to the about fragment's child manager, not the activity's.
        val dialog = about.childFragmentManager.fragments.filterIsInstance<FlavorSelectionDialog>().single()
        dialog.requireView().findViewById<View>(R.id.radio_local_settings)!!.performClick()
        idle()
        val local = Robolectric.buildActivity(LocalSettingsActivity::class.java, shadowOf(info).nextStartedActivity).setup().get()
        waitFor { node(local, info.getString(R.string.local_settings_title)) }
    }

    /** The flavour dialog's push channel row shows the id to copy, and still does once the screen is built anew, as after a rotation. */
    @Test
    fun theChannelIdToCopyStaysWhenTheScreenIsRebuilt() {
        // As before, the controller is kept so recreate() can rebuild the screen.
        val screen = Robolectric.buildActivity(InfoActivity::class.java, InfoActivity.newIntent(RuntimeEnvironment.getApplication(), InfoPage.ABOUT)).setup()
        idle()
        repeat(6) { screen.get().findViewById<View>(R.id.include_about_footer)!!.performClick() }
        idle()
        // A function, not a value: each call looks the dialog up again, so after the rebuild it
        // finds the restored dialog, not the destroyed one.
        fun flavor() = screen.get().supportFragmentManager.findFragmentById(R.id.fragment_container)!!
            .childFragmentManager.fragments.filterIsInstance<FlavorSelectionDialog>().single()
        val row = flavor().requireView().findViewById<TextView>(R.id.radio_channel_id)!!
        row.performClick()
        idle()
        screen.recreate()
        idle()
        // The copy dialog is a child of the flavour dialog and must be restored with it.
        val copyable = flavor().childFragmentManager.fragments.filterIsInstance<CopyableTextDialog>().single().requireView()
        // The row's text was read before the rebuild; the restored dialog's title must still match
        // it.
        assertEquals(row.text.toString(), copyable.findViewById<TextView>(R.id.copyable_title)!!.text.toString())
    }

    /**
     * Walks the whole view tree depth first and collects every Compose root, nested ones too, then
     * lists each root's semantics nodes in pre-order.
     */
    private fun nodes(activity: android.app.Activity): List<SemanticsNode> {
        fun roots(view: View): List<ViewRootForTest> =
            (if (view is ViewRootForTest) listOf(view) else emptyList()) +
                (if (view is ViewGroup) (0 until view.childCount).flatMap { roots(view.getChildAt(it)) } else emptyList())
        // The unmerged tree is used, so the texts inside a merged button or row stay separate
        // nodes.
        fun all(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::all)
        return roots(activity.window.decorView).flatMap { all(it.semanticsOwner.unmergedRootSemanticsNode) }
    }

    /**
     * Each node adds its texts and then its content descriptions; a node with neither adds
     * nothing.
     */
    private fun composeTexts(activity: android.app.Activity): List<String> = nodes(activity).flatMap { node ->
        node.config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
            node.config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()
    }

    /**
     * Returns the first node with a text that equals the given one after trimming, or null, so
     * waitFor keeps polling until it shows.
     */
    private fun node(activity: android.app.Activity, text: String): SemanticsNode? =
        nodes(activity).firstOrNull { n -> n.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text.trim() == text } }

    /**
     * Returns the node itself if it has a click action, else asks its parent; null once the root
     * is passed with no click found.
     */
    private fun clickable(node: SemanticsNode): SemanticsNode? =
        if (node.config.contains(SemanticsActions.OnClick)) node else node.parent?.let(::clickable)

    /**
     * Each round moves the main looper's clock on 100 ms, probes, then sleeps 50 ms of real time
     * so background threads can deliver. The limit is real time: at 20_000 ms there are at most
     * about 400 rounds before the AssertionError.
     */
    private fun <T : Any> waitFor(timeoutMs: Long = 20_000, probe: () -> T?): T {
        val end = System.currentTimeMillis() + timeoutMs
        while (System.currentTimeMillis() < end) {
            idle()
            probe()?.let { return it }
            Thread.sleep(50)
        }
        throw AssertionError("nothing arrived in $timeoutMs ms")
    }

    /**
     * The main looper is paused: this runs the tasks already posted and those due within the next
     * 100 ms of its clock; longer delays need more calls.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
}
