/*
 * Keeps a "see also" row in step with a related-articles block. The setters store values and set
 * dirty bits, and requestRebind schedules executeBindings. That pass writes the block's label and,
 * on a full pass, attaches the click listener and the font-scaling tags. mDirtyFlags is shared by
 * the setters and executeBindings, and it is only touched under the instance lock. A click reads
 * the block and the navigator that are current when the click happens, not those seen at bind
 * time.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class BodyBlockSeeAlsoBindingImpl extends BodyBlockSeeAlsoBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings finds all three views by their binding tags, and there
     * are no included layouts.
     */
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
    public final android.widget.LinearLayout mRootLayout;
    @NonNull
    public final android.widget.TextView mTitleView;
    @NonNull
    public final android.widget.TextView mLabelView;
    // callbacks
    @Nullable
    public final android.view.View.OnClickListener mClickCallback;

    public BodyBlockSeeAlsoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    public BodyBlockSeeAlsoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no observable fields are watched, which is why
        // onFieldChange always returns false.
        super(bindingComponent, root, 0
            );
        this.mRootLayout = (android.widget.LinearLayout) bindings[0];
        // Clearing each tag drops the marker that mapBindings used to find the view, so the tag is
        // free for the font_scalable value set in executeBindings.
        this.mRootLayout.setTag(null);
        this.mTitleView = (android.widget.TextView) bindings[1];
        this.mTitleView.setTag(null);
        this.mLabelView = (android.widget.TextView) bindings[2];
        this.mLabelView.setTag(null);
        setRootTag(root);
        // listeners
        mClickCallback = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The flag is assigned rather than ORed, because 0x10 alone is enough: both masks
                // in executeBindings include it, so every view update runs.
                mDirtyFlags = 0x10L;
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
        // The known ids are 6, 8, 5 and 51. Any other id returns false, and a value of the wrong
        // type fails its cast with ClassCastException.
        if (6 == variableId) {
            setArticleUid((java.lang.Integer) variable);
        }
        else if (8 == variableId) {
            setBlock((nl.peldalio.models.bodyblocks.TGInlineRelatedArticlesBlock) variable);
        }
        else if (5 == variableId) {
            setArticleType((java.lang.String) variable);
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
    public void setArticleUid(@Nullable java.lang.Integer ArticleUid) {
        // The value is only stored: no dirty bit, notification or rebind follows, and neither
        // executeBindings nor the click handler reads it. setArticleType behaves the same way.
        this.mArticleUid = ArticleUid;
    }
    @Override
    public void setBlock(@Nullable nl.peldalio.models.bodyblocks.TGInlineRelatedArticlesBlock Block) {
        this.mBlock = Block;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setArticleType(@Nullable java.lang.String ArticleType) {
        this.mArticleType = ArticleType;
    }
    @Override
    public void setNavigator(@Nullable nl.peldalio.detail.ITGArticleDetailNavigator Navigator) {
        this.mNavigator = Navigator;
        synchronized(this) {
            // Bit 0x8 is not tested in executeBindings, so this rebind changes no view. The new
            // navigator takes effect because the click handler reads mNavigator at the moment of
            // the click.
            mDirtyFlags |= 0x8L;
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
        // Copying and clearing the flags under the lock means a setter that runs during this pass
        // sets fresh bits and triggers another pass, instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String blockLabel = null;
        nl.peldalio.models.bodyblocks.TGInlineRelatedArticlesBlock block = mBlock;

        // Mask 0x12 means block or all. Example: after only setBlock, flags are 0x2, so 0x2 & 0x12
        // is non-zero and the label is re-read, while 0x2 & 0x10 is zero and the listener and tags
        // are left alone. A null block leaves blockLabel null.
        if ((dirtyFlags & 0x12L) != 0) {
            // read block.label
                if (block != null) {
                    // read block.getLabel()
                    blockLabel = block.getLabel();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

            this.mRootLayout.setOnClickListener(mClickCallback);
            this.mTitleView.setTag("font_scalable");
            this.mLabelView.setTag("font_scalable");
        }
        if ((dirtyFlags & 0x12L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.mLabelView, blockLabel);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View view) {
        // block
        nl.peldalio.models.bodyblocks.TGInlineRelatedArticlesBlock block = mBlock;
        // navigator
        nl.peldalio.detail.ITGArticleDetailNavigator navigator = mNavigator;
        // navigator != null
        boolean navigatorJavaLangObjectNull = false;
        // block != null
        boolean blockJavaLangObjectNull = false;



        // Both the navigator and the block must be non-null when the click arrives; otherwise the
        // click is silently ignored. The block's data and type go to the navigator.
        navigatorJavaLangObjectNull = (navigator) != (null);
        blockJavaLangObjectNull = (block) != (null);
        if ((navigatorJavaLangObjectNull) && (blockJavaLangObjectNull)) {




            navigator.navigateToInlineArticle(block.getData(), block.getType());
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 1 (0x2L): block
        flag 3 (0x8L): navigator
        flag 4 (0x10L): all (set by invalidateAll)
    flag mapping end*/
}
