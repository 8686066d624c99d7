/*
 * Drives a feedback prompt whose FeedbackState is stored on the application object, so every
 * instance created by a view holder reads and writes the same state. A satisfied or dissatisfied
 * answer logs a survey event and moves the state. Reject, email and review hide the prompt and
 * mark it hidden in the widget manager, which the constructor checks on later instances.
 */
package nl.peldalio.grid2

import androidx.databinding.Bindable
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.peldalio.TGApplication
import nl.peldalio.main.sections.ITGMainSectionsNavigator
import nl.peldalio.managers.TGFeedbackWidgetManager
import nl.peldalio.viewmodel.TGBaseViewModel

class TGFeedbackViewModel(private var navigator: ITGMainSectionsNavigator?) :
    TGBaseViewModel() {

    enum class FeedbackState {
        HIDDEN, DEFAULT, REJECT, SATISFIED, DISSATISFIED, EMAIL, REVIEW
    }

    private val application: TGApplication
    init {
        application = TGApplication.getInstance()
        TGApplication.component(application.applicationContext)
            .inject(this)

        // Runs after the injection above. A prompt hidden earlier is forced back to HIDDEN,
        // whatever state the application holds.
        if (mFeedbackWidgetManager.isHidden) {
            application.setFeedbackState(FeedbackState.HIDDEN)
        }
    }

    @set:Inject
     lateinit var analyticsRepository: AnalyticsRepository

    @set:Inject
    lateinit var mFeedbackWidgetManager: TGFeedbackWidgetManager

    /**
     * State and the persisted flag change before action runs, so navigation started by action
     * already sees the prompt hidden. Listeners are notified last.
     */
    fun hideFeedback(action: () -> Unit = {}) {
        application.setFeedbackState(FeedbackState.HIDDEN)
        mFeedbackWidgetManager.isHidden = true
        action()
        notifyPropertyChanged(29)
    }

    fun dissatisfiedClicked(){
        analyticsRepository.trackEvent(AnalyticsEvent.SurveyEvent("nee"))
        application.setFeedbackState(FeedbackState.DISSATISFIED)
        notifyPropertyChanged(29)
    }

    fun emailClicked(){
        hideFeedback { navigator?.sendFeedback() }
    }

    @Bindable
    fun getFeedbackState(): FeedbackState
    {
        // A null application state, as before any answer, reads as DEFAULT.
        return application.feedbackState
            ?: FeedbackState.DEFAULT
    }

    fun rejectClicked(){
        hideFeedback()
    }

    fun reviewClicked() {
        hideFeedback { navigator?.openAppStore() }
    }

    fun satisfiedClicked(){
        analyticsRepository.trackEvent(AnalyticsEvent.SurveyEvent("ja"))
        application.setFeedbackState(FeedbackState.SATISFIED)
        notifyPropertyChanged(29)
    }

    fun refresh(navigator: ITGMainSectionsNavigator?) {
        this.navigator = navigator
    }
}
