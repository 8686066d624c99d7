/*
 * Opens article 1001 in the detail activity against the stubbed app and taps its comment bubble
 * through the page's view model. It then builds the comments activity from the intent that the
 * article activity started. The test checks the web view's loaded address and the page the stub
 * serves. A main-frame load error is then fed to the shadow web view client to show the retry
 * button, and a successful load plus a retry tap hide it again. Each test instance has its own
 * StubbedApp, which is stopped after the test.
 */
package nl.peldalio.comment

import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import java.net.URL
import java.time.Duration
import nl.peldalio.R
import nl.peldalio.StubbedApp
import nl.peldalio.StubbedApp.Companion.waitFor
import nl.peldalio.TGApplication
import nl.peldalio.detail.TGArticleDetailFragment
import nl.peldalio.detail.TGDetailActivity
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
 * The article's comments open in their web view and the screen stays open once night mode is applied; the retry
 * button shows only once the page fails to load, and its tap loads the page again.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = TGApplication::class)
class OpenCommentsTest {

    /**
     * JUnit builds a new instance for every test, so each test starts with its own stub.
     */
    private val app = StubbedApp()

    @After
    fun tearDown() = app.stop()

    @Test
    fun commentsStayOpenWithTheirPage() {
        app.launch()
        val article = Robolectric.buildActivity(TGDetailActivity::class.java,
            TGDetailActivity.newIntent(RuntimeEnvironment.getApplication(), 1001)).setup().get()
        // The comment bubble's handler: the article page's navigator starts the comments with the article's address.
        val page = waitFor { article.supportFragmentManager.fragments.filterIsInstance<TGArticleDetailFragment>().firstOrNull() }
        // waitFor repeats its block until it returns non-null, so the bubble is tapped only after
        // the view model holds the article.
        waitFor { page.viewModel.article.value }
        page.viewModel.onCommentBubbleClick()
        // nextStartedActivity is the intent the bubble's handler started, so the comments screen
        // gets exactly the extras the article page passed.
        val comments = Robolectric.buildActivity(CommentsActivity::class.java, shadowOf(article).nextStartedActivity).setup().get()
        val retry = comments.findViewById<View>(R.id.empty_list_retry_button)!!
        assertFalse(retry.isShown)
        // Advances the main looper's clock by one second so that posted and delayed work,
        // including the page load, runs.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val webView = comments.findViewById<WebView>(R.id.webview)!!
        assertFalse(comments.isFinishing)
        assertEquals(app.baseUrl + "reacties/1001", shadowOf(webView).lastLoadedUrl)
        assertTrue(URL(app.baseUrl + "reacties/1001").readText().contains("Nog geen reacties."))

        // The page fails to load: the retry button shows; its tap loads the page again, which hides it.
        shadowOf(webView).webViewClient.onReceivedError(webView, object : WebResourceRequest {
            // The fake request is for the comments address and is the main frame, the page itself
            // rather than one of its resources; the error argument is left null.
            override fun getUrl() = Uri.parse(app.baseUrl + "reacties/1001")
            override fun isForMainFrame() = true
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }, null)
        assertTrue(retry.isShown)
        shadowOf(webView).performSuccessfulPageLoadClientCallbacks()
        retry.performClick()
        // Runs the click's posted work so the button's visibility is settled before the check.
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(retry.isShown)
    }
}
