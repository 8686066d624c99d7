/*
 * Gson deserializer that reads query as a string but keeps variables as the element's JSON text,
 * so an object stays serialized; absent fields or a null input give null values.
 */
package nl.peldalio.api

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import java.lang.reflect.Type

class GraphQLRequestDeserializer : JsonDeserializer<GraphQLRequest> {
    override fun deserialize(json: JsonElement?, typeOfT: Type?, context: JsonDeserializationContext?): GraphQLRequest {
        with(json?.asJsonObject) {
            return GraphQLRequest(
                    this?.get("query")?.asString,
                    this?.get("variables")?.toString()
            )
        }
    }
}
