/*
 * Top-level analytics payload serialized by Gson; each section may be null, while disable_glitr is
 * always a boolean.
 */
package nl.peldalio.analytics

import com.google.gson.annotations.SerializedName

data class Event(
    @SerializedName("environment")
    val environment: Environment?,

    @SerializedName("page")
    val page: Page?,

    @SerializedName("event")
    val event: ActionEvent?,

    @SerializedName("user")
    val user: User?,

    @SerializedName("disable_glitr")
    val disableGlitr: Boolean
)
