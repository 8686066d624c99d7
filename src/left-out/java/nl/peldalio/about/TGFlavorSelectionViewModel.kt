/*
 * Lets the user switch the app between flavors and reacts to the switch. On init, startViewModel
 * subscribes to the stored flavor preference and mirrors each value into flavor on the main
 * thread. setFlavor compares the requested flavor with that mirrored value. A jump between
 * ACCEPTANCE and a live flavor wipes the database, logs the user out and emits ResetApplication.
 * Any other change emits FlavorSelectionSuccessful. The new flavor is then persisted, and that
 * write flows back into flavor through the subscription.
 */
package nl.peldalio.about

import android.app.Application

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import nl.peldalio.TGApplication
import nl.peldalio.architecture.livedata.Event
import nl.peldalio.architecture.viewmodel.TGBaseArchViewModel
import nl.peldalio.managers.TGUserManager
import nl.peldalio.newspaper.room.TGDatabase
import nl.peldalio.settings.TGFlavor
import nl.peldalio.settings.TGSettingsManager

class TGFlavorSelectionViewModel(application: Application) :
    TGBaseArchViewModel(application) {

    @set:Inject
    lateinit var database: TGDatabase

    @set:Inject
    lateinit var settingsManager: TGSettingsManager

    @set:Inject
    lateinit var userManager: TGUserManager

    private val _flavor = MutableLiveData<TGFlavor>()
    /**
     * Each value is wrapped in Event so that observers can tell whether it has already been
     * handled.
     */
    private val selectionEvents = MutableLiveData<Event<TGFlavorSelectionEvent>>()

    internal val flavor: LiveData<TGFlavor>
        get() = _flavor

    val flavorSelectionEvent: LiveData<Event<TGFlavorSelectionEvent>>
        get() = selectionEvents

    /**
     * startViewModel reads settingsManager, so the lateinit fields must already be injected when
     * this block runs.
     */
    init {
        startViewModel()
    }

    override fun injectDagger() {
        TGApplication.component(getApplication<Application>().applicationContext).inject(this)
    }

    /**
     * Must run on the main thread, because it sets LiveData values directly.
     */
    fun setFlavor(newFlavor: TGFlavor) {
        // This is null until the preference subscription has delivered a value, so neither flag
        // below is set and any choice counts as a plain change.
        val previousFlavor = _flavor.value
        val changeFromAcceptanceToLive =
            previousFlavor == TGFlavor.ACCEPTANCE && (newFlavor == TGFlavor.PRODUCTION || newFlavor == TGFlavor.DRAFT)
        val changeToAcceptanceFromLive =
            newFlavor == TGFlavor.ACCEPTANCE && (previousFlavor == TGFlavor.PRODUCTION || previousFlavor == TGFlavor.DRAFT)

        // Example: PRODUCTION to DRAFT only emits FlavorSelectionSuccessful, while ACCEPTANCE to
        // DRAFT resets the app. Re-selecting the current flavor emits nothing.
        if (previousFlavor != newFlavor) {
            if (changeFromAcceptanceToLive || changeToAcceptanceFromLive) {
                // Going between live and acceptance: clear stored data and log the user out

                Schedulers.io().scheduleDirect {
                    // The tables are cleared on the io scheduler without waiting, so
                    // ResetApplication can reach observers before the wipe finishes.
                    database.clearAllTables()
                }
                TGApplication.newspaperComponent(getApplication<Application>().applicationContext)
                // Log out
                userManager.logOut()
                selectionEvents.value =
                    Event(TGFlavorSelectionEvent.ResetApplication)
            } else {
                selectionEvents.value =
                    Event(TGFlavorSelectionEvent.FlavorSelectionSuccessful)
            }
        }
        // This is persisted on every call, even when the flavor is unchanged.
        settingsManager.setFlavor(newFlavor)
    }

    override fun startViewModel() {
        // The preference is read on io and applied on the main thread, where _flavor.value may be
        // set. Errors go to setError.
        val subscription = settingsManager.flavorPreferenceAsObservable
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeBy(
                onError = {
                    setError(it)
                },
                onNext = {
                    _flavor.value = it
                }
            )
        // The subscription is handed to the base class, which owns its disposal.
        addDisposable(subscription)
    }
}
