/*
 * Turns custom peldalio tags met during HTML parsing into styled spans on the text being built. An
 * opening tag reads its class attribute through reflection on the parser's private fields, picks a
 * span for it, and leaves that span as a zero-width marker at the current end of the output. The
 * span is also pushed on a stack. A closing tag pops that stack, finds the latest marker of the
 * same span class, and replaces it with a span covering the text written in between, or with an
 * inserted newline for line breaks.
 */
package nl.peldalio.spans;

import android.graphics.Typeface;
import android.text.Editable;
import android.text.Html;
import android.text.Spannable;
import android.text.TextUtils;
import android.text.style.CharacterStyle;
import android.text.style.StyleSpan;
import android.text.style.UnderlineSpan;

import androidx.core.content.res.ResourcesCompat;

import textspans.LineBreakSpan;

import java.lang.reflect.Field;
import java.util.HashMap;
import java.util.Map;
import java.util.Stack;

import nl.velmevo.core.R;
import nl.peldalio.TGApplication;

import org.xml.sax.XMLReader;

import timber.log.Timber;

/**
 * Custom TagHandler.
 *
 * <p>Handles peldalio tags whose class attribute is bold, italic, underline or br.
 */
public class TGHtmlTagHandler implements Html.TagHandler {

    /**
     * Holds the spans whose tags are open, innermost on top, and lives as long as the handler.
     * Tags can nest, because each closing tag resolves only the most recent opening.
     */
    public final Stack<CharacterStyle> spanStack = new Stack<>();

    @Override
    public void handleTag(boolean opening, String tag, Editable output, XMLReader xmlReader) {
        // Tag names are compared case-sensitively, and any other tag is ignored without touching
        // the output.
        if (tag.equals("peldalio")) {
            if (opening) {
                Map attributes = getAttributes(xmlReader);
                String value = (String) attributes.get("class");
                // A missing or empty class, including the empty map returned when reflection
                // fails, opens no span and pushes nothing.
                if (!TextUtils.isEmpty(value)) {
                    CharacterStyle span;
                    switch (value) {
                        case "bold":
                            // The bold and italic fonts are loaded from resources through the
                            // application context every time such a tag opens.
                            Typeface typefaceBold = ResourcesCompat.getFont(TGApplication.getInstance().getApplicationContext(), R.font.noto_serif_bold);
                            span = new CustomTypefaceSpan("", typefaceBold);
                            break;
                        case "italic":
                            Typeface typefaceItalic = ResourcesCompat.getFont(TGApplication.getInstance().getApplicationContext(), R.font.noto_serif_italic);
                            span = new CustomTypefaceSpan("", typefaceItalic);
                            break;
                        case "br":
                            span = new LineBreakSpan();
                            break;
                        case "underline":
                            span = new UnderlineSpan();
                            break;
                        default:
                            // Any unrecognised class value still opens a span, a normal-style one,
                            // so its closing tag has a stack entry to pop.
                            span = new StyleSpan(Typeface.NORMAL);
                            break;
                    }
                    // The marker goes in before the push, so the stack only holds spans that the
                    // opening step actually handled.
                    attachSpan(output, span);
                    spanStack.push(span);
                }
            } else {
                // Open and close tags out of sync are ignored
                if (!spanStack.isEmpty()) {
                    CharacterStyle span = spanStack.pop();
                    closeSpan(output, span);
                }
            }
        }
    }

    /** Reads the attributes of the current element from the parser's private fields. */
    public final Map getAttributes(XMLReader xmlReader) {
        Map<String, String> attributes = new HashMap<>();

        try {
            // These field names are private internals of the parser object. If any lookup fails,
            // the exception is caught below and an empty or partly filled map is returned.
            Field elementField = xmlReader.getClass().getDeclaredField("theNewElement");
            elementField.setAccessible(true);
            Object element = elementField.get(xmlReader);

            if (element != null) {
                Field attsField = element.getClass().getDeclaredField("theAtts");
                attsField.setAccessible(true);
                Object atts = attsField.get(element);

                if (atts != null) {
                    Field dataField = atts.getClass().getDeclaredField("data");
                    dataField.setAccessible(true);
                    String[] data = (String[]) dataField.get(atts);

                    Field lengthField = atts.getClass().getDeclaredField("length");
                    lengthField.setAccessible(true);
                    int len = (Integer) lengthField.get(atts);

                    for (int i = 0; i < len; i++) {
                        if (data != null) {
                            // The attribute array stores five slots per attribute; slot 1 is used
                            // as the key and slot 4 as the value. For two attributes, len is 2,
                            // and the loop reads data[1]/data[4], then data[6]/data[9].
                            attributes.put(data[i * 5 + 1], data[i * 5 + 4]);
                        }
                    }
                }
            }
        } catch (Exception e) {
            Timber.e(e);
        }

        return attributes;
    }

    public final Object findLastSpan(Editable text, Class kind) {
        // Collects every span of the given class across the whole text, including markers that
        // belong to other open tags.
        Object[] objs = text.getSpans(0, text.length(), kind);
        if (objs.length == 0) {
            return null;
        } else {
            // Walks backward so the last matching marker in the returned array wins. Finished
            // spans are skipped because they no longer carry the exact SPAN_MARK_MARK flag.
            for (int i = objs.length; i > 0; i--) {
                if (text.getSpanFlags(objs[i - 1]) == Spannable.SPAN_MARK_MARK) {
                    return objs[i - 1];
                }
            }
            return null;
        }
    }

    public final void attachSpan(Editable output, CharacterStyle span) {
        int len = output.length();
        try {
            // A zero-width SPAN_MARK_MARK span at the end stays at the opening offset while later
            // text is appended after it, so closeSpan can read where the tag began.
            output.setSpan(span, len, len, Spannable.SPAN_MARK_MARK);
        } catch (IndexOutOfBoundsException e) {
            Timber.e(e, "Failed to set span with style %s for %s", span, output.toString());
        }
    }

    public final void closeSpan(Editable output, CharacterStyle span) {
        int len = output.length();
        Object obj = findLastSpan(output, span.getClass());
        // Example: the output is 6 characters long when the tag opens and "world" is appended
        // before it closes. The marker start is then 6, len is 11, and the span is set over 6 to
        // 11.
        int where = output.getSpanStart(obj);
        output.removeSpan(obj);

        // When nothing was written between the opening and closing tags, the marker is removed and
        // no style or newline is added.
        if (where != len) {
            if (span instanceof LineBreakSpan) {
                // A line break is not kept as a span; its marker start simply receives a newline
                // character.
                output.insert(where, "\n");
            } else {
                try {
                    // EXCLUSIVE_EXCLUSIVE keeps text added later at either edge outside the style.
                    output.setSpan(span, where, len, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                } catch (IndexOutOfBoundsException e) {
                    Timber.e(e, "Failed to set span with style %s for %s", span, output.toString());
                }

            }
        }
    }
}
