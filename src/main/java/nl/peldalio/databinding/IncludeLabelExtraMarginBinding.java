/*
 * Static factories for the include_label_extra_margin layout, which exposes no views or variables.
 * The short overloads supply DataBindingUtil's default component and delegate to the
 * component-taking overloads. Those overloads bind or inflate against that layout id and cast the
 * result to this type, with rebinding left to a concrete subclass.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public abstract class IncludeLabelExtraMarginBinding extends ViewDataBinding {

    protected IncludeLabelExtraMarginBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes zero because it observes no objects.
        super(_bindingComponent, _root, _localFieldCount);
    }

    
    public static IncludeLabelExtraMarginBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public static IncludeLabelExtraMarginBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup container,
                                                         boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeLabelExtraMarginBinding bind(@NonNull View view,
                                                      @Nullable Object component) {
        // The cast holds only when the view is the root of include_label_extra_margin.
        return (IncludeLabelExtraMarginBinding) bind(component, view, R.layout.include_label_extra_margin);
    }

    @Deprecated
    @NonNull
    public static IncludeLabelExtraMarginBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup container,
                                                         boolean attachToParent,
                                                         @Nullable Object component) {
        // attachToParent decides whether the root is added to the container or only takes its
        // layout params.
        return (IncludeLabelExtraMarginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_label_extra_margin, container, attachToParent, component);
    }

    
    @NonNull
    public static IncludeLabelExtraMarginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeLabelExtraMarginBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable Object component) {
        // A null parent and false flag give a detached root with no container layout params.
        return (IncludeLabelExtraMarginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_label_extra_margin, null, false, component);
    }
}
