/*
 * Renders a TGNumberedListBlock's list of strings into a single TextView root through setBullets
 * and forwards article clicks from that text to a navigator. Setters mark one dirty bit, notify
 * observers and request a rebind. executeBindings takes and clears the bits under the lock and
 * calls setBullets only when the block bit or the full-invalidate bit is set. The navigator is
 * read only inside the click callback, so changing it never redraws the text.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BodyBlockNumberedBindingImpl extends BodyBlockNumberedBinding implements nl.peldalio.generated.callback.OnArticleClickedListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.TextView mboundView0;
    @Nullable
    public final nl.peldalio.detail.OnArticleClickedListener mCallback3;

    public BodyBlockNumberedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are mapped by id, so one slot is enough, and slot 0 is the root TextView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BodyBlockNumberedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback3 = new nl.peldalio.generated.callback.OnArticleClickedListener(this, 1);
        // Leaves only bit 0x4 set, overriding the all-ones field value, so the first pass calls
        // setBullets even when no block has been set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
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
        // Ids 8 and 51 select block and navigator. Other ids return false, and a value of the
        // wrong class throws ClassCastException.
        if (8 == variableId) {
            setBlock((nl.peldalio.models.bodyblocks.TGNumberedListBlock) variable);
        }
        else if (51 == variableId) {
            setNavigator((nl.peldalio.detail.ITGArticleDetailNavigator) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.peldalio.models.bodyblocks.TGNumberedListBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setNavigator(@Nullable nl.peldalio.detail.ITGArticleDetailNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(51);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.util.List<java.lang.String> blockNumberList = null;
        nl.peldalio.models.bodyblocks.TGNumberedListBlock block = mBlock;

        // Mask 0x5 is block 0x1 plus invalidate 0x4. For example, setBlock then setNavigator
        // before a pass gives 0x3, and 0x3 & 0x5 is 0x1, so setBullets runs once with the new
        // list. A null block gives a null list.
        if ((dirtyFlags & 0x5L) != 0) {



                if (block != null) {
                    // read block.numberList
                    blockNumberList = block.getNumberList();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The second argument is always null here, and mCallback3 is the same listener
            // instance on every pass.
            nl.peldalio.detail.TGArticleDetailCustomBindings.setBullets(this.mboundView0, null, blockNumberList, mCallback3);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackArticleClicked(int callbackArg_0, int callbackArg_1) {
        // localize variables for thread safety
        // navigator
        nl.peldalio.detail.ITGArticleDetailNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;



        // The local copy keeps a concurrent setNavigator(null) from clearing it after the check.
        // With no navigator the click is ignored, and only callbackArg_1 is forwarded.
        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {


            navigator.navigateToArticle(callbackArg_1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): navigator
        flag 2 (0x4L): null
    flag mapping end*/
}
