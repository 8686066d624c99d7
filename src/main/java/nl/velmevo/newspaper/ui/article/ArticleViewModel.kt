/*
 * Holds what a single article page shows: its detail, its font scale and a night-mode flag. The
 * font scale comes from an observed stream, delivered on the main thread for as long as the model
 * lives. The detail is loaded synchronously on the caller's thread whenever fetchArticleDetail is
 * called. The night-mode flag is read once when the model is built and afterwards changes only
 * through its setter, while trackScreen reports the article screen using the target's page frame.
 */
package nl.velmevo.newspaper.ui.article

import nl.velmevo.newspaper.extensions.toReaderTrackingData
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.schedulers.Schedulers
import java.io.IOException
import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsScreen
import nl.velmevo.core.models.FontScale
import nl.velmevo.core.ui.BaseViewModel
import nl.velmevo.domain.usecase.GetNightModeEnabledUseCase
import nl.velmevo.domain.usecase.ObserveFontScaleUseCase
import nl.velmevo.newspaper.extensions.toNewspaperArticleTrackingData
import nl.velmevo.newspaper.models.content.ArticleDetail
import nl.velmevo.newspaper.models.content.ArticleTarget
import nl.velmevo.newspaper.repositories.AssetsRepository

class ArticleViewModel @Inject constructor(
    private val assetsRepository: AssetsRepository,
    private val analyticsRepository: AnalyticsRepository,
    getNightModeEnabledUseCase: GetNightModeEnabledUseCase,
    observeFontScaleUseCase: ObserveFontScaleUseCase,
) : BaseViewModel() {

    /**
     * Read once here; later changes to the stored setting are not picked up, only values passed to
     * setNightModeEnabled.
     */
    private var nightModeEnabled: Boolean = getNightModeEnabledUseCase()
    private val articleDetailData = MutableLiveData<ArticleDetail>()

    val articleDetail: LiveData<ArticleDetail> = articleDetailData

    private val fontScaleData = MutableLiveData<FontScale>()

    val fontScale: LiveData<FontScale> = fontScaleData

    init {
        compositeDisposable.add(
            observeFontScaleUseCase()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onNext = { fontScaleData.value = it }
                )
        )
    }

    /**
     * Blocks the caller until the repository returns; on an IOException the previously published
     * detail stays in place and nothing is logged.
     */
    fun fetchArticleDetail(target: ArticleTarget) {
        try {
            articleDetailData.value =
                assetsRepository.getArticleDetail(target.newspaperIssueId, target.pageFrameRelativePath, target.articleImages)
        } catch (e: IOException) {
        }
    }

    fun isNightModeEnabled(): Boolean {
        return nightModeEnabled
    }

    fun setNightModeEnabled(nightMode: Boolean) {
        // Kept only in this model; nothing here writes it back to the setting read at
        // construction.
        nightModeEnabled = nightMode
    }

    fun trackScreen(target: ArticleTarget) {
        val trackingData = target.toNewspaperArticleTrackingData()
        // The reader tracking data is derived from the article tracking data together with that
        // same data's page frame id.
        analyticsRepository.trackScreen(AnalyticsScreen.NewspaperArticleScreen(trackingData.toReaderTrackingData(trackingData.pageFrameId)), true)
    }
}
