/*
 * Consent vendors, each with the id string it is known by; the ids differ in form and are used
 * exactly as written.
 */
package nl.velmevo.core.managers

/**
 * vendorId is passed to Didomi and used as the prefs key.
 */
enum class Vendor(val vendorId: String) {
    GOOGLE_ADS("google"),
    GAMBLING_ADS("c:gamblingads"),
    GOOGLE_ANALYTICS("c:googleana-3Q3mFq22"),
    DATA_API("dataapih-MWDxfpyy"),
    FACEBOOK("c:facebook-bj4FJFHW"),
    FIREBASE_CRASHLYTICS("c:fabriccra-LEMtjrbc"),
    AIRSHIP("c:airship-9nKg8jy2"),
    COM_SCORE("77"),
    GLITR("c:velmevo-UhN32Fqq"),
    TWITTER("twitter"),
    INSTAGRAM("c:instagram"),
    ALTETRA("412")
}
