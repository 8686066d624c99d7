/*
 * Binds a tag row to a TGTagItemViewModel. The container LinearLayout gets a highlighted or
 * default background, the two TextViews get a glyph, a name, colors and fonts, and a click on the
 * row calls the model's tagClicked. Changes arrive through setViewModel or through property
 * notifications sent to onFieldChange. Each one ORs a bit into mDirtyFlags and schedules a rebind.
 * executeBindings later takes a snapshot of those bits, clears them under the object lock, and
 * re-reads and re-applies only the values whose mask matches. Bit 0x10 from invalidateAll is the
 * only one that installs the click listener and fonts.
 */
package nl.peldalio.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;

import nl.peldalio.R;
import nl.peldalio.custombinding.TGTextViewCustomBindings;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.tags.TGTagItemViewModel;

public class RowTagBindingImpl extends RowTagBinding implements OnClickListener.Listener {

    /**
     * Both tables are null, so mapBindings fills only the 3 slots that the private constructor
     * reads and casts.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // listeners
    @Nullable
    private final View.OnClickListener mCallback;

    /**
     * Public entry point: mapBindings walks the inflated root and returns the 3 view slots that
     * the private constructor casts into the base-class fields.
     */
    public RowTagBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private RowTagBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is the container, slot 2 the indicator and slot 1 the tag text. The 1 is the
        // number of observable local fields, and setViewModel registers its model in field 0.
        super(bindingComponent, root, 1
            , (LinearLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            );
        // The tag of each bound view is reset to null once the view is located, and then the root
        // is marked with this binding through setRootTag.
        this.tagContainer.setTag(null);
        this.tagIndicator.setTag(null);
        this.tagText.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new OnClickListener(this, 1);
        // This runs after the click callback with source id 1 exists, so the first pass (bit 0x10)
        // can attach it. It also replaces the all-ones initial value of mDirtyFlags with exactly
        // 0x10.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // This sets 0x10 instead of OR-ing. Bit 0x10 lies in every read mask (0x17, 0x15, 0x19),
        // so a full pass re-reads everything, and only this bit installs the listener and fonts.
        synchronized(this) {
                mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The result is true while any dirty bit is set, that is, between a change and the next
        // executeBindings.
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
        // Only variable id 140 is accepted. The cast throws ClassCastException for an object of
        // another type under that id. Any other id changes nothing and returns false.
        if (140 == variableId) {
            setViewModel((TGTagItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGTagItemViewModel ViewModel) {
        // The model is registered as observable local field 0, so its later notifications reach
        // onFieldChange. Bit 0x1 then forces every value to be re-read from the new object.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Observers of this binding are told that variable 140 changed, and requestRebind then
        // schedules executeBindings.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the model registered in setViewModel, is observed. Any other field
        // reports no change.
        switch (localFieldId) {
            case 0 :
                return onViewModelChanged((TGTagItemViewModel) object, fieldId);
        }
        return false;
    }
    /**
     * Notified field ids map to dirty bits: 0 to 0x1, 1 to 0x2, 48 to 0x4 and 78 to 0x8. By the
     * masks in executeBindings, 0x2 refreshes only the highlight, 0x4 also the indicator glyph,
     * and 0x8 only the name. Unknown ids return false and set no bit.
     */
    private boolean onViewModelChanged(TGTagItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 48) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 78) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and cleared under the lock, so a change that arrives while the
        // views are updated sets fresh bits for the next pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TGTagItemViewModel viewModel = mViewModel;
        String viewModelName = null;
        String followedIndicatorCondensedViewModelFollowedFaPlusIndicator = null;
        boolean activeIndicatorLabelColorBlend = false;
        Drawable activeIndicatorRowBackgroundBlend = null;
        boolean viewModelFollowed = false;
        int indicatorLabelColorAndroidColorBlendActiveIndicatorLabelColorBlend0 = 0;
        int indicatorLabelColorAndroidColorBlendActiveIndicatorLabelColorBlend = 0;
        boolean activeIndicator = false;

        // 0x1f covers the five input bits. The branches below OR higher bits into the local copy
        // only, to record which outcome was chosen.
        if ((dirtyFlags & 0x1fL) != 0) {


            // 0x17 = 0x10|0x4|0x2|0x1, so a full pass, a new model, or field 1 or 48 re-reads
            // active. A null model counts as inactive. 0x2000 marks the inactive case for the
            // follow-up read further down.
            if ((dirtyFlags & 0x17L) != 0) {
                    // read viewModel.active
                    activeIndicator = ((viewModel != null) ? viewModel.isActive() : false);
                if((dirtyFlags & 0x17L) != 0) {
                    if(activeIndicator) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
            }
            // 0x15 leaves out 0x2, so a field-1 change alone does not re-read followed here. A
            // null model counts as not followed, and the glyph is picked from the two escaped
            // characters.
            if ((dirtyFlags & 0x15L) != 0) {
                    // read viewModel.followed
                    viewModelFollowed = ((viewModel != null) ? viewModel.isFollowed() : false);
                if((dirtyFlags & 0x15L) != 0) {
                    if(viewModelFollowed) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                    // pick the indicator glyph for viewModel.followed
                    followedIndicatorCondensedViewModelFollowedFaPlusIndicator = ((viewModelFollowed) ? ("\uf00c") : ("\uf067"));
            }
            // 0x19 adds 0x8 (field 78) to the base bits. A null model gives a null name.
            if ((dirtyFlags & 0x19L) != 0) {

                    // read viewModel.name
                    viewModelName = ((viewModel != null) ? viewModel.getName() : null);
            }
        }
        // When active is false, the highlight depends on followed, which may not have been read
        // yet. Example: with dirty 0x2 and an inactive model, the 0x15 block was skipped, so
        // followed is read here before the blend. When active is true, followed is not needed.
        if ((dirtyFlags & 0x2000L) != 0) {

                // read viewModel.followed
                viewModelFollowed = ((viewModel != null) ? viewModel.isFollowed() : false);
            if((dirtyFlags & 0x15L) != 0) {
                if(viewModelFollowed) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
        }

        // Highlighted means active or followed. Example: active false and followed true gives
        // highlighted, so both texts get splashed_white and the container gets
        // selected_tag_wrapper. Both false gives rifle_green and default_tag_wrapper.
        if ((dirtyFlags & 0x17L) != 0) {

                // read viewModel.active || viewModel.followed
                activeIndicatorLabelColorBlend = ((activeIndicator) ? (true) : (viewModelFollowed));
            if((dirtyFlags & 0x17L) != 0) {
                if(activeIndicatorLabelColorBlend) {
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x400L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x20L;
                        dirtyFlags |= 0x200L;
                        dirtyFlags |= 0x800L;
                }
            }

                // highlighted ? @color/splashed_white : @color/rifle_green
                indicatorLabelColorAndroidColorBlendActiveIndicatorLabelColorBlend = ((activeIndicatorLabelColorBlend) ? (getColorFromResource(tagIndicator, R.color.splashed_white)) : (getColorFromResource(tagIndicator, R.color.rifle_green)));
                // highlighted ? @color/splashed_white : @color/rifle_green
                indicatorLabelColorAndroidColorBlendActiveIndicatorLabelColorBlend0 = ((activeIndicatorLabelColorBlend) ? (getColorFromResource(tagText, R.color.splashed_white)) : (getColorFromResource(tagText, R.color.rifle_green)));

                // highlighted ? @drawable/selected_tag_wrapper : @drawable/default_tag_wrapper
                activeIndicatorRowBackgroundBlend = ((activeIndicatorLabelColorBlend) ? (AppCompatResources.getDrawable(tagContainer.getContext(), R.drawable.selected_tag_wrapper)) : (AppCompatResources.getDrawable(tagContainer.getContext(), R.drawable.default_tag_wrapper)));
        }
        // These values are applied under the same 0x17 mask that computed them, so the locals'
        // defaults never reach the views.
        if ((dirtyFlags & 0x17L) != 0) {

            ViewBindingAdapter.setBackground(this.tagContainer, activeIndicatorRowBackgroundBlend);
            this.tagIndicator.setTextColor(indicatorLabelColorAndroidColorBlendActiveIndicatorLabelColorBlend);
            this.tagText.setTextColor(indicatorLabelColorAndroidColorBlendActiveIndicatorLabelColorBlend0);
        }
        // Only a full invalidate sets 0x10, so the click listener and fonts are installed once per
        // invalidateAll, not on every model change.
        if ((dirtyFlags & 0x10L) != 0) {

            this.tagContainer.setOnClickListener(mCallback);
            TGTextViewCustomBindings.loadFont(this.tagIndicator, "font_awesome.otf");
            TGTextViewCustomBindings.loadFont(this.tagText, "roboto_bold.ttf");
        }
        // The glyph is written under 0x15 and the name under 0x19, each the mask that read its
        // value.
        if ((dirtyFlags & 0x15L) != 0) {

            TextViewBindingAdapter.setText(this.tagIndicator, followedIndicatorCondensedViewModelFollowedFaPlusIndicator);
        }
        if ((dirtyFlags & 0x19L) != 0) {

            TextViewBindingAdapter.setText(this.tagText, viewModelName);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // The model is read at click time, so a click after setViewModel(null) does nothing.
        // sourceId is not checked because only callback 1 is created.
        TGTagItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.tagClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
