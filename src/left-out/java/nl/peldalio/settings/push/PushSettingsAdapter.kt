/*
 * Shows a list of push settings, each as a name and a switch, and reports switch taps through one
 * callback. submitList feeds items, DiffCallback matches them by key and compares them by full
 * equality, and onBindViewHolder copies name and state into the row.
 */
package nl.peldalio.settings.push

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import nl.peldalio.R
import nl.peldalio.databinding.PushSettingsItemBinding
import nl.peldalio.viewmodel.TGDataBindingViewHolder

class PushSettingsAdapter : ListAdapter<PushSetting, PushSettingsAdapter.VH>(DiffCallback) {

    /**
     * Holds only the latest callback given to onToggle; taps before any is set are dropped.
     */
    private var callback: ((PushSetting) -> Unit)? = null

    fun onToggle(callback: ((PushSetting) -> Unit)) {
        this.callback = callback
    }

    override fun onBindViewHolder(holder: VH, position: Int) = holder.bind(getItem(position))

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): VH {
        val layoutInflater = LayoutInflater.from(parent.context)
        val itemBinding = DataBindingUtil.inflate<PushSettingsItemBinding>(
            layoutInflater,
            R.layout.push_settings_item,
            parent,
            false
        )
        return VH(itemBinding).apply {
            (binding as PushSettingsItemBinding).pushSettingsItemSwitch.setOnClickListener {
                // The position is read at tap time, and NO_POSITION is skipped, which happens
                // while the row is being removed or relaid, so getItem never receives -1.
                adapterPosition.takeIf { it != RecyclerView.NO_POSITION }
                    ?.let { callback?.invoke(getItem(it)) }
            }
        }
    }

    class VH(binding: PushSettingsItemBinding) : TGDataBindingViewHolder(binding) {

        private val itemBinding = binding

        fun bind(item: PushSetting) {
            itemBinding.pushSettingsItemName.text = item.name
            itemBinding.pushSettingsItemSwitch.isChecked = item.enabled
        }
    }

    companion object DiffCallback : DiffUtil.ItemCallback<PushSetting>() {

        /**
         * Same key means the same row, so a changed name or state animates as an update rather
         * than a remove and insert.
         */
        override fun areItemsTheSame(oldItem: PushSetting, newItem: PushSetting): Boolean =
            oldItem.key == newItem.key

        override fun areContentsTheSame(oldItem: PushSetting, newItem: PushSetting): Boolean =
            oldItem == newItem
    }
}
