/*
 * RecyclerView view holder that wraps a data-binding object. The binding's root becomes the item
 * view, and the binding is kept so adapters can set variables on it through getBinding.
 */
package nl.peldalio.viewmodel;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class TGDataBindingViewHolder extends RecyclerView.ViewHolder {
    protected ViewDataBinding mBinding;

    public TGDataBindingViewHolder(@NonNull ViewDataBinding binding) {
        super(binding.getRoot());
        mBinding = binding;
    }

    public ViewDataBinding getBinding() {
        return mBinding;
    }
}
