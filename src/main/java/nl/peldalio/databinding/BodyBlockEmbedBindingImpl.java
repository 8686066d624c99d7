/*
 * Binds an EmbedBlock's HTML into a single WebView root and sends article clicks from that content
 * to a navigator. Each setter stores its value, sets one bit in mDirtyFlags, notifies observers
 * and requests a rebind. executeBindings later drains the bits under the object lock and reloads
 * the WebView only when the block bit or the full-invalidate bit is set. The navigator is never
 * pushed into the view; the click callback reads it when a click arrives, so replacing it needs no
 * rebind.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BodyBlockEmbedBindingImpl extends BodyBlockEmbedBinding implements nl.peldalio.generated.callback.OnArticleClickedListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = null;
    @Nullable
    public final nl.peldalio.detail.OnArticleClickedListener mCallback1;

    public BodyBlockEmbedBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // No views are registered by id, so mapBindings fills a one-slot array, and slot 0 is the
        // WebView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BodyBlockEmbedBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.webkit.WebView) bindings[0]
            );
        this.bodyBlockEmbed.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new nl.peldalio.generated.callback.OnArticleClickedListener(this, 1);
        // Sets only the 0x4 bit, replacing the all-ones field value, so the first executeBindings
        // pushes content even if no block is ever set.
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
        // Ids 8 and 51 select block and navigator. Any other id returns false, and a value of the
        // wrong type throws ClassCastException at the cast.
        if (8 == variableId) {
            setBlock((nl.peldalio.models.bodyblocks.EmbedBlock) variable);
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
    public void setBlock(@Nullable nl.peldalio.models.bodyblocks.EmbedBlock Block) {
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
        java.lang.String blockHtml = null;
        nl.peldalio.models.bodyblocks.EmbedBlock block = mBlock;

        // Mask 0x5 is block (0x1) plus invalidate (0x4). For example, after only setNavigator the
        // drained flags are 0x2, and 0x2 & 0x5 is 0, so the WebView is left untouched. A null
        // block leaves blockHtml null.
        if ((dirtyFlags & 0x5L) != 0) {



                if (block != null) {
                    // read block.html
                    blockHtml = block.getHtml();
                }
        }
        if ((dirtyFlags & 0x5L) != 0) {

            nl.peldalio.webview.TGWebViewBindingsKt.setContent(this.bodyBlockEmbed, null, blockHtml, true, null, mCallback1);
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



        // mNavigator is read once into a local, so a concurrent setNavigator(null) cannot clear it
        // between the check and the call. With no navigator the click is ignored, and only the
        // second callback argument is forwarded.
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
