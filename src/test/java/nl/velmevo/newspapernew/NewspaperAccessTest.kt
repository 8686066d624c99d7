/*
 * Drives the app under Robolectric from the launcher's newsstand to the newspaper access screen
 * and beyond, against one stub that all tests in the class share as a class rule. Each test gets
 * its tabs activity from app.newsstand, moves on with app.tap (which finds a view by its text),
 * app.next (which builds the activity the last screen started) and app.waitFor, whose block yields
 * null until the screen is ready and whose result is that value. The tests cover web sign-in and
 * sign-out, the subscribe path through the EEA sheet and Play's information dialog, the buy price
 * and a cancelled purchase, a purchase Play already holds, and downloading, reading and deleting
 * an issue.
 */
package nl.velmevo.newspapernew

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import com.android.billingclient.api.BillingClient
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ixtazo.twipe_sdk.exposed.reader.ReplicaReaderActivity
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.profile.TGProfileActivity
import nl.peldalio.route.ProfileRoute
import nl.velmevo.newspapernew.billing.GoogleBillingException
import nl.velmevo.newspapernew.billing.GoogleBillingManager
import nl.velmevo.newspapernew.billing.PurchaseType
import nl.velmevo.newspapernew.ui.access.NewspaperAccessActivity
import nl.velmevo.newspapernew.ui.access.NewspaperAccessEvent
import nl.velmevo.newspapernew.ui.access.NewspaperAccessViewModel
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The newspaper's access screen, reached from the launcher by tapping the latest issue without access, for a user in
 * the Netherlands who has paid nothing in Google Play: "Inloggen" opens the sign-in screen on the sign-in service's
 * /authorize page, where a wrong password is refused and the subscriber's is taken (the profile then signs out);
 * subscribing goes through the EEA notice to the stub's subscribe page of remote config; the buy option shows Play's price
 * and a purchase ends unpaid; the signed-in subscriber downloads the issue, reads it and deletes it.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class, qualifiers = "w400dp-h2000dp")
class NewspaperAccessTest {

    /**
     * JUnit makes a new test instance per test method, so each test gets a fresh FromLauncher
     * while the stub it wraps stays the same.
     */
    private val app = FromLauncher(stub)

    companion object {
        // A class rule must be a public static member; @get: with @JvmStatic puts the annotation
        // on a static getter, so the stub wraps the whole class rather than each test.
        @get:ClassRule
        @JvmStatic
        val stub = FromLauncher.Stub()
    }

    @Test
    fun subscriberSignsInFromTheAccessScreenAndOut() {
        val tabs = app.newsstand()
        val access = app.accessScreen(tabs)
        app.tap(access, access.getString(R.string.newspaper_login_button))
        app.webSignIn(access) { page ->
            assertEquals(app.baseUrl + "authorize", page.toString().replaceFirst("https://", "http://").substringBefore('?'))
            assertTrue(app.page(page).second.contains("<form"))
            // The first form post, with a wrong password, must come back as 401; the second must
            // return a body, and the !! fails the test if it does not.
            val (refused, _) = app.signInForm(page, "abonnee@example.nl", "welkom01")
            assertEquals(401, refused)
            app.signInForm(page, "abonnee@example.nl", "welkom02").second!!
        }
        // The access screen finishing is what marks the sign-in as done.
        app.waitFor { access.takeIf { it.isFinishing } }

        // The profile is opened through its route from the tabs activity, and next then builds the
        // TGProfileActivity that this started.
        ProfileRoute().present(tabs)
        val profile = app.next(tabs, TGProfileActivity::class.java).get()
        // Waits until the profile's email field shows the signed-in address before signing off.
        app.waitFor { profile.findViewById<TextView>(R.id.email_text)?.text?.toString()?.takeIf { it == "abonnee@example.nl" } }
        app.tap(profile, profile.getString(R.string.screens_logoff))
        // Confirms the sign-off dialog; the sign-out then goes through a web page of its own.
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.webSignIn(profile) { page ->
            assertEquals(app.baseUrl + "v2/logout", page.toString().replaceFirst("https://", "http://").substringBefore('?'))
            // Unlike the sign-in block, no form is posted here; the block only hands back the
            // page's URL.
            page.toString()
        }
        app.waitFor { profile.takeIf { it.isFinishing } }
    }

    @Test
    fun subscribeShowsTheEeaNoticeThenOpensTheSubscribePage() {
        val access = app.accessScreen(app.newsstand())
        // The subscribe button must be shown before the tap, since tap looks it up by its text.
        app.waitFor { access.findViewById<View>(R.id.subscribe_button)!!.takeIf { it.isShown } }
        app.tap(access, access.getString(R.string.paywall_subscribe_button))

        // The EEA notice is a BottomSheetDialog, so the cast skips any other dialog until the
        // sheet is the latest one.
        val notice = app.waitFor { ShadowDialog.getLatestDialog() as? BottomSheetDialog }
        assertTrue(app.visibleTexts(notice.window!!.decorView).contains(access.getString(R.string.eea_sheet_title)))
        notice.findViewById<View>(R.id.sheet_button_ok)!!.performClick()
        // Google Play's own information dialog on paying outside Play.
        val playInformation = app.waitFor { ShadowDialog.getLatestDialog() as? android.app.AlertDialog }
        playInformation.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        // nextStartedActivity removes each intent it returns, so polling drops any started intent
        // that is not an ACTION_VIEW and keeps the first that is.
        val page = app.waitFor { shadowOf(access).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }.data!!
        assertEquals(app.baseUrl + "abonnement", page.toString().substringBefore('?'))
        // The subscribe URL must carry the newspaper medium as utm_medium and an
        // externalTransactionToken of any value.
        assertEquals(access.getString(R.string.subscribe_medium_newspaper), page.getQueryParameter("utm_medium"))
        assertNotNull(page.getQueryParameter("externalTransactionToken"))
        // The browser gets the stub's subscribe page, query parameters and all.
        val (status, html) = app.page(page)
        assertEquals(200, status)
        assertTrue(html, html.contains("<h1>Abonnee worden</h1>") && html.contains("abonnement op peldalio"))
    }

