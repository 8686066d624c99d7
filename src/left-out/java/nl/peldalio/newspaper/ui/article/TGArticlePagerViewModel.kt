/*
 * Loads the list of article targets for the target's newspaper issue and publishes it as read-only
 * LiveData for the pager screen. Loading starts from the constructor. The repository query runs on
 * the IO scheduler, its result is set on the main thread, and errors go to setError.
 */
package nl.peldalio.newspaper.ui.article

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import nl.peldalio.TGApplication
import nl.peldalio.newspaper.models.content.TGArticleTarget
import nl.peldalio.newspaper.repositories.TGMetaDataRepository
import nl.peldalio.settings.TGFontScaleSettingsViewModel

class TGArticlePagerViewModel(application: Application, private val target: TGArticleTarget
) : TGFontScaleSettingsViewModel(application) {

    /**
     * Must be injected before init runs startViewModel, because the query uses it, and this class
     * never calls injectDagger itself.
     */
    @set:Inject
    lateinit var metaDataRepository: TGMetaDataRepository

    override fun injectDagger() {
        TGApplication.newspaperComponent(getApplication<Application>().applicationContext).inject(this)
    }

    private val articleTargets = MutableLiveData<List<TGArticleTarget>>()
    internal val articles: LiveData<List<TGArticleTarget>>
        get() = articleTargets

    init {
        startViewModel()
    }

    override fun startViewModel() {
        super.startViewModel()

        val observable = metaDataRepository.getArticleTargets(target.newspaperIssueId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        addDisposable(observable.subscribeBy(
                onError = { error -> setError(error) },
                onSuccess = { tgArticleTargets -> articleTargets.value = tgArticleTargets }
        ))
    }
}
