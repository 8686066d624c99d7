/*
 * Shows one inbox message by id. newIntent puts the id in the intent, and onCreate injects the
 * activity. The composed content then picks the message out of the view model's inboxMessages and
 * renders its subject, long-format date and HTML body. Rendering a found message calls
 * markMessageRead, and links in the body go to the view model's openLink.
 */
package nl.velmevo.info.ui.settings.messages

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spanned
import android.text.format.DateFormat
import android.text.style.URLSpan
import androidx.activity.compose.setContent
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.LinkAnnotation
import androidx.compose.ui.text.buildAnnotatedString
import androidx.core.text.HtmlCompat
import androidx.lifecycle.ViewModelProvider
import java.util.Date
import nl.velmevo.coreui.base.ThemedActivity
import nl.velmevo.coreui.compose.AppTheme
import nl.velmevo.coreui.compose.AppToolbar
import nl.velmevo.coreui.compose.getDimens
import nl.velmevo.coreui.compose.heading2
import nl.velmevo.coreui.compose.timestamp
import nl.velmevo.coreui.compose.titleDefault
import nl.velmevo.info.di.InfoComponentProvider
import nl.velmevo.info.ui.settings.SettingsViewModel

/**
 * One inbox message in full; opening it marks it read.
 */
class SettingsMessageDetailActivity : ThemedActivity() {

    /**
     * Created on first read, and held in this activity's own ViewModel store.
     */
    private val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[SettingsViewModel::class.java]
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as InfoComponentProvider).provideInfoComponent().inject(this)
        // Injection has already run at this point, so viewModelFactory is set before anything can
        // read the lazy viewModel.
        super.onCreate(savedInstanceState)
        // Null when the intent lacks the extra; then no message with a non-null id matches, and
        // the screen shows only a toolbar with an empty title.
        val messageId = intent.getStringExtra(EXTRA_MESSAGE_ID)
        setContent {
            AppTheme {
                // Starts as an empty list, so until the first value there is no title and no body;
                // a later list that contains the id fills both in.
                val messages by viewModel.inboxMessages.observeAsState(emptyList())
                val message = messages.firstOrNull { it.id == messageId }
                Column {
                    AppToolbar(title = message?.subject.orEmpty(), onBackPressed = ::finish)
                    if (message != null) {
                        // Called on every recomposition that finds the message; markMessageRead
                        // ignores it once the message is read.
                        viewModel.markMessageRead(message)
                        Column(modifier = Modifier.verticalScroll(rememberScrollState()).padding(getDimens().spacing_16)) {
                            Text(message.subject, style = heading2)
                            // Date(message.timestamp) takes milliseconds since the epoch,
                            // formatted in the device's long date format for its locale.
                            Text(DateFormat.getLongDateFormat(this@SettingsMessageDetailActivity).format(Date(message.timestamp)), style = timestamp)
                            Text(
                                bodyWithLinks(HtmlCompat.fromHtml(message.body, HtmlCompat.FROM_HTML_MODE_LEGACY)),
                                style = titleDefault,
                                modifier = Modifier.padding(top = getDimens().spacing_8)
                            )
                        }
                    }
                }
            }
        }
    }

    /**
     * The body's text; each link in it opens through the settings' web-link route.
     */
    private fun bodyWithLinks(body: Spanned): AnnotatedString = buildAnnotatedString {
        // toString keeps the characters and drops the spans, so span offsets in body still index
        // the same text: a link over "here" in "See here" spans 4 to 8 in both.
        append(body.toString())
        for (span in body.getSpans(0, body.length, URLSpan::class.java)) {
            // Giving a listener replaces Compose's default opening of the url, so every link goes
            // through openLink.
            addLink(LinkAnnotation.Url(span.url) { viewModel.openLink(this@SettingsMessageDetailActivity, span.url) },
                body.getSpanStart(span), body.getSpanEnd(span))
        }
    }

    companion object {
        private const val EXTRA_MESSAGE_ID = "extra_message_id"

        @JvmStatic
        fun newIntent(context: Context, messageId: String): Intent =
            Intent(context, SettingsMessageDetailActivity::class.java).putExtra(EXTRA_MESSAGE_ID, messageId)
    }
}
