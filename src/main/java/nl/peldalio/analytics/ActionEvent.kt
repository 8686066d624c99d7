/*
 * Gson-serialized action of an event: a time string and an action type.
 */
package nl.peldalio.analytics

import com.google.gson.annotations.SerializedName

data class ActionEvent (
    @SerializedName("time" ) val time : String,
    @SerializedName("type" ) val type : String
)
