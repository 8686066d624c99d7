/*
 * Implements the fragment_mediapager binding: it maps the root LinearLayout and four child views
 * and observes the current view model in slot 0. It keeps one dirty bit per group of model
 * properties plus bit 0x80 for a full refresh. setViewModel and change notifications set bits;
 * executeBindings snapshots and clears them, reads only the getters whose bits are set, and pushes
 * the values into the views through binding adapters. Page selection flows the other way:
 * mCallback2 is installed on the pager and forwards each selected position to the model's
 * setCurrentItem.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.mediapager.TGMediaDetailViewModel;

public class FragmentMediapagerBindingImpl extends FragmentMediapagerBinding implements nl.peldalio.generated.callback.TGViewPagerOnPageChangeEmptyListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Listener handed to the pager on a full refresh; it is created with source id 1, which
     * _internalCallbackOnPageSelected receives but does not consult.
     */
    @Nullable
    public final nl.peldalio.utils.TGViewPagerOnPageChangeEmptyListener mCallback2;

    public FragmentMediapagerBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the root at index 0, the pager at 1 and the three text views at 2 to 4, as
        // the casts below show.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public FragmentMediapagerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (nl.peldalio.ui.custom.TGAspectRatioViewPager) bindings[1]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.viewPagerImageDescription.setTag(null);
        this.viewPagerImageSource.setTag(null);
        this.viewPagerTextIndicator.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // Created before invalidateAll so it already exists when the first executeBindings
        // installs it.
        mCallback2 = new nl.peldalio.generated.callback.TGViewPagerOnPageChangeEmptyListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0x80 is set, yet every mask in executeBindings includes it, so a full
                // invalidation refreshes every view and the listener.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96: viewModel
        if (96 == variableId) {
            setViewModel((TGMediaDetailViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGMediaDetailViewModel ViewModel) {
        // Moves the slot 0 change listener from the previous model to this one, so its property
        // notifications reach onChangeViewModel.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x1 is in every mask except the listener-only 0x80, so a new model refreshes all
            // displayed values without reinstalling the listener.
            mDirtyFlags |= 0x1L;
        }
        // 96 is the viewModel id also matched in setVariable; notifying it lets observers of this
        // binding see the swap.
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TGMediaDetailViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(TGMediaDetailViewModel ViewModel, int fieldId) {
        // Field id 0 sets 0x1 and so refreshes everything model-dependent; each other field id
        // sets one bit that executeBindings tests, for example id 22 sets 0x10, which only the
        // description mask 0x91 contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 25) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 26) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 10) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 54) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means changes arriving during the rest
            // of this method set fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int viewModelActiveIndex = 0;
        java.lang.String viewModelDescription = null;
        boolean viewModelDescriptionJavaLangStringNull = false;
        java.lang.String viewModelErrorMessage = null;
        java.lang.String viewModelPagingIndicator = null;
        boolean viewModelPagingIndicatorJavaLangStringNull = false;
        java.lang.String viewModelCaption = null;
        nl.peldalio.mediapager.TGMediaDetailViewModel viewModel = mViewModel;
        int viewModelErrorCode = 0;

        // With a null model every getter is skipped, so texts are set to null, both visibility
        // booleans are false and activeIndex and errorCode stay 0.
        if ((dirtyFlags & 0xffL) != 0) {

            // 0xc1 is 0x80 plus 0x40 plus 0x1: the paging indicator is reread on a full refresh, a
            // new model, or its own bit.
            if ((dirtyFlags & 0xc1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.pagingIndicator
                    viewModelPagingIndicator = viewModel.getPagingIndicator();
                }

                // read (viewModel.pagingIndicator) != null
                viewModelPagingIndicatorJavaLangStringNull = (viewModelPagingIndicator) != (null);
            }
            if ((dirtyFlags & 0x91L) != 0) {

                if (viewModel != null) {
                    // read viewModel.description
                    viewModelDescription = viewModel.getDescription();
                }

                // read (viewModel.description) != null
                viewModelDescriptionJavaLangStringNull = (viewModelDescription) != (null);
            }
            // errorMessage and errorCode are read together under 0x87 because showMessageIfError
            // takes both, so a change to either bit rereads the pair.
            if ((dirtyFlags & 0x87L) != 0) {

                if (viewModel != null) {
                    // read viewModel.errorMessage
                    viewModelErrorMessage = viewModel.getErrorMessage();
                    // read viewModel.errorCode
                    viewModelErrorCode = viewModel.getErrorCode();
                }
            }
            if ((dirtyFlags & 0x89L) != 0) {

                if (viewModel != null) {
                    // read viewModel.activeIndex
                    viewModelActiveIndex = viewModel.getActiveIndex();
                }
            }
            if ((dirtyFlags & 0xa1L) != 0) {

                if (viewModel != null) {
                    // read viewModel.caption
                    viewModelCaption = viewModel.getCaption();
                }
            }
        }
        // For a notification that sets only 0x10, just the 0x91 block below runs: the description
        // text and its visibility change and no other view is touched.
        if ((dirtyFlags & 0x87L) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.showMessageIfError(this.mboundView0, viewModelErrorMessage, viewModelErrorCode);
        }
        if ((dirtyFlags & 0x91L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPagerImageDescription, viewModelDescription);
            // Visibility follows whether the description is non-null, as computed next to the read
            // above.
            nl.peldalio.custombinding.TGViewBindingsKt.showView(this.viewPagerImageDescription, viewModelDescriptionJavaLangStringNull);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPagerImageSource, viewModelCaption);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.viewPagerTextIndicator, viewModelPagingIndicator);
            nl.peldalio.custombinding.TGViewBindingsKt.showView(this.viewPagerTextIndicator, viewModelPagingIndicatorJavaLangStringNull);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.setCurrentItem(this.viewpager, viewModelActiveIndex);
        }
        // Items come from the model object itself, so this runs only for a new model or a full
        // refresh, never for a single property bit.
        if ((dirtyFlags & 0x81L) != 0) {

            nl.peldalio.mediapager.TGMediaPagerCustomBindings.setItems(this.viewpager, viewModel);
        }
        // The page-change listener is installed only on a full refresh, so it stays in place
        // across model swaps.
        if ((dirtyFlags & 0x80L) != 0) {

            nl.peldalio.mediapager.TGMediaPagerCustomBindings.setOnPageChangeListener(this.viewpager, mCallback2);
        }
    }
    @Override
    public final void _internalCallbackOnPageSelected(int sourceId , int position) {
        // Reads the model at callback time; with no model the selected position is dropped.
        nl.peldalio.mediapager.TGMediaDetailViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {
            viewModel.setCurrentItem(position);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flags 1 and 2 (0x2L, 0x4L): viewModel.errorMessage, viewModel.errorCode
        flag 3 (0x8L): viewModel.activeIndex
        flag 4 (0x10L): viewModel.description
        flag 5 (0x20L): viewModel.caption
        flag 6 (0x40L): viewModel.pagingIndicator
        flag 7 (0x80L): null
    flag mapping end*/
}
