/*
 * Registers the repository implementations and two data sources as Koin singletons, so each is
 * built once per container and its constructor dependencies are resolved from it.
 */
package nl.velmevo.repository

import nl.velmevo.repository.datasources.GridDataSource
import nl.velmevo.repository.datasources.RecommendationsDataSource
import org.koin.core.module.Module
import org.koin.core.module.dsl.singleOf
import org.koin.dsl.module

fun repositoryModule(): Module = module {
    singleOf(::NewsstandRepositoryImpl)
    singleOf(::CiamRepositoryImpl)
    singleOf(::GridRepositoryImpl)
    singleOf(::GridDataSource)
    singleOf(::RecommendationsDataSource)
    singleOf(::ArticleRepositoryImpl)
}
