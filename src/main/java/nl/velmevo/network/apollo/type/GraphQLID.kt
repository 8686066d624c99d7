/*
 * Describes the built-in GraphQL ID scalar to Apollo, read as kotlin.String.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLID {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            name = "ID",
            className = "kotlin.String"
        )
    }
}
