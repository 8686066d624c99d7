/*
 * Binds the wide-screen video teaser block to one view model. That view model drives a header, six
 * item bindings and a background image on the block root. The first row holds two large items and
 * the second row holds four small ones. Setters and observer callbacks only OR bits into
 * dirtyFlags under the object lock and request a rebind. executeBindings later snapshots and
 * clears those bits, reads the view model, and pushes its values and six videos into the child
 * bindings. It then runs the children's pending bindings at once, so the whole block updates in
 * one pass.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableField;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.peldalio.R;
import nl.peldalio.grid2.TGVideoBlockViewModel;

public class TeaserVideoBlockBindingW600dpImpl extends TeaserVideoBlockBinding {

    /**
     * Describes the 10 binding slots that mapBindings fills. The root (slot 0) includes the header
     * into slot 3. The first row (slot 1) includes two item layouts into slots 4 and 5. The second
     * row (slot 2) includes four into slots 6 to 9.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewIdMap;

    static {
        sIncludes = new ViewDataBinding.IncludedLayouts(10);
        sIncludes.setIncludes(0,
            new String[]{"include_teaser_video_block_header"},
            new int[]{3},
            new int[]{R.layout.include_teaser_video_block_header});
        sIncludes.setIncludes(1,
            new String[]{"teaser_video_block_item", "teaser_video_block_item"},
            new int[]{4, 5},
            new int[]{R.layout.teaser_video_block_item, R.layout.teaser_video_block_item});
        sIncludes.setIncludes(2,
            new String[]{"teaser_video_block_item", "teaser_video_block_item", "teaser_video_block_item", "teaser_video_block_item"},
            new int[]{6, 7, 8, 9},
            new int[]{R.layout.teaser_video_block_item, R.layout.teaser_video_block_item, R.layout.teaser_video_block_item, R.layout.teaser_video_block_item});
        sViewIdMap = null;
    }

    @NonNull
    public final LinearLayout videoRowFirst;
    @NonNull
    public final LinearLayout videoRowSecond;
    /**
     * Header binding from slot 3; executeBindings gives it the same view model as the six items.
     */
    public final IncludeTeaserVideoBlockHeaderBinding headerBinding;

    /**
     * Pending-change bits, guarded by synchronized(this): 0x40 means the view model was replaced
     * or changed, 0x4 its backgroundUrl field changed, and 0x100 a full invalidation. The
     * child-change handlers set 0x1, 0x2, 0x8, 0x10, 0x20 and 0x80. The field starts at -1, but
     * the constructor's invalidateAll overwrites it with 0x100.
     */
    public long dirtyFlags = -1L;

    /**
     * mapBindings walks the tagged layout under root into a 10-slot array, which the other
     * constructor then casts slot by slot.
     */
    public TeaserVideoBlockBindingW600dpImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewIdMap));
    }

    public TeaserVideoBlockBindingW600dpImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Local field count 8 allows observable ids 0 to 7, the ones onFieldChange dispatches.
        // Slot 0 is the block root, and slots 4 to 9 become videoItem0 to videoItem5 in that
        // order, so items 0 and 1 sit in the first row.
        super(bindingComponent, root, 8
            , (LinearLayout) bindings[0]
            , (TeaserVideoBlockItemBinding) bindings[4]
            , (TeaserVideoBlockItemBinding) bindings[5]
            , (TeaserVideoBlockItemBinding) bindings[6]
            , (TeaserVideoBlockItemBinding) bindings[7]
            , (TeaserVideoBlockItemBinding) bindings[8]
            , (TeaserVideoBlockItemBinding) bindings[9]
            );
        this.headerBinding = (IncludeTeaserVideoBlockHeaderBinding) bindings[3];
        // A contained binding routes its own rebind requests through this binding instead of
        // scheduling separately.
        setContainedBinding(this.headerBinding);
        this.videoRowFirst = (LinearLayout) bindings[1];
        // Clears the binding tags left on the views during mapping.
        this.videoRowFirst.setTag(null);
        this.videoRowSecond = (LinearLayout) bindings[2];
        this.videoRowSecond.setTag(null);
        this.videoBlock.setTag(null);
        setContainedBinding(this.videoItem0);
        setContainedBinding(this.videoItem1);
        setContainedBinding(this.videoItem2);
        setContainedBinding(this.videoItem3);
        setContainedBinding(this.videoItem4);
        setContainedBinding(this.videoItem5);
        setRootTag(root);
        // Marks everything dirty so the first executeBindings pass fills every view and child.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigns rather than ORs. 0x100 alone satisfies all three masks in executeBindings
            // (0x144, 0x140, 0x100), so this one bit forces a complete rebind.
            dirtyFlags = 0x100L;
        }
        // Each child is invalidated too, so it also redoes all of its own bindings on the next
        // pass.
        headerBinding.invalidateAll();
        videoItem0.invalidateAll();
        videoItem1.invalidateAll();
        videoItem2.invalidateAll();
        videoItem3.invalidateAll();
        videoItem4.invalidateAll();
        videoItem5.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Own flags are checked under the lock first. Children are asked only when this
            // binding is clean, and the first pending child ends the search.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        if (headerBinding.hasPendingBindings()) {
            return true;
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
        // 96 is the id setViewModel reports through notifyPropertyChanged. Any other id is left
        // unhandled and reported by returning false.
        if (96 == variableId) {
            setViewModel((TGVideoBlockViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGVideoBlockViewModel ViewModel) {
        // Moves the observer at local field 6 to the new view model, or drops it on null. Later
        // changes then arrive as onFieldChange(6, ...) and set 0x40 again.
        updateRegistration(6, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            dirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(96);
        // Only schedules work; the view model is read later, in executeBindings.
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        // Passes the owner on to the header and all six items so their own observers follow the
        // same lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
        videoItem0.setLifecycleOwner(lifecycleOwner);
        videoItem1.setLifecycleOwner(lifecycleOwner);
        videoItem2.setLifecycleOwner(lifecycleOwner);
        videoItem3.setLifecycleOwner(lifecycleOwner);
        videoItem4.setLifecycleOwner(lifecycleOwner);
        videoItem5.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from the observable registered under localFieldId to the handler for its
        // dirty bit. Returning true asks for a rebind; unknown ids return false.
        switch (localFieldId) {
            case 0 :
                return onItem0Changed((TeaserVideoBlockItemBinding) object, fieldId);
            case 1 :
                return onItem1Changed((TeaserVideoBlockItemBinding) object, fieldId);
            case 2 :
                return onBackgroundUrlChanged((ObservableField) object, fieldId);
            case 3 :
                return onItem3Changed((TeaserVideoBlockItemBinding) object, fieldId);
            case 4 :
                return onItem4Changed((TeaserVideoBlockItemBinding) object, fieldId);
            case 5 :
                return onItem5Changed((TeaserVideoBlockItemBinding) object, fieldId);
            case 6 :
                return onViewModelChanged((TGVideoBlockViewModel) object, fieldId);
            case 7 :
                return onItem7Changed((TeaserVideoBlockItemBinding) object, fieldId);
        }
        return false;
    }
    private boolean onItem0Changed(TeaserVideoBlockItemBinding ViewModel, int fieldId) {
        // Only field id 0 marks the bit; any other field id is ignored and returns false. Each
        // handler below follows this pattern with its own bit.
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem1Changed(TeaserVideoBlockItemBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Bit 0x4 triggers only the background reload in executeBindings, not the six video reads.
     */
    private boolean onBackgroundUrlChanged(ObservableField mViewModelBackgroundUrl, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem3Changed(TeaserVideoBlockItemBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem4Changed(TeaserVideoBlockItemBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem5Changed(TeaserVideoBlockItemBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Uses the same bit as setViewModel, so a change reported by the view model itself re-reads
     * all six videos and the background.
     */
    private boolean onViewModelChanged(TGVideoBlockViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onItem7Changed(TeaserVideoBlockItemBinding ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                    dirtyFlags |= 0x80L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Snapshots and clears under the lock, so bits set by another thread while binding runs
        // stay for the next pass rather than being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        java.lang.String viewModelBackgroundUrlGet = null;
        // Read once into a local so every step of this pass uses the same view model.
        nl.peldalio.grid2.TGVideoBlockViewModel viewModel = mViewModel;
        nl.peldalio.apollo.fragment.Article videoItem0VideoItem = null;
        nl.peldalio.apollo.fragment.Article videoItem1VideoItem = null;
        nl.peldalio.apollo.fragment.Article videoItem2VideoItem = null;
        nl.peldalio.apollo.fragment.Article videoItem3VideoItem = null;
        androidx.databinding.ObservableField<java.lang.String> viewModelBackgroundUrl = null;
        nl.peldalio.apollo.fragment.Article videoItem4VideoItem = null;
        nl.peldalio.apollo.fragment.Article videoItem5VideoItem = null;

        // Mask 0x144 covers a full invalidation, a new or changed view model, or a backgroundUrl
        // change. For example, backgroundUrl.set(...) sets only 0x4, which enters this block but
        // neither 0x140 block, so the videos are not read again.
        if ((dirtyFlags & 0x144L) != 0) {

                if (viewModel != null) {
                    // read viewModel.backgroundUrl
                    viewModelBackgroundUrl = viewModel.getBackgroundUrl();
                }
                // Re-points the observer at local field 2 to the current view model's field. With
                // a null view model it becomes null, the old field stops being observed and the
                // image is loaded with a null URL.
                updateRegistration(2, viewModelBackgroundUrl);


                if (viewModelBackgroundUrl != null) {
                    // read viewModel.backgroundUrl.get()
                    viewModelBackgroundUrlGet = viewModelBackgroundUrl.get();
                }
        }
        // Mask 0x140 covers a full invalidation or a view model set or changed. With a null view
        // model all six videos stay null, and the children below receive nulls.
        if ((dirtyFlags & 0x140L) != 0) {

                // Position n feeds videoItemn: positions 0 and 1 fill the first row, and 2 to 5
                // fill the second.
                if (viewModel != null) {
                    // read viewModel.getVideoForPosition(2)
                    videoItem2VideoItem = viewModel.getVideoForPosition(2);
                    // read viewModel.getVideoForPosition(3)
                    videoItem3VideoItem = viewModel.getVideoForPosition(3);
                    // read viewModel.getVideoForPosition(1)
                    videoItem1VideoItem = viewModel.getVideoForPosition(1);
                    // read viewModel.getVideoForPosition(0)
                    videoItem0VideoItem = viewModel.getVideoForPosition(0);
                    // read viewModel.getVideoForPosition(5)
                    videoItem5VideoItem = viewModel.getVideoForPosition(5);
                    // read viewModel.getVideoForPosition(4)
                    videoItem4VideoItem = viewModel.getVideoForPosition(4);
                }
        }
        if ((dirtyFlags & 0x140L) != 0) {

            this.headerBinding.setViewModel(viewModel);
            this.videoItem0.setVideoItem(videoItem0VideoItem);
            this.videoItem0.setViewModel(viewModel);
            this.videoItem1.setVideoItem(videoItem1VideoItem);
            this.videoItem1.setViewModel(viewModel);
            this.videoItem2.setVideoItem(videoItem2VideoItem);
            this.videoItem2.setViewModel(viewModel);
            this.videoItem3.setVideoItem(videoItem3VideoItem);
            this.videoItem3.setViewModel(viewModel);
            this.videoItem4.setVideoItem(videoItem4VideoItem);
            this.videoItem4.setViewModel(viewModel);
            this.videoItem5.setVideoItem(videoItem5VideoItem);
            this.videoItem5.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x144L) != 0) {

            nl.peldalio.custombinding.TGImageCustomBindings.loadImageToTarget(this.videoBlock, viewModelBackgroundUrlGet);
        }
        // Layout types are fixed and set only on full invalidation: the two first-row items are
        // large and the four second-row items small. A view model change never resets them.
        if ((dirtyFlags & 0x100L) != 0) {

            this.videoItem0.setLayoutType("large");
            this.videoItem1.setLayoutType("large");
            this.videoItem2.setLayoutType("small");
            this.videoItem3.setLayoutType("small");
            this.videoItem4.setLayoutType("small");
            this.videoItem5.setLayoutType("small");
        }
        // Runs the children's pending bindings now, after their setters above, so the block and
        // its items update in this same pass.
        executeBindingsOn(headerBinding);
        executeBindingsOn(videoItem0);
        executeBindingsOn(videoItem1);
        executeBindingsOn(videoItem2);
        executeBindingsOn(videoItem3);
        executeBindingsOn(videoItem4);
        executeBindingsOn(videoItem5);
    }
}
