/*
 * Wires the service screen's contact buttons to external apps and to click tracking. onCreateView
 * inflates the layout and passes each button to bind, together with its card name, a string
 * resource holding the target and an Intent action. Each tap is tracked first and then launched,
 * and screen views are reported on every onResume. No binding is kept, because only the click
 * listeners need the buttons.
 */
package nl.velmevo.info.ui.service

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.annotation.StringRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.velmevo.core.utils.ViewModelFactory
import nl.velmevo.info.R
import nl.velmevo.info.databinding.FragmentServiceBinding
import nl.velmevo.info.di.InfoComponentProvider

/**
 * Contact cards: advertising, magazines, subscription service and news tips. Each button opens
 * the phone, mail, web or WhatsApp target and is tracked with its card name.
 */
class ServiceFragment : Fragment() {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private val viewModel: ServiceViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, viewModelFactory)[ServiceViewModel::class.java]
    }

    override fun onAttach(context: Context) {
        (context.applicationContext as InfoComponentProvider).provideInfoComponent().inject(this)
        // Injection above must finish before the lazy viewModel is read in onResume or in a click
        // listener.
        super.onAttach(context)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentServiceBinding.inflate(inflater, container, false)
        with(binding.serviceAdvertise) {
            bind(serviceAdvertiseButton, BLOCK_ADVERTISE, R.string.service_advertise_url)
        }
        with(binding.serviceMagazines) {
            bind(serviceMagazineAutovisieButton, BLOCK_MAGAZINES, R.string.service_autovisie_url)
            bind(serviceMagazinePriveButton, BLOCK_MAGAZINES, R.string.service_prive_url)
            bind(serviceMagazineVrouwButton, BLOCK_MAGAZINES, R.string.service_vrouw_url)
        }
        with(binding.serviceSubscriptions) {
            // ACTION_DIAL opens the dialer with the target filled in and needs no call permission.
            bind(serviceSubscriptionPhoneButton, BLOCK_SUBSCRIPTION, R.string.service_phone_number, Intent.ACTION_DIAL)
            bind(serviceSubscriptionWebButton, BLOCK_SUBSCRIPTION, R.string.service_web_url)
            bind(serviceSubscriptionWhatsappButton, BLOCK_SUBSCRIPTION, R.string.service_whatsapp_url)
        }
        with(binding.serviceTip) {
            // ACTION_SENDTO goes only to apps that accept the resource's URI as a send target.
            bind(serviceTipEmailButton, BLOCK_TIP, R.string.service_email_tips, Intent.ACTION_SENDTO)
            bind(serviceTipWhatsappButton, BLOCK_TIP, R.string.service_whatsapp_url)
        }
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from an opened app reports the screen again.
        viewModel.trackScreen()
    }

    private fun bind(button: Button, block: String, @StringRes target: Int, action: String = Intent.ACTION_VIEW) {
        button.setOnClickListener {
            // The label is read at tap time and sent with the card name.
            viewModel.trackClick(button.text.toString(), block)
            try {
                // The target string is parsed as a URI at tap time, so the resource must hold a
                // complete URI for the chosen action.
                startActivity(Intent(action, Uri.parse(getString(target))))
            } catch (e: ActivityNotFoundException) {
                // No app on the device handles this target; the tap has been tracked all the same.
            }
        }
    }

    private companion object {
        /**
         * These card names are sent unchanged with each click event.
         */
        const val BLOCK_ADVERTISE = "adverteren"
        const val BLOCK_MAGAZINES = "magazines"
        const val BLOCK_SUBSCRIPTION = "abonnementen"
        const val BLOCK_TIP = "nieuwstip"
    }
}
