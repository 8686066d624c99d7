package nl.peldalio.glitr

/**
 * The brand a tracker reports for: brandCode and application go into every view, appUrl is put in
 * front of the page path to make the page url, pianoSiteId is the site id altetra views carry.
 */
data class Brand(
    val brandCode: String,
    val appUrl: String,
    val application: String,
    val pianoSiteId: String,
)
