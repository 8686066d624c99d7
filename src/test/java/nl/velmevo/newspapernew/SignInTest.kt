package nl.velmevo.newspapernew

import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.profile.TGProfileActivity
import nl.peldalio.route.ProfileRoute
import nl.velmevo.newspapernew.ui.access.NewspaperAccessActivity
import org.junit.ClassRule
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * "Inloggen" on the newspaper's access screen opens the sign-in screen on the sign-in service's /authorize page; a wrong
 * password is refused there, the subscriber's is taken and the app is signed in; the profile then signs out.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class, qualifiers = "w400dp-h2000dp")
class SignInTest {

    private val app = FromLauncher(stub.server)

    companion object {
        @get:ClassRule
        @JvmStatic
        val stub = FromLauncher.Stub()
    }

    @Test
    fun subscriberSignsInFromTheAccessScreenAndOut() {
        val tabs = app.newsstand()
        app.tap(tabs, "maandag 14 december")
        val access = app.next(tabs, NewspaperAccessActivity::class.java).get()
        app.tap(access, "Inloggen")
        app.webSignIn(access) { page ->
            assertEquals(app.server.baseUrl + "authorize", page.toString().replaceFirst("https://", "http://").substringBefore('?'))
            assertTrue(app.page(page).second.contains("<form"))
            val (refused, _) = app.signInForm(page, "abonnee@example.nl", "welkom01")
            assertEquals(401, refused)
            app.signInForm(page, "abonnee@example.nl", "welkom02").second!!
        }
        app.waitFor { access.takeIf { it.isFinishing } }

        ProfileRoute().present(tabs)
        val profile = app.next(tabs, TGProfileActivity::class.java).get()
        app.waitFor { profile.findViewById<TextView>(R.id.email_text)?.text?.toString()?.takeIf { it == "abonnee@example.nl" } }
        app.tap(profile, profile.getString(R.string.screens_logoff))
        app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.webSignIn(profile) { page ->
            assertEquals(app.server.baseUrl + "v2/logout", page.toString().replaceFirst("https://", "http://").substringBefore('?'))
            page.toString()
        }
        app.waitFor { profile.takeIf { it.isFinishing } }
    }
}
