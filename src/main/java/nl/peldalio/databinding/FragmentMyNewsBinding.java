/*
 * Declares the binding for the fragment_my_news layout. It exposes the results RecyclerView and
 * holds the TGMyNewsViewModel that a concrete subclass binds. Its static inflate and bind
 * factories all end in ViewDataBinding.inflateInternal or bind with that layout id.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import nl.peldalio.R;
import nl.peldalio.my.news.TGMyNewsViewModel;

public abstract class FragmentMyNewsBinding extends ViewDataBinding {
    /**
     * Written by the subclass's setViewModel and read back by getViewModel; it stays null until a
     * model is set.
     */
    @Bindable
    protected TGMyNewsViewModel mViewModel;

    @NonNull
    public final RecyclerView myNewsResultsRecyclerview;

    /**
     * The RecyclerView is supplied by the subclass, which takes it from its mapped views.
     */
    protected FragmentMyNewsBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                    RecyclerView myNewsResultsRecyclerview) {
        super(_bindingComponent, _root, _localFieldCount);
        this.myNewsResultsRecyclerview = myNewsResultsRecyclerview;
    }

    public abstract void setViewModel(@Nullable TGMyNewsViewModel viewModel);

    @Nullable
    public TGMyNewsViewModel getViewModel() {
        return mViewModel;
    }

    /**
     * Uses the default binding component and no parent, so the inflated view is not attached
     * anywhere.
     */
    @NonNull
    public static FragmentMyNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    /**
     * With attachToRoot true the inflated view is added to root; with false, root only supplies
     * layout parameters.
     */
    @NonNull
    public static FragmentMyNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentMyNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable Object component) {
        return (FragmentMyNewsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_news, null, false, component);
    }

    @Deprecated
    @NonNull
    public static FragmentMyNewsBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return (FragmentMyNewsBinding)androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.fragment_my_news, root, attachToRoot, component);
    }

    /**
     * Binds a view already inflated from fragment_my_news, using the default component.
     */
    public static FragmentMyNewsBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentMyNewsBinding bind(@NonNull View view, @Nullable Object component) {
        return (FragmentMyNewsBinding)bind(component, view, R.layout.fragment_my_news);
    }
}
