/*
 * Keeps one my-news result row in step with its TGMyNewsResultItemViewModel. Setting the model, a
 * property change it reports, and changes in either included binding each OR a bit into
 * mDirtyFlags, and setViewModel also requests a rebind. The rebind runs executeBindings, which
 * snapshots and clears the flags, reads only the model values whose masks match, and writes them
 * to the thumbnail, title, video badge view, premium label and timestamp binding before running
 * the included bindings. A click on the root row reaches _internalCallbackOnClick, which forwards
 * to the model's onArticleClicked when a model is set. Every access to mDirtyFlags is synchronized
 * on this binding.
 */
package nl.peldalio.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class MyNewsResultItemBindingImpl extends MyNewsResultItemBinding implements nl.peldalio.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Seven slots in all; the root in slot 0 includes two layouts, placed in slots 4 and 5,
        // which become the label-extra and timestamp bindings.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(0, 
            new String[] {"include_label_extra", "include_timestamp"},
            new int[] {4, 5},
            new int[] {nl.peldalio.R.layout.include_label_extra, nl.peldalio.R.layout.include_timestamp});
        sViewsWithIds = new android.util.SparseIntArray();
        // image_frame is found by its id and takes slot 6.
        sViewsWithIds.put(nl.peldalio.R.id.image_frame, 6);
    }
    // views
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    /**
     * The slot 2 view has no field in the base class; only its visibility is bound here, from the
     * model's video flag.
     */
    @NonNull
    private final android.widget.ImageView mboundView2;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback;

    public MyNewsResultItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // mapBindings walks the root and returns seven entries, with slots 4 and 5 already holding
        // the included bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private MyNewsResultItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 is peldalioExtra, 1 is timestamp and 2 is viewModel. These match
        // the cases in onFieldChange.
        super(bindingComponent, root, 3
            , (android.widget.FrameLayout) bindings[6]
            , (nl.velmevo.coreui.views.TGAspectRatioImageView) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (nl.peldalio.databinding.IncludeLabelExtraBinding) bindings[4]
            , (nl.peldalio.databinding.IncludeTimestampBinding) bindings[5]
            );
        // Slots 0 and 2 are kept in private fields because the base class exposes no field for
        // them; their mapping tags are cleared, as are those of the thumbnail and title.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ImageView) bindings[2];
        this.mboundView2.setTag(null);
        this.teaserThumb.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback = new nl.peldalio.generated.callback.OnClickListener(this, 1);
        // Starts the first full pass; it has to follow the listener creation, because that pass
        // attaches mCallback to the root.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x400 is the full-refresh bit: every mask tested in executeBindings includes it,
                // so one pass rewrites every view. The included bindings keep their own flags, so
                // they are invalidated separately.
                mDirtyFlags = 0x400L;
        }
        peldalioExtra.invalidateAll();
        timestamp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in either included binding also counts as pending for the row.
        if (peldalioExtra.hasPendingBindings()) {
            return true;
        }
        if (timestamp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 140 is accepted; a non-null value of any other type makes the cast
        // throw ClassCastException, and any other id returns false.
        if (140 == variableId) {
            setViewModel((nl.peldalio.my.news.results.recyclerview.TGMyNewsResultItemViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable nl.peldalio.my.news.results.recyclerview.TGMyNewsResultItemViewModel ViewModel) {
        // Moves the registration in local field 2 to the new model, so the model's property
        // notifications reach onFieldChange case 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x4 marks the model as replaced; every model-dependent mask includes 0x4, so all
            // of them are recomputed.
            mDirtyFlags |= 0x4L;
        }
        // Announces the change under the same id 140 that setVariable checks.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Passes the owner on to both included bindings, so they follow the same lifecycle as the
        // row.
        super.setLifecycleOwner(lifecycleOwner);
        peldalioExtra.setLifecycleOwner(lifecycleOwner);
        timestamp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onLabelExtraChanged((nl.peldalio.databinding.IncludeLabelExtraBinding) object, fieldId);
            case 1 :
                return onTimestampChanged((nl.peldalio.databinding.IncludeTimestampBinding) object, fieldId);
            case 2 :
                return onViewModelChanged((nl.peldalio.my.news.results.recyclerview.TGMyNewsResultItemViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onLabelExtraChanged(nl.peldalio.databinding.IncludeLabelExtraBinding peldalioExtra, int fieldId) {
        // Id 0 is the catch-all change of the included binding and is recorded in bit 0x1; no mask
        // in executeBindings tests 0x1, so this bit only makes the flags non-zero.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onTimestampChanged(nl.peldalio.databinding.IncludeTimestampBinding timestamp, int fieldId) {
        // Same pattern for the timestamp binding, using bit 0x2, which no mask tests either.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    /**
     * Id 0 sets 0x4, the same as replacing the model; each other recognized property id gets its
     * own bit from 0x8 to 0x200, and an unknown id returns false, so nothing is scheduled.
     */
    private boolean onViewModelChanged(nl.peldalio.my.news.results.recyclerview.TGMyNewsResultItemViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 125) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 138) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 94) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 22) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 104) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        else if (fieldId == 127) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults apply when no model is set: false flags give GONE or INVISIBLE, and the
        // strings and thumb stay null.
        int viewModelIsVideoTypeViewVISIBLEViewGONE = 0;
        boolean viewModelCommentsEnabled = false;
        java.lang.String viewModelSectionNameJavaLangString = null;
        int viewModelIsPremiumArticleViewVISIBLEViewGONE = 0;
        int viewModelIsThumbAvailableViewVISIBLEViewINVISIBLE = 0;
        // The model is read once into a local, so the whole pass works on one model even if
        // setViewModel runs meanwhile.
        nl.peldalio.viewmodel.TGArticleAbstractViewModel viewModel = mViewModel;
        boolean viewModelIsVideoType = false;
        java.lang.String viewModelPublishDateMedium = null;
        nl.peldalio.apollo.fragment.ImageThumbnails viewModelThumb = null;
        java.lang.String viewModelTitle = null;
        boolean viewModelIsThumbAvailable = false;
        boolean viewModelIsPremiumArticle = false;

        // 0x7fc covers bits 0x4 through 0x400, which is every bit that affects a model read; a
        // snapshot holding only 0x1 or 0x2 skips all reads.
        if ((dirtyFlags & 0x7fcL) != 0) {


            // Mask 0x424 combines the full-refresh bit 0x400, model replacement 0x4 and bit 0x20
            // for property id 138; a change to property id 126 alone (0x8) skips this block.
            if ((dirtyFlags & 0x424L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isVideoType
                    viewModelIsVideoType = viewModel.isVideoType();
                }
                if((dirtyFlags & 0x424L) != 0) {
                    if(viewModelIsVideoType) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }
                    // read viewModel.isVideoType ? View.VISIBLE : View.GONE
                    viewModelIsVideoTypeViewVISIBLEViewGONE = ((viewModelIsVideoType) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x40c adds bit 0x8 for id 126; a false flag gives INVISIBLE rather than GONE,
            // so the thumbnail still takes up its space in the layout.
            if ((dirtyFlags & 0x40cL) != 0) {

                if (viewModel != null) {
                    // read viewModel.isThumbAvailable
                    viewModelIsThumbAvailable = viewModel.isThumbAvailable();
                }
                if((dirtyFlags & 0x40cL) != 0) {
                    if(viewModelIsThumbAvailable) {
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x8000L;
                    }
                }
                    // read viewModel.isThumbAvailable ? View.VISIBLE : View.INVISIBLE
                    viewModelIsThumbAvailableViewVISIBLEViewINVISIBLE = ((viewModelIsThumbAvailable) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            // Mask 0x414 adds bit 0x10 for id 125.
            if (((dirtyFlags & 0x414L) != 0) && (viewModel != null)) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
            }
            // Mask 0x404 has no property bit, so the publish date is re-read only on a full
            // refresh or a model replacement.
            if (((dirtyFlags & 0x404L) != 0) && (viewModel != null)) {
                    // read viewModel.publishDateMedium
                    viewModelPublishDateMedium = viewModel.getPublishDateMedium();
            }
            // Mask 0x444 adds bit 0x40 for id 94.
            if ((dirtyFlags & 0x444L) != 0) {

                if (viewModel != null) {
                    // read viewModel.isPremiumArticle
                    viewModelIsPremiumArticle = viewModel.isPremiumArticle();
                }
                if((dirtyFlags & 0x444L) != 0) {
                    if(viewModelIsPremiumArticle) {
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x2000L;
                    }
                }
                    // read viewModel.isPremiumArticle ? View.VISIBLE : View.GONE
                    viewModelIsPremiumArticleViewVISIBLEViewGONE = ((viewModelIsPremiumArticle) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
            }
            // Mask 0x604 adds bit 0x200 for id 127.
            if (((dirtyFlags & 0x604L) != 0) && (viewModel != null)) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
            }
            // Mask 0x504 adds bit 0x100 for id 104.
            if (((dirtyFlags & 0x504L) != 0) && (viewModel != null)) {
                    // read viewModel.sectionName
                    viewModelSectionNameJavaLangString = viewModel.getSectionName();
            }
            // Mask 0x484 adds bit 0x80 for id 22.
            if (((dirtyFlags & 0x484L) != 0) && (viewModel != null)) {
                    // read viewModel.commentsEnabled
                    viewModelCommentsEnabled = viewModel.isCommentsEnabled();
            }
        }
        // Work that does not depend on the model, the click listener and the title font, runs only
        // when 0x400 is set, and only invalidateAll sets it.
        if ((dirtyFlags & 0x400L) != 0) {

            this.mboundView0.setOnClickListener(mCallback);
            nl.peldalio.custombinding.TGTextViewCustomBindings.loadFont(this.teaserTitle, "roboto_black.ttf");
        }
        if ((dirtyFlags & 0x424L) != 0) {

            this.mboundView2.setVisibility(viewModelIsVideoTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x40cL) != 0) {

            this.teaserThumb.setVisibility(viewModelIsThumbAvailableViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x414L) != 0) {

            // Passes the thumb, which is null when no model is set, to the image loader along with
            // null and 88.
            nl.peldalio.custombinding.TGImageCustomBindings.loadImage(this.teaserThumb, viewModelThumb, null, 88);
        }
        if ((dirtyFlags & 0x604L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.teaserTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x444L) != 0) {

            // Only the root visibility of the included layout is set here; its contents are bound
            // by its own binding.
            this.peldalioExtra.getRoot().setVisibility(viewModelIsPremiumArticleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x484L) != 0) {

            this.timestamp.setCommentsEnabled(viewModelCommentsEnabled);
        }
        if ((dirtyFlags & 0x404L) != 0) {

            this.timestamp.setPublishDate(viewModelPublishDateMedium);
        }
        if ((dirtyFlags & 0x504L) != 0) {

            this.timestamp.setSuffix(viewModelSectionNameJavaLangString);
        }
        // The included bindings run after this row's writes, so the values pushed into timestamp
        // above are applied in the same pass.
        executeBindingsOn(peldalioExtra);
        executeBindingsOn(timestamp);
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId , android.view.View callbackArg_0) {
        // Uses whatever model is current at click time; with no model the click does nothing, and
        // sourceId is not checked.
        nl.peldalio.my.news.results.recyclerview.TGMyNewsResultItemViewModel viewModel = mViewModel;
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;



        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {




            viewModel.onArticleClicked();
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
