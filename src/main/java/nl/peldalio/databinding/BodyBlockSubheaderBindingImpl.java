/*
 * Renders a subheading block's HTML into a single TextView and routes article links inside it to
 * the navigator. setBlock sets bit 0x1 and schedules executeBindings. That pass reads the HTML
 * text and passes it, together with mArticleClickedCallback, to loadHtml; a full pass also tags
 * the view as font_scalable. Link clicks arrive in _internalCallbackArticleClicked, carrying an
 * article id.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BodyBlockSubheaderBindingImpl extends BodyBlockSubheaderBinding implements nl.peldalio.generated.callback.OnArticleClickedListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // callbacks
    @Nullable
    public final nl.peldalio.detail.OnArticleClickedListener mArticleClickedCallback;

    public BodyBlockSubheaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // There is a single slot, because the root view is the subhead TextView itself.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
    }
    public BodyBlockSubheaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[0]
            );
        // Clearing the binding tag frees it for the font_scalable tag set in the first pass.
        this.bodyBlockSubhead.setTag(null);
        setRootTag(root);
        // listeners
        mArticleClickedCallback = new nl.peldalio.generated.callback.OnArticleClickedListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 sits in both masks below, so a full pass both tags the view and reloads the
                // HTML.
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
        if (8 == variableId) {
            setBlock((nl.peldalio.models.bodyblocks.TGSubheadBlock) variable);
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
    public void setBlock(@Nullable nl.peldalio.models.bodyblocks.TGSubheadBlock Block) {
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
            // executeBindings does not read this bit. The article-click handler reads mNavigator
            // when a link is used, so the change takes effect without a rebind.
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
        java.lang.String blockHtmlText = null;
        nl.peldalio.models.bodyblocks.TGSubheadBlock block = mBlock;

        // Mask 0x5 means block or all. Example: a block with null HTML sets 0x1, so blockHtmlText
        // stays null and loadHtml still runs with null.
        if ((dirtyFlags & 0x5L) != 0) {
            // read block.htmlText
                if (block != null) {
                    // read block.getHtmlText()
                    blockHtmlText = block.getHtmlText();
                }
        }
        if ((dirtyFlags & 0x4L) != 0) {

            this.bodyBlockSubhead.setTag("font_scalable");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // The same callback instance is passed on every call, with null as the third argument.
            nl.peldalio.detail.TGArticleDetailCustomBindings.loadHtml(this.bodyBlockSubhead, blockHtmlText, null, mArticleClickedCallback);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackArticleClicked(int sourceId , int articleId) {
        // navigator
        nl.peldalio.detail.ITGArticleDetailNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;



        // Only the navigator is checked; the block is not needed, because the article id comes in
        // as a parameter.
        navigatorJavaLangObjectNull = (navigator) != (null);
        if (navigatorJavaLangObjectNull) {


            navigator.navigateToArticle(articleId);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): block
        flag 1 (0x2L): navigator
        flag 2 (0x4L): all (set by invalidateAll)
    flag mapping end*/
}
