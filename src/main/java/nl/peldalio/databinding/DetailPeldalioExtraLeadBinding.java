/*
 * Gives typed access to the views of detail_peldalio_extra_lead and static ways to obtain them.
 * The overloads without a component argument add DataBindingUtil.getDefaultComponent() and
 * forward. The deprecated ones either inflate R.layout.detail_peldalio_extra_lead through
 * inflateInternal or wrap an already inflated view through the inherited bind. With nothing to
 * set, the views are ready to use as soon as inflation or binding returns.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

/**
 * Abstract binding for detail_peldalio_extra_lead. It has two views, a divider and a text, and no
 * variables.
 */
public abstract class DetailPeldalioExtraLeadBinding extends ViewDataBinding {
    /**
     * Kept as a plain View, since the code only needs its reference.
     */
    @NonNull
    public final View peldalioExtraLeadDivider;
    /**
     * Set once by the constructor and never reassigned.
     */
    @NonNull
    public final TextView peldalioExtraLeadText;
    /**
     * The subclass passes both views after locating them by id, plus its local field count.
     */
    public DetailPeldalioExtraLeadBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                              View peldalioExtraLeadDivider, TextView peldalioExtraLeadText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.peldalioExtraLeadDivider = peldalioExtraLeadDivider;
        this.peldalioExtraLeadText = peldalioExtraLeadText;
    }
    //static bind methods
    @NonNull
    public static DetailPeldalioExtraLeadBinding bind(@NonNull View view) {
        // Passes the default component, which may be null, to the deprecated bind.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailPeldalioExtraLeadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup root,
                                                          boolean attachToRoot) {
        // Forwards with the default component; attachToRoot decides whether the view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DetailPeldalioExtraLeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Produces a detached view with no parent.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static DetailPeldalioExtraLeadBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable Object bindingComponent) {
        // Without a parent the root gets no layout params from one.
        return ViewDataBinding.<DetailPeldalioExtraLeadBinding>inflateInternal(inflater, R.layout.detail_peldalio_extra_lead, null, false, bindingComponent);
    }

    @NonNull
    @Deprecated
    public static DetailPeldalioExtraLeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
                                                          boolean attachToRoot,
                                                          @Nullable Object bindingComponent) {
        // root supplies the layout params even when attachToRoot is false.
        return ViewDataBinding.<DetailPeldalioExtraLeadBinding>inflateInternal(inflater, R.layout.detail_peldalio_extra_lead, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    public static DetailPeldalioExtraLeadBinding bind(@NonNull View view,
                                                       @Nullable Object bindingComponent) {
        // The inherited bind builds the binding for this layout id, and the cast narrows it to
        // this type.
        return (DetailPeldalioExtraLeadBinding)bind(bindingComponent, view, R.layout.detail_peldalio_extra_lead);
    }
}
