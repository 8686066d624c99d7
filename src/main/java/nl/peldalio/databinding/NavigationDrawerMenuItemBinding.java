/*
 * Gives typed access to the views of the navigation_drawer_menu_item layout (a FrameLayout, an
 * indicator view and a title) plus a @Bindable view model slot. Static factories either bind an
 * already inflated view or inflate the layout. The short overloads fill in DataBindingUtil's
 * default component and delegate to the ones taking a component, which pass the layout id to bind
 * or inflateInternal and cast the result. setViewModel is abstract, so storing the model and
 * scheduling a rebind is up to the concrete subclass.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.navdrawer.TGNavigationDrawerViewModel;

public abstract class NavigationDrawerMenuItemBinding extends ViewDataBinding {
    @NonNull
    public final FrameLayout menuItem;
    @NonNull
    public final View menuItemIndicator;
    @NonNull
    public final TextView menuItemTitle;
    /**
     * Stays null until the subclass's setViewModel stores a model; getViewModel returns it as is.
     */
    @Bindable
    protected TGNavigationDrawerViewModel mViewModel;
    protected NavigationDrawerMenuItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            FrameLayout menuItem, View menuItemIndicator, TextView menuItemTitle) {
        // The local field count is passed straight through; the subclass decides how many observed
        // fields it tracks.
        super(_bindingComponent, _root, _localFieldCount);
        this.menuItem = menuItem;
        this.menuItemIndicator = menuItemIndicator;
        this.menuItemTitle = menuItemTitle;
    }

    /**
     * Binds an existing menu item view with the default binding component rather than inflating a
     * new one.
     */
    public static NavigationDrawerMenuItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavigationDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Nullable
    public TGNavigationDrawerViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TGNavigationDrawerViewModel viewModel);

    @Deprecated
    public static NavigationDrawerMenuItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets bind look up the binding class for this layout before the cast.
        return (NavigationDrawerMenuItemBinding) bind(bindingComponent, view, R.layout.navigation_drawer_menu_item);
    }

    @Deprecated
    @NonNull
    public static NavigationDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // attachToRoot false leaves the view unattached, and root then only supplies layout
        // parameters.
        return (NavigationDrawerMenuItemBinding) inflateInternal(inflater, R.layout.navigation_drawer_menu_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NavigationDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavigationDrawerMenuItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // No parent and no attaching: the caller must add the returned root view itself.
        return (NavigationDrawerMenuItemBinding) inflateInternal(inflater, R.layout.navigation_drawer_menu_item, null, false, bindingComponent);
    }
}
