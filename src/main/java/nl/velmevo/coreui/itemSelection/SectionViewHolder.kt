/*
 * Holds one row for a selectable item. bind stores the item, shows its name and marks the text
 * view selected for the highlighted row. A click on the row passes the most recently bound item to
 * the callback.
 */
package nl.velmevo.coreui.itemSelection

import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.coreui.databinding.ItemSelectableItemBinding

class SectionViewHolder(
    private val binding: ItemSelectableItemBinding,
    sectionClickListener: (SelectableItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var selectedSection: SelectableItem? = null

    init {
        itemView.setOnClickListener {
            // Clicks before the first bind do nothing, because no item has been stored yet.
            selectedSection?.let { itemToSelect ->
                sectionClickListener(itemToSelect)
            }
        }
    }

    fun bind(section: SelectableItem, isSelected: Boolean) {
        selectedSection = section
        with(binding) {
            sectionNameTextView.text = section.name
            sectionNameTextView.isSelected = isSelected
        }
    }
}
