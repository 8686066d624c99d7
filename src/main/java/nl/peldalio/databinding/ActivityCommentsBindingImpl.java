/*
 * Binds the comments screen: a WebView, a progress bar and an included retry layout. The first
 * executeBindings after a full invalidation configures the WebView through TGWebViewBindingsKt by
 * enabling DOM storage, JavaScript and overview mode, then calling setContent with null arguments
 * and false. Every pass then executes the included retry binding, and invalidation, pending checks
 * and the lifecycle owner are forwarded to it.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;

public class ActivityCommentsBindingImpl extends ActivityCommentsBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are four slots. The root in slot 0 contains the include whose binding lands in
        // slot 2; progress is placed by id in slot 3, and the WebView in slot 1 is found through
        // its binding tag.
        sIncludes = new ViewDataBinding.IncludedLayouts(4);
        sIncludes.setIncludes(0, 
            new String[] {"include_empty_list_retry"},
            new int[] {2},
            new int[] {R.layout.include_empty_list_retry});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.progress, 3);
    }
    // views
    @NonNull
    public final android.widget.FrameLayout mboundView0;

    public ActivityCommentsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public ActivityCommentsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed local field: slot 0 holds the included retry binding, matching
        // onFieldChange case 0.
        super(bindingComponent, root, 1
            , (nl.peldalio.databinding.IncludeEmptyListRetryBinding) bindings[2]
            , (android.widget.ProgressBar) bindings[3]
            , (android.webkit.WebView) bindings[1]
            );
        // Makes this binding the parent of the included error binding; the invalidation,
        // pending-check and execute methods here all forward to it.
        setContainedBinding(this.error);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.webview.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x2 is the only bit that triggers the WebView setup in executeBindings.
                mDirtyFlags = 0x2L;
        }
        error.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (error.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        error.setLifecycleOwner(lifecycleOwner);
    }
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onEmptyListRetryChange((nl.peldalio.databinding.IncludeEmptyListRetryBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Sets 0x1, which executeBindings never tests. Returning true still leads to a pass, and that
     * pass reaches executeBindingsOn for the error binding.
     */
    public final boolean onEmptyListRetryChange(nl.peldalio.databinding.IncludeEmptyListRetryBinding EmptyListRetry, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The WebView is configured only when 0x2 is set, that is, after invalidateAll or while
        // the flags still hold their initial all-ones value. A retry change (dirty 0x1) skips this
        // block.
        if ((dirtyFlags & 0x2L) != 0) {

            nl.peldalio.webview.TGWebViewBindingsKt.setDomStorageEnabled(this.webview, true);
            nl.peldalio.webview.TGWebViewBindingsKt.setJavaScriptEnabled(this.webview, true);
            nl.peldalio.webview.TGWebViewBindingsKt.setLoadWithOverviewMode(this.webview, true);
            nl.peldalio.webview.TGWebViewBindingsKt.setContent(this.webview, null, null, false, null, null);
        }
        // Runs on every pass, whatever bits were dirty.
        executeBindingsOn(error);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): emptyListRetry
        flag 1 (0x2L): null
    flag mapping end*/
}
