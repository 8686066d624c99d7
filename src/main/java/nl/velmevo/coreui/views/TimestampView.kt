/*
 * Builds one line of text from an optional section, an optional date and a comments mark.
 */
package nl.velmevo.coreui.views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView

/**
 * The info line of an article row: the section name (when given) and the date, separated by a
 * bar, with a comments marker when comments are open.
 */
class TimestampView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = android.R.attr.textViewStyle
) : AppCompatTextView(context, attrs, defStyleAttr) {

    fun setFormat(date: String?, section: String?, commentsEnabled: Boolean) {
        text = buildString {
            if (!section.isNullOrEmpty()) {
                append(section)
                // The separator appears only when both parts are present, so a section alone or a
                // date alone shows without a bar.
                if (!date.isNullOrEmpty()) append(SEPARATOR)
            }
            append(date.orEmpty())
            // With no section and no date, the text is only the mark after its leading space.
            if (commentsEnabled) append(COMMENTS_MARK)
        }
    }

    private companion object {
        const val SEPARATOR = " | "
        const val COMMENTS_MARK = " \uD83D\uDCAC"
    }
}
