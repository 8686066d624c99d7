/*
 * Holds a GraphQL query text and its variables as a JSON string, and extensions() builds
 * {"persistedQuery": {"version": 1, "sha256Hash": sha256 of the query}}, or returns null when the
 * query is null.
 */
package nl.peldalio.api

import com.google.gson.JsonObject
import nl.peldalio.extensions.sha256

data class GraphQLRequest(val query: String?, val variables: String?) {
    // Persisted query extension: the query is referenced by its SHA-256 hash
    fun extensions(): JsonObject? {
        return if (query != null) {
            val jsonObject = JsonObject()
            val persistedQueryObject = JsonObject()
            persistedQueryObject.addProperty("version", 1)
            persistedQueryObject.addProperty("sha256Hash", query.sha256())
            jsonObject.add("persistedQuery", persistedQueryObject)
            jsonObject
        } else null
    }
}
