/*
 * Shows a list of SelectableItem rows and highlights one selected row by its position. ListAdapter
 * diffs each submitted list with ITEM_CALLBACK. onBindViewHolder compares each row's position to
 * selectedPosition. Changing selectedPosition redraws only the old and new rows. The click lambda
 * given to the adapter is passed into every SectionViewHolder it creates.
 */
package nl.velmevo.coreui.itemSelection

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.coreui.databinding.ItemSelectableItemBinding

class TGItemSelectionAdapter(private val sectionClickListener: (SelectableItem) -> Unit) :
    ListAdapter<SelectableItem, SectionViewHolder>(ITEM_CALLBACK) {

    companion object {
        val ITEM_CALLBACK: DiffUtil.ItemCallback<SelectableItem> = object : DiffUtil.ItemCallback<SelectableItem>() {
            override fun areItemsTheSame(oldItem: SelectableItem, newItem: SelectableItem) =
                oldItem.id == newItem.id

            // Contents match on name alone, because identity has already been matched on id.
            override fun areContentsTheSame(oldItem: SelectableItem, newItem: SelectableItem) =
                oldItem.name == newItem.name
        }
    }

    var selectedPosition = RecyclerView.NO_POSITION
        set(value) {
            // Setting the current position again causes no redraw.
            if (field == value) return

            // The old row is refreshed so its highlight clears. For example, going from 2 to 5
            // redraws rows 2 and 5, while setting NO_POSITION from 2 redraws only row 2.
            if (field != RecyclerView.NO_POSITION) notifyItemChanged(field)
            field = value
            if (field != RecyclerView.NO_POSITION) notifyItemChanged(field)
        }

    override fun onBindViewHolder(holder: SectionViewHolder, position: Int) {
        val item = getItem(position)
        // Selection is kept by position, not id, so after a new list is submitted it marks
        // whatever item now sits at that position.
        holder.bind(item, position == selectedPosition)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SectionViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = ItemSelectableItemBinding.inflate(layoutInflater, parent, false)
        return SectionViewHolder(binding, sectionClickListener)
    }
}
