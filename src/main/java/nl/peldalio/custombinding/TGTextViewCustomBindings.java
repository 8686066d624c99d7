/*
 * Binding adapters for text views. loadFont reads a typeface from the assets once per path and
 * keeps it in a static map. The chapeau adapter resolves a theme attribute to a colour for
 * TGChapeauTextView.
 */
package nl.peldalio.custombinding;

import android.graphics.Color;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.databinding.BindingAdapter;

import java.util.HashMap;
import java.util.Map;

import nl.peldalio.ui.custom.TGChapeauTextView;
import timber.log.Timber;

/**
 * Text view binding adapters: fonts from the app's assets (fonts/&lt;name&gt;), read once per file and
 * shared with TGUtils.getFont through {@link #getCache()}, and the chapeau's text wrap background.
 */
public class TGTextViewCustomBindings {

    /**
     * Shared by all text views for the life of the process; loadFont guards every access with a
     * lock on this map object.
     */
    private static final Map<String, Typeface> sCache = new HashMap<>();

    /**
     * The typefaces read so far, keyed by asset path.
     */
    public static Map<String, Typeface> getCache() {
        // Returns the map itself, not a copy, so other code that uses it should lock on it the
        // same way loadFont does.
        return sCache;
    }

    /**
     * A font that is missing from the assets leaves the text view's typeface as it is.
     */
    @BindingAdapter("font")
    public static void loadFont(TextView textView, String fontName) {
        if (fontName == null || fontName.isEmpty()) {
            return;
        }
        // For example, fontName Serif.ttf becomes the asset path fonts/Serif.ttf, which is also
        // the cache key.
        String fontPath = "fonts/" + fontName;
        Typeface typeface;
        // Lookup and creation happen under one lock, so two threads binding the same font create
        // it only once.
        synchronized (sCache) {
            typeface = sCache.get(fontPath);
            if (typeface == null) {
                try {
                    typeface = Typeface.createFromAsset(textView.getContext().getAssets(), fontPath);
                } catch (RuntimeException e) {
                    // A failed font is not cached, so every later bind with that name tries the
                    // asset again.
                    Timber.w(e, "Font %s not found", fontPath);
                    return;
                }
                sCache.put(fontPath, typeface);
            }
        }
        textView.setTypeface(typeface);
    }

    /**
     * The colour behind each wrapped line of the chapeau, given as a theme attribute; 0 (or an
     * attribute the theme does not set) clears it.
     */
    @BindingAdapter("textWrapBackgroundColor")
    public static void setTextWrapBackgroundColor(TGChapeauTextView textView, @AttrRes int colorAttr) {
        int color = Color.TRANSPARENT;
        if (colorAttr != 0) {
            TypedValue value = new TypedValue();
            if (textView.getContext().getTheme().resolveAttribute(colorAttr, value, true)) {
                // With resolveRefs true, a literal colour such as #FF0000 yields its packed value
                // 0xFFFF0000 directly; any other value type is read as a colour resource through
                // its resourceId.
                color = value.type >= TypedValue.TYPE_FIRST_COLOR_INT && value.type <= TypedValue.TYPE_LAST_COLOR_INT
                        ? value.data
                        : textView.getContext().getColor(value.resourceId);
            }
        }
        textView.setWrapBackgroundColor(color);
    }
}
