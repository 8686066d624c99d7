/*
 * Shared static helpers for the app's Android screens. They pull numeric article ids out of site
 * URLs, build HTML spans and typefaces, pick themed drawables and tint menu icons, and launch
 * outside apps (store, browser, mail). Each method is stateless except getFont, which shares its
 * Typeface cache with TGTextViewCustomBindings. The Fragment overload of applyTint hands off to
 * the Activity overload, which tints each item in turn.
 */
package nl.peldalio.utils

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.content.pm.PackageManager
import android.content.res.Resources
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.DisplayMetrics
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.TextView
import android.widget.Toast

import androidx.annotation.AttrRes
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.net.toUri
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment

import io.reactivex.Observable

import java.util.ArrayList
import java.util.Locale
import java.util.regex.Pattern

import nl.velmevo.core.models.Font
import nl.velmevo.core.models.Section
import nl.velmevo.coreui.utils.getColor
import nl.peldalio.R
import nl.peldalio.custombinding.TGTextViewCustomBindings
import nl.peldalio.main.TGMainTabsActivity
import nl.peldalio.spans.TGHtmlTagHandler
import nl.peldalio.splash.TGSplashActivity

object TGUtils {

     /**
      * Legacy URL shapes for articles; in each pattern the numeric article id is the last
      * capturing group, which getIdentifierFromLegacyPeldalioUrl relies on.
      */
     @JvmField
	val PELDALIO_LEGACY_ARTICLE_PATTERNS = listOf(
            "^(https?:\\/\\/)?(www.newspaper.example)?\\/([A-Za-z0-9/_\\()-]*[A-Za-z0-9_\\()-])/([0-9]+)/[^/]*.html$",
            "^(https?:\\/\\/)?(www.newspaper.example)?\\/([0-9]+)/[^/]*.html$",
            "^(https?:\\/\\/)?(www.newspaper.example)?\\/([0-9]+)/[^/]*.ece$",
            "^(https?:\\/\\/)?(www.newspaper.example)?\\/([A-Za-z0-9/_\\()-]*[A-Za-z0-9_\\()-])/article([0-9]+)*.ece$",
            "^(https?:\\/\\/)?(www.newspaper.example)?\\/([A-Za-z0-9/_\\()-]*[A-Za-z0-9_\\()-])/r/([0-9]+)$",
            "^(https?:\\/\\/)?(www.newspaper.example)?\\/s/([0-9]+)$")
    /**
     * Group 4 is the numeric id, because groups 1–3 are the scheme, the host and the
     * www/acceptance prefix. Example: "/nieuws/123/titel" gives group 4 = "123".
     */
    const val PELDALIO_NEW_ARTICLE_PATTERN = "^(https?:\\/\\/)?((www|acceptance).newspaper.example)?\\/[A-Za-z0-9_\\\\()-]+\\/(\\d+)(\\/[A-Za-z0-9_\\\\()-]+(\\/)?)?"

    @JvmStatic
	fun applyTint(fragment: Fragment, menu: Menu) {
        // A fragment that is not attached has no activity, so nothing is tinted.
        val activity = fragment.activity ?: return
        applyTint(activity, menu)
    }

    @JvmStatic
	fun constructUserAgent(context: Context): String {
        // Result has the form "AppName/version (Android release; locale; model; Build/id)", filled
        // from the device's build fields and the default locale.
        return context.getString(R.string.app_name) + "/6.26.0 (" + "Android " + Build.VERSION.RELEASE + "; " + Locale.getDefault() + "; " + Build.MODEL + "; " + "Build/" + Build.ID + ")"
    }

