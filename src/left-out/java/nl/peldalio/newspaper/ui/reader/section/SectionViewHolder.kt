package nl.peldalio.newspaper.ui.reader.section

import androidx.recyclerview.widget.RecyclerView
import nl.peldalio.databinding.ItemNewspaperSectionItemBinding

/**
 * Holds one section row and reports the row's current item when it is tapped.
 */
class SectionViewHolder(
    private val binding: ItemNewspaperSectionItemBinding,
    sectionClickListener: (TGSelectableItem) -> Unit
) : RecyclerView.ViewHolder(binding.root) {

    private var selectedSection: TGSelectableItem? = null

    init {
        // The listener is set once per holder, so it reads the item at tap time; a recycled holder
        // reports its latest item, and a tap before the first bind does nothing.
        itemView.setOnClickListener {
            selectedSection?.let { itemToSelect ->
                sectionClickListener(itemToSelect)
            }
        }
    }

    fun bind(section: TGSelectableItem, isSelected: Boolean) {
        selectedSection = section
        with(binding) {
            sectionNameTextView.text = section.name
            sectionNameTextView.isSelected = isSelected
        }
    }
}
