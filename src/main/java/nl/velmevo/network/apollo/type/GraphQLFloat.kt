/*
 * Maps the GraphQL Float scalar to the Kotlin class kotlin.Float for Apollo's scalar handling.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

class GraphQLFloat {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            name = "Float",
            className = "kotlin.Float"
        )
    }
}
