/*
 * Binds a bullet-list block to a single TextView root. setBlock sets dirty bit 0x1 and
 * setNavigator sets 0x2, and each requests a rebind. executeBindings hands the block's bullets
 * plus mCallback5 to TGArticleDetailCustomBindings.setBullets. The navigator is never bound to a
 * view; _internalCallbackArticleClicked reads it when called and forwards its int argument to
 * navigateToArticle.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class BodyBlockBulletsBindingImpl extends BodyBlockBulletsBinding implements nl.peldalio.generated.callback.OnArticleClickedListener.Listener  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.TextView mboundView0;
    /**
     * Built once with this binding as its Listener and source id 1, and passed to setBullets on
     * every block update.
     */
    @Nullable
    public final nl.peldalio.detail.OnArticleClickedListener mCallback5;

    public BodyBlockBulletsBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BodyBlockBulletsBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.TextView) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // listeners
        mCallback5 = new nl.peldalio.generated.callback.OnArticleClickedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-pass bit, and it is the only bit that also applies the
                // font_scalable tag.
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
        // Any id other than 8 or 51 stores nothing and is reported with false.
        if (8 == variableId) {
            setBlock((nl.peldalio.models.bodyblocks.TGBulletListBlock) variable);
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
    public void setBlock(@Nullable nl.peldalio.models.bodyblocks.TGBulletListBlock Block) {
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
        // Always false, because no observable source is registered.
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        nl.peldalio.models.bodyblocks.TGBulletListBlock block = mBlock;
        List blockBullets = null;

        // 0x5 = 0x1 | 0x4, meaning a new block or a full pass. Example: setNavigator alone leaves
        // bits 0x2, which matches neither 0x5 nor 0x4, so the pass changes no view.
        if ((dirtyFlags & 0x5L) != 0) {



                // A null block sends null bullets to setBullets.
                if (block != null) {
                    // read block.bullets
                    blockBullets = block.getBullets();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            // Written only on a full pass, replacing the tag the constructor cleared.
            this.mboundView0.setTag("font_scalable");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            nl.peldalio.detail.TGArticleDetailCustomBindings.setBullets(this.mboundView0, blockBullets, null, mCallback5);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackArticleClicked(int sourceId , int callbackArg_0) {
        // Read at call time, so a navigator set after the last bind is still used; a null
        // navigator drops the click.
        nl.peldalio.detail.ITGArticleDetailNavigator navigator = mNavigator;
        boolean navigatorJavaLangObjectNull = false;



        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {




            navigator.navigateToArticle(callbackArg_0);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
