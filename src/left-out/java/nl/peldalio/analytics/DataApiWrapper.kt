/*
 * Gson request body that holds the tracking events under "events".
 */
package nl.peldalio.analytics

import com.google.gson.annotations.SerializedName

data class DataApiWrapper (
    @SerializedName("events") val events: List<Event>
)
