/*
 * Drives a WebView inside a FrameLayout from a TGIFrameBlock's URL and a height, with a progress
 * bar hooked to the page and article clicks sent to the navigator. Each setter stores its value,
 * sets one bit in mDirtyFlags, notifies observers and requests a rebind. executeBindings then
 * swaps the bits out under the lock and runs only the view updates whose mask matches. Bit 0x8 is
 * set only by invalidateAll, so JavaScript and the progress bar are applied at construction or
 * after a full invalidate, not on every block change.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;

public class BodyBlockIframeBindingImpl extends BodyBlockIframeBinding implements nl.peldalio.generated.callback.OnArticleClickedListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // Only the progress bar is found by id, and it goes into slot 2. Slots 0 and 1 hold the
        // root and the WebView, so mapBindings is asked for 3 slots.
        sViewsWithIds.put(R.id.progress, 2);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;
    @NonNull
    public final android.webkit.WebView mboundView1;
    @Nullable
    public final nl.peldalio.detail.OnArticleClickedListener mCallback2;

    public BodyBlockIframeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BodyBlockIframeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.ProgressBar) bindings[2]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.webkit.WebView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // listeners
        mCallback2 = new nl.peldalio.generated.callback.OnArticleClickedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces all bits with 0x8, which every mask in executeBindings includes, so the
                // next pass applies height, WebView settings and content together.
                mDirtyFlags = 0x8L;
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
        // Ids 34, 8 and 51 map to height, block and navigator; any other id returns false.
        if (34 == variableId) {
            setHeight((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setBlock((nl.peldalio.models.bodyblocks.TGIFrameBlock) variable);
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
    public void setHeight(@Nullable java.lang.Integer Height) {
        this.mHeight = Height;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(34);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.peldalio.models.bodyblocks.TGIFrameBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setNavigator(@Nullable nl.peldalio.detail.ITGArticleDetailNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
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
        java.lang.Integer height = mHeight;
        nl.peldalio.models.bodyblocks.TGIFrameBlock block = mBlock;
        java.lang.String blockUrl = null;
        // Defaults to 0, which is the value a null height produces at setLayoutHeight.
        int heightViewIntegerHeightViewIntegerHeightViewIntegerInt0IntegerDefaultValue = 0;

        // Mask 0xb covers height, block and invalidate, so the navigator bit 0x4 alone reads
        // nothing. For example, setHeight(300) after the first bind drains 0x1: mask 0x9 matches
        // and 0xa does not, so only setLayoutHeight runs, with 300, and the page is not reloaded.
        if ((dirtyFlags & 0xbL) != 0) {

            if ((dirtyFlags & 0x9L) != 0) {

                // read height.intValue()
                if (height != null) {
                    heightViewIntegerHeightViewIntegerHeightViewIntegerInt0IntegerDefaultValue = androidx.databinding.ViewDataBinding.safeUnbox(height);
                }
            }

            if ((dirtyFlags & 0xaL) != 0) {

                if (block != null) {
                    // read block.url
                    blockUrl = block.getUrl();
                }
            }
        }
        if ((dirtyFlags & 0x9L) != 0) {

            // The height is applied to the WebView, not to the root FrameLayout.
            nl.peldalio.custombinding.TGLayoutCustomBindings.setLayoutHeight(this.mboundView1, heightViewIntegerHeightViewIntegerHeightViewIntegerInt0IntegerDefaultValue);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            nl.peldalio.webview.TGWebViewBindingsKt.setJavaScriptEnabled(this.mboundView1, true);
            nl.peldalio.webview.TGWebViewBindingsKt.setProgressBar(this.mboundView1, progress);
        }
        if ((dirtyFlags & 0xaL) != 0) {

            // A null block passes a null URL; the callback is the same mCallback2 instance on
            // every pass.
            nl.peldalio.webview.TGWebViewBindingsKt.setContent(this.mboundView1, blockUrl, null, false, null, mCallback2);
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



        // The navigator is read once into a local, so a concurrent setNavigator(null) cannot clear
        // it between the check and the call. Without a navigator the click is dropped, and only
        // the second argument reaches navigateToArticle.
        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {


            navigator.navigateToArticle(callbackArg_1);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): height
        flag 1 (0x2L): block
        flag 2 (0x4L): navigator
        flag 3 (0x8L): null
    flag mapping end*/
}
