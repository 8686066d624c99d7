/*
 * Shows an article's comment thread in a WebView. bindLayout sets up the web view and its progress
 * and error states, then loads the URL from the intent with no token. The view model's userToken
 * triggers a reload with an Authorization header whenever the token differs from the last one
 * loaded, and isNight switches algorithmic darkening. loadedToken is the shared state:
 * loadComments sets it, the token observer compares against it and the retry button reuses it.
 * Back presses walk the web view history before leaving the screen.
 */
package nl.peldalio.comment

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.webkit.WebSettingsCompat
import androidx.webkit.WebViewFeature
import javax.inject.Inject
import nl.velmevo.core.utils.BaseNavigator
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.databinding.ActivityCommentsBinding

/**
 * The comment thread of an article in a web view, signed in with the user's access token and
 * following night mode.
 */
class CommentsActivity : TGBaseActivity() {

    @Inject
    lateinit var bootstrapDataSource: BootstrapDataSource

    /**
     * Scoped to this activity through ViewModelProvider, so the same instance comes back after a
     * configuration change.
     */
    private val commentsViewModel: CommentsViewModel by lazy {
        ViewModelProvider(this)[CommentsViewModel::class.java]
    }

    private var binding: ActivityCommentsBinding? = null
    private var loadedToken: String? = null

    override fun getLayoutResId(): Int = R.layout.activity_comments

    override fun getViewModel(): TGBaseArchViewModel = commentsViewModel

    override fun createNavigator(): BaseNavigator? = null

    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the lateinit bootstrapDataSource is set before
        // any base-class creation code can read it; reading it while unset throws.
        TGApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    @SuppressLint("SetJavaScriptEnabled")
    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        // If bind returns null, none of the setup below runs and binding stays null, so
        // loadComments and onBackPressed find no web view.
        val commentsBinding = DataBindingUtil.bind<ActivityCommentsBinding>(inflatedView) ?: return
        binding = commentsBinding
        commentsBinding.lifecycleOwner = this
        commentsBinding.webview.settings.javaScriptEnabled = true
        commentsBinding.webview.settings.domStorageEnabled = true
        // Remote debugging of the page content follows the bootstrap's isAcceptance feature flag.
        WebView.setWebContentsDebuggingEnabled(bootstrapDataSource.getBootstrap().settings.features.isAcceptance)
        commentsBinding.webview.webViewClient = object : WebViewClient() {
            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                commentsBinding.progress.visibility = View.VISIBLE
                // Every new page load hides the error view, so a successful retry clears an
                // earlier failure.
                commentsBinding.error.root.visibility = View.GONE
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                commentsBinding.progress.visibility = View.GONE
            }

            override fun onReceivedError(view: WebView?, request: WebResourceRequest?, error: WebResourceError?) {
                // Only main-frame failures show the error view; a failing image or script inside a
                // page that did load leaves it hidden.
                if (request?.isForMainFrame == true) {
                    commentsBinding.progress.visibility = View.GONE
                    commentsBinding.error.root.visibility = View.VISIBLE
                }
            }
        }
        // Retry reloads with the token of the last load, so a signed-in retry stays signed in.
        commentsBinding.error.emptyListRetryButton.setOnClickListener { loadComments(loadedToken) }

        // When the device's WebView lacks algorithmic darkening, night changes are ignored.
        commentsViewModel.isNight.observe(this, Observer { night ->
            if (WebViewFeature.isFeatureSupported(WebViewFeature.ALGORITHMIC_DARKENING)) {
                // From Android 13 the check answers from the framework, whose WebSettings holds the
                // setting; the compat setter would need the WebView package's own support.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    commentsBinding.webview.settings.isAlgorithmicDarkeningAllowed = night
                } else {
                    WebSettingsCompat.setAlgorithmicDarkeningAllowed(commentsBinding.webview.settings, night)
                }
            }
        })
        commentsViewModel.userToken.observe(this, Observer { token ->
            if (token != loadedToken) {
                loadComments(token)
            }
        })
        // The first load is anonymous; the token observer reloads once a token that differs from
        // null arrives.
        loadComments(null)
    }

    /**
     * Loads the thread; a signed-in user's token goes along so the thread knows who comments.
     */
    private fun loadComments(token: String?) {
        // Without a URL extra the method returns before touching loadedToken, so nothing loads and
        // a later token still counts as new.
        val url = intent.getStringExtra(EXTRA_URL) ?: return
        loadedToken = token
        // A token t1 gives the header Authorization: Bearer t1; a null token sends no extra
        // headers.
        val headers = token?.let { mapOf("Authorization" to "Bearer $it") } ?: emptyMap()
        binding?.webview?.loadUrl(Uri.parse(url).toString(), headers)
    }

    override fun onBackPressed() {
        val webView = binding?.webview
        // Back moves within the thread's own history first, and leaves the activity only when the
        // web view has nowhere to go back to.
        if (webView != null && webView.canGoBack()) {
            webView.goBack()
        } else {
            super.onBackPressed()
        }
    }

    companion object {
        private const val EXTRA_UID = "article_uid"
        private const val EXTRA_URL = "comments_url"

        @JvmStatic
        @JvmOverloads
        fun newIntent(context: Context, articleUid: Int, commentsUrl: String? = null): Intent =
            Intent(context, CommentsActivity::class.java)
                .putExtra(EXTRA_UID, articleUid)
                .putExtra(EXTRA_URL, commentsUrl)
    }
}
