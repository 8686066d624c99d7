/*
 * Binds an article grid item view model to a teaser row: the title, short publish date, headline
 * font, background, thumbnail, video and podcast markers, and an included premium label.
 * setViewModel observes the model in local slot 3 and sets bit 0x8, and onFieldChange turns each
 * reported property id into its own dirty bit; both lead the base class to schedule
 * executeBindings. executeBindings takes and clears the bits under the lock, calls only the
 * getters whose mask overlaps them, and writes the results to the views, then runs the included
 * label's own bindings. A click on the root reaches _internalCallbackOnClick, which forwards it to
 * the model held at that moment.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class TeaserRowSmBindingW600dpImpl extends TeaserRowSmBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Eight binding slots in all; slot 0, the root, includes the premium label layout, and its
        // binding lands at index 6.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(8);
        sIncludes.setIncludes(0, 
            new String[] {"include_label_premium"},
            new int[] {6},
            new int[] {nl.peldalio.R.layout.include_label_premium});
        // barrier_header has no expression bound to it, but it still needs an id so that
        // mapBindings can place it at index 7 for the base constructor.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(nl.peldalio.R.id.barrier_header, 7);
    }
    @NonNull
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    @Nullable
    public final android.view.View.OnClickListener mCallback12;

    public TeaserRowSmBindingW600dpImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the inflated tree once and fills an 8-element array by index; the
        // constructor below casts each slot to its view type.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public TeaserRowSmBindingW600dpImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches local ids 0 to 3 in onFieldChange; array indexes map to the base
        // fields in order (7 barrier, 4 and 5 image views, 3 thumbnail, 6 include, 1 title, 2
        // date), and two parameters get null, so those base fields stay null here.
        super(bindingComponent, root, 4
            , (androidx.constraintlayout.widget.Barrier) bindings[7]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.ImageView) bindings[5]
            , (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[3]
            , (nl.peldalio.databinding.IncludeLabelPremiumBinding) bindings[6]
            , null
            , (android.widget.TextView) bindings[1]
            , null
            , (android.widget.TextView) bindings[2]
            );
        // Clearing the tags drops the markers that mapBindings used to find these views.
        this.imageView3.setTag(null);
        this.imageView4.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.teaserThumb.setTag(null);
        // Registers the include as a child binding of this one.
        setContainedBinding(this.peldalioPremium);
        this.textView2.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        mCallback12 = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        // Queues a first pass that writes every view, because bit 0x200 is part of every mask in
        // executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment, not OR: any pending bits are replaced by the single
                // full-rebind bit, which already covers them all.
                mDirtyFlags = 0x200L;
        }
        // The included label is invalidated too, so its views are also rewritten on the next pass.
        peldalioPremium.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Bindings count as pending if this binding has dirty bits or the included label still
            // has work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (peldalioPremium.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 96 is handled; any other id returns false so the caller knows it was
        // not applied.
        if (96 == variableId) {
            setViewModel((nl.peldalio.grid2.TGArticleGridItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.grid2.TGArticleGridItemViewModel ViewModel) {
        // Moves the observer in slot 3 to the new model, so that model's property changes arrive
        // in onFieldChange case 3 and the previous model's no longer do.
        updateRegistration(3, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 is in every view-model mask, so a new model refreshes every view; only the
            // click listener, which needs 0x200, is left as it is.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the included layout observe with the same lifecycle.
        peldalioPremium.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot a registration was made under; returning true tells the base
        // class that a bit was set and a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onTimestampChanged((nl.peldalio.databinding.IncludeTimestampBinding) object, fieldId);
            case 1 :
                return onPremiumLabelChanged((nl.peldalio.databinding.IncludeLabelPremiumBinding) object, fieldId);
            case 2 :
                return onPremiumLabelStateChanged((nl.peldalio.databinding.IncludeLabelPremiumBinding) object, fieldId);
            case 3 :
                return onViewModelChanged((nl.peldalio.grid2.TGArticleGridItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onTimestampChanged(nl.peldalio.databinding.IncludeTimestampBinding Timestamp, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onPremiumLabelChanged(nl.peldalio.databinding.IncludeLabelPremiumBinding PremiumLabel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onPremiumLabelStateChanged(nl.peldalio.databinding.IncludeLabelPremiumBinding PremiumLabel_State, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * fieldId 0 means the whole model changed and sets 0x8, just like a new model; each other
     * known id sets one bit that wakes only its own step, for example 85 sets 0x20, and only mask
     * 0x228 (thumbnail visibility) overlaps it; unknown ids return false.
     */
    private boolean onViewModelChanged(nl.peldalio.grid2.TGArticleGridItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 85) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 84) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the bits under one lock means a change that arrives during this pass
        // sets fresh bits and triggers another pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once so every step uses the same model; if it is null the defaults stay, so the
        // thumbnail becomes GONE, the premium label INVISIBLE and the date visible.
        nl.peldalio.grid2.TGArticleGridItemViewModel viewModel = mViewModel;
        boolean viewModelIsPodcastEpisode = false;
        boolean viewModelIsVideoType = false;
        nl.peldalio.apollo.fragment.ImageThumbnails viewModelThumb = null;
        android.graphics.drawable.Drawable viewModelBackgroundDrawable = null;
        java.lang.String viewModelHeadlineFont = null;
        java.lang.String viewModelPublishDateShort = null;
        java.lang.String viewModelTitle = null;
        int viewModelThumbVisibility = 0;
        int viewModelPremiumVisibility = 0;
        boolean viewModelIsPremiumArticleNot = false;

        // 0x3f8 covers the model bits 0x8 to 0x100 plus 0x200, so when only bits 0x1 to 0x4 are
        // set no getter runs.
        if ((dirtyFlags & 0x3f8L) != 0) {
            if ((dirtyFlags & 0x308L) != 0) {
                if (viewModel != null) {
                    viewModelIsPodcastEpisode = viewModel.isPodcastEpisode();
                }
            }
            if ((dirtyFlags & 0x288L) != 0) {
                if (viewModel != null) {
                    viewModelIsVideoType = viewModel.isVideoType();
                }
            }
            if ((dirtyFlags & 0x248L) != 0) {
                if (viewModel != null) {
                    viewModelThumb = viewModel.getThumb();
                }
            }
            // These four values share mask 0x208, which no single property bit reaches; they are
            // refetched only for a new model, a whole-object change or a full rebind.
            if ((dirtyFlags & 0x208L) != 0) {
                if (viewModel != null) {
                    // Building the background drawable needs a Context, taken from the root view.
                    viewModelBackgroundDrawable = viewModel.getBackgroundDrawable(getRoot().getContext());
                    viewModelHeadlineFont = viewModel.getHeadlineFont();
                    viewModelPublishDateShort = viewModel.getPublishDateShort();
                    viewModelTitle = viewModel.getTitle();
                }
            }
            if ((dirtyFlags & 0x228L) != 0) {
                boolean viewModelIsThumbAvailable = false;
                if (viewModel != null) {
                    viewModelIsThumbAvailable = viewModel.isThumbAvailable();
                }
                if ((dirtyFlags & 0x228L) != 0) {
                    if (viewModelIsThumbAvailable) {
                        dirtyFlags |= 0x800L;
                    }
                    else {
                        dirtyFlags |= 0x400L;
                    }
                }
                // GONE removes the thumbnail from layout entirely, so the constraints around it
                // close up.
                viewModelThumbVisibility = viewModelIsThumbAvailable ? View.VISIBLE : View.GONE;
            }
            if ((dirtyFlags & 0x218L) != 0) {
                boolean viewModelIsPremiumArticle = false;
                if (viewModel != null) {
                    viewModelIsPremiumArticle = viewModel.isPremiumArticle();
                }
                if ((dirtyFlags & 0x218L) != 0) {
                    if (viewModelIsPremiumArticle) {
                        dirtyFlags |= 0x2000L;
                    }
                    else {
                        dirtyFlags |= 0x1000L;
                    }
                }
                // INVISIBLE keeps the label's space; the date is shown only for non-premium
                // articles, so the two never appear together.
                viewModelPremiumVisibility = viewModelIsPremiumArticle ? View.VISIBLE : View.INVISIBLE;
                viewModelIsPremiumArticleNot = !viewModelIsPremiumArticle;
            }
        }
        if ((dirtyFlags & 0x288L) != 0) {
            nl.peldalio.custombinding.TGViewBindingsKt.showView(this.imageView3, viewModelIsVideoType);
        }
        if ((dirtyFlags & 0x308L) != 0) {
            nl.peldalio.custombinding.TGViewBindingsKt.showView(this.imageView4, viewModelIsPodcastEpisode);
        }
        if ((dirtyFlags & 0x208L) != 0) {
            androidx.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, viewModelBackgroundDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.textView2, viewModelPublishDateShort);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.titleText, viewModelHeadlineFont);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, viewModelTitle);
        }
        // The listener is set only on a full rebind; it does not need to be set again when the
        // model changes, because the callback reads mViewModel when the click happens.
        if ((dirtyFlags & 0x200L) != 0) {
            this.mboundView0.setOnClickListener(mCallback12);
        }
        if ((dirtyFlags & 0x228L) != 0) {
            this.teaserThumb.setVisibility(viewModelThumbVisibility);
        }
        if ((dirtyFlags & 0x248L) != 0) {
            // The thumbnail image is reloaded only under mask 0x248, that is a new model or
            // property id 84.
            nl.peldalio.custombinding.TGImageCustomBindings.loadImage(this.teaserThumb, viewModelThumb, null, 90);
        }
        if ((dirtyFlags & 0x218L) != 0) {
            // Visibility is applied to the included label's root view, not to a view of this
            // layout.
            this.peldalioPremium.getRoot().setVisibility(viewModelPremiumVisibility);
            nl.peldalio.custombinding.TGViewBindingsKt.showView(this.textView2, viewModelIsPremiumArticleNot);
        }
        // Runs on every pass, so the included label's pending bindings execute right after this
        // binding's.
        executeBindingsOn(peldalioPremium);
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // The model is read at click time; with no model set the click is ignored, and sourceId is
        // not checked because only one callback exists.
        nl.peldalio.grid2.TGArticleGridItemViewModel viewModel = mViewModel;
        boolean viewModelJavaLangObjectNull = false;

        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {

            viewModel.onArticleClicked();
        }
    }
    // dirty flags, one bit per observed field; 0x200L forces a full rebind
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
