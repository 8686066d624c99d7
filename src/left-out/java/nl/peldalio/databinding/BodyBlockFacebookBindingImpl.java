/*
 * Shows a Facebook post embed in a WebView that is the layout's only view. setBlock stores the
 * block, sets dirty bit 0x1 and requests a rebind; invalidateAll sets bit 0x2 instead. Whenever
 * either bit is set, executeBindings reads the block's post URL and hands it with the WebView to
 * TGArticleDetailCustomBindings.setFacebookEmbed.
 */
package nl.peldalio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BodyBlockFacebookBindingImpl extends BodyBlockFacebookBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    private final android.webkit.WebView mboundView0;

    /**
     * -1L keeps every bit set until the constructor's invalidateAll narrows it to 0x2.
     */
    private long mDirtyFlags = -1L;
    public BodyBlockFacebookBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    private BodyBlockFacebookBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.webkit.WebView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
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
        // 13 is the block id, the same id setBlock sends to notifyPropertyChanged; any other id
        // returns false so the caller knows it was not taken.
        if (13 == variableId) {
            setBlock((nl.peldalio.models.bodyblocks.TGFacebookBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setBlock(@Nullable nl.peldalio.models.bodyblocks.TGFacebookBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copying and clearing under the lock means a setBlock that arrives during binding
            // sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // block.postUrl
        java.lang.String blockPostUrl = null;
        // block
        nl.peldalio.models.bodyblocks.TGFacebookBlock block = mBlock;

        // 0x3 covers 0x1 (block set) and 0x2 (full invalidate). After setBlock alone, dirtyFlags
        // is 0x1, and 0x1 & 0x3 is nonzero, so the URL is read again.
        if ((dirtyFlags & 0x3L) != 0) {

                // With a null block the URL stays null, and setFacebookEmbed is still called with
                // null.
                if (block != null) {
                    // read block.postUrl
                    blockPostUrl = block.getPostUrl();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.setFacebookEmbed(this.mboundView0, blockPostUrl);
        }
    }
}
