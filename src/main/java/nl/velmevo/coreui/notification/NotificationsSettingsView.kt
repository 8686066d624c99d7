/*
 * FrameLayout that lists push-notification settings in a RecyclerView and forwards switch toggles
 * to toggleListener. The binding is created only in onFinishInflate, so
 * setCloseButtonClickListener and setNotificationSettings must be called after that. The adapter's
 * callback reads toggleListener each time a switch is toggled, so a listener set later still
 * receives toggles.
 */
package nl.velmevo.coreui.notification

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.AttrRes
import androidx.recyclerview.widget.LinearLayoutManager
import nl.velmevo.coreui.databinding.LayoutNotificationsSettingsBinding
import nl.velmevo.domain.models.PushNotificationSettings
import nl.velmevo.domain.models.Segments

class NotificationsSettingsView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    @AttrRes defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Reading this before onFinishInflate throws UninitializedPropertyAccessException.
     */
    lateinit var binding: LayoutNotificationsSettingsBinding
    var toggleListener: ((Segments) -> Unit)? = null

    private val pushNotificationAdapter by lazy { PushNotificationAdapter { toggleListener?.invoke(it) } }

    override fun onFinishInflate() {
        super.onFinishInflate()
        binding = LayoutNotificationsSettingsBinding.inflate(LayoutInflater.from(context), this, true).apply {
            pushNotificationList.layoutManager = LinearLayoutManager(pushNotificationList.context)
            pushNotificationList.adapter = pushNotificationAdapter
        }
    }

    fun setCloseButtonClickListener(listener: () -> Unit) {
        binding.closeButton.setOnClickListener { listener.invoke() }
    }

    fun setNotificationSettings(notificationSettings: PushNotificationSettings, isDialog: Boolean) {
        // In dialog mode the close button and info text are shown, the title is set, and only
        // notifications flagged dialog are kept. Otherwise those views are left as they are and
        // every notification is listed.
        val data = if (isDialog) {
            binding.closeButton.visibility = View.VISIBLE
            binding.pushSettingsInfo.visibility = View.VISIBLE
            binding.title.text = notificationSettings.dialogTitle
            notificationSettings.notifications.filter { it.dialog }
        } else {
            notificationSettings.notifications
        }

        pushNotificationAdapter.submitList(data)
    }

    fun setPushNotificationToggledListener(listener: (Segments) -> Unit) {
        this.toggleListener = listener
    }
}
