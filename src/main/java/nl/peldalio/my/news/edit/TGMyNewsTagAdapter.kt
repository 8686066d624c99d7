/*
 * Shows tags as rows with a name and a checkbox, sorted by tag. A tap does not change the list: it
 * asks the navigator to flip that tag's selection, and the checkbox updates only when a new list
 * is submitted. submitList sorts each list before ListAdapter diffs it against the current one.
 * onCreateViewHolder wires the click once per holder, and onBindViewHolder fills in the row.
 */
package nl.peldalio.my.news.edit

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.peldalio.R

class TGMyNewsTagAdapter(internal val navigator: ITGMyNewsEditNavigator) :
    ListAdapter<Tag, TGMyNewsTagAdapter.TagEditVH>(diffCallback) {

    companion object {
        private val diffCallback = object : DiffUtil.ItemCallback<Tag>() {
            // Because selection is also compared here, a toggled tag counts as a different item,
            // so DiffUtil removes and re-inserts its row rather than updating it in place.
            override fun areItemsTheSame(
                oldItem: Tag,
                newItem: Tag
            )= oldItem.tag == newItem.tag && oldItem.isSelected == newItem.isSelected

            override fun areContentsTheSame(
                oldItem: Tag,
                newItem: Tag
            ) = oldItem.tag == newItem.tag && oldItem.isSelected == newItem.isSelected
        }
    }

    override fun submitList(list: List<Tag>?) {
        // Sorts with case-sensitive String ordering, so "B" comes before "a". A null list stays
        // null and clears the adapter.
        val sorted = list?.sortedBy { it.tag }
        super.submitList(sorted)
    }

    override fun onBindViewHolder(holder: TagEditVH, position: Int) {
        holder.bind(getItem(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagEditVH {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.my_news_tag_item, parent, false)
        return TagEditVH(view).apply {
            containerView.setOnClickListener {
                // Ignore clicks while the holder has no adapter position (-1)
                adapterPosition.takeIf { it > -1 }?.let { position ->
                    getItem(position).also {
                        // Sends the negated current state, so a selected tag is reported as false.
                        navigator.tagSelected(it.tag, !it.isSelected)
                    }
                }
            }
        }
    }

    class TagEditVH(val containerView: View) : RecyclerView.ViewHolder(containerView) {

        fun bind(item: Tag) {
            containerView.findViewById<TextView>(R.id.my_news_tag_row_name)?.text = item.tag
            containerView.findViewById<CheckBox>(R.id.my_news_tag_row_checkbox)?.isChecked =
                item.isSelected
        }
    }
}
