/*
 * Keeps a four-view timestamp row in step with four nullable inputs: a publish-date string, a
 * suffix string and two Booleans. Each setter stores its value, ORs in its dirty bit, fires
 * notifyPropertyChanged with its id and asks for a rebind, and setVariable routes the same ids to
 * those setters. executeBindings takes and clears the bits under the lock, then rewrites only the
 * view properties whose inputs changed. Bit 0x10 means a full refresh and is part of every mask,
 * so construction or invalidateAll rewrites every view.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class IncludeTimestampBindingImpl extends IncludeTimestampBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final android.widget.LinearLayout mboundView0;
    /**
     * Shows publishDate.
     */
    @NonNull
    public final android.widget.TextView mboundView1;
    /**
     * Shows suffix; its visibility comes from suffixVisibility.
     */
    @NonNull
    public final android.widget.TextView mboundView2;
    /**
     * Its visibility follows commentsEnabled.
     */
    @NonNull
    public final android.widget.ImageView mboundView3;

    public IncludeTimestampBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: root LinearLayout, two TextViews and an ImageView, with no ids or includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    public IncludeTimestampBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observable fields, because the inputs are plain values; onFieldChange therefore has no
        // cases.
        super(bindingComponent, root, 0
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (android.widget.ImageView) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, replacing pending bits with the full-refresh bit 0x10,
                // which every mask in executeBindings includes.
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
        // Ids 15, 39, 64 and 79 match the ids each setter passes to notifyPropertyChanged. Any
        // other id returns false and stores nothing.
        if (15 == variableId) {
            // The cast throws ClassCastException if a non-Boolean is passed for this id.
            setCommentsEnabled((java.lang.Boolean) variable);
        }
        else if (39 == variableId) {
            setIsPartnerContent((java.lang.Boolean) variable);
        }
        else if (64 == variableId) {
            setPublishDate((java.lang.String) variable);
        }
        else if (79 == variableId) {
            setSuffix((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setCommentsEnabled(@Nullable java.lang.Boolean CommentsEnabled) {
        this.mCommentsEnabled = CommentsEnabled;
        synchronized(this) {
            // OR keeps the bits of other inputs set since the last pass; assigning here would drop
            // their pending updates.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(15);
        super.requestRebind();
    }
    public void setIsPartnerContent(@Nullable java.lang.Boolean IsPartnerContent) {
        this.mIsPartnerContent = IsPartnerContent;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(39);
        super.requestRebind();
    }
    public void setPublishDate(@Nullable java.lang.String PublishDate) {
        this.mPublishDate = PublishDate;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(64);
        super.requestRebind();
    }
    public void setSuffix(@Nullable java.lang.String Suffix) {
        this.mSuffix = Suffix;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(79);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setter running during the
            // pass sets a fresh bit and requests another rebind instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The fields are read after the lock is released, so the pass uses the newest values even
        // if their bits arrive later.
        java.lang.Boolean commentsEnabled = mCommentsEnabled;
        java.lang.Boolean isPartnerContent = mIsPartnerContent;
        java.lang.String publishDate = mPublishDate;
        java.lang.String suffix = mSuffix;
        boolean androidxDatabindingViewDataBindingSafeUnboxCommentsEnabled = false;
        int commentsEnabledViewVISIBLEViewGONE = 0;
        boolean androidxDatabindingViewDataBindingSafeUnboxIsPartnerContent = false;
        boolean suffixEmpty = false;
        int suffixVisibility = 0;

        // 0x11 is the commentsEnabled bit 0x1 plus the full-refresh bit 0x10.
        if ((dirtyFlags & 0x11L) != 0) {
                // safeUnbox maps null to false, so a missing commentsEnabled gives GONE.
                androidxDatabindingViewDataBindingSafeUnboxCommentsEnabled = androidx.databinding.ViewDataBinding.safeUnbox(commentsEnabled);
                commentsEnabledViewVISIBLEViewGONE = ((androidxDatabindingViewDataBindingSafeUnboxCommentsEnabled) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // 0x1a is isPartnerContent 0x2 plus suffix 0x8 plus full 0x10, because the suffix
        // visibility depends on both inputs.
        if ((dirtyFlags & 0x1aL) != 0) {
                androidxDatabindingViewDataBindingSafeUnboxIsPartnerContent = androidx.databinding.ViewDataBinding.safeUnbox(isPartnerContent);
                // TextUtils.isEmpty treats null and "" alike. Example: isPartnerContent null
                // (false) with suffix "x" gives VISIBLE, and isPartnerContent true with the same
                // suffix gives GONE.
                suffixEmpty = android.text.TextUtils.isEmpty(suffix);
                // partner content carries no section suffix
                suffixVisibility = ((androidxDatabindingViewDataBindingSafeUnboxIsPartnerContent || suffixEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
        }
        // 0x14 is the publishDate bit 0x4 plus full 0x10.
        if ((dirtyFlags & 0x14L) != 0) {
            TextViewBindingAdapter.setText(this.mboundView1, publishDate);
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The text is written even when the view will be hidden, so it is already correct if
            // visibility later flips.
            TextViewBindingAdapter.setText(this.mboundView2, suffix);
            this.mboundView2.setVisibility(suffixVisibility);
        }
        if ((dirtyFlags & 0x11L) != 0) {
            this.mboundView3.setVisibility(commentsEnabledViewVISIBLEViewGONE);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): commentsEnabled
        flag 1 (0x2L): isPartnerContent
        flag 2 (0x4L): publishDate
        flag 3 (0x8L): suffix
        flag 4 (0x10L): null
    flag mapping end*/
}