    @JvmStatic
    fun fromHtml(body: String?): Spanned {
		// Span tags are renamed to a custom tag so TGHtmlTagHandler receives them instead of the
		// built-in span handling. A null body becomes "", which gives an empty Spanned.
		val html = body?.let { "<html>${body.replace("<span", "<peldalio")
				.replace("</span>", "</peldalio>")}</html>" } ?: ""
        return HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY, null, TGHtmlTagHandler())
    }

    @JvmStatic
    fun <T> fromNullableIterable(source: Iterable<T>?): Observable<T> {
        // A null source gives an Observable that completes at once without emitting anything.
        return if (source != null) Observable.fromIterable(source) else Observable.empty()
    }

    @JvmStatic
    fun getActivity(view: View): AppCompatActivity? {
        var context = view.context
        // Unwraps the chain of ContextWrapper base contexts until it finds an AppCompatActivity.
        // It returns null once it reaches a context that is not a wrapper.
        while (context is ContextWrapper) {
            if (context is AppCompatActivity) {
                return context
            }
            context = context.baseContext
        }
        return null
    }

    @JvmStatic
	fun getDrawableFromAttribute(context: Context, @AttrRes id: Int): Drawable? {
        val drawableResource = intArrayOf(id)
        val widgetAttrs = context.theme.obtainStyledAttributes(drawableResource)
        // A resource id of 0 means the theme attribute does not point to a resource.
        val drawableId = widgetAttrs.getResourceId(0, 0)
        if (drawableId == 0) {
            return null
        }
        val drawable = ContextCompat.getDrawable(context, drawableId)
        widgetAttrs.recycle()
        return drawable
    }

    @JvmStatic
	fun getFont(context: Context, font: Font): Typeface {
        val fontPath = "fonts/" + font.fontName
        // The cache is keyed by asset path, so each font file is read from assets only once and
        // the Typeface is then reused by the bindings.
        val cache = TGTextViewCustomBindings.getCache()
        var typeface = cache[fontPath]
        if (null == typeface) {
            typeface = Typeface.createFromAsset(context.assets, fontPath)
            cache[fontPath] = typeface
        }
        return typeface
    }

    @JvmStatic
    fun getIdentifierFromLegacyPeldalioUrl(url: String): Int {
        if (!url.isBlank()) {
            for (pattern in PELDALIO_LEGACY_ARTICLE_PATTERNS) {
                // Patterns are tried in list order and the first match wins. Example: "/s/42"
                // matches the last pattern, groupCount() is 3, and group 3 is "42".
                val matcher = Pattern.compile(pattern, Pattern.CASE_INSENSITIVE).matcher(url.toUri().toString())
                if (matcher.find()) {
                    val rawId = matcher.group(matcher.groupCount())
                    return rawId.toInt()
                }
            }
        }
        // Blank input, or no match in any pattern, gives -1.
        return -1
    }

    @JvmStatic
    fun getIdentifierFromPeldalioUrl(url: String): Int {
        if (!url.isBlank()) {
            val matcher = Pattern.compile(PELDALIO_NEW_ARTICLE_PATTERN, Pattern.CASE_INSENSITIVE).matcher(url.toUri().toString())
            if (matcher.find()) {
                // find() is used rather than matches(), so trailing text after the optional slug
                // is allowed.
                val rawId = matcher.group(4)
                return rawId.toInt()
            }
        }
        return -1
    }

    @JvmStatic
    @DrawableRes
    fun getLogoDrawableResId(context: Context, section: Section, isNight: Boolean): Int {
        val fallBack = if (isNight) nl.velmevo.core.R.drawable.logo_nieuws_night else nl.velmevo.core.R.drawable.logo_nieuws
        // Example: section SPORT at night looks up "logo_sport_night". getIdentifier returns 0
        // when no such drawable exists, and the generic logo is used instead.
        val drawableId = "logo_${section.name.lowercase(Locale.ROOT)}${if (isNight) "_night" else ""}"
        val id = context.resources.getIdentifier(drawableId, "drawable", context.packageName)
        return if (id != 0) id else fallBack
    }

    // Returns the screen height
    @JvmStatic
    fun getScreenHeight(context: Context?): Int {
        // A null context, or a service that is not a WindowManager, makes the method return 0.
        val wm = context?.getSystemService(Context.WINDOW_SERVICE) as? WindowManager
        if (wm != null) {
            val metrics = DisplayMetrics()
            wm.defaultDisplay.getMetrics(metrics)
            return metrics.heightPixels
        }
        return 0
    }

    @JvmStatic
    fun getVersionText(resources: Resources): String {
        val androidVersionCode = Build.VERSION.SDK_INT.toString()
        val deviceModel = Build.MODEL
        val appVersionName = "6.26.0 [21156]"
        val emailBody = resources.getString(nl.velmevo.core.R.string.feedback_widget_email_body)
        // The feedback body string must have three placeholders taking, in order, the device
        // model, the SDK level and the app version.
        return String.format(emailBody, deviceModel, androidVersionCode, appVersionName)
    }

    /**
     * A text view with text is at least one line (plus its paddings) high, also where the
     * framework suggests less (custom fonts with a larger line height than the theme's).
     */
    @JvmStatic
    fun getSuggestedMinHeight(textView: TextView, suggestedMinHeight: Int): Int {
        if (textView.text.isNullOrEmpty()) return suggestedMinHeight
        // Example: suggested 40, lineHeight 48 and paddings 8 + 8 give max(40, 64) = 64. Empty
        // text keeps the framework value.
        return maxOf(suggestedMinHeight, textView.lineHeight + textView.compoundPaddingTop + textView.compoundPaddingBottom)
    }

    @JvmStatic
	fun isModernDevice(): Boolean {
        // True from API level 23 (Android M) upwards.
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
    }

    @JvmStatic
    fun isVideoArticle(type: String?): Boolean {
        // Plain equality: null or any other casing gives false.
        return "video" == type
    }

    // Changes Span's URLSpan to a ClickableSpan
    @JvmStatic
    fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan, clickableSpan: ClickableSpan) {
        // The new span is set first because the start, end and flags are read from the URLSpan
        // while it is still attached. It takes the same range and flags.
        strBuilder.setSpan(clickableSpan, strBuilder.getSpanStart(span), strBuilder.getSpanEnd(span),
                strBuilder.getSpanFlags(span))
        strBuilder.removeSpan(span)
    }

    @JvmStatic
    fun openPlayStore(activity: Activity) {
        val appPackageName = activity.packageName
        try {
            val marketUri = Uri.parse(activity.getString(nl.velmevo.core.R.string.play_store_uri, appPackageName))
            val rateAppIntent = Intent(Intent.ACTION_VIEW, marketUri) //Intent to open play store
            // NO_HISTORY keeps the store page out of the back stack, and NEW_DOCUMENT with
            // MULTIPLE_TASK opens it in a task of its own.
            rateAppIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY
                    or Intent.FLAG_ACTIVITY_NEW_DOCUMENT
                    or Intent.FLAG_ACTIVITY_MULTIPLE_TASK)
            // If no installed app can handle the store URI, the intent becomes null and the web
            // address of the store is opened instead.
            val intent = rateAppIntent.takeIf { it.resolveActivity(activity.packageManager) != null }
            intent?.let { activity.startActivity(intent) } ?: run {
                val websiteUri = Uri.parse(activity.getString(nl.velmevo.core.R.string.plat_store_url, appPackageName))
                openUrlInBrowser(activity, websiteUri)
                // Intent to open browser in case of no google play store installed in user device.
            }
        } catch (anfe: ActivityNotFoundException) {
            //Extra exception handling if in case intent didn't resolved above by chance.
            val websiteUri = Uri.parse(activity.getString(nl.velmevo.core.R.string.plat_store_url, appPackageName))
            // Same web fallback as above, for when the activity goes away between resolving and
            // starting.
            openUrlInBrowser(activity, websiteUri)
        }
    }

    @JvmStatic
    // Opens the uri with a VIEW intent. If the splash activity of this app is among the
    // activities that can handle it, the intent is sent to the main tabs activity instead.
    fun openUrlInBrowser(context: Context, uri: Uri) {
        var intent: Intent? = Intent(Intent.ACTION_VIEW, uri)
        // If no activity can handle the URI, the method returns without doing anything.
        intent = intent.takeIf { it?.resolveActivity(context.packageManager) != null } ?: return
        // Matches by the "nl.peldalio" package name and by the splash class name appearing in the
        // ActivityInfo string.
        val isUrlHandleableByPeldalioApp = context.packageManager
                .queryIntentActivities(intent, PackageManager.MATCH_DEFAULT_ONLY)
                .any {it.activityInfo.packageName == "nl.peldalio" && it.activityInfo.toString().contains(TGSplashActivity::class.java.name)}
        intent.run {
            if (isUrlHandleableByPeldalioApp) {
                // setClass makes the intent explicit, so the URI is delivered inside this app
                // rather than through the chooser.
                setClass(context, TGMainTabsActivity::class.java)
            }
            context.startActivity(this)
        }
    }

    @JvmStatic
    fun recreateActivityWithAnimation(activity: Activity) {
        // The fade transition is set before recreate() so the restart uses it instead of the
        // default animation.
        activity.overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out)
        activity.recreate()
    }

    @JvmStatic
    fun sendFeedback(context: Context) {
        val selectorIntent = Intent(Intent.ACTION_SEND)
        // The message/rfc822 type limits the chooser to mail-capable apps.
        selectorIntent.type = "message/rfc822"
        selectorIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf(context.getString(nl.velmevo.core.R.string.feedback_widget_email_address)))
        selectorIntent.putExtra(Intent.EXTRA_SUBJECT, context.getString(nl.velmevo.core.R.string.feedback_widget_email_subject))
        val resources = context.resources
        val body = getVersionText(resources)
        selectorIntent.putExtra(Intent.EXTRA_TEXT, body)
        try {
            // When no app can take the intent, a short toast is shown instead of throwing.
            context.startActivity(Intent.createChooser(selectorIntent, context.getString(nl.velmevo.core.R.string.send_email)))
        } catch (exception: ActivityNotFoundException) {
            Toast.makeText(context, context.getString(nl.velmevo.core.R.string.feedback_widget_no_email_client_message),
                    Toast.LENGTH_SHORT).show()
        }
    }

    /*
	Debugging tool: returns a list with the view and all of its descendants
	 */
    @JvmStatic
    fun traverseView(view: View): List<View> {
        val result: MutableList<View> = ArrayList()
        // Pre-order: a parent is added before its children. A ViewGroup with no children is added
        // like a leaf view.
        if (view is ViewGroup) {
            if (view.childCount > 0) {
                result.add(view)
                for (i in 0 until view.childCount) {
                    val child = view.getChildAt(i)
                    result.addAll(traverseView(child))
                }
                return result
            }
        }
        result.add(view)
        return result
    }

    @JvmStatic
    fun applyTint(activity: Activity, menu: Menu) {
        // Items are tinted in menu order. Submenu items are not visited.
        for (i in 0 until menu.size()) {
            val item = menu.getItem(i)
            applyTint(activity, item)
        }
    }

    @JvmStatic
    fun applyTint(activity: Activity, item: MenuItem) {
        // Items without an icon are skipped. The icon is wrapped so that the tint can be applied
        // to it.
        var icon = item.icon ?: return
        icon = DrawableCompat.wrap(icon)
        if (icon != null) {
            val theme = activity.theme
            @ColorInt val color = getColor(theme, nl.velmevo.core.R.attr.color_ic_tint)
            // When getColor gives 0 for the theme's tint attribute, the icon is left as it was.
            if (color != 0) {
                DrawableCompat.setTint(icon, color)
                item.icon = icon
            }
        }
    }
}
