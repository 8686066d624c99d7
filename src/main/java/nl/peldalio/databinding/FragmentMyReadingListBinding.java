/*
 * Declares the binding for the fragment_my_reading_list layout. It holds the
 * TGMyReadingListViewModel for a subclass to bind and exposes four views. Its static inflate and
 * bind factories all pass that layout id to ViewDataBinding. The RecyclerView is non-null, while
 * the container, search field and toolbar are marked nullable, so code that uses them must check
 * for null first.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.peldalio.R;
import nl.peldalio.readinglist.TGMyReadingListViewModel;

public abstract class FragmentMyReadingListBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel; getViewModel returns it, and it is null until a
     * model is set.
     */
    @Bindable
    protected TGMyReadingListViewModel mViewModel;

    @Nullable
    public final FrameLayout fragmentContainer;

    @NonNull
    public final RecyclerView myReadingListRecyclerView;

    @Nullable
    public final EditText searchEditText;

    @Nullable
    public final Toolbar toolbarReadinglist;

    /**
     * The views come from the subclass; any of the three nullable ones may be passed as null.
     */
    protected FragmentMyReadingListBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                           FrameLayout fragmentContainer,
                                           RecyclerView myReadingListRecyclerView,
                                           EditText searchEditText,
                                           Toolbar toolbarReadinglist) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        this.myReadingListRecyclerView = myReadingListRecyclerView;
        this.searchEditText = searchEditText;
        this.toolbarReadinglist = toolbarReadinglist;
    }

    public abstract void setViewModel(@Nullable TGMyReadingListViewModel viewModel);

    @Nullable
    public TGMyReadingListViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * No parent and no attaching, with the default binding component.
     */
    @NonNull
    public static FragmentMyReadingListBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * root may be null; attachToRoot decides whether the new view is added to it.
     */
    @NonNull
    public static FragmentMyReadingListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyReadingListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable Object component) {
        return (FragmentMyReadingListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_reading_list, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMyReadingListBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMyReadingListBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_reading_list, root, attachToRoot, component);
    }

    /**
     * For a view already inflated from fragment_my_reading_list, using the default component.
     */
    public static FragmentMyReadingListBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Uses the given component instead of the default one, and casts the result to this type.
     */
    @Deprecated
    public static FragmentMyReadingListBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyReadingListBinding)bind(component, view, R.layout.fragment_my_reading_list);
    }
}
