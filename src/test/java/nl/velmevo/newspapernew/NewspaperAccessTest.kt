package nl.velmevo.newspapernew

import android.content.DialogInterface
import android.content.Intent
import android.view.View
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.velmevo.newspapernew.ui.access.NewspaperAccessActivity
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/**
 * The newspaper's access screen, reached by tapping an issue without access, for a user in the Netherlands who has
 * paid nothing in Google Play: subscribing goes through the EEA notice to the subscribe page of remote config; the
 * buy option shows Play's price, and a purchase ends unpaid.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class, qualifiers = "w400dp-h2000dp")
class NewspaperAccessTest {

    private val app = FromLauncher(stub.server)

    companion object {
        @get:ClassRule
        @JvmStatic
        val stub = FromLauncher.Stub()
    }

    private fun accessScreen(): NewspaperAccessActivity {
        val tabs = app.newsstand()
        app.tap(tabs, "maandag 14 december")
        return app.next(tabs, NewspaperAccessActivity::class.java).get()
    }

    @Test
    fun subscribeShowsTheEeaNoticeThenOpensTheSubscribePage() {
        val access = accessScreen()
        app.waitFor { access.findViewById<View>(R.id.subscribe_button)!!.takeIf { it.isShown } }
        app.tap(access, access.getString(R.string.paywall_subscribe_button))

        val notice = app.waitFor { ShadowDialog.getLatestDialog() as? BottomSheetDialog }
        assertTrue(app.visibleTexts(notice.window!!.decorView).contains(access.getString(R.string.eea_sheet_title)))
        notice.findViewById<View>(R.id.sheet_button_ok)!!.performClick()
        // Google Play's own information dialog on paying outside Play.
        val playInformation = app.waitFor { ShadowDialog.getLatestDialog() as? android.app.AlertDialog }
        playInformation.getButton(DialogInterface.BUTTON_POSITIVE).performClick()

        val page = app.waitFor { shadowOf(access).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }.data!!
        assertEquals(app.server.baseUrl + "abonnement", page.toString().substringBefore('?'))
        assertEquals(access.getString(R.string.subscribe_medium_newspaper), page.getQueryParameter("utm_medium"))
        assertNotNull(page.getQueryParameter("externalTransactionToken"))
    }

    @Test
    fun buyOptionShowsThePriceAndAPurchaseEndsUnpaid() {
        val access = accessScreen()
        val buy = app.waitFor { access.findViewById<TextView>(R.id.buy_button)!!.takeIf { it.isShown } }
        assertEquals("Koop voor € 2,99", buy.text.toString().replace('\u00a0', ' '))

        buy.performClick()
        app.waitFor { ShadowToast.getTextOfLatestToast()?.takeIf { it == access.getString(R.string.newsstand_download_error) } }
        assertFalse(access.isFinishing)
        assertEquals(View.GONE, access.findViewById<View>(R.id.progress_container_view)!!.visibility)
    }
}
