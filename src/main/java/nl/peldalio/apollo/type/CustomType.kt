/*
 * Maps each custom GraphQL scalar name (typeName) to the Kotlin class Apollo uses for its values.
 * ID values arrive as String and JSON values as Any.
 */
package nl.peldalio.apollo.type

import com.apollographql.apollo.api.ScalarType

/**
 * The custom scalars of the content API and the Kotlin types they map to.
 */
enum class CustomType : ScalarType {
	ID {
		override fun typeName(): String = "ID"

		override fun className(): String = "kotlin.String"
	},

	JSON {
		override fun typeName(): String = "JSON"

		override fun className(): String = "kotlin.Any"
	};
}
