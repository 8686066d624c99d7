/*
 * Feeds a RecyclerView with onboarding pages: it keeps its own list of items, inflates one page
 * layout per holder and passes each position's item to the holder's bind.
 */
package nl.velmevo.onboarding.ui

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.onboarding.databinding.ItemOnboardingPageBinding
import nl.velmevo.onboarding.ui.model.OnboardingItem

class OnboardingPageAdapter : RecyclerView.Adapter<OnboardingItemViewHolder>() {

    private val items = ArrayList<OnboardingItem>()

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Appends to whatever is already held instead of replacing it; the result is true only when
     * the given list was non-empty.
     */
    fun setItems(items: List<OnboardingItem>): Boolean {
        return this.items.addAll(items)
    }

    override fun onBindViewHolder(holder: OnboardingItemViewHolder, position: Int) {
        val item = items[position]
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OnboardingItemViewHolder {

        val binding = ItemOnboardingPageBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return OnboardingItemViewHolder(binding)
    }

    /**
     * Each position is its own view type, so a holder made for one position is never reused for
     * another.
     */
    override fun getItemViewType(position: Int): Int {
        return position
    }

}
