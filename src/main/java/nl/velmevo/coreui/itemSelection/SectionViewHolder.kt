package nl.velmevo.coreui.itemSelection

import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.coreui.databinding.ItemSelectableItemBinding

/**
 * Holds one selectable row and reports the row's current item when it is tapped.
 */
class SectionViewHolder(
    private val binding: ItemSelectableItemBinding,
    sectionClickListener: (SelectableItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var selectedItem: SelectableItem? = null

    init {
        // Set once per holder, so a tap reports the item bound last; a tap before any bind does nothing.
        itemView.setOnClickListener {
            selectedItem?.let(sectionClickListener)
        }
    }

    fun bind(item: SelectableItem, isSelected: Boolean) {
        selectedItem = item
        binding.sectionNameTextView.text = item.name
        binding.sectionNameTextView.isSelected = isSelected
    }
}
