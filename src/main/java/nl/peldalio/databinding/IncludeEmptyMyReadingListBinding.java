/*
 * Entry point for the include_empty_my_reading_list layout, which exposes no views or variables to
 * callers. It only provides static factories for binding or inflating that layout. The short
 * overloads fill in DataBindingUtil's default component and delegate to the component-taking
 * overloads. Those overloads work against that layout id and cast the result to this type;
 * rebinding lives in a concrete subclass.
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

public abstract class IncludeEmptyMyReadingListBinding extends ViewDataBinding {

    protected IncludeEmptyMyReadingListBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // The subclass passes zero here because it observes no objects.
        super(_bindingComponent, _root, _localFieldCount);
    }

    
    public static IncludeEmptyMyReadingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    
    @NonNull
    public static IncludeEmptyMyReadingListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup container,
                                                           boolean attachToParent) {
        return inflate(inflater, container, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static IncludeEmptyMyReadingListBinding bind(@NonNull View view,
                                                        @Nullable Object component) {
        // bind works against layout include_empty_my_reading_list, so the cast holds only when the
        // view is that layout's root.
        return (IncludeEmptyMyReadingListBinding) bind(component, view, R.layout.include_empty_my_reading_list);
    }

    @Deprecated
    @NonNull
    public static IncludeEmptyMyReadingListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable ViewGroup container,
                                                           boolean attachToParent,
                                                           @Nullable Object component) {
        // With attachToParent true the root is added to the container; otherwise the container
        // only supplies layout params.
        return (IncludeEmptyMyReadingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_my_reading_list, container, attachToParent, component);
    }

    
    @NonNull
    public static IncludeEmptyMyReadingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static IncludeEmptyMyReadingListBinding inflate(@NonNull LayoutInflater inflater,
                                                           @Nullable Object component) {
        // A null parent and false flag give a detached root with no container layout params.
        return (IncludeEmptyMyReadingListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.include_empty_my_reading_list, null, false, component);
    }
}
