/*
 * Describes the built-in GraphQL Boolean scalar to the Apollo runtime, with kotlin.Boolean as its
 * class.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLBoolean {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            name = "Boolean",
            className = "kotlin.Boolean"
        )
    }
}
