/*
 * Holds one page's views for the onboarding pager and fills them in bind. Every bind sets all
 * three views, so a recycled holder keeps nothing from the page it showed before.
 */
package nl.velmevo.onboarding.ui

import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.onboarding.databinding.ItemOnboardingPageBinding
import nl.velmevo.onboarding.ui.model.OnboardingItem

/**
 * One onboarding page: image, title and text from the item's resource ids.
 */
class OnboardingItemViewHolder(private val binding: ItemOnboardingPageBinding) : RecyclerView.ViewHolder(binding.root) {

    fun bind(item: OnboardingItem) {
        binding.onboardingImage.setImageResource(item.imageRes)
        binding.onboardingTitle.setText(item.titleRes)
        binding.onboardingText.setText(item.textRes)
    }
}
