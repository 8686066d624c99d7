/*
 * Lists PushNotification rows, each with a name, an icon hidden for subsections and a switch that
 * is hidden when toggling is not allowed. Switch changes are reported as a Segments built from the
 * row's notification and the new checked state. ListAdapter diffs lists through ITEM_CALLBACK.
 * Each holder receives the toggle callback when created and resets all of its views in bind.
 */
package nl.velmevo.coreui.notification

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import nl.velmevo.coreui.databinding.ItemPushSettingsBinding
import nl.velmevo.domain.models.PushNotification
import nl.velmevo.domain.models.Segments

class PushNotificationAdapter(private val pushNotificationToggled: (Segments) -> Unit) :
    ListAdapter<PushNotification, PushNotificationAdapter.PushNotificationHolder>(ITEM_CALLBACK) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PushNotificationHolder {
        val binding = ItemPushSettingsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return PushNotificationHolder(binding, pushNotificationToggled)
    }

    override fun onBindViewHolder(holder: PushNotificationHolder, position: Int) {
        val pushNotification = getItem(position)
        holder.bind(pushNotification)
    }

    class PushNotificationHolder(
        private val binding: ItemPushSettingsBinding,
        private val pushNotificationToggled: (Segments) -> Unit
    ) :
        RecyclerView.ViewHolder(binding.root) {

        fun bind(pushNotification: PushNotification) {
            binding.pushSettingsItemImage.visibility = if (pushNotification.isSubsection) View.INVISIBLE else View.VISIBLE
            binding.pushSettingsItemName.text = pushNotification.name
            // The listener is removed before isChecked is set, so restoring the state on a
            // recycled view does not fire a toggle for the previously shown notification.
            binding.pushSettingsItemSwitch.setOnCheckedChangeListener(null)
            binding.pushSettingsItemSwitch.visibility = if (!pushNotification.allowToggle) View.GONE else View.VISIBLE
            binding.pushSettingsItemSwitch.isChecked = pushNotification.enabled
            // This listener captures the pushNotification from this bind, so a toggle reports the
            // item currently shown.
            binding.pushSettingsItemSwitch.setOnCheckedChangeListener { _, isEnabled ->
                pushNotificationToggled.invoke(Segments(pushNotification, isEnabled))
            }
        }
    }

    companion object {
        private val ITEM_CALLBACK = object : DiffUtil.ItemCallback<PushNotification>() {
            override fun areItemsTheSame(oldItem: PushNotification, newItem: PushNotification) = oldItem.key == newItem.key

            // Only enabled counts as content, so a change to name or allowToggle alone under the
            // same key does not rebind the row.
            override fun areContentsTheSame(oldItem: PushNotification, newItem: PushNotification) = oldItem.enabled == newItem.enabled
        }
    }
}
