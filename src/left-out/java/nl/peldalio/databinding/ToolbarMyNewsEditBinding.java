/*
 * Declares the typed handles for the edit-mode news toolbar layout (two icons, a selection-count
 * label and the toolbar) and a bindable slot for its view model, along with static factories that
 * inflate or bind that layout through the Android data binding library. The constructor only
 * stores the views passed in by the concrete subclass, which also implements setViewModel and
 * writes mViewModel. The non-deprecated inflate and bind overloads supply the default binding
 * component and delegate to deprecated overloads that work against R.layout.toolbar_my_news_edit.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.my.news.edit.TGMyNewsEditViewModel;

public abstract class ToolbarMyNewsEditBinding extends ViewDataBinding {
    @NonNull
    public final ImageView myNewsEditCloseIcon;
    @NonNull
    public final ImageView myNewsEditDeleteIcon;
    @NonNull
    public final TextView myNewsEditSelectionCount;
    @NonNull
    public final Toolbar toolbar;
    /**
     * Null until setViewModel is called; getViewModel returns it as stored.
     */
    @Bindable
    protected TGMyNewsEditViewModel mViewModel;

    protected ToolbarMyNewsEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView myNewsEditCloseIcon, ImageView myNewsEditDeleteIcon,
        TextView myNewsEditSelectionCount, Toolbar toolbar) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myNewsEditCloseIcon = myNewsEditCloseIcon;
        this.myNewsEditDeleteIcon = myNewsEditDeleteIcon;
        this.myNewsEditSelectionCount = myNewsEditSelectionCount;
        this.toolbar = toolbar;
    }

    public abstract void setViewModel(@Nullable TGMyNewsEditViewModel viewModel);

    @Nullable
    public TGMyNewsEditViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static ToolbarMyNewsEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ToolbarMyNewsEditBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static ToolbarMyNewsEditBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ToolbarMyNewsEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // attachToRoot follows LayoutInflater: when false, root only supplies layout parameters
        // and the caller adds the view.
        return ViewDataBinding.<ToolbarMyNewsEditBinding>inflateInternal(inflater, R.layout.toolbar_my_news_edit, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static ToolbarMyNewsEditBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        return ViewDataBinding.<ToolbarMyNewsEditBinding>inflateInternal(inflater, R.layout.toolbar_my_news_edit, null, false, component);
    }

    @Deprecated
    public static ToolbarMyNewsEditBinding bind(@NonNull View view, @Nullable Object component) {
        // Expects the view to be the root of an inflated toolbar_my_news_edit layout, and casts
        // the result to this type.
        return (ToolbarMyNewsEditBinding)bind(component, view, R.layout.toolbar_my_news_edit);
    }
}
