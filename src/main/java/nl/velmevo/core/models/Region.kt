/*
 * Lists regions, each with an id, a display text and a path built from the last constructor
 * argument, and looks regions up by id.
 */
package nl.velmevo.core.models

/**
 * All regions.
 */
enum class Region(val id: String, val text: String, endPath: String) {
    UNDEFINED("undefined", "undefined", "undefined"),
    ALKMAR("alkmaar", "Alkmaar", "alkmaar"),
    ALPHEN("alphen", "Alphen", "alphen"),
    DUIN("duin-en-bollenstreek", "Duin- en Bollenstreek", "duin-en-bollenstreek"),
    GOOI("gooi-en-eemland", "Gooi en Eemland", "gooi-en-eemland"),
    HAARLEM("haarlem", "Haarlem", "haarlem"),
    IJMOND("ijmond", "IJmond", "ijmond"),
    LEIDEN("leiden", "Leiden", "leiden"),
    NOORDKOP("noordkop", "Noordkop", "noordkop"),
    WEST_FRIESLAND("west-friesland", "West-Friesland", "west-friesland"),
    ZAANSTREEK_WATERLAND("zaanstreek-waterland", "Zaanstreek-Waterland", "zaanstreek-waterland");

    /**
     * Built once per constant, so HAARLEM gives "/regio/haarlem/".
     */
    val path: String = "/regio/$endPath/"

    companion object {
        /**
         * An exact, case-sensitive match on id, where a null or unknown id returns null, not
         * UNDEFINED.
         */
        fun getSelectedRegion(regionId: String?): Region? {
            return values().firstOrNull { it.id == regionId }
        }

        /**
         * Always returns an empty list here.
         */
        fun getFlavorRegions(): List<Region> {
            return emptyList()
        }
    }
}
