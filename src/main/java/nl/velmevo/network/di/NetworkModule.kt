/*
 * Registers two lazily resolved Koin singletons: an Apollo GraphQL client configured from the
 * injected Environment, and a CiamApiImpl exposed as CiamApi.
 */
package nl.velmevo.network.di

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpMethod
import com.apollographql.apollo3.cache.normalized.normalizedCache
import com.apollographql.apollo3.cache.normalized.sql.SqlNormalizedCacheFactory
import nl.velmevo.network.AuthorizationInterceptor
import nl.velmevo.network.CiamApi
import nl.velmevo.network.CiamApiImpl
import nl.velmevo.network.getGraphQLUrl
import nl.velmevo.shared.core.Environment
import org.koin.core.module.Module
import org.koin.dsl.bind
import org.koin.dsl.module

/**
 * Passing false leaves createdAtStart off, so neither singleton is built until first requested.
 */
fun networkModule(): Module =
    module(false) {
        single {
            val environment = get<Environment>()

            // Normalized query results persist in an SQLite database named apollo.db.
            val normalizedCacheFactory = SqlNormalizedCacheFactory(name = "apollo.db")
            // Hashed persisted queries go out as GET; full query documents are sent by POST.
            ApolloClient
                .Builder()
                .serverUrl(getGraphQLUrl(environment))
                .autoPersistedQueries(
                    HttpMethod.Get,
                    HttpMethod.Post,
                )
                .let {
                    it.normalizedCache(normalizedCacheFactory)
                }
                .addHttpInterceptor(AuthorizationInterceptor { "fake token" })
                .build()
        }

        // product, environment and appName must be defined in a loaded module, or resolution
        // fails.
        single {
            CiamApiImpl(
                product = get(),
                environment = get(),
                appName = get()
            )
        } bind CiamApi::class
    }
