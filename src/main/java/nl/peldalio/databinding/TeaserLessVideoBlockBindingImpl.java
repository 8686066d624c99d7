/*
 * Connects one TGVideoBlockViewModel to a single included teaser_video_block layout by forwarding
 * the model to that child binding. The constructor maps the inflated views into a bindings array,
 * registers the child and calls invalidateAll. invalidateAll sets the full-rebind bit and
 * invalidates the child as well. setViewModel, or setVariable with id 96, stores the model, sets
 * bit 0x2 and asks for a rebind. executeBindings takes the flags under the lock, passes the model
 * to the child when bit 0x2 or 0x10 is set, and then runs the child's own pending work.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import nl.peldalio.R;

public class TeaserLessVideoBlockBindingImpl extends TeaserLessVideoBlockBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Two slots match the 2 that is passed to mapBindings: the root sits at index 0 and its
        // one include, teaser_video_block, sits at index 1.
        sIncludes = new ViewDataBinding.IncludedLayouts(2);
        sIncludes.setIncludes(0, 
            new String[] {"teaser_video_block"},
            new int[] {1},
            new int[] {R.layout.teaser_video_block});
        // No plain views with ids are mapped, so the array holds only the root and the include.
        sViewsWithIds = null;
    }
    /**
     * The constructor casts bindings[1] to this child binding, and invalidateAll,
     * hasPendingBindings, setLifecycleOwner and executeBindings all forward to it.
     */
    public final nl.peldalio.databinding.TeaserVideoBlockBinding videoBlockContent;

    public TeaserLessVideoBlockBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
    }
    public TeaserLessVideoBlockBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 is the number of observable slots, which matches cases 0 to 3 in onFieldChange; apart
        // from the root view, every view slot in the superclass is null.
        super(bindingComponent, root, 4
            , null
            , null
            , null
            , (android.view.View) bindings[0]
            , null
            , null
            , null
            );
        this.videoBlockContent = (nl.peldalio.databinding.TeaserVideoBlockBinding) bindings[1];
        // Registering the child makes it a contained binding of this one, so the two are handled
        // together.
        setContainedBinding(this.videoBlockContent);
        this.videoBlock.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning 0x10 replaces any bits set earlier with the single full-rebind bit;
                // executeBindings picks it up through mask 0x12.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated too, so its bindings run again when executeBindingsOn reaches
        // it.
        videoBlockContent.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The own flags are checked under the lock first; when they are clear, the answer
            // comes from the child.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (videoBlockContent.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 96 is accepted; any other id returns false to tell the caller it was
        // ignored.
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
        // Registering the model in slot 1 sends its change notifications to onViewModelChanged
        // through onFieldChange.
        updateRegistration(1, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        videoBlockContent.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Dispatches by registration slot: slots 0, 2 and 3 set bits 0x1, 0x4 and 0x8, while
        // executeBindings tests only 0x2 and 0x10.
        switch (localFieldId) {
            case 0 :
                return onItemBindingChangedAt0((nl.peldalio.databinding.TeaserVideoBlockItemBinding) object, fieldId);
            case 1 :
                return onViewModelChanged((nl.peldalio.grid2.TGVideoBlockViewModel) object, fieldId);
            case 2 :
                return onItemBindingChangedAt2((nl.peldalio.databinding.TeaserVideoBlockItemBinding) object, fieldId);
            case 3 :
                return onItemBindingChangedAt3((nl.peldalio.databinding.TeaserVideoBlockItemBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onItemBindingChangedAt0(nl.peldalio.databinding.TeaserVideoBlockItemBinding ItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onViewModelChanged(nl.peldalio.grid2.TGVideoBlockViewModel ViewModel, int fieldId) {
        // Only field id 0, which reports a change of the whole object, marks the model dirty; any
        // other field id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemBindingChangedAt2(nl.peldalio.databinding.TeaserVideoBlockItemBinding ItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    public final boolean onItemBindingChangedAt3(nl.peldalio.databinding.TeaserVideoBlockItemBinding ItemBinding, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and reset under the lock, so a change that arrives during
            // binding sets fresh bits for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.grid2.TGVideoBlockViewModel viewModel = mViewModel;
        // Mask 0x12 covers the model bit 0x2 and the full-rebind bit 0x10; after invalidateAll the
        // flags are 0x10, and 0x10 & 0x12 is non-zero, so the child receives the model.
        if ((dirtyFlags & 0x12L) != 0) {
            videoBlockContent.setViewModel(viewModel);
        }
        // This runs whatever the flags are, so the child's pending work is done in the same pass.
        executeBindingsOn(videoBlockContent);
    }
    // pending change bits; invalidateAll sets 0x10 to rebind everything
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
