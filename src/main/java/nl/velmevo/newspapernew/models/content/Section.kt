/*
 * Moshi-parsed section with an id, a name and frame ids. The name has a default when it is absent,
 * and it decides whether the section counts as advertising.
 */
package nl.velmevo.newspapernew.models.content

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import nl.velmevo.core.extensions.empty

@JsonClass( generateAdapter = true )
data class Section(
    @Json( name = "id" ) val id: String,
    @Json( name = "name" ) val name: String = String.empty(),
    @Json( name = "frames" ) val frameIds: List<String>
) {
    /**
     * Computed once, on the first read. It matches only when the whole name equals "advertentie",
     * ignoring case.
     */
    private val advertisementLazy : Lazy<Boolean> = lazy {
        name.equals( "advertentie", true )
    }

    val isAdvertisement: Boolean
        get() = advertisementLazy.value
}
