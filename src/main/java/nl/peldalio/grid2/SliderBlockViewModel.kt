/*
 * View model for one slider block. It turns taps on the current article into navigation through
 * the navigator passed to refresh, and sends two click events. It also reports the experiment
 * variant and scroll progress from the config passed to setSliderConfig. trackSlider and
 * updateSliderProgress do nothing until a config is set. Without a navigator, a tap still sends
 * its click events. The analytics repository is injected in init.
 */
package nl.peldalio.grid2

import javax.inject.Inject
import nl.velmevo.analytics.AnalyticsRepository
import nl.velmevo.analytics.events.AnalyticsEvent
import nl.velmevo.analytics.extensions.getDataLayer
import nl.velmevo.analytics.models.ContentClickTrackingData
import nl.velmevo.data.extensions.shouldOpenVideoArticle
import nl.velmevo.domain.models.SliderItemRemoteConfig
import nl.peldalio.TGApplication
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.main.sections.ITGMainSectionsNavigator
import nl.peldalio.viewmodel.TGArticleAbstractViewModel

class SliderBlockViewModel : TGArticleAbstractViewModel() {
    @set:Inject
    lateinit var analyticsRepository: AnalyticsRepository

    private var navigator: ITGMainSectionsNavigator? = null

    private var sliderConfig: SliderItemRemoteConfig? = null
    private var variantTracked = false
    private var lastProgress = 0
    private var lastClickTime = 0L

    override fun onArticleClicked() {
        // Taps within 1000 ms of the last accepted tap are ignored. The time is stored before the
        // null checks, so a tap with no article or page still starts a new window.
        if (System.currentTimeMillis() < lastClickTime + 1000) return
        lastClickTime = System.currentTimeMillis()
        val page = appPageIdentifier ?: return
        val article = article ?: return
        val uid = article.uid ?: return
        if (article.shouldOpenVideoArticle()) {
            navigator?.navigateToVideo(article)
        } else {
            navigator?.navigateToArticle(uid, page)
        }

        trackArticleClick(article)
    }

    fun trackArticleClick(article: Article) {
        // The same tracking data, built from the article's data layer block and position, is sent
        // both as a general article click and as a slider click.
        analyticsRepository.trackEvent(AnalyticsEvent.ArticleClickedEvent(ContentClickTrackingData.fromArticle(article, article.getDataLayer()?.itemBlock, article.getDataLayer()?.itemPosition)))
        analyticsRepository.trackEvent(AnalyticsEvent.SliderClickedEvent(ContentClickTrackingData.fromArticle(article, article.getDataLayer()?.itemBlock, article.getDataLayer()?.itemPosition)))
    }

    /**
     * Sends events as required by the experiments. Info needed is taken from
     * the given sliderConfig.
     */
    fun trackSlider() {
        val config = sliderConfig ?: return
        // A blank variant is never sent, and the flag limits each config to one experiment event.
        if (config.variant.isNotBlank() && !variantTracked) {
            variantTracked = true
            analyticsRepository.trackEvent(AnalyticsEvent.ExperimentEvent(config.variant))
        }
    }

    /**
     * Should get called when the slider has moved to the given position
     * it determine and set the current progress.
     */
    fun updateSliderProgress(position: Int) {
        val config = sliderConfig ?: return
        // Integer division puts progress in steps of 25 and needs a nonzero itemCount. For
        // example, with itemCount 8, position 1 gives 2*4/8*25 = 25, while position 0 gives 4/8 =
        // 0.
        val progress = (position + 1) * 4 / config.itemCount * 25
        // Progress 0 is never sent, and a bucket is sent only when it differs from the previous
        // one.
        if (progress != lastProgress && progress != 0) {
            lastProgress = progress
            analyticsRepository.trackEvent(AnalyticsEvent.SliderScrollEvent(progress))
        }
    }

    fun refresh(navigator: ITGMainSectionsNavigator?) {
        this.navigator = navigator
    }

    fun setSliderConfig(sliderConfig: SliderItemRemoteConfig) {
        // Clearing the flag lets trackSlider send the new config's variant once.
        variantTracked = false
        this.sliderConfig = sliderConfig
    }

    init {
        TGApplication.component(TGApplication.getInstance().applicationContext).inject(this)
    }
}
