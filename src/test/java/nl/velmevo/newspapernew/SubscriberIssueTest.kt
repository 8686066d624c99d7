package nl.velmevo.newspapernew

import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AlertDialog
import com.ixtazo.twipe_sdk.exposed.reader.ReplicaReaderActivity
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.velmevo.newspapernew.ui.access.NewspaperAccessActivity
import org.junit.Assert.assertTrue
import org.junit.ClassRule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The subscriber signs in on the access screen of the latest issue, downloads it (on mobile data, once), opens it in the
 * reader, which shows its pages, and deletes it in the newsstand's delete mode.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class, qualifiers = "w400dp-h2000dp")
class SubscriberIssueTest {

    private val app = FromLauncher(stub.server)

    companion object {
        @get:ClassRule
        @JvmStatic
        val stub = FromLauncher.Stub()
    }

    @Test
    fun subscriberDownloadsOpensAndDeletesAnIssue() {
        val tabs = app.newsstand()
        app.tap(tabs, "maandag 14 december")
        val access = app.next(tabs, NewspaperAccessActivity::class.java).get()
        app.tap(access, access.getString(R.string.newspaper_login_button))
        app.webSignIn(access) { page -> app.signInForm(page, "abonnee@example.nl", "welkom02").second!! }
        app.waitFor { access.takeIf { it.isFinishing } }

        app.tap(tabs, "maandag 14 december")
        // On mobile data the download is asked for first: once.
        shownDialog().getButton(AlertDialog.BUTTON_NEUTRAL).performClick()
        app.waitFor { tabs.takeIf { app.visibleTexts(it).contains(it.getString(R.string.newspaper_preview_issue)) } }

        app.tap(tabs, "maandag 14 december")
        val reader = app.next(tabs, ReplicaReaderActivity::class.java).get()
        assertTrue(app.visibleTexts(reader).toString(), app.visibleTexts(reader).contains("1 / 3"))

        // Delete mode (the toolbar's action), the issue's delete icon, and yes.
        shadowOf(tabs).clickMenuItem(R.id.toolbar_action)
        app.waitFor { shownStateIcon(tabs.window.decorView) }.performClick()
        shownDialog().getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.waitFor { tabs.findViewById<View>(R.id.frag_newsstand_downloaded_empty_layout)!!.takeIf { it.isShown } }
    }

    private fun shownDialog(): AlertDialog = app.waitFor { (ShadowDialog.getLatestDialog() as? AlertDialog)?.takeIf { it.isShowing } }

    private fun shownStateIcon(view: View): View? = when {
        !view.isShown -> null
        view.id == R.id.state_icon -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { shownStateIcon(view.getChildAt(it)) }
        else -> null
    }
}
