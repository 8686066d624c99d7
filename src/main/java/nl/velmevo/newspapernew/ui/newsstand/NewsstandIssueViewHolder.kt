package nl.velmevo.newspapernew.ui.newsstand

import java.text.SimpleDateFormat
import java.util.Locale
import nl.velmevo.newspapernew.databinding.ItemNewsstandItemNewBinding
import nl.velmevo.newspapernew.extensions.date
import nl.velmevo.newspapernew.models.ui.PublicationState
import nl.velmevo.newspapernew.models.ui.PublicationWithState

class NewsstandIssueViewHolder(
    private val binding: ItemNewsstandItemNewBinding,
    private val onNewspaperIssueClicked: (PublicationWithState) -> Unit,
    private val onDeleteNewspaperClicked: (PublicationWithState) -> Unit
) : NewsstandViewHolder(binding.root) {

    /**
     * In delete mode a tap on the cover does nothing; only its delete icon acts.
     */
    fun bind(item: PublicationWithState, deleteMode: Boolean) {
        val date = item.publication.date
        binding.issueItemDay.text = SimpleDateFormat("EEEE", DUTCH).format(date)
        binding.issueItemDayAndMonth.text = SimpleDateFormat("d MMM", DUTCH).format(date)
        binding.itemCover.bind(item, deleteMode, onDeleteNewspaperClicked)
        binding.root.setOnClickListener {
            if (!deleteMode) onNewspaperIssueClicked(binding.itemCover.publicationWithState)
        }
    }

    fun updateState(state: PublicationState) {
        binding.itemCover.updateState(state)
    }

    private companion object {
        val DUTCH: Locale = Locale("nl", "NL")
    }
}
