/*
 * Decides when an interstitial is due by counting page views in private shared preferences against
 * a threshold and enabled flag, both read from the bootstrap settings on every call. Callers call
 * onPageView for each view; once it returns true, showInterstitial resets the count and requests
 * an ad whose callback shows it.
 */
package nl.peldalio.detail

import android.app.Activity
import android.content.Context
import android.content.SharedPreferences
import com.google.android.gms.ads.admanager.AdManagerAdRequest
import com.google.android.gms.ads.admanager.AdManagerInterstitialAd
import javax.inject.Inject
import nl.velmevo.core.R
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.peldalio.TGApplication
import nl.peldalio.managers.ads.TGAdManager

class TGInterstitialManager(context: Context) : ITGInterstitialManager {

    @set:Inject
    lateinit var bootstrapDataSource: BootstrapDataSource

    @set:Inject
    lateinit var context: Context

    private val prefs: SharedPreferences

    init {
        // Fills the injected properties; within this block the name context still means the
        // constructor parameter, and prefs is built from that.
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
        prefs = context.getSharedPreferences("prefs_interstitial", Context.MODE_PRIVATE)
    }

    private fun readPageViewCount(sharedPreferences: SharedPreferences): Int {
        return sharedPreferences.getInt(PREF_PAGE_VIEW_COUNT, 0)
    }

    private fun incrementPageViewCount(sharedPreferences: SharedPreferences) {
        val editor = sharedPreferences.edit()
        editor.putInt(PREF_PAGE_VIEW_COUNT, readPageViewCount(sharedPreferences) + 1)
        editor.apply()
    }

    override val pageViewCount: Int
        get() = bootstrapDataSource.getBootstrap().settings.interstitials.pageViewCount

    private fun resetPageViewCount(sharedPreferences: SharedPreferences) {
        val editor = sharedPreferences.edit()
        editor.putInt(PREF_PAGE_VIEW_COUNT, 0)
        editor.apply()
    }

    override val isInterstitialEnabled: Boolean
        get() = bootstrapDataSource.getBootstrap().settings.interstitials.isEnabled

    override fun onPageView(): Boolean {
        if (isInterstitialEnabled) {
            val targetPageViewCount = pageViewCount
            val pageViewCount = readPageViewCount(prefs)

            // With threshold 3 and a stored 0, three views return false while counting up to 3,
            // and the fourth returns true; later views keep returning true until the reset.
            if (pageViewCount >= targetPageViewCount) {
                return true
            } else {
                incrementPageViewCount(prefs)
            }
        }

        return false
    }

    override fun showInterstitial(activity: Activity, sectionPath: String) {
        // The count restarts before loading, so it is reset even if the ad then fails to load.
        resetPageViewCount(prefs)

        var adUnitId: String
        // The debug flag picks a fixed test unit id; otherwise sectionPath fills the format
        // argument of the unit id string.
        if (TGAdManager.debug) {
            adUnitId = context.getString(R.string.test_dfp_unit_id_with_path_suffix)
        } else {
            adUnitId = context.getString(R.string.dfp_unit_id_with_path_suffix, sectionPath)
        }

        // Request an ad
        val adRequest: AdManagerAdRequest = AdManagerAdRequest.Builder().build()
        AdManagerInterstitialAd.load(context,
                adUnitId, adRequest,
                InterstitialLoadCallback(activity))
    }

    companion object {
        private const val PREF_PAGE_VIEW_COUNT = "page_view_count"
    }
}
