/*
 * Shows each tag's value as a row and forwards row clicks to the navigator with the tag at the
 * clicked position; setData replaces the whole list and rebinds every row.
 */
package nl.peldalio.tags

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.domain.models.TGTag
import nl.peldalio.databinding.RowTagBinding

class TGTagsAdapter(private val navigator: ITGTagNavigator) :
    RecyclerView.Adapter<TGTagsAdapter.TagVH>() {

    private var tags: List<TGTag> = emptyList()

    override fun getItemCount(): Int = tags.size

    override fun onBindViewHolder(holder: TagVH, position: Int) {
        holder.bind(tags[position])
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TagVH {
        val itemBinding = RowTagBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        // The listener is attached once per holder and reads the position at click time, so a
        // recycled holder reports its current tag.
        return TagVH(itemBinding).apply { itemView.setOnClickListener { onTagItemClick(this) } }
    }

    private fun onTagItemClick(tagVH: TagVH) {
        // bindingAdapterPosition is NO_POSITION (-1) while a row is being removed or not yet laid
        // out, so such clicks are ignored.
        if (tagVH.bindingAdapterPosition >= 0 && tagVH.bindingAdapterPosition < tags.size) {
            navigator.onTagClicked(tags[tagVH.bindingAdapterPosition])
        }
    }

    class TagVH(val binding: RowTagBinding) : RecyclerView.ViewHolder(binding.root) {

        fun bind(tag: TGTag) {
            binding.tagText.text = tag.value
        }
    }

    fun getData(): List<TGTag> = tags

    fun setData(tags: List<TGTag>) {
        this.tags = tags
        notifyDataSetChanged()
    }
}
