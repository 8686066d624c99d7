/*
 * A RecyclerView adapter that binds each row's layout to a child view model held by an
 * ITGViewModelItemManager. On bind, it looks up the row's object through the subclass, derives an
 * item id, and reuses the manager's view model for that id or creates one. It then lets the
 * subclass copy data into that view model, sets it on the binding and executes the bindings.
 * Subclasses supply the object-to-position mapping, the layout and bindData.
 */
package nl.peldalio.adapter.databinding.base;

import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.LayoutRes;
import androidx.databinding.BaseObservable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;

import nl.peldalio.TGApplication;
import nl.peldalio.architecture.viewmodel.ITGViewModelItemManager;
import nl.peldalio.architecture.viewmodel.TGChildViewModel;
import nl.peldalio.viewmodel.TGDataBindingViewHolder;

/**
 * @param <T> Class of ViewModel for item
 * @param <Y> Class of Object for item
 */
public abstract class TGRecyclerViewBindingAdapter<T extends BaseObservable, Y> extends RecyclerView.Adapter<TGDataBindingViewHolder> {

    /**
     * The view models are keyed by item id, and item ids equal positions, so a view model belongs
     * to a position rather than to a data object.
     */
    private final ITGViewModelItemManager viewModelItemManager;

    public TGRecyclerViewBindingAdapter(ITGViewModelItemManager viewModelItemManager) {
        this.viewModelItemManager = viewModelItemManager;
        // Stable ids come from getItemId, which returns the position itself.
        setHasStableIds(true);
        // The concrete subclass name is recorded as a crash-report key when the crash reporter is
        // available, so reports show which adapter was built last.
        String customClassName = TGRecyclerViewBindingAdapter.this.getClass().getCanonicalName();
        FirebaseCrashlytics crashLytics = TGApplication.getInstance().getThirdParties().getCrashlytics();
        if (crashLytics != null) {
            crashLytics.setCustomKey("last_known_binding_adapter", customClassName);
        }
    }

    private void bindViewModel(final Y data, final TGDataBindingViewHolder holder) {
        // The id is found by mapping the object back to its position. For example, an object at
        // position 3 gives id 3, and view model 3 is reused if it exists.
        TGChildViewModel childViewModel = viewModelItemManager.getViewModelForPosition(getObjectItemId(data));

        if (childViewModel == null) {
            childViewModel = viewModelItemManager.createNewViewModel(getObjectItemId(data));
        }

        // This cast is unchecked; the manager must create view models of type T or bindData will
        // fail.
        bindData(data, (T) childViewModel);
        // 140 is the generated data binding id of the item's view model variable
        holder.getBinding().setVariable(140, childViewModel);
        // Executes the binding at once so the row shows its new values before it is measured, not
        // on the next frame.
        holder.getBinding().executePendingBindings();
    }

    protected abstract void bindData(Y data, T viewModel);

    protected abstract Y getObjectForPosition(int position);

    protected abstract int getPositionForObject(Y object);

    @LayoutRes
    protected abstract int getItemLayout(int position);

    private int getObjectItemId(final Y data) {
        return (int) getItemId(getPositionForObject(data));
    }

    /**
     * Clearing drops every cached view model, so the next bind of each row creates a new one.
     */
    public void clearViewModels() {
        if (viewModelItemManager != null) {
            viewModelItemManager.clearViewModels();
        }
    }

    protected SparseArray<T> getViewModels() {
        return viewModelItemManager.getViewModels();
    }

    @Override
    public void onBindViewHolder(final TGDataBindingViewHolder holder, final int position) {
        Y data = getObjectForPosition(position);
        bindViewModel(data, holder);
    }

    @Override
    public TGDataBindingViewHolder onCreateViewHolder(final ViewGroup parent, final int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // The layout comes from getItemLayout with the view type; it is inflated without attaching
        // to the parent, because RecyclerView attaches rows itself.
        ViewDataBinding viewDataBinding = DataBindingUtil.inflate(layoutInflater, getItemLayout(viewType), parent, false);
        return new TGDataBindingViewHolder(viewDataBinding);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }
}
