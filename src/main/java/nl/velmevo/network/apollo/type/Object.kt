/*
 * Declares the Object custom scalar with kotlin.Any as its class, so fields of this type have no
 * static Kotlin type beyond Any.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.CustomScalarType

/**
 * The schema's free-form JSON object scalar (tracking data layers); read as plain maps and lists.
 */
class Object {
    companion object {
        val type: CustomScalarType = CustomScalarType(
            name = "Object",
            className = "kotlin.Any"
        )
    }
}
