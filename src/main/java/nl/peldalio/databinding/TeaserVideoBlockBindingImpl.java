/*
 * Lays out a video block from a TGVideoBlockViewModel through a header binding and five nested
 * item bindings, one large and four small. setViewModel registers the model under local field 5,
 * sets bit 0x20 and requests a rebind. executeBindings then reads positions 0 to 4 and isLessVideo
 * and pushes each video, together with the model, into its item. Layout types are written only on
 * a full invalidation (0x80), and each contained binding finishes its own pending work through
 * executeBindingsOn at the end of the pass.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

public class TeaserVideoBlockBindingImpl extends TeaserVideoBlockBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Nine slots: the root (slot 0) holds the header in slot 3 and the first item in slot 4,
        // the container in slot 1 holds items in slots 5 and 6, and the container in slot 2 holds
        // items in slots 7 and 8.
        sIncludes = new ViewDataBinding.IncludedLayouts(9);
        sIncludes.setIncludes(0, 
            new String[] {"include_teaser_video_block_header", "teaser_video_block_item"},
            new int[] {3, 4},
            new int[] {nl.peldalio.R.layout.include_teaser_video_block_header, nl.peldalio.R.layout.teaser_video_block_item});
        sIncludes.setIncludes(1, 
            new String[] {"teaser_video_block_item", "teaser_video_block_item"},
            new int[] {5, 6},
            new int[] {nl.peldalio.R.layout.teaser_video_block_item, nl.peldalio.R.layout.teaser_video_block_item});
        sIncludes.setIncludes(2, 
            new String[] {"teaser_video_block_item", "teaser_video_block_item"},
            new int[] {7, 8},
            new int[] {nl.peldalio.R.layout.teaser_video_block_item, nl.peldalio.R.layout.teaser_video_block_item});
        // No views outside the binding slots are mapped by id.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final LinearLayout mboundView0;
    @NonNull
    public final LinearLayout mboundView1;
    @NonNull
    public final nl.peldalio.databinding.IncludeTeaserVideoBlockHeaderBinding mboundView3;

    public TeaserVideoBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings fills the 9-slot array that the next constructor reads by index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    public TeaserVideoBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven local fields: 0 to 4 are videoItem0 and videoItem2 to videoItem5, 5 is the model
        // and 6 is videoItem1, matching the onFieldChange cases and updateRegistration(5, ...).
        // Slot 4 becomes videoItem0 and slots 5 to 8 become videoItem2 to videoItem5. videoItem1
        // is passed null.
        super(bindingComponent, root, 7
            , (LinearLayout) bindings[0]
            , (nl.peldalio.databinding.TeaserVideoBlockItemBinding) bindings[4]
            , null
            , (nl.peldalio.databinding.TeaserVideoBlockItemBinding) bindings[5]
            , (nl.peldalio.databinding.TeaserVideoBlockItemBinding) bindings[6]
            , (nl.peldalio.databinding.TeaserVideoBlockItemBinding) bindings[7]
            , (nl.peldalio.databinding.TeaserVideoBlockItemBinding) bindings[8]
            );
        this.mboundView3 = (nl.peldalio.databinding.IncludeTeaserVideoBlockHeaderBinding) bindings[3];
        // The header is contained in this binding, so its rebind requests go through this one; the
        // five non-null items are linked the same way below.
        setContainedBinding(this.mboundView3);
        // mboundView0 is the container in slot 1 and mboundView1 the container in slot 2.
        // mboundView1's visibility follows isLessVideo, and it holds videoItem4 and videoItem5.
        this.mboundView0 = (LinearLayout) bindings[1];
        this.mboundView0.setTag(null);
        this.mboundView1 = (LinearLayout) bindings[2];
        this.mboundView1.setTag(null);
        this.videoBlock.setTag(null);
        setContainedBinding(this.videoItem0);
        setContainedBinding(this.videoItem2);
        setContainedBinding(this.videoItem3);
        setContainedBinding(this.videoItem4);
        setContainedBinding(this.videoItem5);
        setRootTag(root);
        // Sets the all-bindings bit so that the first pass writes the layout types and the model,
        // replacing the all-ones start value of mDirtyFlags.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is part of both masks in executeBindings, so assigning it alone is enough
                // to rewrite everything.
                mDirtyFlags = 0x80L;
        }
        // Each contained binding is invalidated too; their passes run from the executeBindingsOn
        // calls at the end of executeBindings.
        mboundView3.invalidateAll();
        videoItem0.invalidateAll();
        videoItem2.invalidateAll();
        videoItem3.invalidateAll();
        videoItem4.invalidateAll();
        videoItem5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own bits first, then the header and the five items bound in
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true;
        }
        if (videoItem0.hasPendingBindings()) {
            return true;
        }
        if (videoItem2.hasPendingBindings()) {
            return true;
        }
        if (videoItem3.hasPendingBindings()) {
            return true;
        }
        if (videoItem4.hasPendingBindings()) {
            return true;
        }
        if (videoItem5.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96: id of the viewModel variable
        if (96 == variableId) {
            setViewModel((nl.peldalio.grid2.TGVideoBlockViewModel) variable);
        }
        else {
            // Any id other than 96 is left untouched and reported as not set.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.grid2.TGVideoBlockViewModel ViewModel) {
        // Switches the observation to the new model under local field 5, so only its change
        // notifications reach onChangeViewModel.
        updateRegistration(5, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x20 hits the 0xa0 mask, so the next pass rereads every position and rebinds the
            // header and all the items.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Every contained binding gets the same lifecycle owner as this one.
        super.setLifecycleOwner(lifecycleOwner);
        mboundView3.setLifecycleOwner(lifecycleOwner);
        videoItem0.setLifecycleOwner(lifecycleOwner);
        videoItem2.setLifecycleOwner(lifecycleOwner);
        videoItem3.setLifecycleOwner(lifecycleOwner);
        videoItem4.setLifecycleOwner(lifecycleOwner);
        videoItem5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids map to bits in this order: cases 0 to 4 set 0x1 to 0x10, case 5 sets
        // 0x20 and case 6 sets 0x40.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoItem0((nl.peldalio.databinding.TeaserVideoBlockItemBinding) object, fieldId);
            case 1 :
                return onChangeVideoItem2((nl.peldalio.databinding.TeaserVideoBlockItemBinding) object, fieldId);
            case 2 :
                return onChangeVideoItem3((nl.peldalio.databinding.TeaserVideoBlockItemBinding) object, fieldId);
            case 3 :
                return onChangeVideoItem4((nl.peldalio.databinding.TeaserVideoBlockItemBinding) object, fieldId);
            case 4 :
                return onChangeVideoItem5((nl.peldalio.databinding.TeaserVideoBlockItemBinding) object, fieldId);
            case 5 :
                return onChangeViewModel((nl.peldalio.grid2.TGVideoBlockViewModel) object, fieldId);
            case 6 :
                return onChangeVideoItem1((nl.peldalio.databinding.TeaserVideoBlockItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Only the all-properties notification (0) is handled. Its bit, 0x1, matches no mask in
     * executeBindings and only keeps hasPendingBindings true until the next pass.
     */
    public final boolean onChangeVideoItem0(nl.peldalio.databinding.TeaserVideoBlockItemBinding videoItem0, int fieldId) {
        // 0: any property changed
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Same pattern as the other items, using bit 0x40.
     */
    private boolean onChangeVideoItem1(nl.peldalio.databinding.TeaserVideoBlockItemBinding videoItem1, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItem5(nl.peldalio.databinding.TeaserVideoBlockItemBinding videoItem5, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * Only the all-properties notification (0) counts here. It sets 0x20, the same bit as a new
     * model, so any model change rereads every position.
     */
    private boolean onChangeViewModel(nl.peldalio.grid2.TGVideoBlockViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoItem3(nl.peldalio.databinding.TeaserVideoBlockItemBinding videoItem3, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVideoItem4(nl.peldalio.databinding.TeaserVideoBlockItemBinding videoItem4, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeVideoItem2(nl.peldalio.databinding.TeaserVideoBlockItemBinding videoItem2, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock lets a notification that arrives mid-pass set
            // bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.apollo.fragment.Article viewModelVideoForPosition2 = null;
        nl.peldalio.apollo.fragment.Article viewModelVideoForPosition0 = null;
        nl.peldalio.apollo.fragment.Article viewModelVideoForPosition4 = null;
        // Stays 0 (View.VISIBLE) unless the block below runs. A null model leaves isLessVideo
        // false and every video null, so the items receive null videos and the last group stays
        // visible.
        int viewModelIsLessVideoViewGONEViewGONE = 0;
        nl.peldalio.apollo.fragment.Article viewModelVideoForPosition3 = null;
        nl.peldalio.grid2.TGVideoBlockViewModel viewModel = mViewModel;
        nl.peldalio.apollo.fragment.Article viewModelVideoForPosition1 = null;
        boolean viewModelIsLessVideo = false;

        // 0xa0 is the model bit 0x20 plus the all-bindings bit 0x80.
        if ((dirtyFlags & 0xa0L) != 0) {


                // All six reads happen together under one null check, because every model change
                // is reported through the single bit 0x20.
                if (viewModel != null) {
                    // read viewModel.getVideoForPosition(2)
                    viewModelVideoForPosition2 = viewModel.getVideoForPosition(2);
                    // read viewModel.getVideoForPosition(3)
                    viewModelVideoForPosition3 = viewModel.getVideoForPosition(3);
                    // read viewModel.getVideoForPosition(1)
                    viewModelVideoForPosition1 = viewModel.getVideoForPosition(1);
                    // read viewModel.isLessVideo
                    viewModelIsLessVideo = viewModel.isLessVideo();
                    // read viewModel.getVideoForPosition(0)
                    viewModelVideoForPosition0 = viewModel.getVideoForPosition(0);
                    // read viewModel.getVideoForPosition(4)
                    viewModelVideoForPosition4 = viewModel.getVideoForPosition(4);
                }
            if((dirtyFlags & 0xa0L) != 0) {
                    // These bits go into the local copy only. The visibility itself comes from the
                    // expression below: 8 (View.GONE) when there are fewer videos, otherwise 0.
                    if(viewModelIsLessVideo) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x200L;
                    }
            }

                // read viewModel.isLessVideo ? 8 : 0
                viewModelIsLessVideoViewGONEViewGONE = viewModelIsLessVideo ? 8 : 0;
        }

        if ((dirtyFlags & 0xa0L) != 0) {
            // Positions are offset from the field names because videoItem1 is skipped: position 0
            // goes to videoItem0, 1 to videoItem2, 2 to videoItem3, 3 to videoItem4 and 4 to
            // videoItem5, and each item also gets the whole model.
            this.mboundView3.setViewModel(viewModel);
            this.mboundView1.setVisibility(viewModelIsLessVideoViewGONEViewGONE);
            this.videoItem0.setVideoItem(viewModelVideoForPosition0);
            this.videoItem0.setViewModel(viewModel);
            this.videoItem2.setVideoItem(viewModelVideoForPosition1);
            this.videoItem2.setViewModel(viewModel);
            this.videoItem3.setVideoItem(viewModelVideoForPosition2);
            this.videoItem3.setViewModel(viewModel);
            this.videoItem4.setVideoItem(viewModelVideoForPosition3);
            this.videoItem4.setViewModel(viewModel);
            this.videoItem5.setVideoItem(viewModelVideoForPosition4);
            this.videoItem5.setViewModel(viewModel);
        }
        // Layout types never depend on the model, so they are written only on a full invalidation:
        // large for the lead item and small for the other four.
        if ((dirtyFlags & 0x80L) != 0) {
            this.videoItem0.setLayoutType("large");
            this.videoItem2.setLayoutType("small");
            this.videoItem3.setLayoutType("small");
            this.videoItem4.setLayoutType("small");
            this.videoItem5.setLayoutType("small");
        }
        // Flushes each contained binding's pending work in the same pass, after the values above
        // have been pushed into them.
        executeBindingsOn(mboundView3);
        executeBindingsOn(videoItem0);
        executeBindingsOn(videoItem2);
        executeBindingsOn(videoItem3);
        executeBindingsOn(videoItem4);
        executeBindingsOn(videoItem5);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): videoItem0
        flag 1 (0x2L): videoItem2
        flag 2 (0x4L): videoItem3
        flag 3 (0x8L): videoItem4
        flag 4 (0x10L): videoItem5
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): videoItem1
        flag 7 (0x80L): all bindings
        flag 8 (0x100L): viewModel.isLessVideo ? 8 : 0
        flag 9 (0x200L): viewModel.isLessVideo ? 8 : 0
    flag mapping end*/
}
