/*
 * Shows a paywall for a newspaper issue the user cannot open and picks which options to offer from
 * the access level passed in the launching intent. newIntent stores the access value, the
 * publication and the formatted issue date as extras, and lazy properties read them back on first
 * use. bindLayout connects the buttons to analytics tracking, external intents, login or an in-app
 * purchase through the view model. It also observes the view model to show the price and to close
 * once a purchase completes.
 */
package nl.peldalio.newspaper.ui.newspaper.access

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.Observer
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.analytics.NewspaperPaywallTracker
import nl.peldalio.analytics.TMGAnalyticsHelper
import nl.peldalio.architecture.viewmodel.ITGBaseNavigator
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.databinding.ActivityNewspaperAccessBinding
import nl.peldalio.managers.TGBootstrapManager
import nl.peldalio.newspaper.extensions.formatDayMonthYear
import nl.peldalio.newspaper.models.content.TGNewspaperUserAccess
import nl.peldalio.newspaper.room.entities.TGNewspaperIssueEntity
import nl.peldalio.utils.TGUtils

/**
 * These keys are shared by newIntent and the lazy readers below, so both sides must use the same
 * constant.
 */
private const val EXTRA_ACCESS = "TGNewspaperAccessActivity.extraAccess"
private const val EXTRA_DATE = "TGNewspaperAccessActivity.extraDate"
private const val EXTRA_PUBLICATION = "TGNewspaperAccessActivity.extraPublication"

class TGNewspaperAccessActivity : TGBaseActivity() {

    @set:Inject
    lateinit var analyticsHelper: TMGAnalyticsHelper

    @set:Inject
    lateinit var bootstrapManager: TGBootstrapManager

    private lateinit var binding: ActivityNewspaperAccessBinding

    private val viewModel: TGNewspaperAccessViewModel by viewModels()

