/*
 * Meters free article access behind a paywall, combining login and premium-session streams from
 * the user manager with a quota of free unlocks kept in SharedPreferences. Unlock checks first
 * restart the period once its configured number of days has passed, then compare the stored count
 * with the free-article limit from bootstrap settings.
 */
package nl.peldalio.paywall

import android.content.Context
import android.content.SharedPreferences
import io.reactivex.subjects.BehaviorSubject
import java.util.Calendar
import javax.inject.Inject
import nl.peldalio.TGApplication
import nl.peldalio.extensions.onUi
import nl.peldalio.managers.TGBootstrapManager
import nl.peldalio.managers.TGUserManager

class PaywallManager(context: Context) : IPaywallManager {

    @set:Inject
    lateinit var bootstrapManager: TGBootstrapManager

    @set:Inject
    lateinit var userManager: TGUserManager

    override val loggedIn: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    override val authorized: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)

    private val paywallPrefs: SharedPreferences

    override val isEnabled: Boolean
        get() = bootstrapManager.bootstrap.settings.features.isPaywallEnabled

    init {

        // Injection must run first, since the subscriptions below use userManager.
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)

        paywallPrefs = context.getSharedPreferences(PaywallManager.PREFERENCES_KEY, Context.MODE_PRIVATE)

        //whenever we are logged in or not subscription success/failure
        userManager.getLoggedInState().onUi().subscribe({
            loggedIn.onNext(it)
            //when we are logged in and the app was opened from a push, lets fetch the session!
            if (it) {
                // If logged in but not opened from a push, no session is fetched here and
                // authorized keeps its last value.
                if ((context as? TGApplication)?.isOpenPush() != true)
                    return@subscribe
                userManager.fetchUserSession()
            }
            else
                authorized.onNext(false)
        },{ authorized.onNext(false)
            loggedIn.onNext(false)
        })
        userManager.userSession.onUi().subscribe({
            authorized.onNext(it.premium)
        },{ authorized.onNext(false)
        })
    }

    /**
     * With the paywall disabled, being logged in is enough.
     */
    override val isAuthorized: Boolean
        get() {
            return if (isEnabled)
                authorized.value ?: false
            else
                isLoggedIn
        }

    /**
     * periodStart reads a fresh Calendar each time, so adding days here leaves the stored start
     * unchanged.
     */
    private fun computePeriodEnd() = periodStart.apply {
        add(Calendar.DAY_OF_MONTH, numberOfDaysInPeriod)
    }

    private val isLoggedIn: Boolean
        get() = loggedIn.value ?: false

    private fun isArticleUnlocked(articleId: String) = getUnlockedIds(paywallPrefs).contains(articleId)

    override fun isUnlocked(id: Int) = isArticleUnlocked(id.toString())

    override fun unlockArticle(id: Int) = tryUnlock(id.toString())

    private val periodStart: Calendar
        get() = paywallPrefs.getPeriodStart()

    private fun resetPeriod() {
        val now = Calendar.getInstance()
        paywallPrefs.savePeriodStart(now)
        paywallPrefs.resetMonthlyCount()
    }

    private fun isPeriodExpired() = Calendar.getInstance().after(computePeriodEnd())

    /**
     * An id already recorded is not counted again, yet it still returns false once the quota is
     * used up.
     */
    private fun tryUnlock(articleId: String) = if (freeArticlesAvailable()) {
        paywallPrefs.recordUnlockedId(articleId)
        true
    } else {
        false
    }

    override val numberOfDaysInPeriod: Int get() = bootstrapManager.bootstrap.settings.paywall.numberOfDaysInPeriod

    override fun freeArticlesAvailable(): Boolean {

        // With no saved start the millis default to zero, so the first check always resets the
        // period to now.
        if (isPeriodExpired()) {
            resetPeriod()
        }

        // Example: a limit of 3 and a count of 2 gives true; one new unlock makes the count 3, and
        // checks then give false until the period ends.
        return (paywallPrefs.getMonthlyCount() < bootstrapManager.bootstrap.settings.paywall.freeArticles)
    }

    companion object {
        const val PREFERENCES_KEY = "prefs_paywall"
        const val KEY_MONTHLY_COUNT = "paywall_monthly_ids_count"
        const val KEY_IDS = "paywall_ids"
        const val KEY_DATE = "paywall_date"
    }
}
