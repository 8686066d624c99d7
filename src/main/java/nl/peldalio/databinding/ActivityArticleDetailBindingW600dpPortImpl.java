/*
 * Data binding for the w600dp portrait variant of the article detail layout. It does the same
 * pager work as the default variant: it moves the pager to the view model's position, writes page
 * selections back, and attaches the listener on full invalidation. Its root is a LinearLayout, and
 * it also owns a toolbar ViewStub. The stub's binding exists only after the stub is inflated, so
 * executeBindings runs it only when present, while the retry layout's binding is always run.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import nl.peldalio.R;
import nl.peldalio.detail.TGArticleDetailCustomBindings;
import nl.peldalio.detail.TGArticleDetailViewModel;
import nl.peldalio.generated.callback.TGViewPagerOnPageChangeEmptyListener;
import nl.peldalio.mediapager.TGMediaPagerCustomBindings;
import nl.peldalio.ui.custom.TGAspectRatioViewPager;

public class ActivityArticleDetailBindingW600dpPortImpl extends ActivityArticleDetailBinding implements TGViewPagerOnPageChangeEmptyListener.Listener {

    public static final IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;

    @NonNull
    public final nl.peldalio.utils.TGViewPagerOnPageChangeEmptyListener pageChangeListener;
    @NonNull
    public final LinearLayout linearLayout;
    @NonNull
    public final ConstraintLayout constraintLayout;

    /**
     * Bit meanings match the default variant: 1 is the retry binding, 2 a new view model, 4 field
     * 19, 8 full invalidation. The constructor's invalidateAll overwrites -1 with 8.
     */
    public long dirtyFlags = -1L;


    static {
        // Seven slots: 0 is the LinearLayout root, 1 the constraint layout holding the include, 2
        // the pager and 3 the retry binding. Slots 4, 5 and 6 are the toolbar stub, swipe refresh
        // and mini player, all found by id.
        sIncludes = new IncludedLayouts(7);
        sIncludes.setIncludes(1, new String[]{"include_empty_list_retry"}, new int[]{3}, new int[]{R.layout.include_empty_list_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_toolbar_stub, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.mini_player_container, 6);
    }

    public ActivityArticleDetailBindingW600dpPortImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 7, sIncludes, sViewsWithIds));
    }

    public ActivityArticleDetailBindingW600dpPortImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The raw ViewStub is wrapped in a ViewStubProxy so its binding can be reached after
        // inflation. Swipe refresh comes from slot 5 here instead of being the root.
        super(bindingComponent, root, 2, (TGAspectRatioViewPager) bindings[2], (IncludeEmptyListRetryBinding) bindings[3], new ViewStubProxy((ViewStub) bindings[4]), (FragmentContainerView) bindings[6], (SwipeRefreshLayout) bindings[5]);

        this.articleDetailPager.setTag(null);
        setContainedBinding(this.articleDetailRetryContainer);
        // Gives the proxy its parent binding, so the binding created when the stub inflates is
        // linked to this one.
        this.detailToolbarStub.setContainingBinding(this);
        this.linearLayout = (LinearLayout) bindings[0];
        this.linearLayout.setTag(null);
        this.constraintLayout = (ConstraintLayout) bindings[1];
        this.constraintLayout.setTag(null);
        setRootTag(root);

        this.pageChangeListener = new TGViewPagerOnPageChangeEmptyListener(this, 1);
        invalidateAll();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);

        this.articleDetailRetryContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean hasPendingBindings() {
        // Only this binding's bits and the retry layout are checked; the toolbar stub's binding is
        // not.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        if (articleDetailRetryContainer.hasPendingBindings()) {
            return true;
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        // Besides this binding, only the retry binding is invalidated; the toolbar stub's binding
        // is not touched.
        synchronized (this) {
            dirtyFlags = 8L;
        }

        this.articleDetailRetryContainer.invalidateAll();

        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (96 == variableId) {
            setViewModel((TGArticleDetailViewModel) variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGArticleDetailViewModel viewModel) {
        // Slot 1 is re-pointed to the new model, which ends callbacks from the old one.
        updateRegistration(1, viewModel);
        this.mViewModel = viewModel;
        synchronized (this) {
            dirtyFlags |= 2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, @Nullable Object object, int fieldId) {
        if (localFieldId != 0) {
            if (localFieldId != 1) {
                return false;
            }

            return onViewModelChanged((TGArticleDetailViewModel) object, fieldId);
        }

        // Slot 0 is the retry binding and slot 1 the view model; any other slot is not observed
        // and returns false.
        return onRetryContainerChanged((IncludeEmptyListRetryBinding) object, fieldId);
    }

    private boolean onRetryContainerChanged(@NonNull IncludeEmptyListRetryBinding retryContainer, int fieldId) {
        if (fieldId != 0) {
            return false;
        }

        synchronized (this) {
            dirtyFlags |= 1L;
        }

        return true;
    }

    private boolean onViewModelChanged(@NonNull TGArticleDetailViewModel viewModel, int fieldId) {
        // Field id 0 means the whole model changed and sets the same bit as a new model; field 19
        // sets its own bit. Other ids return false, so the runtime requests no rebind for them.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 2L;
            }

            return true;
        } else if (fieldId == 19) {
            synchronized (this) {
                dirtyFlags |= 4L;
            }

            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        final long dirtyFlags;

        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        int totalPosition = 0;
        // Example: a field 19 change leaves flags at 4. Since 4 & 0xe is non-zero, the pager moves
        // to the model's current position; since 4 & 8 is zero, the listener is not set again.
        boolean matchingDirtyFlags = ((dirtyFlags & 0xeL) != 0);

        if (matchingDirtyFlags) {
            TGArticleDetailViewModel viewModel = mViewModel;
            if (viewModel != null) {
                totalPosition = viewModel.getCurrentPosition();
            }
        }
        if (matchingDirtyFlags) {
            TGArticleDetailCustomBindings.setCurrentItemTablet(this.articleDetailPager, totalPosition);
        }
        if ((dirtyFlags & 8L) != 0) {
            TGMediaPagerCustomBindings.setOnPageChangeListener(this.articleDetailPager, pageChangeListener);
        }

        executeBindingsOn(this.articleDetailRetryContainer);
        // getBinding stays null until the stub is inflated, and the stub's bindings are skipped
        // until then.
        if (this.detailToolbarStub.getBinding() != null) {
            executeBindingsOn(this.detailToolbarStub.getBinding());
        }
    }

    @Override
    public final void _internalCallbackOnPageSelected(int sourceId, int position) {
        TGArticleDetailViewModel viewModel = this.mViewModel;

        if (viewModel != null) {
            // The selected page is stored only when a view model is bound; sourceId is not used.
            viewModel.setCurrentPosition(position);
        }
    }
}
