/*
 * Robolectric tests that drive the app's older screens against the stub server held by StubbedApp.
 * Each test builds activities or shows dialog fragments, clicks through them, and checks visible
 * texts, reading order or the intents the screens start. Tests that need an account take managers
 * from the app's Dagger component, sign in through signIn, push a change through a bookmark or tag
 * manager, and poll with waitFor until the cache, a manager or the server shows it.
 * savedOnTheAccount reads the server side directly, and buttons collects a dialog's buttons in
 * child order. The stub is launched before each test and stopped after it.
 */
package nl.peldalio.older

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.appcompat.app.AppCompatActivity
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import com.facebook.FacebookActivity
import com.facebook.internal.FacebookInitProvider
import nl.lantabex.nativelogin.nativelogin.ForgotPasswordActivity
import nl.lantabex.nativelogin.nativelogin.ForgotPasswordSuccessActivity
import nl.lantabex.nativelogin.nativelogin.MijnMediaSignInActivity
import nl.lantabex.nativelogin.nativelogin.RegisterNewUserActivity
import nl.lantabex.nativelogin.nativelogin.RegisterNewUserSuccessActivity
import androidx.appcompat.widget.SwitchCompat
import android.widget.Button
import nl.peldalio.wall.TGLoginWallDialogFragment
import nl.peldalio.wall.TGNeedToLogin
import nl.lantabex.nativelogin.nativelogin.R as LoginR
import nl.peldalio.StubbedApp
import nl.peldalio.StubbedApp.Companion.assertInReadingOrder
import nl.peldalio.StubbedApp.Companion.find
import nl.peldalio.StubbedApp.Companion.text
import nl.peldalio.StubbedApp.Companion.visibleTexts
import nl.peldalio.StubbedApp.Companion.waitFor
import nl.peldalio.TGApplication
import nl.lantabex.nativelogin.nativelogin.TripleA
import nl.lantabex.nativelogin.nativelogin.datamodels.AuthenticatedUserModel
import nl.lantabex.nativelogin.nativelogin.datamodels.MijnMediaCallback
import nl.peldalio.R as MainR
import nl.peldalio.api.TGArticlesManager
import nl.peldalio.bookmark.TGBookmarkManager
import nl.peldalio.bookmark.TGUserBookmarkManager
import nl.peldalio.detail.TGDetailActivity
import nl.peldalio.di.DaggerITGDiComponent
import nl.peldalio.main.TGMainTabsActivity
import nl.peldalio.managers.TGUserManager
import nl.peldalio.readinglist.TGMyReadingListFragment
import nl.peldalio.my.news.TGMyNewsFragment
import nl.peldalio.onboarding_new.TGOnboardingActivity
import nl.peldalio.my.news.edit.TGMyNewsEditActivity
import nl.peldalio.tags.TGUserTagManager
import nl.peldalio.tags.TGTagDialogFragment
import nl.peldalio.models.TGTag
import nl.peldalio.wall.TGCookieWallActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import nl.peldalio.splash.TGSplashActivity
import nl.peldalio.tags.TGTagArticlesFragment
import nl.peldalio.tags.TGTagListActivity
import nl.peldalio.tags.TGTagArticlesViewModel
import androidx.recyclerview.widget.RecyclerView
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/** The older screens, joined to the app's Dagger graph, filled from the stub server's data. */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class OlderScreensTest {

    /**
     * JUnit 4 makes a new test instance for each test method, so each test gets its own
     * StubbedApp, shared by setUp, tearDown and the helpers that read its baseUrl.
     */
    private val stub = StubbedApp()

    /** The app started from the launcher on the stub server (the content API address of the bundled bootstrap too). */
    @Before
    fun setUp() {
        stub.launch()
    }

    @After
    fun tearDown() = stub.stop()

    @Test
    fun tagListShowsTheStubsArticlesWithTheTagAndItsFollowToggle() {
        // The tabs activity is built first and used as the context for newIntent, whose intent
        // then builds the tag list screen.
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java).setup().get()
        val screen = Robolectric.buildActivity(TGTagListActivity::class.java, TGTagListActivity.newIntent(tabs, TGTag("Klimaat"))).setup().get()

        // One row per article of the stub with the tag (the row binding of the build sets no texts of its own).
        val list = waitFor { find(screen.window.decorView, RecyclerView::class.java)?.takeIf { (it.adapter?.itemCount ?: 0) > 0 } }
        // The fragment is found through its container id, and its view model is cast to the
        // concrete type to reach the loaded article list.
        val fragment = screen.supportFragmentManager.findFragmentById(MainR.id.tag_list_container) as TGTagArticlesFragment
        val articles = (fragment.viewModel as TGTagArticlesViewModel).articles
        // Titles are sorted so the check doesn't depend on the order in which the articles arrive.
        assertEquals(listOf("De Dag Doorgelicht: de dijk en de dag", "Dijk bij Kampen wordt een meter hoger"), articles.map { it.title.orEmpty() }.sorted())
        // The adapter count matching the model's list size ties the rows to those articles, since
        // the rows carry no texts to compare.
        assertEquals(articles.size, list.adapter!!.itemCount)
        // Above them, the toggle offers to follow the tag.
        assertTrue(visibleTexts(screen.window.decorView).contains(screen.getString(MainR.string.tag_dialog_follow)))
    }

    @Test
    fun loginWallRegistersANewAccountWithTheStubsAccountService() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val wall = TGLoginWallDialogFragment.show(host.supportFragmentManager, TGNeedToLogin.FOLLOW_TAG)
        // Idling the main looper runs the fragment's pending show, so wall.dialog exists on the
        // next line.
        shadowOf(Looper.getMainLooper()).idle()
        // The wall's first button registers, its second signs in.
        buttons(wall.dialog!!.window!!.decorView).first().performClick()
        // waitFor polls until the lambda returns non-null, and nextStartedActivity takes the
        // intent off Robolectric's queue, so it can be read only once.
        val signUp = waitFor { shadowOf(host).nextStartedActivity }
        assertEquals(RegisterNewUserActivity::class.java.name, signUp.component?.className)

        // Robolectric doesn't start the activity itself, so the register screen is built from the
        // intercepted intent.
        val register = Robolectric.buildActivity(RegisterNewUserActivity::class.java, signUp).setup().get()
        register.findViewById<EditText>(LoginR.id.editText_username)!!.setText("nieuw@example.nl")
        // Sent without upper case and with the terms off: scrolled down, each rule's words beside its icon, and the terms error says why.
        register.findViewById<EditText>(LoginR.id.editText_password)!!.setText("welkom26")
        register.findViewById<View>(LoginR.id.button_send_registration_data)!!.performClick()
        // Idling lets the validation that the click triggered show its results before the views
        // are read.
        shadowOf(Looper.getMainLooper()).idle()
        // Scrolls to the bottom: for a content child 1800 px tall in an 800 px viewport, y becomes
        // 1000.
        register.findViewById<ViewGroup>(LoginR.id.main_scroll_view)!!.apply { scrollTo(0, getChildAt(0).height - height) }
        // Each rule icon is paired with its parent's second child, giving the order icon, text,
        // icon, text, icon, text.
        val rules = listOf(LoginR.id.imageView_validation_lenght, LoginR.id.imageView_validation_numbers, LoginR.id.imageView_validation_Uppercase)
            .flatMap { val icon = register.findViewById<View>(it)!!; listOf(icon, (icon.parent as ViewGroup).getChildAt(1)) }
        assertInReadingOrder(*(rules + register.findViewById<View>(LoginR.id.acceptconditionserror)!!).toTypedArray())
        // filterIsInstance keeps only the TextViews, so the icons drop out, and the list is the
        // three rule labels followed by the terms error.
        assertEquals(listOf("Minimaal 8 tekens", "Minimaal één letter en één cijfer", "Minimaal één hoofdletter en één kleine letter", register.getString(LoginR.string.register_accept_conditions_error)),
            (rules.filterIsInstance<TextView>() + register.findViewById<TextView>(LoginR.id.acceptconditionserror)!!).map { it.text.toString() })
        // "Welkom2026" meets all three rules: ten characters, upper and lower case, and digits.
        register.findViewById<EditText>(LoginR.id.editText_password)!!.setText("Welkom2026")
        register.findViewById<SwitchCompat>(LoginR.id.switch_agree)!!.isChecked = true
        register.findViewById<View>(LoginR.id.button_send_registration_data)!!.performClick()

        // The success screen's intent is polled for because it is not started at the moment of the
        // click.
        val success = waitFor { shadowOf(register).nextStartedActivity }
        assertEquals(RegisterNewUserSuccessActivity::class.java.name, success.component?.className)
        // It says so (formal texts) above its sign-in button.
        val done = Robolectric.buildActivity(RegisterNewUserSuccessActivity::class.java, success).setup().get()
        val texts = listOf(LoginR.id.register_success_textTitle, LoginR.id.register_success_subtitle, LoginR.id.register_success_body, LoginR.id.button_goto_login).map { done.findViewById<View>(it)!! }
        assertInReadingOrder(*texts.toTypedArray())
        // visibleTexts must equal these four strings exactly and in this order, so any other
        // visible text on the screen fails the check.
        assertEquals(listOf("Account aangemaakt", "Bijna klaar", done.getString(LoginR.string.register_success_body), "Inloggen"), visibleTexts(done.window.decorView))
        // The account service now knows the address: registering it again is refused (409).
        val again = java.net.URL(stub.baseUrl + "triplea/api/v1/user/create/").openConnection() as java.net.HttpURLConnection
        // A raw POST to the stub's create endpoint, sent outside the app's own client.
        again.requestMethod = "POST"
        again.doOutput = true
        again.setRequestProperty("X-Auth-Token", "test")
        // The body is form-encoded, with the @ written as %40, and use closes the stream once it
        // is written.
        again.outputStream.use { it.write("email=nieuw%40example.nl&password=Welkom2026".toByteArray()) }
        // Reading responseCode sends the request and returns the status the server answered with.
        assertEquals(409, again.responseCode)
    }

    @Test
    fun signInShowsItsSocialOptionsAndAForgottenPasswordItsConfirmation() {
        // The Facebook SDK's init provider, which the system creates when the app starts.
        Robolectric.setupContentProvider(FacebookInitProvider::class.java)
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val wall = TGLoginWallDialogFragment.show(host.supportFragmentManager, TGNeedToLogin.FOLLOW_TAG)
        shadowOf(Looper.getMainLooper()).idle()
        // The second button is the sign-in one; buttons lists them in child order.
        buttons(wall.dialog!!.window!!.decorView)[1].performClick()
        val signIn = Robolectric.buildActivity(MijnMediaSignInActivity::class.java, waitFor { shadowOf(host).nextStartedActivity }).setup().get()
        // The social options on top: Facebook's button, then the e-mail form.
        assertInReadingOrder(*listOf(LoginR.id.fb_login_button, LoginR.id.textViewof_login_met_email, LoginR.id.editText_username, LoginR.id.button_signin)
            .map { signIn.findViewById<View>(it)!! }.toTypedArray())

        signIn.findViewById<View>(LoginR.id.button_forgot_pwd)!!.performClick()
        // No waitFor here, so the click must have started the forgot-password screen at once.
        val forgot = Robolectric.buildActivity(ForgotPasswordActivity::class.java, shadowOf(signIn).nextStartedActivity).setup().get()
        // Only the first two visible texts are compared: the title and the explanatory copy.
        assertEquals(listOf("Wachtwoord vergeten", forgot.getString(LoginR.string.forgot_password_copy)), visibleTexts(forgot.window.decorView).take(2))
        forgot.findViewById<EditText>(LoginR.id.editText_email)!!.setText("abonnee@example.nl")
        forgot.findViewById<View>(LoginR.id.button_send_email)!!.performClick()
        // Polled, since the success screen follows the send rather than the click itself.
        val sent = Robolectric.buildActivity(ForgotPasswordSuccessActivity::class.java, waitFor { shadowOf(forgot).nextStartedActivity }).setup().get()
        assertInReadingOrder(*listOf(LoginR.id.textTitle, LoginR.id.textBody, LoginR.id.button_goto_login).map { sent.findViewById<View>(it)!! }.toTypedArray())
        assertEquals(listOf("E-mail verstuurd", sent.getString(LoginR.string.forgot_password_sucess_body), "Inloggen"), visibleTexts(sent.window.decorView))

        // A Facebook tap starts the SDK's login activity (a device grants the declared INTERNET permission at install and
        // gives an activity started for a result its caller). Its web login loads Facebook's page, whose host can't be
        // looked up here (no network), as the web view reports: the error comes back, the spinner stops, e-mail sign-in works.
        val social = signIn.supportFragmentManager.findFragmentByTag("socialOptions")!!.requireView()
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.INTERNET)
        social.findViewById<View>(LoginR.id.fb_login_button)!!.performClick()
        // The spinner must already be shown straight after the tap, before any result comes back.
        val spinner = social.findViewById<View>(LoginR.id.progressBar)!!.also { assertTrue(it.isShown) }
        // nextStartedActivityForResult wraps the intent with its request code; only the intent is
        // kept, to build the SDK activity and to send the result back later.
        val login = shadowOf(signIn).nextStartedActivityForResult.intent
        // The calling activity is set before setup so that FacebookActivity sees a caller when it
        // is created.
        val facebook = Robolectric.buildActivity(FacebookActivity::class.java, login).also { shadowOf(it.get()).setCallingActivity(signIn.componentName) }.setup().get()
        // The web login appears in a dialog, so the newest dialog's view tree is searched for its
        // WebView.
        val web = waitFor { ShadowDialog.getLatestDialog()?.window?.decorView?.let { find(it, WebView::class.java) } }
        // The URL is also the assertion message, so a failure shows which page was loaded.
        val page = shadowOf(web).lastLoadedUrl.also { assertTrue(it, it.startsWith("https://m.facebook.com/")) }
        // Calls the page's own WebViewClient the way the web view would on a failed DNS lookup.
        shadowOf(web).webViewClient.onReceivedError(web, WebViewClient.ERROR_HOST_LOOKUP, "net::ERR_NAME_NOT_RESOLVED", page)
        assertTrue(facebook.isFinishing)
        // Hands the SDK activity's result code and data back to the sign-in screen as its activity
        // result.
        shadowOf(signIn).receiveResult(login, shadowOf(facebook).resultCode, shadowOf(facebook).resultIntent)
        assertFalse(spinner.isShown)
        signIn.findViewById<EditText>(LoginR.id.editText_username)!!.setText("abonnee@example.nl")
        signIn.findViewById<EditText>(LoginR.id.editText_password)!!.setText("welkom02")
        signIn.findViewById<View>(LoginR.id.button_signin)!!.performClick()
        // Polls until the sign-in screen is finishing, then checks that it finished with
        // RESULT_OK.
        assertEquals(android.app.Activity.RESULT_OK, waitFor { shadowOf(signIn).takeIf { signIn.isFinishing }?.resultCode })
    }

    @Test
    fun readingListShowsTheArticleTheSignedInUserSaved() {
        val app = RuntimeEnvironment.getApplication()
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java).setup().get()
        // The generated component implementation is cast to reach its provider fields directly.
        val graph = TGApplication.component(app) as DaggerITGDiComponent.TGComponentImpl
        val userManager = graph.tGUserManagerProvider.get() as TGUserManager
        signIn(userManager)
        // Saves an article the way the article page's bookmark does: locally and on the account.
        val bookmarks = graph.getBookmarkManagerProvider.get() as TGBookmarkManager
        assertTrue(bookmarks.requestBookmarkUpdate(1001))
        // takeIf turns false into null, so waitFor keeps polling the cache until article 1001 is
        // saved there.
        waitFor { (graph.olderCacheManagerProvider.get() as nl.peldalio.cache.ITGCacheManager).isSavedArticle(1001).blockingGet().takeIf { it } }

        // commitNow adds the reading list at once instead of on a later looper pass.
        tabs.supportFragmentManager.beginTransaction().replace(MainR.id.fragment_container, TGMyReadingListFragment()).commitNow()
        val titles = waitFor { visibleTexts(tabs.window.decorView).takeIf { it.contains("Dijk bij Kampen wordt een meter hoger") } }
        // The article that was not saved must be absent; on failure the message lists all visible
        // titles.
        assertFalse(titles.toString(), titles.contains("Minder treinen rond Utrecht in het weekend"))

        // The row still answers once the garbage collector has run.
        System.gc()
        // Walks up from the title's TextView through its View parents to the first one with a
        // click listener; first throws if no ancestor has one.
        generateSequence(text(tabs.window.decorView, "Dijk bij Kampen wordt een meter hoger") as View) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        assertEquals(TGDetailActivity::class.java.name, waitFor { shadowOf(tabs).nextStartedActivity }.component?.className)
    }

    @Test
    fun readingListDeletesMadeInQuickSuccessionBothReachTheAccount() {
        val graph = TGApplication.component(RuntimeEnvironment.getApplication()) as DaggerITGDiComponent.TGComponentImpl
        signIn(graph.tGUserManagerProvider.get() as TGUserManager)
        // blockingGet waits for both articles so they can be passed to the bookmark manager as
        // models.
        val articles = (graph.articlesManagerProvider.get() as TGArticlesManager).getArticlesByUids(listOf(1001, 1002)).blockingGet()
        val bookmarks = graph.getUserBookmarkManagerProvider.get() as TGUserBookmarkManager
        assertTrue(bookmarks.requestUserBookmarkUpdate(articles, true))
        // The raw response body is searched for the uids as substrings, so both saves must have
        // reached the server.
        waitFor { savedOnTheAccount().takeIf { "1001" in it && "1002" in it } }

        // The reading list deletes one article and, while that change is on its way to the account, another.
        val saving = bookmarks.bookmarkApiDisposable
        assertTrue(bookmarks.requestUserBookmarkUpdate(articles.take(1), false))
        // Loops until the manager replaces its disposable, which shows the first delete's request
        // has started, sleeping 10 ms and idling the main looper each round so callbacks can run.
        while (bookmarks.bookmarkApiDisposable === saving) { Thread.sleep(10); shadowOf(Looper.getMainLooper()).idle() }
        // The second delete is sent while the first may still be in flight; the wait below needs
        // both to reach the account.
        assertTrue(bookmarks.requestUserBookmarkUpdate(articles.drop(1), false))
        waitFor { savedOnTheAccount().takeIf { "1001" !in it && "1002" !in it } }
    }

    @Test
    fun myNewsShowsTheArticlesOfTheTagTheSignedInUserFollows() {
        val tabs = Robolectric.buildActivity(TGMainTabsActivity::class.java).setup().get()
        val graph = TGApplication.component(RuntimeEnvironment.getApplication()) as DaggerITGDiComponent.TGComponentImpl
        signIn(graph.tGUserManagerProvider.get() as TGUserManager)
        // Follows a tag the way the tag screens do: locally and on the account.
        val tags = graph.getUserTagManagerProvider.get() as TGUserTagManager
        assertTrue(tags.requestUserTagsUpdate(setOf("Klimaat"), true))
        // Polls until the manager's remoteUpdate value is non-null after the follow is sent.
        waitFor { tags.remoteUpdate.value }

        // A reference is kept so the test can call its action handler directly.
        val myNews = TGMyNewsFragment()
        tabs.supportFragmentManager.beginTransaction().replace(MainR.id.fragment_container, myNews).commitNow()
        val titles = waitFor { visibleTexts(tabs.window.decorView).takeIf { it.contains("Dijk bij Kampen wordt een meter hoger") } }
        assertFalse(titles.toString(), titles.contains("Minder treinen rond Utrecht in het weekend"))

        // The edit action opens the tag editor, which lists the followed tag, ticked.
        myNews.onActionIconClicked()
        val edit = Robolectric.buildActivity(TGMyNewsEditActivity::class.java, shadowOf(tabs).nextStartedActivity).setup().get()
        // Polls until the editor's list has laid out a view holder for position 0.
        val row = waitFor { find(edit.window.decorView, RecyclerView::class.java)?.findViewHolderForAdapterPosition(0)?.itemView }
        assertEquals(listOf("Klimaat"), visibleTexts(row))
        // The row's checkbox must be ticked for the followed tag.
        assertTrue(row.findViewById<android.widget.CheckBox>(MainR.id.my_news_tag_row_checkbox)!!.isChecked)
    }

    @Test
    fun tagDialogShowsAFollowedTagAsFollowed() {
        val host = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val graph = TGApplication.component(RuntimeEnvironment.getApplication()) as DaggerITGDiComponent.TGComponentImpl
        signIn(graph.tGUserManagerProvider.get() as TGUserManager)
        val tags = graph.getUserTagManagerProvider.get() as TGUserTagManager
        assertTrue(tags.requestUserTagsUpdate(setOf("Klimaat"), true))
        waitFor { tags.remoteUpdate.value }

        val dialog = TGTagDialogFragment.newInstance(TGTag("Klimaat"))
        dialog.show(host.supportFragmentManager, "tag")
        // The follow button offers to unfollow.
        val unfollow = host.getString(MainR.string.tag_dialog_unfollow)
        // Passes once the dialog shows the unfollow text, which it offers only when the tag is
        // followed.
        waitFor { visibleTexts(dialog.dialog!!.window!!.decorView).takeIf { it.contains(unfollow) } }
    }

    @Test
    fun olderOnboardingOpensOnItsLocationPage() {
        val onboarding = Robolectric.buildActivity(TGOnboardingActivity::class.java).setup().get()
        // The pager's first page asks for the location (not asked before on this device).
        val title = onboarding.getString(MainR.string.location_title)
        // Polls until the location title appears among the visible texts.
        waitFor { visibleTexts(onboarding.window.decorView).takeIf { it.contains(title) } }
    }

    @Test
    fun cookieWallHandsOnToTheSplash() {
        val wall = Robolectric.buildActivity(TGCookieWallActivity::class.java).setup().get()
        // The cookie wall starts the splash during its own setup, without any click.
        assertEquals(TGSplashActivity::class.java.name, shadowOf(wall).nextStartedActivity.component?.className)
        assertTrue(wall.isFinishing)
    }

    /** Signs in with the stub's account through the sign-in library's API client. */
    private fun signIn(userManager: TGUserManager) {
        // The library client gets the user manager's token; its callback stores the result in the
        // user manager.
        TripleA(userManager.tripleAToken).loginUserName(object : MijnMediaCallback<AuthenticatedUserModel>() {
            override fun onResponse(response: AuthenticatedUserModel?) = userManager.setUser(response)
            // A refused sign-in throws with the returned code in its message.
            override fun onFailure(response: Int?) = throw AssertionError("sign-in refused: $response")
        }, "abonnee@example.nl", "welkom02")
        // Returns only once the user manager reports being logged in.
        waitFor { userManager.isLoggedInImmediate.takeIf { it } }
    }

    /** The stub account's saved articles, as the server answers them. */
    private fun savedOnTheAccount(): String =
        OkHttpClient().newCall(Request.Builder().url(stub.baseUrl + "graphql")
            .post("{\"query\": \"{ savedArticles { uid } }\"}".toRequestBody("application/json".toMediaType())).build())
            .execute().use { it.body!!.string() }

    /**
     * Walks the tree depth-first in child index order, so a dialog with a register and a sign-in
     * button yields [register, sign-in].
     */
    private fun buttons(view: View): List<Button> = when (view) {
        is Button -> listOf(view)
        is ViewGroup -> (0 until view.childCount).flatMap { buttons(view.getChildAt(it)) }
        else -> emptyList()
    }
}
