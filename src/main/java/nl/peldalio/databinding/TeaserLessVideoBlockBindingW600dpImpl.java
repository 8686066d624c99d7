/*
 * Connects one TGVideoBlockViewModel to a video block layout made of a title, a sponsor logo
 * button, a more-link button, a background image and three teaser_video_block_item children.
 * Changes come in through setViewModel and through observable registrations: background URL in
 * slot 0, title in slot 1, logo URL in slot 2 and the model in slot 5. Each of these ORs a bit
 * into mDirtyFlags. executeBindings takes the flags, reads from the model only the values whose
 * mask overlaps them, writes those values to the views and gives each child its video and the
 * model. Clicks on the two buttons come back through _internalCallbackOnClick, which calls the
 * model only when it is non-null.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.peldalio.R;

public class TeaserLessVideoBlockBindingW600dpImpl extends TeaserLessVideoBlockBinding implements nl.peldalio.generated.callback.OnClickListener.Listener  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Eight slots match the 8 passed to mapBindings; the root includes three
        // teaser_video_block_item layouts at indexes 4, 5 and 6, which become videoItem0,
        // videoItem1 and videoItem2.
        sIncludes = new ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"teaser_video_block_item", "teaser_video_block_item", "teaser_video_block_item"},
            new int[] {4, 5, 6},
            new int[] {R.layout.teaser_video_block_item, R.layout.teaser_video_block_item, R.layout.teaser_video_block_item});
        sViewsWithIds = new SparseIntArray();
        // The barrier is mapped at index 7 only so that it can be passed to the superclass; no
        // binding expression touches it.
        sViewsWithIds.put(R.id.barrier, 7);
    }
    @NonNull
    public final android.widget.Button moreLinkButton;
    /**
     * These listeners are built once in the constructor and attached only in the 0x200 branch of
     * executeBindings.
     */
    public final android.view.View.OnClickListener moreLinkClickListener;
    public final android.view.View.OnClickListener sponsorLinkClickListener;

    public TeaserLessVideoBlockBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TeaserLessVideoBlockBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 7 observable slots match cases 0 to 6 of onFieldChange; the array gives root 0, title 1,
        // sponsor button 2, more button 3, items 4 to 6 and barrier 7.
        super(bindingComponent, root, 7
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageButton) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[0]
            , (nl.peldalio.databinding.TeaserVideoBlockItemBinding) bindings[4]
            , (nl.peldalio.databinding.TeaserVideoBlockItemBinding) bindings[5]
            , (nl.peldalio.databinding.TeaserVideoBlockItemBinding) bindings[6]
            );
        this.moreLinkButton = (android.widget.Button) bindings[3];
        // Tags that located these views during mapping are cleared once the fields hold the
        // references.
        this.moreLinkButton.setTag(null);
        this.sponsorLinkButton.setTag(null);
        this.title.setTag(null);
        this.videoBlock.setTag(null);
        // The three item bindings are registered as children; invalidateAll, hasPendingBindings,
        // setLifecycleOwner and executeBindings each visit all three.
        setContainedBinding(this.videoItem0);
        setContainedBinding(this.videoItem1);
        setContainedBinding(this.videoItem2);
        setRootTag(root);
        // Each listener carries a source id, 2 for more-link and 1 for sponsor, and
        // _internalCallbackOnClick switches on that id; both exist before invalidateAll schedules
        // the first pass.
        moreLinkClickListener = new nl.peldalio.generated.callback.OnClickListener(this, 2);
        sponsorLinkClickListener = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Every read and write mask in executeBindings contains 0x200, so this single bit
                // forces the one-time setup branch and every value branch.
                mDirtyFlags = 0x200L;
        }
        // Each child is invalidated too, so all three items rebind in the same pass.
        videoItem0.invalidateAll();
        videoItem1.invalidateAll();
        videoItem2.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoItem0.hasPendingBindings()) {
            return true;
        }
        if (videoItem1.hasPendingBindings()) {
            return true;
        }
        if (videoItem2.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 96 is accepted; any other id returns false.
        if (96 == variableId) {
            setViewModel((nl.peldalio.grid2.TGVideoBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.grid2.TGVideoBlockViewModel ViewModel) {
        // Registering the model in slot 5 sends its change notifications to onViewModelChanged;
        // bit 0x20 is part of every mask that reads the model.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoItem0.setLifecycleOwner(lifecycleOwner);
        videoItem1.setLifecycleOwner(lifecycleOwner);
        videoItem2.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots 0 to 2 hold the model's observable fields, which executeBindings registers, and
        // slot 5 holds the model itself; slots 3, 4 and 6 set bits 0x8, 0x10 and 0x40, which no
        // mask in executeBindings includes.
        switch (localFieldId) {
            case 0 :
                return onBackgroundUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 1 :
                return onBlockTitleChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 2 :
                return onLogoUrlChanged((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onItemBindingChangedAt3((nl.peldalio.databinding.TeaserVideoBlockItemBinding) object, fieldId);
            case 4 :
                return onItemBindingChangedAt4((nl.peldalio.databinding.TeaserVideoBlockItemBinding) object, fieldId);
            case 5 :
                return onViewModelChanged((nl.peldalio.grid2.TGVideoBlockViewModel) object, fieldId);
            case 6 :
                return onItemBindingChangedAt6((nl.peldalio.databinding.TeaserVideoBlockItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 means the observed field changed its value; bit 0x1 selects only the
     * background-image branch, mask 0x221.
     */
    public final boolean onBackgroundUrlChanged(androidx.databinding.ObservableField<java.lang.String> backgroundUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x2 selects only the title-text branch, mask 0x222.
     */
    private boolean onBlockTitleChanged(androidx.databinding.ObservableField<java.lang.String> blockTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x4 selects only the logo branch, mask 0x224.
     */
    private boolean onLogoUrlChanged(androidx.databinding.ObservableField<java.lang.String> logoUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemBindingChangedAt3(nl.peldalio.databinding.TeaserVideoBlockItemBinding ItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemBindingChangedAt4(nl.peldalio.databinding.TeaserVideoBlockItemBinding ItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(nl.peldalio.grid2.TGVideoBlockViewModel ViewModel, int fieldId) {
        // A whole-object change sets 0x20 and reruns every model branch. Field id 78 sets 0x80,
        // which only mask 0x2a0 (sponsor visibility) contains. Field id 50 sets 0x100, which only
        // mask 0x320 (more-button visibility) contains.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 50) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onItemBindingChangedAt6(nl.peldalio.databinding.TeaserVideoBlockItemBinding ItemBinding, int fieldId) {
        if (fieldId == 0) {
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
            // The flags are copied and reset under the lock, so a change that arrives while views
            // are being written schedules another pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each value is written to a view only under the same mask that computes it, so these
        // defaults take effect only for a null model: strings stay null, booleans stay false and
        // both buttons become GONE.
        java.lang.String viewModelBlockTitleGet = null;
        boolean viewModelMoreButton = false;
        int viewModelSponsorLinkButtonVISIBLEViewModelSponsorLinkButtonGONE = 0;
        int viewModelTextViewTextColor = 0;
        nl.peldalio.apollo.fragment.Article viewModelGetVideoForPosition2 = null;
        int moreLinkButtonVISIBLEMoreLinkButtonGONE = 0;
        nl.peldalio.apollo.fragment.Article viewModelGetVideoForPosition3 = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelLogoUrl = null;
        boolean viewModelIsSponsored = false;
        nl.peldalio.apollo.fragment.Article viewModelGetVideoForPosition = null;
        java.lang.String viewModelBackgroundUrlGet = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBlockTitle = null;
        java.lang.String viewModelLogoUrlGet = null;

        nl.peldalio.grid2.TGVideoBlockViewModel viewModel = mViewModel;
        // 0x3a7 is the union of all model-reading masks (0x221, 0x220, 0x222, 0x2a0, 0x224,
        // 0x320), so the whole read block is skipped when only item-slot bits are set.
        if ((dirtyFlags & 0x3a7L) != 0) {


            if ((dirtyFlags & 0x221L) != 0) {
                    // read viewModel != null
                    boolean viewModelJavaLangObjectNull = false;
                    // read viewModel != null ? viewModel.getBackgroundUrl() : null
                    androidx.databinding.ObservableField<java.lang.String> viewModelJavaLangObjectNullViewModelBackgroundUrl = null;


                    viewModelJavaLangObjectNull = (viewModel) != (null);
                    if (viewModelJavaLangObjectNull) {



                        viewModelJavaLangObjectNullViewModelBackgroundUrl = viewModel.getBackgroundUrl();
                    }

                    // Registering slot 0 again on each pass keeps the listener on whatever field
                    // the current model returns, so a later change to that field reaches
                    // onBackgroundUrlChanged.
                    updateRegistration(0, viewModelJavaLangObjectNullViewModelBackgroundUrl);


                    // read viewModel != null ? viewModel.getBackgroundUrl().get() : null
                    viewModelBackgroundUrlGet = (((viewModelJavaLangObjectNullViewModelBackgroundUrl) != (null))) ? (viewModelJavaLangObjectNullViewModelBackgroundUrl.get()) : (null);
            }
                    // The video and text-colour reads need a non-null model and run only on a
                    // model change or a full rebind; with a null model the three articles stay
                    // null and the colour stays 0.
                    if ((dirtyFlags & 0x220L) != 0 && viewModel != null) {


                        // read viewModel.getVideoForPosition(2)
                        viewModelGetVideoForPosition = viewModel.getVideoForPosition(2);
                        // read viewModel.getTextViewTextColor(getRoot().getContext())
                        viewModelTextViewTextColor = viewModel.getTextViewTextColor(getRoot().getContext());
                        // read viewModel.getVideoForPosition(1)
                        viewModelGetVideoForPosition2 = viewModel.getVideoForPosition(1);
                        // read viewModel.getVideoForPosition(0)
                        viewModelGetVideoForPosition3 = viewModel.getVideoForPosition(0);
                    }
            if ((dirtyFlags & 0x222L) != 0) {

                        // read viewModel != null ? viewModel.getBlockTitle() : null
                        viewModelBlockTitle = (viewModel) != (null) ? viewModel.getBlockTitle() : null;

                        // Slot 1 follows the current title field in the same way, so a new title
                        // value sets bit 0x2 and reruns only this branch and its setText.
                        updateRegistration(1, viewModelBlockTitle);


                        // read viewModel != null ? viewModel.getBlockTitle().get() : null
                        viewModelBlockTitleGet = ((viewModelBlockTitle) != (null)) ? (viewModelBlockTitle.get()) : (null);
                    }
            if ((dirtyFlags & 0x2a0L) != 0) {

                        // read viewModel != null ? viewModel.isSponsored() : false
                        viewModelIsSponsored = (viewModel) != (null) ? viewModel.isSponsored() : false;
                        // Bits 0x800 and 0x400 record which branch of the sponsored flag was
                        // taken; no later mask tests them.
                        if((dirtyFlags & 0x2a0L) != 0) {
                            if(viewModelIsSponsored) {
                                    dirtyFlags |= 0x800L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                            }
                        }


                        // read viewModel.isSponsored() ? View.VISIBLE : View.GONE
                        viewModelSponsorLinkButtonVISIBLEViewModelSponsorLinkButtonGONE = ((viewModelIsSponsored) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
                    if ((dirtyFlags & 0x224L) != 0) {

                        // read viewModel != null ? viewModel.getLogoUrl() : null
                        viewModelLogoUrl = (viewModel) != (null) ? viewModel.getLogoUrl() : null;

                        // Slot 2 tracks the logo field, so a change to the logo URL sets bit 0x4
                        // and reloads only the sponsor image.
                        updateRegistration(2, viewModelLogoUrl);


                        // read viewModel != null ? viewModel.getLogoUrl().get() : null
                        viewModelLogoUrlGet = ((viewModelLogoUrl) != (null)) ? (viewModelLogoUrl.get()) : (null);
                    }
                    if ((dirtyFlags & 0x320L) != 0) {

                        // read viewModel != null ? viewModel.getMoreButton() : false
                        viewModelMoreButton = (viewModel) != (null) ? viewModel.getMoreButton() : false;
                        // Bits 0x2000 and 0x1000 likewise record the more-button branch and are
                        // not read afterwards.
                        if((dirtyFlags & 0x320L) != 0) {
                            if(viewModelMoreButton) {
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x1000L;
                            }
                        }


                        // read viewModel.getMoreButton() ? View.VISIBLE : View.GONE
                        moreLinkButtonVISIBLEMoreLinkButtonGONE = ((viewModelMoreButton) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                    }
        }
        // This branch runs only on a full rebind: the click listeners and the fixed "large" layout
        // type for each item are set once, not on every model change.
        if ((dirtyFlags & 0x200L) != 0) {

            this.moreLinkButton.setOnClickListener(moreLinkClickListener);
            this.sponsorLinkButton.setOnClickListener(sponsorLinkClickListener);
            this.videoItem0.setLayoutType("large");
            this.videoItem1.setLayoutType("large");
            this.videoItem2.setLayoutType("large");
        }
        if ((dirtyFlags & 0x320L) != 0) {

            this.moreLinkButton.setVisibility(moreLinkButtonVISIBLEMoreLinkButtonGONE);
        }
        if ((dirtyFlags & 0x2a0L) != 0) {

            this.sponsorLinkButton.setVisibility(viewModelSponsorLinkButtonVISIBLEViewModelSponsorLinkButtonGONE);
        }
        if ((dirtyFlags & 0x224L) != 0) {

            // The logo URL is loaded into the sponsor button through the project's image binding
            // helper, and a null URL is passed to it as it is.
            nl.peldalio.custombinding.TGImageCustomBindings.loadImageToTarget(this.sponsorLinkButton, viewModelLogoUrlGet);
        }
        if ((dirtyFlags & 0x222L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.title, viewModelBlockTitleGet);
        }
        // The title colour and the three items share mask 0x220; position 0 goes to videoItem0, 1
        // to videoItem1 and 2 to videoItem2, although the suffixes of the local variable names do
        // not match those positions.
        if ((dirtyFlags & 0x220L) != 0) {

            this.title.setTextColor(viewModelTextViewTextColor);
            this.videoItem0.setVideoItem(viewModelGetVideoForPosition3);
            this.videoItem0.setViewModel(viewModel);
            this.videoItem1.setVideoItem(viewModelGetVideoForPosition2);
            this.videoItem1.setViewModel(viewModel);
            this.videoItem2.setVideoItem(viewModelGetVideoForPosition);
            this.videoItem2.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x221L) != 0) {

            // The root view is cast to ConstraintLayout for the background loader, so the root of
            // this layout must be of that type.
            nl.peldalio.custombinding.TGImageCustomBindings.loadImageToTarget((androidx.constraintlayout.widget.ConstraintLayout) this.videoBlock, viewModelBackgroundUrlGet);
        }
        // The children are run after they have received their video and model, so they bind the
        // new values in this same pass.
        executeBindingsOn(videoItem0);
        executeBindingsOn(videoItem1);
        executeBindingsOn(videoItem2);
    }
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // The model is read when the click happens, so a click after the model is replaced reaches
        // the new one, and a click with no model does nothing.
        switch(sourceId) {
            case 2: {
                boolean viewModelJavaLangObjectNull = false;
                nl.peldalio.grid2.TGVideoBlockViewModel viewModel = mViewModel;



                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel.onMoreLinkClicked();
                }
                break;
            }
            case 1: {
                boolean viewModelJavaLangObjectNull = false;
                nl.peldalio.grid2.TGVideoBlockViewModel viewModel1 = mViewModel;



                viewModelJavaLangObjectNull = (viewModel1) != (null);
                if (viewModelJavaLangObjectNull) {




                    viewModel1.onSponsorLinkClicked();
                }
                break;
            }
        }
    }
    // pending change bits; invalidateAll sets 0x200 to rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
