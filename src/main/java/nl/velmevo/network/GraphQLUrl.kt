/*
 * Picks the GraphQL endpoint from system properties, read on every call, with a fixed fallback.
 */
package nl.velmevo.network

import nl.velmevo.shared.core.Environment

/**
 * The GraphQL endpoint of the shared SDK for [environment]. It is a setting: the system property
 * `velmevo.graphql.url.production` or `velmevo.graphql.url.acceptance`, else `velmevo.graphql.url`
 * for both, else the content API on this machine (the local stub server serves `/graphql`).
 */
fun getGraphQLUrl(environment: Environment): String {
    val key = when (environment) {
        Environment.PRODUCTION -> "velmevo.graphql.url.production"
        Environment.ACCEPTANCE -> "velmevo.graphql.url.acceptance"
    }
    // Unlike getCiamUrl, no trailing slash is added: the value is returned exactly as set.
    return System.getProperty(key)
        ?: System.getProperty("velmevo.graphql.url")
        ?: DEFAULT_GRAPHQL_URL
}

private const val DEFAULT_GRAPHQL_URL = "http://localhost/graphql"
