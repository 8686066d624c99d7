/*
 * Gives typed access to the views of the my_reading_list_item layout plus a @Bindable view model
 * slot, with static factories that bind an inflated view or inflate the layout. Two of the fields
 * are bindings for included layouts rather than views, and the constructor registers each with
 * this binding through setContainedBinding. Short factory overloads supply DataBindingUtil's
 * default component and delegate to the overloads that take one, which pass the layout id to bind
 * or inflateInternal and cast the result. setViewModel is left to the subclass, which stores into
 * mViewModel and schedules a rebind.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.readinglist.TGMyReadingListItemViewModel;
import nl.velmevo.coreui.views.TGAspectRatioImageView;

public abstract class MyReadingListItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkbox;
    @NonNull
    public final TGAspectRatioImageView teaserThumb;
    @NonNull
    public final TextView teaserTitle;
    @NonNull
    public final IncludeLabelExtraMarginBinding peldalioExtra;
    @NonNull
    public final IncludeTimestampBinding timestamp;
    /**
     * Stays null until the subclass's setViewModel stores a model; that setter also calls
     * notifyPropertyChanged for this property.
     */
    @Bindable
    protected TGMyReadingListItemViewModel mViewModel;
    protected MyReadingListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            CheckBox checkbox, TGAspectRatioImageView teaserThumb, TextView teaserTitle,
            IncludeLabelExtraMarginBinding peldalioExtra, IncludeTimestampBinding timestamp) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkbox = checkbox;
        this.teaserThumb = teaserThumb;
        this.teaserTitle = teaserTitle;
        this.peldalioExtra = peldalioExtra;
        // Registers this binding as the container of the included one; the subclass later
        // invalidates and executes both includes alongside its own pass.
        setContainedBinding(this.peldalioExtra);
        this.timestamp = timestamp;
        setContainedBinding(this.timestamp);
    }

    public static MyReadingListItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static MyReadingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Returns whatever was last passed to setViewModel, or null before that.
     */
    @Nullable
    public TGMyReadingListItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@Nullable TGMyReadingListItemViewModel viewModel);

    @Deprecated
    public static MyReadingListItemBinding bind(@NonNull View view,
            @Nullable Object bindingComponent) {
        // The layout id lets bind look up the binding class for this layout before the cast.
        return (MyReadingListItemBinding) bind(bindingComponent, view, R.layout.my_reading_list_item);
    }

    @Deprecated
    @NonNull
    public static MyReadingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Parent root and attachToRoot go to the inflater; with attachToRoot false the parent only
        // supplies layout parameters.
        return (MyReadingListItemBinding) inflateInternal(inflater, R.layout.my_reading_list_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static MyReadingListItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static MyReadingListItemBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        // Null parent and attachToRoot false: the returned row view is not attached anywhere.
        return (MyReadingListItemBinding) inflateInternal(inflater, R.layout.my_reading_list_item, null, false, bindingComponent);
    }
}
