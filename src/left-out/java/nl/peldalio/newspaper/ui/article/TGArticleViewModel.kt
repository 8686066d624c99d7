/*
 * Loads the detail of one article from the assets repository synchronously during construction and
 * exposes it as LiveData. It also exposes the night mode setting, read once at construction.
 */
package nl.peldalio.newspaper.ui.article

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import java.io.IOException
import javax.inject.Inject
import nl.peldalio.TGApplication
import nl.peldalio.newspaper.models.content.TGArticleDetail
import nl.peldalio.newspaper.models.content.TGArticleTarget
import nl.peldalio.newspaper.repositories.TGAssetsRepository
import nl.peldalio.settings.TGFontScaleSettingsViewModel

class TGArticleViewModel(application: Application, private val target: TGArticleTarget
) : TGFontScaleSettingsViewModel(application) {

    @set:Inject
    lateinit var assetsRepository: TGAssetsRepository

    override fun injectDagger() {
        TGApplication.newspaperComponent(getApplication<Application>().applicationContext).inject(this)
    }

    private val detailData = MutableLiveData<TGArticleDetail>()
    val articleDetail: LiveData<TGArticleDetail> = detailData

    override fun startViewModel() {
        super.startViewModel()

        try {
            // Runs on the constructing thread, and because the value is set directly, construction
            // has to happen on the main thread. Only an IOException goes to setError, and any
            // other exception propagates.
            detailData.value = assetsRepository.getArticleDetail(target.newspaperIssueId, target.pageFrameRelativePath, target.articleImages)
        } catch (error: IOException) {
            setError(error)
        }
    }

    val isNightMode: Boolean = settingsManager.isNightModeEnabled()

    /**
     * Placed after detailData so the LiveData exists when startViewModel assigns to it.
     */
    init {
        startViewModel()
    }
}
