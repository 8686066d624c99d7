/*
 * Launcher screen driven by a TGSplashViewModel. bindLayout starts the bootstrap/geo-IP and
 * credential fetches and plays the Lottie logo, telling the view model when the animation has
 * loaded. Each splash event then either leaves the screen or shows a retry dialog. The dialog
 * appears only for a failed fetch without a cached bootstrap. Leaving goes to onboarding, the main
 * tabs with the forwarded VIEW intent, or the main tabs route, and always finishes this activity.
 */
package nl.peldalio.splash

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.databinding.DataBindingUtil
import androidx.databinding.Observable
import androidx.lifecycle.ViewModelProvider
import javax.inject.Inject
import nl.velmevo.core.utils.BaseNavigator
import nl.velmevo.data.local.prefs.cache.ITGCacheManager
import nl.velmevo.onboarding.ui.OnboardingActivity
import nl.peldalio.R
import nl.peldalio.TGApplication
import nl.peldalio.TGBaseActivity
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.databinding.ActivityBaseBinding
import nl.peldalio.databinding.ActivitySplashBinding
import nl.peldalio.main.TGMainTabsActivity
import nl.peldalio.route.MainTabsRoute

/**
 * Launcher: fetches the bootstrap and the geo-IP behind the splash animation, then opens the
 * onboarding on a first run or the main tabs. A VIEW intent is handed on to the main tabs.
 */
class TGSplashActivity : TGBaseActivity() {

    @set:Inject
    lateinit var sharedPreferencesCache: ITGCacheManager

    private lateinit var splashViewModel: TGSplashViewModel

    override fun injectDagger() {
        TGApplication.component(this).inject(this)
    }

    override fun getLayoutResId(): Int = R.layout.activity_splash

    override fun baseDoesInflateToolbar(): Boolean = false

    override fun getViewModel(): TGBaseArchViewModel = splashViewModel

    override fun createNavigator(): BaseNavigator? = null

    override fun createPropertyChangedCallback(): Observable.OnPropertyChangedCallback? = null

    override fun bindLayout(baseBinding: ActivityBaseBinding, inflatedView: View) {
        // The view model is created before events are observed; with this activity as owner,
        // delivery follows its lifecycle.
        splashViewModel = ViewModelProvider(this)[TGSplashViewModel::class.java]
        splashViewModel.splashEvent.observe(this) { handleSplashEvent(it) }
        splashViewModel.fetchBootstrapAndGeoIp()
        splashViewModel.fetchUserCredentials()

        val binding = DataBindingUtil.bind<ActivitySplashBinding>(inflatedView)!!
        // setAnimationLoaded is the view model's signal that the logo is ready, so the listener is
        // added before setAnimation starts loading.
        binding.animationView.addLottieOnCompositionLoadedListener { splashViewModel.setAnimationLoaded() }
        binding.animationView.setAnimation(nl.velmevo.core.R.raw.splash_logo)
        binding.animationView.playAnimation()
    }

    private fun handleSplashEvent(event: TGSplashEvent) {
        // A failed fetch still continues when a bootstrap was stored earlier; without one, the
        // user can only retry.
        when (event) {
            is TGSplashEvent.FetchBootstrapSuccess -> continueToApp()
            is TGSplashEvent.FetchBootstrapFailed ->
                if (event.cached) continueToApp() else showBootstrapError()
        }
    }

    private fun showBootstrapError() {
        // Not cancellable, so the retry button is the only way out; it refetches bootstrap and
        // geo-IP, not credentials.
        AlertDialog.Builder(this)
            .setMessage(nl.velmevo.core.R.string.error_message_generic)
            .setCancelable(false)
            .setPositiveButton(nl.velmevo.core.R.string.btn_try_again) { _, _ ->
                splashViewModel.fetchBootstrapAndGeoIp()
            }
            .show()
    }

    private fun continueToApp() {
        if (!sharedPreferencesCache.onBoardingSeen()) {
            startActivity(Intent(this, OnboardingActivity::class.java))
        } else if (intent.action == Intent.ACTION_VIEW) {
            // Copies the incoming intent, keeping its action, data and extras, and retargets it so
            // the main tabs handle the link.
            startActivity(Intent(intent).setClass(this, TGMainTabsActivity::class.java))
        } else {
            MainTabsRoute().present(this)
        }
        finish()
    }

    companion object {
        @JvmStatic
        fun newIntent(context: Context, clearTask: Boolean): Intent =
            Intent(context, TGSplashActivity::class.java).apply {
                // Together these flags start the splash in a fresh task and clear whatever that
                // task held.
                if (clearTask) addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
            }
    }
}
