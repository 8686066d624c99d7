/*
 * Declares the typed view handles and the view-model slot for the teaser column layout, plus
 * static factories that inflate or bind that layout through the Android data binding library. The
 * constructor stores each view from objects the concrete subclass passes in, and registers the two
 * included layouts as contained bindings. The view model lives in a protected bindable field that
 * the subclass's setViewModel writes and getViewModel reads. The non-deprecated inflate and bind
 * overloads supply the default binding component and delegate to the deprecated overloads, which
 * do the work against R.layout.teaser_column.
 */
package nl.peldalio.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.grid2.TGArticleGridItemViewModel;
import nl.peldalio.ui.custom.TGAspectRatioImageView;

public abstract class TeaserColumnBinding extends ViewDataBinding {
    @NonNull
    public final TextView author;
    @NonNull
    public final TextView authorPrefix;
    @NonNull
    public final LinearLayout gridItemStackMediumRightRoot;
    @NonNull
    public final TextView teaserSummary;
    @NonNull
    public final TGAspectRatioImageView teaserThumb;
    @NonNull
    public final IncludeLabelExtraBinding peldalioExtra;
    @NonNull
    public final IncludeTimestampBinding timestamp;
    @NonNull
    public final TextView titleText;
    /**
     * Null until setViewModel is called; the subclass reads it both when binding and when a click
     * arrives, so replacing it affects both.
     */
    @Bindable
    protected TGArticleGridItemViewModel mViewModel;

    protected TeaserColumnBinding(Object _bindingComponent, View _root, int _localFieldCount,
        TextView author, TextView authorPrefix, LinearLayout gridItemStackMediumRightRoot,
        TextView teaserSummary, TGAspectRatioImageView teaserThumb,
        IncludeLabelExtraBinding peldalioExtra, IncludeTimestampBinding timestamp,
        TextView titleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.author = author;
        this.authorPrefix = authorPrefix;
        this.gridItemStackMediumRightRoot = gridItemStackMediumRightRoot;
        this.teaserSummary = teaserSummary;
        this.teaserThumb = teaserThumb;
        this.peldalioExtra = peldalioExtra;
        // Makes this binding the container of the included label binding, so its rebind requests
        // go through this binding; the timestamp include below is handled the same way.
        setContainedBinding(this.peldalioExtra);
        this.timestamp = timestamp;
        setContainedBinding(this.timestamp);
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable TGArticleGridItemViewModel viewModel);

    @Nullable
    public TGArticleGridItemViewModel getViewModel() {
        return mViewModel;
    }

    @NonNull
    public static TeaserColumnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static TeaserColumnBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    public static TeaserColumnBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static TeaserColumnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout and builds its binding in one step; with attachToRoot false the view
        // is not added to root, which then only supplies layout parameters.
        return ViewDataBinding.<TeaserColumnBinding>inflateInternal(inflater, R.layout.teaser_column, root, attachToRoot, component);
    }

    @Deprecated
    @NonNull
    public static TeaserColumnBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object component) {
        // A null root means no parent layout parameters are applied, and the caller must add the
        // returned root view itself.
        return ViewDataBinding.<TeaserColumnBinding>inflateInternal(inflater, R.layout.teaser_column, null, false, component);
    }

    @Deprecated
    public static TeaserColumnBinding bind(@NonNull View view, @Nullable Object component) {
        return (TeaserColumnBinding)bind(component, view, R.layout.teaser_column);
    }
}
