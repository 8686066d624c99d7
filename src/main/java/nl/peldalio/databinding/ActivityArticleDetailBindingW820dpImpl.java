/*
 * Binds the article detail layout for this resource configuration. It maps the layout's views into
 * the superclass fields and keeps a bitmask of pending changes. On executeBindings it pushes the
 * view model's current position into the pager, and it installs a page-change callback only after
 * a full invalidation. Page selections flow back through _internalCallbackOnPageSelected into
 * viewModel.setCurrentPosition, so the position travels in both directions. Invalidation, pending
 * checks, lifecycle owner and execution are all forwarded to the included retry binding, and the
 * toolbar stub's binding is executed once that stub has been inflated.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.ViewStubProxy;
import androidx.lifecycle.LifecycleOwner;

import nl.peldalio.R;
import nl.peldalio.generated.callback.TGViewPagerOnPageChangeEmptyListener;

/**
 * Implementing the Listener interface lets mCallback1 forward page selections to
 * _internalCallbackOnPageSelected on this binding.
 */
public class ActivityArticleDetailBindingW820dpImpl extends ActivityArticleDetailBinding implements TGViewPagerOnPageChangeEmptyListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Seven binding slots in all; setIncludes records that the view in slot 1 contains
        // include_empty_list_retry, whose binding lands in slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(1, 
            new String[] {"include_empty_list_retry"},
            new int[] {3},
            new int[] {R.layout.include_empty_list_retry});
        // Views that carry an id but no binding expression are placed by id into slots 4, 5 and 6
        // so that mapBindings can fill them.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.detail_toolbar_stub, 4);
        sViewsWithIds.put(R.id.swipe_refresh_layout, 5);
        sViewsWithIds.put(R.id.mini_player_container, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView1;
    // listeners
    public final nl.peldalio.utils.TGViewPagerOnPageChangeEmptyListener mCallback1;

    public ActivityArticleDetailBindingW820dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the view tree once and returns a 7-entry array indexed by the slot
        // numbers set up in the static block.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public ActivityArticleDetailBindingW820dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the number of observed local fields: 0 for the included retry binding and 1 for
        // the view model, matching the cases in onFieldChange. The arguments follow the superclass
        // constructor's parameter order, not slot order, and the stub in slot 4 is wrapped in a
        // ViewStubProxy.
        super(bindingComponent, root, 2
            , (nl.peldalio.ui.custom.TGAspectRatioViewPager) bindings[2]
            , (nl.peldalio.databinding.IncludeEmptyListRetryBinding) bindings[3]
            , new ViewStubProxy((ViewStub) bindings[4])
            , (androidx.fragment.app.FragmentContainerView) bindings[6]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[5]
            );
        // Clears the marker tag that mapBindings used to locate the pager.
        this.articleDetailPager.setTag(null);
        // Makes this binding the parent of the included retry binding; that is why the
        // invalidation, pending-check and execute methods below also drive it.
        setContainedBinding(this.articleDetailRetryContainer);
        // Registers this binding with the stub proxy, so that once the stub inflates, its binding
        // is reachable through getBinding in executeBindings.
        this.detailToolbarStub.setContainingBinding(this);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[1];
        this.mboundView1.setTag(null);
        // setRootTag stores this binding on the root view so it can be looked up from the view
        // later.
        setRootTag(root);
        // listeners
        mCallback1 = new TGViewPagerOnPageChangeEmptyListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This plain assignment sets only 0x8, yet executeBindings tests the position step
                // with mask 0xe (0x2|0x4|0x8). A full invalidation therefore also re-pushes the
                // current position.
                mDirtyFlags = 0x8L;
        }
        // The included binding is invalidated too, so that it redraws along with this one.
        articleDetailRetryContainer.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means a pass is pending; otherwise the answer comes from the included
            // binding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (articleDetailRetryContainer.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96 is the variable id this binding also passes to notifyPropertyChanged; any other id
        // returns false, telling the caller the variable does not belong to this layout.
        if (96 == variableId) {
            setViewModel((nl.peldalio.detail.TGArticleDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.detail.TGArticleDetailViewModel ViewModel) {
        // updateRegistration moves observation to the new view model under local field 1, so its
        // property changes reach onFieldChange case 1.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // The bit is set before requestRebind so that the scheduled executeBindings sees the
            // replacement.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding must receive the same lifecycle owner, or its observation would not
        // follow this screen's lifecycle.
        articleDetailRetryContainer.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. Returning true reports that a
        // rebind is needed; unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onEmptyListRetryChange((nl.peldalio.databinding.IncludeEmptyListRetryBinding) object, fieldId);
            case 1 :
                return onViewModelChange((nl.peldalio.detail.TGArticleDetailViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onEmptyListRetryChange(nl.peldalio.databinding.IncludeEmptyListRetryBinding EmptyListRetry, int fieldId) {
        // fieldId 0 reports a change to the included binding as a whole and sets bit 0x1.
        // executeBindings does not test that bit, but the true result still leads to a pass that
        // runs executeBindingsOn for the included binding.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChange(nl.peldalio.detail.TGArticleDetailViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 19) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the same lock the setters use, so a change that
        // arrives during this pass sets fresh bits for the next one instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults to 0, so with a null view model the pager is sent to item 0. For example, dirty
        // 0x8 with viewModel null leads to setCurrentItemTablet(pager, 0).
        java.lang.Integer viewModelGetCurrentPosition2Int0 = 0;
        nl.peldalio.detail.TGArticleDetailViewModel viewModel = mViewModel;

        if ((dirtyFlags & 0xeL) != 0) {

                if (viewModel != null) {
                    // read viewModel.currentPosition
                    viewModelGetCurrentPosition2Int0 = viewModel.getCurrentPosition();
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Runs for any of 0x2, 0x4 or 0x8. For example, a currentPosition change sets 0x4, 0x4
            // & 0xe is non-zero, and the pager moves to the new index.
            nl.peldalio.detail.TGArticleDetailCustomBindings.setCurrentItemTablet(this.articleDetailPager, viewModelGetCurrentPosition2Int0.intValue());
        }
        if ((dirtyFlags & 0x8L) != 0) {

            // Guarded by 0x8 alone, so the listener is attached after a full invalidation and not
            // again on every position change.
            nl.peldalio.mediapager.TGMediaPagerCustomBindings.setOnPageChangeListener(this.articleDetailPager, (nl.peldalio.utils.TGViewPagerOnPageChangeEmptyListener) mCallback1);
        }
        // The included binding is executed after this binding's own views are updated, and the
        // toolbar stub's binding is executed only once the stub has inflated.
        executeBindingsOn(articleDetailRetryContainer);
        if (this.detailToolbarStub.getBinding() != null) {
            executeBindingsOn(this.detailToolbarStub.getBinding());
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnPageSelected(int viewId, int arg) {
        // localize variables for thread safety
        // viewModel
        nl.peldalio.detail.TGArticleDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        // mViewModel is read once into a local before the null test, so a concurrent setViewModel
        // cannot swap it between the check and the call.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            // arg is the index of the page just selected.
            viewModel.setCurrentPosition(arg);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyListRetry
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): viewModel.currentPosition
        flag 3 (0x8L): null
    flag mapping end*/
}
