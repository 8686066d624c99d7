/*
 * Describes the built-in GraphQL String scalar to Apollo, read as kotlin.String values.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLString {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            name = "String",
            className = "kotlin.String"
        )
    }
}
