/*
 * Keeps a fullscreen media pager screen in step with a TGMediaPagerFullscreenViewModel. Model
 * change events reach setViewModel and onFieldChange, which set bits in mDirtyFlags and ask for a
 * rebind. executeBindings later takes those bits and refreshes only the views whose inputs
 * changed; the flag mapping at the end gives the meaning of each bit. User input flows the other
 * way: click and page-change listeners are created once in the constructor, call back into this
 * object with a source id, and are routed to the current view model. Every method that touches
 * mDirtyFlags does so inside synchronized(this).
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import nl.peldalio.detail.TGArticleDetailCustomBindings;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.generated.callback.TGViewPagerOnPageChangeEmptyListener;
import nl.peldalio.mediapager.TGMediaPagerCustomBindings;
import nl.peldalio.mediapager.TGMediaPagerFullscreenViewModel;
import nl.peldalio.ui.custom.TGAspectRatioViewPager;

public class MediaPagerFullscreenBindingImpl extends MediaPagerFullscreenBinding implements OnClickListener.Listener, TGViewPagerOnPageChangeEmptyListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final RelativeLayout mediaPagerBottomBar;
    // listeners
    public final View.OnClickListener mViewPagerClickListener;
    /**
     * Created with source id 2; page selections arrive at _internalCallbackOnPageSelected.
     */
    public final nl.peldalio.utils.TGViewPagerOnPageChangeEmptyListener mPageChangeListener;
    /**
     * Source id 3 in _internalCallbackOnClick, attached to the toolbar's navigation button.
     */
    public final View.OnClickListener mNavigationClickListener;

    public MediaPagerFullscreenBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Finds the seven bound views of the layout; their positions 0 to 6 in the returned array
        // are the indexes cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    public MediaPagerFullscreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves a single observable slot, slot 0, which setViewModel
        // and onFieldChange use for the view model.
        super(bindingComponent, root, 1
            , (TextView) bindings[4]
            , (Toolbar) bindings[2]
            , (TextView) bindings[5]
            , (TextView) bindings[6]
            , (TGAspectRatioViewPager) bindings[1]
            );
        // Views were located through their tags, so each stored view's tag is cleared, and
        // setRootTag lets the root view be mapped back to this binding.
        this.imageDescription.setTag(null);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mediaPagerBottomBar = (RelativeLayout) bindings[3];
        this.mediaPagerBottomBar.setTag(null);
        this.mediaPagerToolbar.setTag(null);
        this.viewPagerImageSource.setTag(null);
        this.viewPagerTextIndicator.setTag(null);
        this.viewpager.setTag(null);
        setRootTag(root);
        // listeners
        mViewPagerClickListener = new OnClickListener(this, 1);
        mPageChangeListener = new TGViewPagerOnPageChangeEmptyListener(this, 2);
        mNavigationClickListener = new OnClickListener(this, 3);
        // Sets the all-bindings bit, so the first executeBindings pass fills every view and
        // attaches the listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because bit 0x80 alone makes every mask in
                // executeBindings match, since each mask includes it.
                mDirtyFlags = 0x80L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit is a change that executeBindings has not yet consumed; it zeroes the
            // field when it runs.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 96 is handled, the same id setViewModel announces; any other id
            // returns false so the caller knows this binding has no such variable.
            if (96 == variableId) {
                setViewModel((TGMediaPagerFullscreenViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGMediaPagerFullscreenViewModel ViewModel) {
        // Moves the change registration in slot 0 to the new model. Bit 0x1 then refreshes every
        // model-derived view, because each property mask includes it.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TGMediaPagerFullscreenViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Maps a model property id to its dirty bit: for example, fieldId 10 sets 0x20 (caption), and
     * fieldId 0, a change to the whole object, sets 0x1. It returns true to ask for a rebind; an
     * unknown id returns false and the change is ignored.
     */
    public final boolean onChangeViewModel(TGMediaPagerFullscreenViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 23) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 16) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 17) {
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
        // The flags are copied and cleared under the lock, so a change that arrives while views
        // are being set marks fresh bits for the next pass and is not lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TGMediaPagerFullscreenViewModel viewModel = mViewModel;
        // These defaults apply when the model is null: null texts, index 0, and a hidden
        // description, because currentDescriptionAvailable stays false.
        String viewModelCurrentDescription = null;
        String viewModelPagingIndicator = null;
        String viewModelCaption = null;
        int currentDescriptionAvailableViewVISIBLEViewGONE = 0;
        boolean viewModelDescriptionUiActive = false;
        int viewModelActiveIndex = 0;

        if ((dirtyFlags & 0xffL) != 0) {

            // Each mask is bit 0x80 plus 0x1 plus the bit of one property. For example, 0x89 reads
            // currentDescription on a full rebind, a new model or a currentDescription change.
            if ((dirtyFlags & 0x89L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.currentDescription
                        viewModelCurrentDescription = viewModel.getCurrentDescription();
                    }
            }
            if ((dirtyFlags & 0xc1L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.pagingIndicator
                        viewModelPagingIndicator = viewModel.getPagingIndicator();
                    }
            }
            if ((dirtyFlags & 0x91L) != 0) {
                    boolean currentDescriptionAvailable = false;
                    if (viewModel != null) {
                        // read viewModel.currentDescriptionAvailable
                        currentDescriptionAvailable = viewModel.isCurrentDescriptionAvailable();
                    }
                    if (currentDescriptionAvailable) {
                            dirtyFlags |= 0x200L;
                    }
                    else {
                            dirtyFlags |= 0x100L;
                    }

                    // read currentDescriptionAvailable ? View.VISIBLE : View.GONE
                    currentDescriptionAvailableViewVISIBLEViewGONE = (currentDescriptionAvailable) ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x85L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.descriptionUiActive
                        viewModelDescriptionUiActive = viewModel.isDescriptionUiActive();
                    }
            }
            if ((dirtyFlags & 0x83L) != 0) {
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
        // batch finished
        if ((dirtyFlags & 0x89L) != 0) {
            TextViewBindingAdapter.setText(this.imageDescription, viewModelCurrentDescription);
        }
        if ((dirtyFlags & 0x91L) != 0) {
            this.imageDescription.setVisibility(currentDescriptionAvailableViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x85L) != 0) {
            // The bottom bar and the toolbar are both driven by the same descriptionUiActive
            // value, so they show and hide together.
            TGMediaPagerCustomBindings.animateVisibilityBottom(this.mediaPagerBottomBar, viewModelDescriptionUiActive);
            TGMediaPagerCustomBindings.animateVisibilityTop(this.mediaPagerToolbar, viewModelDescriptionUiActive);
        }
        if ((dirtyFlags & 0x80L) != 0) {
            // The listener fields never change, so they are attached only when the all-bindings
            // bit is set, not on every model change.
            this.mediaPagerToolbar.setNavigationOnClickListener(mNavigationClickListener);
            this.viewpager.setOnClickListener(mViewPagerClickListener);
            TGMediaPagerCustomBindings.setOnPageChangeListener(this.viewpager, mPageChangeListener);
        }
        // Worked case: a caption change sets only 0x20. Since 0x20 & 0xa1 is non-zero, the source
        // text is updated, while 0x20 & 0x89 and the other masks give 0 and those views are left
        // alone.
        if ((dirtyFlags & 0xa1L) != 0) {
            TextViewBindingAdapter.setText(this.viewPagerImageSource, viewModelCaption);
        }
        if ((dirtyFlags & 0xc1L) != 0) {
            TextViewBindingAdapter.setText(this.viewPagerTextIndicator, viewModelPagingIndicator);
        }
        if ((dirtyFlags & 0x83L) != 0) {
            // Pushes activeIndex into the pager; swipes travel the other way, through
            // _internalCallbackOnPageSelected, into setCurrentItem on the model.
            TGArticleDetailCustomBindings.setCurrentItem(this.viewpager, viewModelActiveIndex);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        TGMediaPagerFullscreenViewModel viewModel = mViewModel;

        // Source 1 is the pager click, which toggles the description UI; source 3 is the toolbar
        // navigation, which closes fullscreen. A null model makes either one a no-op.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.switchDescriptionUiActive();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.onCloseFullscreen();
                }
                break;
            }
        }
    }
    @Override
    public final void _internalCallbackOnPageSelected(int sourceId , int callbackArg_0) {
        // localize variables for thread safety
        int currentItem = callbackArg_0;
        // The source id is not checked because only the page-change listener created with id 2 is
        // routed here; the selected position goes straight to the model.
        TGMediaPagerFullscreenViewModel viewModel = mViewModel;

        if (viewModel != null) {
            viewModel.setCurrentItem(currentItem);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): viewModel.activeIndex
        flag 2 (0x4L): viewModel.descriptionUiActive
        flag 3 (0x8L): viewModel.currentDescription
        flag 4 (0x10L): viewModel.currentDescriptionAvailable
        flag 5 (0x20L): viewModel.caption
        flag 6 (0x40L): viewModel.pagingIndicator
        flag 7 (0x80L): all bindings
        flag 8 (0x100L): viewModel.currentDescriptionAvailable is false
        flag 9 (0x200L): viewModel.currentDescriptionAvailable is true
    flag mapping end*/
}
