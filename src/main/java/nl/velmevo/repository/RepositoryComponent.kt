/*
 * Builds a private Koin container from the network and repository modules and hands out four
 * repositories through RepositoryProvider. Each repository and data source is a lazy `by inject`
 * property, so it is resolved from that container only on first access, using runtime values
 * passed as parameters. The Apollo client is resolved from the environment and then reused by the
 * newsstand repository and both data sources, which in turn feed the grid and article
 * repositories.
 */
package nl.velmevo.repository

import com.apollographql.apollo3.ApolloClient
import com.russhwolf.settings.Settings
import nl.velmevo.network.di.networkModule
import nl.velmevo.repository.datasources.GridDataSource
import nl.velmevo.repository.datasources.RecommendationsDataSource
import nl.velmevo.shared.core.DeviceIdProviderImpl
import nl.velmevo.shared.core.Environment
import nl.velmevo.shared.core.PlatformUtils
import nl.velmevo.shared.core.Product
import org.koin.core.KoinApplication
import org.koin.core.component.KoinComponent
import org.koin.core.component.inject
import org.koin.core.parameter.parametersOf
import org.koin.dsl.koinApplication

internal class RepositoryComponent(
    environment: Environment,
    product: Product,
    appVersion: String,
    settings: Settings,
    platformUtils: PlatformUtils,
    recommendationsConfig: RecommendationsConfig
) : KoinComponent, RepositoryProvider {

    /**
     * Built eagerly at construction so it exists before any lazy injected property is read through
     * getKoin.
     */
    val koinApplication: KoinApplication = koinApplication {
        modules(
            networkModule(),
            repositoryModule()
        )
    }

    /**
     * The lazy delegate caches the result, so every property that reads apolloClient in this
     * component gets the same instance.
     */
    private val apolloClient: ApolloClient by inject {
        parametersOf(environment)
    }
    val newsstandRepositoryImpl: NewsstandRepositoryImpl by inject {
        parametersOf(product, apolloClient)
    }

    val ciamRepositoryImpl: CiamRepositoryImpl by inject {
        parametersOf(
            product,
            environment,
            appVersion,
            jwtParserFactory(),
        )
    }

    private val gridDataSource: GridDataSource by inject {
        parametersOf(product, apolloClient)
    }

    private val recommendationsDataSource: RecommendationsDataSource by inject {
        parametersOf(apolloClient)
    }

    /**
     * Gets its own DeviceIdProviderImpl, separate from the one built for the article repository,
     * though both use the same settings and platformUtils.
     */
    val gridRepositoryImpl: GridRepositoryImpl by inject {
        parametersOf(
            recommendationsConfig,
            DeviceIdProviderImpl(
                settings,
                platformUtils,
            ),
            gridDataSource,
            recommendationsDataSource,
        )
    }

    val articleRepositoryImpl: ArticleRepositoryImpl by inject {
        val deviceIdProvider = DeviceIdProviderImpl(
            settings,
            platformUtils,
        )
        parametersOf(
            recommendationsConfig,
            recommendationsDataSource,
            deviceIdProvider,
        )
    }

    /**
     * Overriding this makes every inject call here resolve from this component's own container.
     */
    override fun getKoin() = koinApplication.koin

    /**
     * Each override returns the lazily injected field, so the first read of a repository triggers
     * its resolution.
     */
    override val ciamRepository: CiamRepositoryImpl
        get() = ciamRepositoryImpl

    override val articleRepository: ArticleRepositoryImpl
        get() = articleRepositoryImpl

    override val gridRepository: GridRepositoryImpl
        get() = gridRepositoryImpl

    override val newsstandRepository: NewsstandRepositoryImpl
        get() = newsstandRepositoryImpl
}
