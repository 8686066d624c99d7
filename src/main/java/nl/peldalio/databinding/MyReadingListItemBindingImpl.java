/*
 * Binds a reading-list row to its view model by showing title, thumbnail, checkbox, video icon and
 * two included layouts, and routes row clicks, row long clicks and checkbox clicks back to the
 * model. setViewModel and property-change notifications from the observed model set bits in
 * mDirtyFlags. executeBindings takes a snapshot of those bits and rereads only the model
 * properties whose own bit, the whole-model bit 0x4 or the full-rebind bit 0x1000 is set. It
 * pushes those values to the views and included bindings before running the included bindings' own
 * passes. Listener objects carry a source id and call back into _internalCallbackOnClick or
 * _internalCallbackOnLongClick, which read the current model at click time.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;

import nl.peldalio.R;
import nl.peldalio.apollo.fragment.ImageThumbnails;
import nl.peldalio.custombinding.TGImageCustomBindings;
import nl.peldalio.custombinding.TGTextViewCustomBindings;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.generated.callback.OnLongClickListener;
import nl.peldalio.readinglist.TGMyReadingListItemViewModel;
import nl.velmevo.coreui.views.TGAspectRatioImageView;

public class MyReadingListItemBindingImpl extends MyReadingListItemBinding implements OnClickListener.Listener, OnLongClickListener.Listener {
    /**
     * setIncludes on index 0 records that the root layout includes include_label_extra_margin and
     * include_timestamp, whose bindings go into slots 5 and 6 of the seven-slot array.
     */
    @Nullable
    private static final IncludedLayouts sIncludes = new IncludedLayouts(7);
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(0, new String[]{"include_label_extra_margin", "include_timestamp"}, new int[]{5, 6}, new int[]{R.layout.include_label_extra_margin, R.layout.include_timestamp});
        // No id-only views: every view used from code carries a binding tag, giving slots 0 root,
        // 1 checkbox, 2 thumbnail, 3 title and 4 video icon.
        sViewsWithIds = null;
    }

    @NonNull
    private final ConstraintLayout rootLayout;
    @NonNull
    private final ImageView videoIcon;
    /**
     * Built once in the constructor and attached on full rebinds; source ids 1 (row click), 3
     * (checkbox click) and 2 (row long click) select the branch in the callback methods.
     */
    @Nullable
    private final View.OnClickListener mCallback1;
    @Nullable
    private final View.OnClickListener mCallback3;
    @Nullable
    private final View.OnLongClickListener mCallback2;
    // Bits 0x1-0x4: included bindings and view model, 0x8-0x800: view model properties, 0x1000: full rebind
    private long mDirtyFlags = -1;

    public MyReadingListItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MyReadingListItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three local fields: 0 peldalioExtra, 1 timestamp, 2 viewModel. These match
        // onFieldChange and updateRegistration(2, ...).
        super(bindingComponent, root, 3
                , (CheckBox) bindings[1]
                , (TGAspectRatioImageView) bindings[2]
                , (TextView) bindings[3]
                , (IncludeLabelExtraMarginBinding) bindings[5]
                , (IncludeTimestampBinding) bindings[6]
        );
        // Tags used by mapBindings are cleared once each view sits in its field.
        this.checkbox.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.videoIcon = (ImageView) bindings[4];
        this.videoIcon.setTag(null);
        this.teaserThumb.setTag(null);
        this.teaserTitle.setTag(null);
        setRootTag(root);
        // listeners
        mCallback1 = new OnClickListener(this, 1);
        mCallback3 = new OnClickListener(this, 3);
        mCallback2 = new OnLongClickListener(this, 2);
        // invalidateAll runs last so the first pass sees every field and callback already
        // assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assignment, not OR: pending bits are replaced by the full-rebind bit 0x1000, which
            // every check in executeBindings includes.
            mDirtyFlags = 0x1000L;
        }
        // Included bindings keep their own flags, so they must be invalidated separately.
        peldalioExtra.invalidateAll();
        timestamp.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // A row counts as pending if either include still has work, even when this binding's own
        // flags are zero.
        if (peldalioExtra.hasPendingBindings()) {
            return true;
        }
        if (timestamp.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 140: viewModel
        if (140 == variableId) {
            setViewModel((TGMyReadingListItemViewModel) variable);
        } else {
            // Unknown ids leave the binding unchanged and report false.
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGMyReadingListItemViewModel ViewModel) {
        // Moves observation in local field slot 2 to the new model, so its notifications reach
        // onFieldChange with localFieldId 2.
        updateRegistration(2, ViewModel);
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Bit 0x4 is part of every property mask in executeBindings, so a new model has all
            // its properties reread on the next pass.
            mDirtyFlags |= 0x4L;
        }
        // Tells observers of this binding that its viewModel property, id 140, changed.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Included bindings get the same lifecycle owner as this one.
        peldalioExtra.setLifecycleOwner(lifecycleOwner);
        timestamp.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slots follow the constructor's order: 0 and 1 are the included bindings, 2 is the view
        // model registered by setViewModel; unknown slots report no change.
        switch (localFieldId) {
            case 0:
                return onChangePeldalioExtra((IncludeLabelExtraMarginBinding) object, fieldId);
            case 1:
                return onChangeTimestamp((IncludeTimestampBinding) object, fieldId);
            case 2:
                return onChangeViewModel((TGMyReadingListItemViewModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangePeldalioExtra(IncludeLabelExtraMarginBinding PeldalioExtra, int fieldId) {
        // Only an all-properties notification, field id 0, marks the include; returning true
        // records the change so a rebind is scheduled.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeTimestamp(IncludeTimestampBinding Timestamp, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(TGMyReadingListItemViewModel ViewModel, int fieldId) {
        // Field id 0 means every property changed and sets 0x4, exactly as a new model does; each
        // listed property id sets one bit, and unlisted ids return false and leave the views as
        // they are.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 105) {
            // selected
            synchronized (this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 35) {
            // editModeActive
            synchronized (this) {
                mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 126) {
            // thumbAvailable
            synchronized (this) {
                mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 125) {
            // thumb
            synchronized (this) {
                mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 94) {
            // premiumArticle
            synchronized (this) {
                mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 22) {
            // commentsEnabled
            synchronized (this) {
                mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 104) {
            // sectionName
            synchronized (this) {
                mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 127) {
            // title
            synchronized (this) {
                mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 138) {
            // videoType
            synchronized (this) {
                mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, then work outside it; changes that arrive during the
        // pass set fresh bits and schedule another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Defaults apply when the model is null: false flags turn into GONE or INVISIBLE below,
        // and texts stay null.
        int viewModelPremiumArticleViewVISIBLEViewGONE = 0;
        String viewModelSectionName = null;
        String viewModelPublishDateShort = null;
        boolean viewModelCommentsEnabled = false;
        boolean viewModelSelected = false;
        int viewModelThumbAvailableViewVISIBLEViewINVISIBLE = 0;
        TGMyReadingListItemViewModel viewModel = mViewModel;
        int viewModelVideoTypeViewVISIBLEViewGONE = 0;
        ImageThumbnails viewModelThumb = null;
        int viewModelEditModeActiveViewVISIBLEViewGONE = 0;
        boolean viewModelVideoType = false;
        boolean viewModelPremiumArticle = false;
        String viewModelTitle = null;
        boolean viewModelEditModeActive = false;
        boolean viewModelThumbAvailable = false;

        // 0x1ffc covers bits 0x4 through 0x1000, every bit except the two include bits, so a pass
        // caused only by an include change (0x1 or 0x2) reads nothing from the model.
        if ((dirtyFlags & 0x1ffcL) != 0) {


            // Each mask is one property bit plus 0x4 and 0x1000; here 0x1804 = 0x1000 | 0x800
            // (videoType) | 0x4.
            if ((dirtyFlags & 0x1804L) != 0) {
                if (viewModel != null) {
                    //read viewModel.videoType
                    viewModelVideoType = viewModel.isVideoType();
                }
                if ((dirtyFlags & 0x1804L) != 0) {
                    if (viewModelVideoType) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }


                // read viewModel.videoType ? View.VISIBLE : View.GONE
                viewModelVideoTypeViewVISIBLEViewGONE = ((viewModelVideoType) ? (View.VISIBLE) : (View.GONE));
            }
            // 0x100c is selected (0x8); a notification with field id 105 sets only 0x8, so of this
            // binding's setters only setChecked runs.
            if ((dirtyFlags & 0x100cL) != 0) {
                if (viewModel != null) {
                    // read viewModel.selected
                    viewModelSelected = viewModel.isSelected();
                }
            }
            // thumbAvailable maps to INVISIBLE rather than GONE, so the thumbnail keeps its space
            // when no image is shown.
            if ((dirtyFlags & 0x1024L) != 0) {
                if (viewModel != null) {
                    //read viewModel.thumbAvailable
                    viewModelThumbAvailable = viewModel.isThumbAvailable();
                }
                if ((dirtyFlags & 0x1024L) != 0) {
                    if (viewModelThumbAvailable) {
                        dirtyFlags |= 0x100000L;
                    } else {
                        dirtyFlags |= 0x80000L;
                    }
                }


                // read viewModel.thumbAvailable ? View.VISIBLE : View.INVISIBLE
                viewModelThumbAvailableViewVISIBLEViewINVISIBLE = ((viewModelThumbAvailable) ? (View.VISIBLE) : (View.INVISIBLE));
            }
            // The thumbnail object has its own bit, separate from thumbAvailable, so either can
            // change without rereading the other.
            if ((dirtyFlags & 0x1044L) != 0) {
                if (viewModel != null) {
                    // read viewModel.thumb
                    viewModelThumb = viewModel.getThumb();
                }
            }
            // editModeActive decides whether the checkbox is shown at all, while selected only
            // sets its checked state.
            if ((dirtyFlags & 0x1014L) != 0) {
                if (viewModel != null) {
                    //read viewModel.editModeActive
                    viewModelEditModeActive = viewModel.isEditModeActive();
                }
                if ((dirtyFlags & 0x1014L) != 0) {
                    if (viewModelEditModeActive) {
                        dirtyFlags |= 0x40000L;
                    } else {
                        dirtyFlags |= 0x20000L;
                    }
                }


                // read viewModel.editModeActive ? View.VISIBLE : View.GONE
                viewModelEditModeActiveViewVISIBLEViewGONE = ((viewModelEditModeActive) ? (View.VISIBLE) : (View.GONE));
            }
            // premiumArticle controls the root of the included label layout, not a view of this
            // layout.
            if ((dirtyFlags & 0x1084L) != 0) {
                if (viewModel != null) {
                    //read viewModel.premiumArticle
                    viewModelPremiumArticle = viewModel.isPremiumArticle();
                }
                if ((dirtyFlags & 0x1084L) != 0) {
                    if (viewModelPremiumArticle) {
                        dirtyFlags |= 0x10000L;
                    } else {
                        dirtyFlags |= 0x8000L;
                    }
                }


                // read viewModel.premiumArticle ? View.VISIBLE : View.GONE
                viewModelPremiumArticleViewVISIBLEViewGONE = ((viewModelPremiumArticle) ? (View.VISIBLE) : (View.GONE));
            }
            if ((dirtyFlags & 0x1404L) != 0) {
                if (viewModel != null) {
                    // read viewModel.title
                    viewModelTitle = viewModel.getTitle();
                }
            }
            // publishDateShort has no bit of its own: 0x1004 is just the new-model and full-rebind
            // bits, so it is reread only after setViewModel, a field-id-0 notification or
            // invalidateAll.
            if ((dirtyFlags & 0x1004L) != 0) {
                if (viewModel != null) {
                    // read viewModel.publishDateShort
                    viewModelPublishDateShort = viewModel.getPublishDateShort();
                }
            }
            // sectionName goes to the timestamp include as its suffix.
            if ((dirtyFlags & 0x1204L) != 0) {
                if (viewModel != null) {
                    // read viewModel.sectionName
                    viewModelSectionName = viewModel.getSectionName();
                }
            }
            if ((dirtyFlags & 0x1104L) != 0) {
                if (viewModel != null) {
                    //read viewModel.commentsEnabled
                    viewModelCommentsEnabled = viewModel.isCommentsEnabled();
                }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x100cL) != 0) {
            // Checked state follows the model; the checkbox click is routed to onArticleClicked
            // rather than written back here.
            CompoundButtonBindingAdapter.setChecked(this.checkbox, viewModelSelected);
        }
        if ((dirtyFlags & 0x1000L) != 0) {
            // Listeners and the title font are set only on a full rebind since neither depends on
            // the model; the callbacks read mViewModel when clicked.
            this.checkbox.setOnClickListener(mCallback3);
            this.rootLayout.setOnClickListener(mCallback1);
            this.rootLayout.setOnLongClickListener(mCallback2);
            TGTextViewCustomBindings.loadFont(this.teaserTitle, "roboto_black.ttf");
        }
        if ((dirtyFlags & 0x1014L) != 0) {
            this.checkbox.setVisibility(viewModelEditModeActiveViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1804L) != 0) {
            this.videoIcon.setVisibility(viewModelVideoTypeViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1024L) != 0) {
            this.teaserThumb.setVisibility(viewModelThumbAvailableViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0x1044L) != 0) {
            TGImageCustomBindings.loadImage(this.teaserThumb, viewModelThumb, null, 88);
        }
        if ((dirtyFlags & 0x1404L) != 0) {
            TextViewBindingAdapter.setText(this.teaserTitle, viewModelTitle);
        }
        if ((dirtyFlags & 0x1084L) != 0) {
            // Hides or shows the whole included label layout through its root view.
            this.peldalioExtra.getRoot().setVisibility(viewModelPremiumArticleViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x1104L) != 0) {
            // These setters feed the timestamp include; its views take the values when
            // executeBindingsOn runs it below.
            this.timestamp.setCommentsEnabled(viewModelCommentsEnabled);
        }
        if ((dirtyFlags & 0x1004L) != 0) {
            this.timestamp.setPublishDate(viewModelPublishDateShort);
        }
        if ((dirtyFlags & 0x1204L) != 0) {
            this.timestamp.setSuffix(viewModelSectionName);
        }
        // Included passes run after this binding has pushed its values into them, so they show
        // data from the same pass.
        executeBindingsOn(peldalioExtra);
        executeBindingsOn(timestamp);
    }

    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        TGMyReadingListItemViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model the click does nothing; ids 1 (row) and 3 (checkbox) both open the
        // article, and any other id is ignored.
        if (viewModelJavaLangObjectNull) {


            switch (sourceId) {
                case 1: {
                    viewModel.onArticleClicked();
                    break;
                }
                case 3: {
                    viewModel.onArticleClicked();
                    break;
                }
            }
        }
    }

    @Override
    public final boolean _internalCallbackOnLongClick(int sourceId, View callbackArg_0) {
        // localize variables for thread safety
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel.onLongSelected()
        boolean viewModelOnLongSelected = false;
        // viewModel
        TGMyReadingListItemViewModel viewModel = mViewModel;


        viewModelJavaLangObjectNull = (viewModel) != (null);
        // With no model the long click returns false, so the view treats it as not consumed;
        // otherwise onLongSelected's result decides.
        if (viewModelJavaLangObjectNull) {


            viewModelOnLongSelected = viewModel.onLongSelected();
            return viewModelOnLongSelected;
        }
        return false;
    }
}
