/*
 * Describes the built-in GraphQL Int scalar to Apollo, read as kotlin.Int.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLInt {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            name = "Int",
            className = "kotlin.Int"
        )
    }
}
