/*
 * Keeps app-level choices in a private SharedPreferences file wrapped by RxSharedPreferences:
 * whether onboarding was seen, the selected region id and the selected edition id. The file name
 * and keys are the same as in TGSharedPreferencesCache, so both classes read and write the same
 * stored values. Each value is a typed Preference built once at construction. Reads use get(),
 * writes use set(), and region changes can be observed as a stream.
 */
package nl.velmevo.data.local.prefs.application

import android.content.Context
import com.f2prateek.rx.preferences2.RxSharedPreferences
import com.gojuno.koptional.Optional
import com.gojuno.koptional.toOptional
import io.reactivex.Observable
import javax.inject.Inject
import nl.velmevo.core.models.NewspaperEdition
import nl.velmevo.core.models.NewspaperEditions
import nl.velmevo.core.models.Region

class ApplicationLocalDataSourceImpl @Inject constructor(context: Context) :
    ApplicationLocalDataSource {

    companion object {
        private const val ONBOARDING_SEEN_KEY = "TGSharedPreferencesCache:onboardingSeen"
        private const val SELECTED_REGION_KEY = "TGSharedPreferencesCache:selectedRegion"
        private const val SELECTED_EDITION_ID_KEY = "TGSharedPreferencesCache:selectedNewspaperEditionId"
    }

    private val preferences: RxSharedPreferences =
        RxSharedPreferences.create(
            context.getSharedPreferences(
                "TGSharedPreferencesCache",
                Context.MODE_PRIVATE
            )
        )

    val onboardingSeenPref = preferences.getBoolean(ONBOARDING_SEEN_KEY, false)
    /**
     * Falls back to Region.UNDEFINED.id when no region has been stored.
     */
    val selectedRegionPref = preferences.getString(SELECTED_REGION_KEY, Region.UNDEFINED.id)
    val selectedEditionIdPref =
        preferences.getString(SELECTED_EDITION_ID_KEY, "undefined")

    override fun isOnboardingSeen(): Boolean {
        return onboardingSeenPref.get()
    }

    override fun onboardingSeen() {
        onboardingSeenPref.set(true)
    }

    override fun selectRegion(regionId: String) {
        selectedRegionPref.set(regionId)
    }

    /**
     * asObservable emits the stored id on subscription and again on each change. The map falls
     * back to UNDEFINED so the stream never carries null.
     */
    override fun selectedRegionObservable(): Observable<Region> {
        return selectedRegionPref.asObservable()
            .map { return@map Region.getSelectedRegion(it) ?: Region.UNDEFINED }
    }

    /**
     * Uses the "undefined" default id when nothing is stored. A null lookup result becomes None.
     */
    override fun newspaperEdition(): Optional<NewspaperEdition> {
        return NewspaperEditions.getNewspaperEditionById(selectedEditionIdPref.get()).toOptional()
    }
}