    /**
     * Each value is read from the intent only on first access, and later reads reuse it.
     * LazyThreadSafetyMode.NONE skips locking, so these should only be touched from the main
     * thread.
     */
    private val userAccess: TGNewspaperUserAccess by lazy(LazyThreadSafetyMode.NONE) { intent.getParcelableExtra<TGNewspaperUserAccess>(EXTRA_ACCESS) }
    private val accessDate: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(EXTRA_DATE) }
    private val newspaperPublication: String by lazy(LazyThreadSafetyMode.NONE) { intent.getStringExtra(EXTRA_PUBLICATION) }

    /**
     * Visibility follows the access value. NO_ACCESS shows login and subscribe, WRONG_SCOPE shows
     * only the service options, and any other value shows only subscribe.
     */
    private fun updateContainers() {
        binding.loginContainer.visibility = if (userAccess == TGNewspaperUserAccess.NO_ACCESS) View.VISIBLE else View.GONE
        binding.subscribeContainer.visibility = if (userAccess != TGNewspaperUserAccess.WRONG_SCOPE) View.VISIBLE else View.GONE
        binding.serviceContainer.visibility = if (userAccess == TGNewspaperUserAccess.WRONG_SCOPE) View.VISIBLE else View.GONE
    }

    override fun getLayoutResId() = R.layout.activity_newspaper_access
    /**
     * The screen's view model comes from the viewModels() delegate and is wired in bindLayout, so
     * these base-class hooks return null.
     */
    override fun getViewModel(): TGBaseArchViewModel? = null
    override fun createNavigator(): ITGBaseNavigator? = null
    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // A Show event is recorded each time the layout is bound, tagged with the publication and
        // the formatted date.
        analyticsHelper.trackNewspaperPaywall(NewspaperPaywallTracker.Action.Show, newspaperPublication, accessDate)

        // If bind returns null, no listeners, containers or observers are set up, and the lateinit
        // binding stays uninitialised.
        inflatedView.let { DataBindingUtil.bind<ActivityNewspaperAccessBinding>(it) }?.let { bindingInflated ->
            binding = bindingInflated
            bindingInflated.viewModel = viewModel

            bindingInflated.subscribeButton.setOnClickListener {
                // The subscription URL comes from the bootstrap paywall config. Because finish
                // runs before the external view opens, the paywall closes.
                val intent = Intent(Intent.ACTION_VIEW, Uri.parse(bootstrapManager.paywallConfig.subscribeWall.newsstandSubscriptionUrl))
                finish()
                startActivity(intent)
            }
            bindingInflated.loginButton.setOnClickListener {
                analyticsHelper.trackNewspaperPaywall(NewspaperPaywallTracker.Action.Login, newspaperPublication, accessDate)
                onStartLoginActivity()
            }
            bindingInflated.servicePhoneButton.setOnClickListener {
                analyticsHelper.trackNewspaperPaywall(NewspaperPaywallTracker.Action.Call, newspaperPublication, accessDate)
                // ACTION_DIAL only opens the dialer with the number filled in, and the paywall
                // stays open behind it.
                val uri = Uri.parse("tel:${getString(R.string.newspaper_service_phone_button)}")
                startActivity(Intent(Intent.ACTION_DIAL, uri))
            }
            bindingInflated.serviceWhatsappButton.setOnClickListener {
                analyticsHelper.trackNewspaperPaywall(NewspaperPaywallTracker.Action.WhatsApp, newspaperPublication, accessDate)
                // The resource string is appended after the +31 prefix, so it must hold the number
                // without a country code.
                val url = "https://api.whatsapp.com/send?phone=+31${getString(R.string.newspaper_service_whatsapp_button)}"
                val intent = Intent(Intent.ACTION_VIEW)
                intent.data = Uri.parse(url)
                finish()
                startActivity(intent)
            }
            bindingInflated.buyButton.setOnClickListener {
                analyticsHelper.trackNewspaperPaywall(NewspaperPaywallTracker.Action.Edition, newspaperPublication, accessDate)
                // Completion is not returned here. It arrives later through newspaperAccessEvent.
                viewModel.purchaseNewspaper(this, accessDate)
            }
            // This must run after binding is assigned above, because updateContainers reads the
            // lateinit field.
            updateContainers()
            // Only NewspaperPurchased is handled, and it closes the paywall.
            viewModel.newspaperAccessEvent.observe(this, Observer { event -> when (event) {
                is NewspaperAccessEvent.NewspaperPurchased -> finish()
            }})
            // The buy container stays hidden until a SKU is emitted, and its price is inserted
            // into the button label.
            viewModel.newspaperSku.observe(this, Observer {
                binding.buyButton.text = getString(R.string.newspaper_buy_button, it.price)
                binding.buyContainer.visibility = View.VISIBLE
            })
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The paywall closes only on request code 1 or 2 with RESULT_OK and non-null data. Any
        // other result keeps it open.
        if ((requestCode == 1 || requestCode == 2)
            && resultCode == Activity.RESULT_OK && data != null) {
            finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Injection runs before super.onCreate so the injected fields are set before anything
        // later reads them.
        TGApplication.component(this).inject(this)
        super.onCreate(savedInstanceState)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.close, menu)
        // Tint is applied only when a menu is present. Returning true makes the menu show.
        menu?.let { TGUtils.applyTint(this, it) }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem) = when(item.itemId) {
        R.id.action_close -> {
            // The close is tracked before finishing. Other items fall through to the base class.
            analyticsHelper.trackNewspaperPaywall(NewspaperPaywallTracker.Action.Close, newspaperPublication, accessDate)
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    companion object {
        /**
         * The cast to Parcelable selects the Parcelable putExtra overload. The date is stored
         * already formatted by formatDayMonthYear, so accessDate holds that string rather than a
         * date object.
         */
        fun newIntent(context: Context, access: TGNewspaperUserAccess, issue: TGNewspaperIssueEntity): Intent {
            return Intent(context, TGNewspaperAccessActivity::class.java)
                .putExtra(EXTRA_ACCESS, access as Parcelable)
                .putExtra(EXTRA_PUBLICATION, issue.publication)
                .putExtra(EXTRA_DATE, issue.date.formatDayMonthYear())
        }
    }
}
