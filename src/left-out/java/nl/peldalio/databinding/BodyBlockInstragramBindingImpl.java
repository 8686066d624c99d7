/*
 * Fills an Instagram body block. On a full invalidate it loads Roboto fonts into the author, error
 * message and text views, and whenever the index changes it tags the root ConstraintLayout with
 * "instagram_" followed by that index. setInstagramIndex sets dirty bit 0x1 and requests a rebind,
 * and invalidateAll sets bit 0x4. executeBindings tests those bits against masks to choose which
 * views to touch. mapBindings resolves seven slots: 0 is the root, 1 to 3 the text views, and 4 to
 * 6 the images listed by id.
 */
package nl.peldalio.databinding;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import nl.peldalio.R;

public class BodyBlockInstragramBindingImpl extends BodyBlockInstragramBinding {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        // The images have no binding expressions, so they are found by resource id and placed into
        // slots 4 to 6.
        sViewsWithIds.put(R.id.instagram_icon, 4);
        sViewsWithIds.put(R.id.instagram_error_icon, 5);
        sViewsWithIds.put(R.id.instagram_image, 6);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    private long mDirtyFlags = -1L;
    public BodyBlockInstragramBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private BodyBlockInstragramBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, android.view.View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.TextView) bindings[3]
            );
        // Clears the tags mapBindings used to locate these views; the root's tag is later replaced
        // with the instagram_ string.
        this.instagramAuthor.setTag(null);
        this.instagramErrorMessage.setTag(null);
        this.instagramText.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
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
        // Id 58 matches the id setInstagramIndex sends to notifyPropertyChanged; any id other than
        // 58 or 13 returns false.
        if (58 == variableId) {
            setInstagramIndex((java.lang.Integer) variable);
        }
        else if (13 == variableId) {
            setBlock((nl.peldalio.models.bodyblocks.TGInstagramBlock) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setInstagramIndex(@Nullable java.lang.Integer InstagramIndex) {
        this.mInstagramIndex = InstagramIndex;
        synchronized(this) {
            // Bit 0x1 marks the index as changed; executeBindings tests it through mask 0x5.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(58);
        super.requestRebind();
    }
    @Override
    public void setBlock(@Nullable nl.peldalio.models.bodyblocks.TGInstagramBlock Block) {
        this.mBlock = Block;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing under the lock means a setter call during binding leaves its
            // bit set for the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // "instagram_" + instagramIndex
        java.lang.String instagramIndexInstagram_ = null;
        // instagramIndex
        java.lang.Integer instagramIndex = mInstagramIndex;

        // 0x5 is 0x1 (index) or 0x4 (invalidate). For index 3 the tag becomes "instagram_3"; a
        // null index yields "instagram_null" through string concatenation.
        if ((dirtyFlags & 0x5L) != 0) {
            instagramIndexInstagram_ = ("instagram_") + (instagramIndex);
        }
        // Fonts reload only on a full invalidate, so an index change alone, with flags at 0x1,
        // skips them.
        if ((dirtyFlags & 0x4L) != 0) {

            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.instagramAuthor, "roboto_medium.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.instagramErrorMessage, "roboto_regular.ttf");
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.instagramText, "roboto_regular.ttf");
        }
        if ((dirtyFlags & 0x5L) != 0) {

            this.mboundView0.setTag(instagramIndexInstagram_);
        }
    }
}
