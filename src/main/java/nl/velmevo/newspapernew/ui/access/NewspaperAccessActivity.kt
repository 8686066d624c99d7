/*
 * Shows a paywall for one newspaper edition and picks which offers to display from the access
 * level passed in its launch intent. onCreate injects dependencies, inflates the layout, wires the
 * button handlers and subscribes to the view model. Each button logs a paywall action, then either
 * asks the view model to act or opens a dialer or WhatsApp. The view model answers with one-shot
 * events that open login, registration or subscription routes or close the screen after a
 * purchase, and with product details that reveal the buy button. Container visibility is
 * recomputed at startup and whenever the subscribe setting changes.
 */
package nl.velmevo.newspapernew.ui.access

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.activity.viewModels
import androidx.core.view.isVisible
import com.android.billingclient.api.ProductDetails
import java.lang.ref.WeakReference
import javax.inject.Inject
import nl.velmevo.core.R as CoreR
import nl.velmevo.core.extensions.applyTint
import nl.velmevo.core.extensions.formatDayMonthYear
import nl.velmevo.coreui.base.ThemedActivity
import nl.velmevo.data.utils.ShareUtils
import nl.velmevo.domain.repository.tracking.AnalyticsHelper
import nl.velmevo.domain.repository.tracking.NewspaperPaywallTracker
import nl.velmevo.newspapernew.R
import nl.velmevo.newspapernew.databinding.ActivityNewspaperAccessNewBinding
import nl.velmevo.newspapernew.di.NewspaperNewComponentProvider
import nl.velmevo.newspapernew.extensions.date
import nl.velmevo.newspapernew.models.content.NewspaperUserAccess
import nl.velmevo.repository.entities.newsstand.Publication

/**
 * Keeps no saved state of its own; what it shows comes from the intent extras and the view model.
 */
class NewspaperAccessActivity : ThemedActivity() {

    /**
     * Created on first access, which happens in updateContainerVisibility after the injection call
     * in onCreate.
     */
    private val viewModel by viewModels<NewspaperAccessViewModel> { viewModelFactory }

    /**
     * All three extras are required, and the lazy properties throw a NullPointerException on first
     * read if an intent lacks them; newIntent sets all of them. NONE is enough because they are
     * only read from lifecycle and click callbacks.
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
        super.onCreate(savedInstanceState)
        (applicationContext as NewspaperNewComponentProvider)
            .provideNewspaperNewComponent().inject(this)
        binding = ActivityNewspaperAccessNewBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        // Any result posted under this key by a bottom sheet closes the screen, so the key must
        // match the one the sheet sends.
        supportFragmentManager.setFragmentResultListener(
            "buttonPressedInBottomSheet",
            this
        ) { _, _ -> finish() }

        // Must run after binding is assigned, because the listeners and updateContainerVisibility
        // read it.
        bindButtonListeners()
        observeViewModel()
    }

    override fun onCreateOptionsMenu(menu: Menu): Boolean {
        menuInflater.inflate(R.menu.close, menu)
        menu.applyTint(this)
        return true
    }

    /**
     * Close logs its own action before finishing, and other items go to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean =
        when (item.itemId) {
            R.id.action_close -> {
                analyticsHelper.trackNewspaperPaywall(
                    NewspaperPaywallTracker.Action.Close,
                    newspaperPublication,
                    accessDate
                )
                finish()
                true
            }
            else -> super.onOptionsItemSelected(item)
        }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so returning from a login or dial screen logs the screen again.
        viewModel.trackScreen(newspaperPublication, accessDate)
    }

    private fun bindButtonListeners() {
        // Show is logged once per onCreate, so a recreated activity logs it again.
        analyticsHelper.trackNewspaperPaywall(
            NewspaperPaywallTracker.Action.Show,
            newspaperPublication,
            accessDate
        )

        // The click lambdas capture these local copies and hand them to the handlers.
        val activity = this@NewspaperAccessActivity
        val binding = binding

        binding.subscribeButton.setOnClickListener { onSubscribeClick(activity, binding, it) }
        binding.loginButton.setOnClickListener { onLoginClick(activity, binding, it) }
        binding.registerButton.setOnClickListener { onRegisterClick(activity, binding, it) }
        binding.servicePhoneButton.setOnClickListener { onServicePhoneClick(activity, it) }
        binding.serviceWhatsappButton.setOnClickListener { onWhatsappClick(activity, it) }
        binding.buyButton.setOnClickListener { onBuyClick(activity, it) }

        updateContainerVisibility()
    }

    private fun observeViewModel() {
        viewModel.newspaperAccessEvent.observe(this) { event ->
            event.consume()?.let {
                val activity = this@NewspaperAccessActivity
                // The finish callbacks hold only a weak reference, so a route that keeps the
                // callback does not keep a destroyed activity alive; if the reference is cleared,
                // the call does nothing.
                val weakReferenceActivity = WeakReference(activity)
                when (val data = event.data) {
                    NewspaperAccessEvent.NewspaperPurchased -> activity.finish()
                    is NewspaperAccessEvent.NewspaperPurchasedFailed -> {
                        // todo, handle as something went wrong? Should happen in viewmodel?
                    }
                    is NewspaperAccessEvent.OpenLogin -> {
                        data.route.present(activity, data.loginMethod) {
                            weakReferenceActivity.get()?.finish()
                        }
                    }
                    is NewspaperAccessEvent.OpenRegistration -> {
                        data.route.present(activity, data.registerMethod) {
                            weakReferenceActivity.get()?.finish()
                        }
                    }
                    is NewspaperAccessEvent.OpenSubscription -> {
                        data.route.present(activity, data.method, true) {
                            weakReferenceActivity.get()?.finish()
                        }
                    }
                }
            }
        }

        // The buy container stays hidden until the first product details arrive, and the button
        // label is filled with the one-time offer's formatted price.
        viewModel.newspaperSku.observe(this) { productDetails: ProductDetails ->
            binding.buyButton.text = getString(
                CoreR.string.newspaper_buy_button,
                productDetails.oneTimePurchaseOfferDetails?.formattedPrice
            )
            binding.buyContainer.visibility = View.VISIBLE
        }

        // The emitted value is ignored; updateContainerVisibility reads viewModel.showSubscribe()
        // again itself.
        viewModel.showSubscribe.observe(this) { updateContainerVisibility() }
    }

    /**
     * `NO_ACCESS` shows login and subscribe. `WRONG_SCOPE` shows only the service contacts. Any
     * other value shows only subscribe; subscribe shows only while the subscribe setting is on.
     */
    private fun updateContainerVisibility() {
        val binding = binding
        with(binding) {
            loginContainer.isVisible = userAccess == NewspaperUserAccess.NO_ACCESS
            // Register and info containers are always hidden here, whatever the access level.
            registerContainer.isVisible = false
            infoContainer.isVisible = false
            val showSubscribe = userAccess != NewspaperUserAccess.WRONG_SCOPE && viewModel.showSubscribe()
            // The promotion is logged only when the subscribe container goes from hidden to shown.
            // A second call with the setting still on finds it visible and skips the log.
            if (showSubscribe && !subscribeContainer.isVisible) {
                viewModel.trackPromotionViewed(newspaperPublication, accessDate, subscribeButton.text.toString())
            }
            subscribeContainer.isVisible = showSubscribe
            serviceContainer.isVisible = userAccess == NewspaperUserAccess.WRONG_SCOPE
        }
    }

