package nl.velmevo.newspapernew.ui.access

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.android.billingclient.api.ProductDetails
import java.lang.ref.WeakReference
import javax.inject.Inject
import nl.velmevo.core.R as CoreR
import nl.velmevo.core.extensions.formatDayMonthYear
import nl.velmevo.coreui.base.ThemedActivity
import nl.velmevo.domain.repository.tracking.AnalyticsHelper
import nl.velmevo.newspapernew.R
import nl.velmevo.newspapernew.databinding.ActivityNewspaperAccessNewBinding
import nl.velmevo.newspapernew.di.NewspaperNewComponentProvider
import nl.velmevo.newspapernew.extensions.date
import nl.velmevo.newspapernew.models.content.NewspaperUserAccess
import nl.velmevo.repository.entities.newsstand.Publication

/**
 * Paywall of one publication: what is offered depends on the access the check gave.
 */
class NewspaperAccessActivity : ThemedActivity() {

    private val viewModel by viewModels<NewspaperAccessViewModel> { viewModelFactory }

    /**
     * This activity must be started through newIntent; a missing extra throws on first read.
     */
    private val userAccess: NewspaperUserAccess by lazy(LazyThreadSafetyMode.NONE) {
        intent.getParcelableExtra(EXTRA_ACCESS)!!
    }

    private val newspaperPublication: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(EXTRA_PUBLICATION)!!
    }

    private val accessDate: String by lazy(LazyThreadSafetyMode.NONE) {
        intent.getStringExtra(EXTRA_DATE)!!
    }

    private lateinit var binding: ActivityNewspaperAccessNewBinding

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    override fun onCreate(savedInstanceState: Bundle?) {
        (applicationContext as NewspaperNewComponentProvider).provideNewspaperNewComponent().inject(this)
        super.onCreate(savedInstanceState)
        binding = ActivityNewspaperAccessNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)

        bindButtonListeners()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.newspaper_access_close, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_newspaper_access_close -> {
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()
        viewModel.trackScreen(newspaperPublication, accessDate)
    }

    private fun bindButtonListeners() {
        binding.subscribeButton.setOnClickListener {
            viewModel.subscriptionSelected(newspaperPublication, accessDate, binding.subscribeButton.text.toString())
        }
        binding.loginButton.setOnClickListener {
            viewModel.loginSelected(newspaperPublication, accessDate, binding.loginButton.text.toString())
        }
        binding.registerButton.setOnClickListener {
            viewModel.registrationSelected(newspaperPublication, accessDate, binding.registerButton.text.toString())
        }
        binding.servicePhoneButton.setOnClickListener {
            // ACTION_DIAL fills in the number without placing the call, so no permission is needed.
            startActivity(Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + getString(CoreR.string.newspaper_service_phone_button))))
        }
        binding.serviceWhatsappButton.setOnClickListener {
            val number = getString(CoreR.string.newspaper_service_whatsapp_button).filter { it.isDigit() }
            startActivity(Intent(Intent.ACTION_VIEW, Uri.parse("https://wa.me/$number")))
            finish()
        }
        binding.buyButton.setOnClickListener {
            binding.progressContainerView.visibility = View.VISIBLE
            viewModel.purchaseNewspaper(this, accessDate)
        }

        updateContainerVisibility()
    }

    private fun observeViewModel() {
        viewModel.newspaperAccessEvent.observe(this) { event ->
            event.consume()?.let {
                // The routes keep the finish callback; a weak reference lets a destroyed activity go.
                val weakReferenceActivity = WeakReference(this)
                when (val data = event.data) {
                    NewspaperAccessEvent.NewspaperPurchased -> finish()
                    is NewspaperAccessEvent.NewspaperPurchasedFailed -> {
                        binding.progressContainerView.visibility = View.GONE
                        Toast.makeText(this, getString(CoreR.string.newsstand_download_error), Toast.LENGTH_LONG).show()
                    }
                    is NewspaperAccessEvent.OpenLogin -> {
                        data.route.present(this, data.loginMethod) { weakReferenceActivity.get()?.finish() }
                    }
                    is NewspaperAccessEvent.OpenRegistration -> {
                        data.route.present(this, data.registerMethod) { weakReferenceActivity.get()?.finish() }
                    }
                    is NewspaperAccessEvent.OpenSubscription -> {
                        binding.subscribeProgressBar.visibility = View.VISIBLE
                        data.route.present(this, data.method, true, null, { message ->
                            weakReferenceActivity.get()?.let { activity ->
                                activity.binding.subscribeProgressBar.visibility = View.GONE
                                Toast.makeText(activity, message, Toast.LENGTH_LONG).show()
                            }
                        }) { isSuccess ->
                            weakReferenceActivity.get()?.let { activity ->
                                activity.binding.subscribeProgressBar.visibility = View.GONE
                                if (isSuccess) activity.finish()
                            }
                        }
                    }
                }
            }
        }

        // The buy option stays hidden until the product details arrive from Google Play.
        viewModel.newspaperSku.observe(this) { productDetails: ProductDetails ->
            binding.buyButton.text = getString(
                CoreR.string.newspaper_buy_button,
                productDetails.oneTimePurchaseOfferDetails?.formattedPrice
            )
            binding.buyContainer.visibility = View.VISIBLE
        }

        viewModel.showSubscribe.observe(this) { updateContainerVisibility() }
    }

    /**
     * NO_ACCESS offers login and registration, WRONG_SCOPE only the customer service; subscribing
     * is offered to all but WRONG_SCOPE when the subscribe option is on.
     */
    private fun updateContainerVisibility() {
        with(binding) {
            loginContainer.isVisible = userAccess == NewspaperUserAccess.NO_ACCESS
            registerContainer.isVisible = userAccess == NewspaperUserAccess.NO_ACCESS
            infoContainer.isVisible = false
            val showSubscribe = userAccess != NewspaperUserAccess.WRONG_SCOPE && viewModel.showSubscribe()
            if (showSubscribe && !subscribeContainer.isVisible) {
                viewModel.trackPromotionViewed(newspaperPublication, accessDate, subscribeButton.text.toString())
            }
            subscribeContainer.isVisible = showSubscribe
            serviceContainer.isVisible = userAccess == NewspaperUserAccess.WRONG_SCOPE
        }
    }

    companion object {
        private const val EXTRA_ACCESS = "NewspaperAccessActivity.extraAccess"
        private const val EXTRA_PUBLICATION = "NewspaperAccessActivity.extraPublication"
        private const val EXTRA_DATE = "NewspaperAccessActivity.extraDate"

        /**
         * The date is passed formatted as day-month-year; that string is what tracking and the
         * purchase receipt receive.
         */
        fun newIntent(context: Context, access: NewspaperUserAccess, publication: Publication): Intent =
            Intent(context, NewspaperAccessActivity::class.java)
                .putExtra(EXTRA_ACCESS, access as Parcelable)
                .putExtra(EXTRA_PUBLICATION, publication.name)
                .putExtra(EXTRA_DATE, formatDayMonthYear(publication.date))
    }
}
