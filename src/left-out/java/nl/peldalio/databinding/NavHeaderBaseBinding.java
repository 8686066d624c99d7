/*
 * Gives typed access to the views of the nav_header_base layout through seven final view
 * references, plus static factories that either bind an already inflated view or inflate the
 * layout. Each short overload fills in DataBindingUtil's default component and delegates to the
 * overload that takes a binding component. That overload hands the layout id to ViewDataBinding's
 * bind or inflateInternal and casts the result. The constructor only stores the views; the
 * concrete subclass locates them and drives rebinding.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public abstract class NavHeaderBaseBinding extends ViewDataBinding {
    @NonNull
    public final ImageView iconSettings;
    @NonNull
    public final ImageView imageView2;
    @NonNull
    public final TextView loginText;
    @NonNull
    public final Button subscribeButton;
    @NonNull
    public final ImageView userProfileImage;
    @NonNull
    public final TextView userStatusText;
    @NonNull
    public final TextView usernameText;
    protected NavHeaderBaseBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView iconSettings, ImageView imageView2, TextView loginText,
            Button subscribeButton, ImageView userProfileImage, TextView userStatusText,
            TextView usernameText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.iconSettings = iconSettings;
        this.imageView2 = imageView2;
        this.loginText = loginText;
        this.subscribeButton = subscribeButton;
        this.userProfileImage = userProfileImage;
        this.userStatusText = userStatusText;
        this.usernameText = usernameText;
    }

    /**
     * Binds an existing view hierarchy with the default binding component instead of inflating a
     * new one.
     */
    public static NavHeaderBaseBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static NavHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static NavHeaderBaseBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // The layout id lets bind look up the binding class for this layout before the cast.
        return (NavHeaderBaseBinding) bind(bindingComponent, view, R.layout.nav_header_base);
    }

    @Deprecated
    @NonNull
    public static NavHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Parent root and attachToRoot are passed on to the inflater; with attachToRoot false the
        // parent only supplies layout parameters.
        return (NavHeaderBaseBinding) inflateInternal(inflater, R.layout.nav_header_base, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static NavHeaderBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static NavHeaderBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Passes a null parent and attachToRoot false, so the returned root view is detached and
        // the caller must add it somewhere.
        return (NavHeaderBaseBinding) inflateInternal(inflater, R.layout.nav_header_base, null, false, bindingComponent);
    }
}
