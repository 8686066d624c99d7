/*
 * Implements the provider by passing every constructor argument to one RepositoryComponent and
 * forwarding each repository property to that component.
 */
package nl.velmevo.repository

import com.russhwolf.settings.Settings
import nl.velmevo.shared.core.Environment
import nl.velmevo.shared.core.PlatformUtils
import nl.velmevo.shared.core.Product

class RepositoryProviderImpl(
    environment: Environment,
    product: Product,
    appVersion: String,
    settings: Settings,
    platformUtils: PlatformUtils,
    recommendationsConfig: RecommendationsConfig,
) : RepositoryProvider {
    /**
     * Created once, at construction; the constructor parameters are not kept as fields, so this
     * component is their only holder.
     */
    private val component = RepositoryComponent(
        environment = environment,
        product = product,
        appVersion = appVersion,
        settings = settings,
        platformUtils = platformUtils,
        recommendationsConfig = recommendationsConfig,
    )

    /**
     * Custom getters, not stored values: each read asks the component again.
     */
    override val articleRepository: ArticleRepository
        get() = component.articleRepository
    override val ciamRepository: CiamRepository
        get() = component.ciamRepository
    override val gridRepository: GridRepository
        get() = component.gridRepository
    override val newsstandRepository: NewsstandRepository
        get() = component.newsstandRepository
}
