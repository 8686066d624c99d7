/*
 * Shows selectable items in a RecyclerView with at most one row highlighted. ListAdapter diffs
 * each submitted list using the callback below. Changing selectedPosition redraws only the old and
 * new rows, and each holder gets its selected flag when it is bound.
 */
package nl.peldalio.newspaper.ui.reader.section

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.peldalio.R
import nl.peldalio.databinding.ItemNewspaperSectionItemBinding

class TGItemSelectionAdapter(private val sectionClickListener: (TGSelectableItem) -> Unit) :
    ListAdapter<TGSelectableItem, SectionViewHolder>(ITEM_CALLBACK) {

    companion object {
        /**
         * Rows match by id, and a matched row is rebound only when its name differs.
         */
        val ITEM_CALLBACK: DiffUtil.ItemCallback<TGSelectableItem> = object : DiffUtil.ItemCallback<TGSelectableItem>() {
            override fun areItemsTheSame(oldItem: TGSelectableItem, newItem: TGSelectableItem): Boolean =
                oldItem.id == newItem.id

            override fun areContentsTheSame(oldItem: TGSelectableItem, newItem: TGSelectableItem): Boolean =
                oldItem.name == newItem.name
        }
    }

    /**
     * An index into the current list, or NO_POSITION for none. Setting the same value does
     * nothing, and moving from 2 to 5 notifies rows 2 and 5 only.
     */
    var selectedPosition: Int = RecyclerView.NO_POSITION
        set(value) {
            if (field == value) return
            val oldPosition = field
            if (oldPosition != RecyclerView.NO_POSITION) notifyItemChanged(oldPosition)
            field = value
            if (field != RecyclerView.NO_POSITION) notifyItemChanged(field)
        }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val item = getItem(position)
        // Selection is tracked by index rather than by item, so a reordered list keeps
        // highlighting the same index.
        val isSelected = position == selectedPosition
        holder.bind(item, isSelected)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = DataBindingUtil.inflate<ItemNewspaperSectionItemBinding>(
            inflater,
            R.layout.item_newspaper_section_item,
            parent,
            false
        )
        // Every holder receives the same click callback that was passed to the adapter.
        return SectionViewHolder(view, sectionClickListener)
    }
}
