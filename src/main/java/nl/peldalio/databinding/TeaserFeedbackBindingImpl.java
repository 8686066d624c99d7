/*
 * Binds a feedback teaser layout to a TGFeedbackViewModel. The view model's feedbackState decides
 * which of three button groups (initial, satisfied, dissatisfied) is visible and whether the root
 * is hidden, and six buttons pass their clicks to view model methods. setViewModel and change
 * notifications OR bits into mDirtyFlags and request a rebind. executeBindings then takes and
 * clears those bits under the object's monitor and applies only what they cover. Bit 0x1 marks a
 * new view model, 0x2 a feedbackState change, and 0x4 a full pass, which also attaches the click
 * listeners.
 */
package nl.peldalio.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import nl.peldalio.R;
import nl.peldalio.generated.callback.OnClickListener;
import nl.peldalio.grid2.TGFeedbackViewModel;

public class TeaserFeedbackBindingImpl extends TeaserFeedbackBinding implements OnClickListener.Listener {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Slots 10 to 18 hold the texts and width guides that have ids but no binding expression;
        // they reach the superclass constructor but are never updated here.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.initTextPrimary, 10);
        sViewsWithIds.put(R.id.initTextSecondary, 11);
        sViewsWithIds.put(R.id.initMaxWidthGuide, 12);
        sViewsWithIds.put(R.id.satisfiedTextPrimary, 13);
        sViewsWithIds.put(R.id.satisfiedTextSecondary, 14);
        sViewsWithIds.put(R.id.satisfiedMaxWidthGuide, 15);
        sViewsWithIds.put(R.id.dissatisfiedTextPrimary, 16);
        sViewsWithIds.put(R.id.dissatisfiedTextSecondary, 17);
        sViewsWithIds.put(R.id.dissatisfiedMaxWidthGuide, 18);
    }

    // views
    @NonNull
    public final ConstraintLayout mboundView0;
    // listeners
    public final View.OnClickListener mCallback3;
    public final View.OnClickListener mCallback1;
    public final View.OnClickListener mCallback4;
    public final View.OnClickListener mCallback2;
    public final View.OnClickListener mCallback5;
    public final View.OnClickListener mCallback6;

    public TeaserFeedbackBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The 19 slots cover indices 0 to 18, matching every index the three-argument constructor
        // reads from bindings.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }
    public TeaserFeedbackBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observable slots, and slot 0 is where setViewModel registers the
        // view model; the argument order must match the superclass constructor's parameters.
        super(bindingComponent, root, 1
            , (Button) bindings[9]
            , (Button) bindings[8]
            , (Group) bindings[7]
            , (View) bindings[18]
            , (TextView) bindings[16]
            , (TextView) bindings[17]
            , (Button) bindings[3]
            , (Button) bindings[2]
            , (View) bindings[12]
            , (TextView) bindings[10]
            , (TextView) bindings[11]
            , (Group) bindings[1]
            , (Button) bindings[6]
            , (Button) bindings[5]
            , (Group) bindings[4]
            , (View) bindings[15]
            , (TextView) bindings[13]
            , (TextView) bindings[14]
            );
        this.dissatisfiedFeedbackBtnPrimary.setTag(null);
        this.dissatisfiedFeedbackBtnSecondary.setTag(null);
        this.dissatisfiedGroup.setTag(null);
        this.initFeedbackBtnPrimary.setTag(null);
        this.initFeedbackBtnSecondary.setTag(null);
        this.initialGroup.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.satisfiedFeedbackBtnPrimary.setTag(null);
        this.satisfiedFeedbackBtnSecondary.setTag(null);
        this.satisfiedGroup.setTag(null);
        // setRootTag stores this binding on the root view, so DataBindingUtil lookups on that view
        // return this object.
        setRootTag(root);
        // listeners
        mCallback3 = new OnClickListener(this, 3);
        // The number given to each callback is the sourceId that _internalCallbackOnClick switches
        // on.
        mCallback1 = new OnClickListener(this, 1);
        mCallback4 = new OnClickListener(this, 4);
        mCallback2 = new OnClickListener(this, 2);
        mCallback5 = new OnClickListener(this, 5);
        mCallback6 = new OnClickListener(this, 6);
        // Schedules the first full pass, the only pass that attaches the click listeners.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment replaces any pending bits; 0x4 alone is enough, because it
                // matches both the 0x7 visibility mask and the 0x4 listener mask.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is left, for example between a setViewModel call and the next
            // executeBindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 96: viewModel
        if (96 == variableId) {
            setViewModel((TGFeedbackViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable TGFeedbackViewModel ViewModel) {
        // Registering the view model as observable slot 0 routes its property changes to
        // onFieldChange with localFieldId 0; a new value replaces the earlier registration.
        updateRegistration(0, ViewModel);
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(96);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is ever registered, so every other slot returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((TGFeedbackViewModel) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeViewModel(TGFeedbackViewModel ViewModel, int fieldId) {
        // fieldId 0 means every property changed and is treated like a new view model (0x1);
        // returning true tells the framework a rebind is needed.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // 29: feedbackState
        else if (fieldId == 29) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copying and resetting under the lock means a change that arrives during this pass sets
        // fresh bits for the next pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        TGFeedbackViewModel viewModel = mViewModel;
        TGFeedbackViewModel.FeedbackState feedbackState = null;
        boolean isDissatisfied = false;
        boolean isHidden = false;
        int initialGroupVisibility = 0;
        int dissatisfiedGroupVisibility = 0;
        boolean isSatisfied = false;
        int rootVisibility = 0;
        int satisfiedGroupVisibility = 0;
        boolean isDefault = false;

        // Any of the three bits recomputes all four visibilities, since each depends only on
        // feedbackState; with a null view model feedbackState stays null, so every group ends GONE
        // and the root VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {
                if (viewModel != null) {
                    // read viewModel.feedbackState
                    feedbackState = viewModel.getFeedbackState();
                }

                // Example: SATISFIED makes only isSatisfied true, so the satisfied group becomes
                // VISIBLE, the other two groups GONE and the root VISIBLE; HIDDEN sets the root
                // GONE, which hides all of it.
                isDissatisfied = (feedbackState) == (TGFeedbackViewModel.FeedbackState.DISSATISFIED);
                isHidden = (feedbackState) == (TGFeedbackViewModel.FeedbackState.HIDDEN);
                isDefault = (feedbackState) == (TGFeedbackViewModel.FeedbackState.DEFAULT);
                isSatisfied = (feedbackState) == (TGFeedbackViewModel.FeedbackState.SATISFIED);
            // The bits from 0x8 up record which branch each condition took; this method later
            // tests only 0x4 and 0x7, so they do not change what is applied.
            if((dirtyFlags & 0x7L) != 0) {
                if(isDissatisfied) {
                        dirtyFlags |= 0x100L;
                }
                else {
                        dirtyFlags |= 0x80L;
                }
            }
                // (viewModel.feedbackState == DISSATISFIED) ? View.VISIBLE : View.GONE
                dissatisfiedGroupVisibility = ((isDissatisfied) ? (View.VISIBLE) : (View.GONE));
                // (viewModel.feedbackState == HIDDEN) ? View.GONE : View.VISIBLE
                rootVisibility = ((isHidden) ? (View.GONE) : (View.VISIBLE));
            if((dirtyFlags & 0x7L) != 0) {
                if(isHidden) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isSatisfied) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(isDefault) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
                // (viewModel.feedbackState == DEFAULT) ? View.VISIBLE : View.GONE
                initialGroupVisibility = ((isDefault) ? (View.VISIBLE) : (View.GONE));
                // (viewModel.feedbackState == SATISFIED) ? View.VISIBLE : View.GONE
                satisfiedGroupVisibility = ((isSatisfied) ? (View.VISIBLE) : (View.GONE));
        }
        // Listeners are set only on a full pass from the constructor or invalidateAll; a view
        // model change does not attach them again.
        if ((dirtyFlags & 0x4L) != 0) {
                this.dissatisfiedFeedbackBtnPrimary.setOnClickListener(mCallback6);
                this.dissatisfiedFeedbackBtnSecondary.setOnClickListener(mCallback5);
                this.initFeedbackBtnPrimary.setOnClickListener(mCallback2);
                this.initFeedbackBtnSecondary.setOnClickListener(mCallback1);
                this.satisfiedFeedbackBtnPrimary.setOnClickListener(mCallback4);
                this.satisfiedFeedbackBtnSecondary.setOnClickListener(mCallback3);
        }
        // Runs whenever any of the three bits is set, so all four views receive the values
        // computed above together.
        if ((dirtyFlags & 0x7L) != 0) {
                this.dissatisfiedGroup.setVisibility(dissatisfiedGroupVisibility);
                this.initialGroup.setVisibility(initialGroupVisibility);
                this.mboundView0.setVisibility(rootVisibility);
                this.satisfiedGroup.setVisibility(satisfiedGroupVisibility);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // localize variables for thread safety
        TGFeedbackViewModel viewModel = mViewModel;

        // Button to source id: initial secondary 1 calls dissatisfiedClicked, initial primary 2
        // calls satisfiedClicked, satisfied secondary 3 and dissatisfied secondary 5 both call
        // rejectClicked, satisfied primary 4 calls reviewClicked, dissatisfied primary 6 calls
        // emailClicked. The view model is read once into a local, and when it is null a click does
        // nothing.
        switch(sourceId) {
            case 1: {
                if (viewModel != null) {
                    viewModel.dissatisfiedClicked();
                }
                break;
            }
            case 2: {
                if (viewModel != null) {
                    viewModel.satisfiedClicked();
                }
                break;
            }
            case 3: {
                if (viewModel != null) {
                    viewModel.rejectClicked();
                }
                break;
            }
            case 4: {
                if (viewModel != null) {
                    viewModel.reviewClicked();
                }
                break;
            }
            case 5: {
                if (viewModel != null) {
                    viewModel.rejectClicked();
                }
                break;
            }
            case 6: {
                if (viewModel != null) {
                    viewModel.emailClicked();
                }
                break;
            }
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