    private fun onSubscribeClick(
        activity: NewspaperAccessActivity,
        binding: ActivityNewspaperAccessNewBinding,
        it: View
    ) {
        activity.analyticsHelper.trackNewspaperPaywall(
            NewspaperPaywallTracker.Action.Subscribe,
            newspaperPublication,
            accessDate
        )
        // Passes the button's current label so the view model gets the text the user saw.
        activity.viewModel.subscriptionSelected(
            newspaperPublication,
            accessDate,
            binding.subscribeButton.text.toString()
        )
    }

    private fun onLoginClick(
        activity: NewspaperAccessActivity,
        binding: ActivityNewspaperAccessNewBinding,
        it: View
    ) {
        activity.analyticsHelper.trackNewspaperPaywall(
            NewspaperPaywallTracker.Action.Login,
            newspaperPublication,
            accessDate
        )
        activity.viewModel.loginSelected(
            newspaperPublication,
            accessDate,
            binding.loginButton.text.toString()
        )
    }

    private fun onRegisterClick(
        activity: NewspaperAccessActivity,
        binding: ActivityNewspaperAccessNewBinding,
        it: View
    ) {
        activity.analyticsHelper.trackNewspaperPaywall(
            NewspaperPaywallTracker.Action.Register,
            newspaperPublication,
            accessDate
        )
        activity.viewModel.registrationSelected(
            newspaperPublication,
            accessDate,
            binding.subscribeButton.text.toString()
        )
    }

    private fun onServicePhoneClick(
        activity: NewspaperAccessActivity,
        it: View
    ) {
        activity.analyticsHelper.trackNewspaperPaywall(
            NewspaperPaywallTracker.Action.Call,
            newspaperPublication,
            accessDate
        )
        // ACTION_DIAL opens the dialer with the number from the string resource filled in and
        // places no call itself.
        val intent = Intent(
            Intent.ACTION_DIAL,
            Uri.parse(
                "tel:" + activity.getString(CoreR.string.newspaper_service_phone_button)
            )
        )
        activity.startActivity(intent)
    }

    private fun onWhatsappClick(
        activity: NewspaperAccessActivity,
        it: View
    ) {
        activity.analyticsHelper.trackNewspaperPaywall(
            NewspaperPaywallTracker.Action.WhatsApp,
            newspaperPublication,
            accessDate
        )
        ShareUtils.openWhatsapp(
            activity,
            activity.getString(CoreR.string.newspaper_service_whatsapp_button)
        )
        // The screen closes right after WhatsApp is opened, while the phone path leaves it open.
        activity.finish()
    }

    private fun onBuyClick(activity: NewspaperAccessActivity, it: View) {
        activity.analyticsHelper.trackNewspaperPaywall(
            NewspaperPaywallTracker.Action.Edition,
            newspaperPublication,
            accessDate
        )
        // The activity is passed along with the date. Of the purchase events handled above, only
        // NewspaperPurchased closes the screen, and a failed event leaves it open.
        activity.viewModel.purchaseNewspaper(activity, accessDate)
    }

    companion object {
        /**
         * Intent extra keys shared by newIntent and the lazy properties above.
         */
        private const val EXTRA_ACCESS = "TGNewspaperAccessActivity.extraAccess"
        private const val EXTRA_PUBLICATION = "TGNewspaperAccessActivity.extraPublication"
        private const val EXTRA_DATE = "TGNewspaperAccessActivity.extraDate"

        /**
         * Stores the edition's name and its date formatted as day, month and year, and these
         * strings are later passed to every tracking call. The cast to Parcelable selects the
         * parcelable putExtra overload.
         */
        fun newIntent(
            context: Context,
            access: NewspaperUserAccess,
            issue: Publication
        ): Intent =
            Intent(context, NewspaperAccessActivity::class.java)
                .putExtra(EXTRA_ACCESS, access as Parcelable)
                .putExtra(EXTRA_PUBLICATION, issue.name)
                .putExtra(EXTRA_DATE, issue.date.formatDayMonthYear())
    }
}
