/*
 * Binds a layout whose root is itself the font-size selector. Both fields therefore point to the
 * same view object, and bind performs no child lookups. bind only checks for null and casts the
 * root.
 */
package nl.velmevo.coreui.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import nl.velmevo.coreui.R;
import nl.velmevo.coreui.font.FontSizeSelectView;

public final class LayoutFontSizeBinding implements ViewBinding {
    @NonNull
    public final FontSizeSelectView rootView;

    @NonNull
    public final FontSizeSelectView fontSizeSelectView;

    public LayoutFontSizeBinding(@NonNull FontSizeSelectView rootView,
            @NonNull FontSizeSelectView fontSizeSelectView) {
        this.rootView = rootView;
        this.fontSizeSelectView = fontSizeSelectView;
    }

    @Override
    @NonNull
    public FontSizeSelectView getRoot() {
        return rootView;
    }

    @NonNull
    public static LayoutFontSizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static LayoutFontSizeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.layout_font_size, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // No child lookup follows, so bind cannot fail with a missing id, only through the root's
        // type.
        return bind(root);
    }

    @NonNull
    public static LayoutFontSizeBinding bind(@NonNull View rootView) {
        // Rejects a null root explicitly, since there is no child lookup that would fail first.
        if (rootView == null) {
            throw new NullPointerException("rootView");
        }

        // Throws ClassCastException when the root is any other view type.
        FontSizeSelectView fontSizeSelectView = (FontSizeSelectView) rootView;

        return new LayoutFontSizeBinding((FontSizeSelectView) rootView, fontSizeSelectView);
    }
}