    @Test
    fun buyOptionShowsThePriceAndAPurchaseEndsUnpaid() {
        val access = app.accessScreen(app.newsstand())
        val buy = app.waitFor { access.findViewById<TextView>(R.id.buy_button)!!.takeIf { it.isShown } }
        // Currency formatting can put a non-breaking space after the euro sign, so it is turned
        // into a plain space before the text is compared.
        assertEquals("Koop voor € 2,99", buy.text.toString().replace('\u00a0', ' '))

        buy.performClick()
        // Play's purchase sheet is closed without paying: the purchase fails as cancelled and the screen stays.
        val events = ViewModelProvider(access)[NewspaperAccessViewModel::class.java].newspaperAccessEvent
        // The live data holds a wrapper whose data is the event; the wait ends once that event is
        // NewspaperPurchasedFailed.
        val failed = app.waitFor { events.value?.data as? NewspaperAccessEvent.NewspaperPurchasedFailed }
        assertEquals(BillingClient.BillingResponseCode.USER_CANCELED, (failed.throwable as GoogleBillingException).responseCode)
        assertFalse(access.isFinishing)
    }

    @Test
    fun anIssueBoughtInPlayIsSentToTheNewspaperApiAndConsumed() {
        // A purchase Play holds for this user with a token the newspaper API knows as paid.
        BillingClient.grantPurchase(app.app, "nl.peldalio.krant.issue.android.01", "play-token-paid-1")
        val tabs = app.newsstand()
        // The issue tile is tapped by its short date label; the access screen that this tap starts
        // is then built with next.
        app.tap(tabs, "12 Dec")
        val access = app.next(tabs, NewspaperAccessActivity::class.java).get()
        app.waitFor { access.findViewById<TextView>(R.id.buy_button)!!.takeIf { it.isShown } }.performClick()

        // The access screen finishing is taken as the end of the purchase handling.
        app.waitFor { access.takeIf { it.isFinishing } }
        // test() subscribes straight away and records what the purchase query emits.
        val purchases = GoogleBillingManager(app.app).fetchPurchases(PurchaseType.PRODUCT).test()
        // An empty list of purchase tokens shows that Play no longer holds the granted purchase.
        assertEquals(emptyList<String>(), app.waitFor { purchases.values().firstOrNull() }.map { it.purchaseToken })
    }

    @Test
    fun subscriberDownloadsOpensAndDeletesAnIssue() {
        val tabs = app.newsstand()
        // Signs in first, from the access screen, so the issue tapped next can be downloaded.
        app.accessScreen(tabs).let { access ->
            app.tap(access, access.getString(R.string.newspaper_login_button))
            app.webSignIn(access) { page -> app.signInForm(page, "abonnee@example.nl", "welkom02").second!! }
            app.waitFor { access.takeIf { it.isFinishing } }
        }

        app.tap(tabs, "Monday 14 December")
        // On mobile data the download is asked for first: once.
        shownDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        // Waits for the preview-issue text in the tabs before the second tap on the issue.
        app.waitFor { tabs.takeIf { app.visibleTexts(it).contains(it.getString(R.string.newspaper_preview_issue)) } }

        // The second tap on the same tile opens the issue in the reader rather than asking again.
        app.tap(tabs, "Monday 14 December")
        val reader = app.next(tabs, ReplicaReaderActivity::class.java).get()
        // The visible texts are passed as the failure message, so a failing run shows what the
        // reader did show.
        assertTrue(app.visibleTexts(reader).toString(), app.visibleTexts(reader).contains("1 / 3"))

        // Delete mode (the toolbar's action), the issue's delete icon, and yes.
        shadowOf(tabs).clickMenuItem(R.id.toolbar_action)
        // The delete icon only counts once it is shown, so the wait keeps polling the window until
        // delete mode has made one visible.
        app.waitFor { shownStateIcon(tabs.window.decorView) }.performClick()
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // The downloaded-empty layout being shown means no downloaded issue is left.
        app.waitFor { tabs.findViewById<View>(R.id.frag_newsstand_downloaded_empty_layout)!!.takeIf { it.isShown } }
    }

    /**
     * Polls until the latest dialog is an appcompat AlertDialog that is showing, so a dialog that
     * was already dismissed is never returned.
     */
    private fun shownDialog(): AlertDialog = app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    /**
     * Depth-first search for the first shown view with the state_icon id. A view that is not shown
     * has no shown descendants, so its whole subtree is skipped, and null means no match, which
     * keeps waitFor polling.
     */
    private fun shownStateIcon(view: View): View? = when {
        !view.isShown -> null
        view.id == R.id.state_icon -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownStateIcon(view.getChildAt(it)) }
        else -> null
    }
}
