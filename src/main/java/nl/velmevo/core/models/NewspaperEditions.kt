package nl.velmevo.core.models

/**
 * Each private list backs one NewspaperEditions entry and keeps its order.
 */
private val peldalioEditions = listOf(
    NewspaperEdition(
        id = "peldalio",
        name = "De Peldalio",
        publicationCode = "peldalio"
    )
)

private val noordHollandsEditions = listOf(
    NewspaperEdition(
        id = "alkmaarsche",
        name = "Alkmaarsche Courant",
        publicationCode = "nhdalk"
    ),
    NewspaperEdition(
        id = "schager",
        name = "Schager Courant",
        publicationCode = "nhdsch"
    ),
    NewspaperEdition(
        id = "helderse",
        name = "Helderse Courant",
        publicationCode = "nhdhel"
    ),
    NewspaperEdition(
        id = "west_friesland",
        name = "Dagblad voor West-Friesland",
        publicationCode = "nhdwef"
    ),
    NewspaperEdition(
        id = "kennemerland",
        name = "Dagblad Kennemerland",
        publicationCode = "nhdken"
    ),
    NewspaperEdition(
        id = "waterland",
        name = "Dagblad Waterland",
        publicationCode = "nhdwat"
    ),
    NewspaperEdition(
        id = "zaanstreek",
        name = "Dagblad Zaanstreek",
        publicationCode = "nhdzaa"
    )
)

private val haarlemsEditions = listOf(
    NewspaperEdition(
        id = "haarlems",
        name = "Haarlems Dagblad",
        publicationCode = "hldhaa"
    )
)

private val ijmuiderEditions = listOf(
    NewspaperEdition(
        id = "ijmuider",
        name = "IJmuider Courant",
        publicationCode = "ijcijc"
    )
)

private val leidschEditions = listOf(
    NewspaperEdition(
        id = "leiden",
        name = "Leiden en regio",
        publicationCode = "ledldn"
    ),
    NewspaperEdition(
        id = "duin_en_bollenstreek",
        name = "Duin- en Bollenstreek",
        publicationCode = "ledlbo"
    )
)

private val deGooiEnEemlanderEditions = listOf(
    NewspaperEdition(
        id = "de_gooi_en_eemlander",
        name = "De Gooi- en Eemlander",
        publicationCode = "gelghi"
    )
)

@Suppress("MagicNumber")
enum class NewspaperEditions(val newspaperEditions: List<NewspaperEdition>) {

    PELDALIO_EDITIONS(peldalioEditions),
    NOORD_HOLLANDS_EDITIONS(noordHollandsEditions),
    HAARLEMS_EDITIONS(haarlemsEditions),
    IJMUIDER_EDITIONS(ijmuiderEditions),
    LEIDSCH_EDITIONS(leidschEditions),
    DE_GOOI_EN_EEMLANDER_EDITIONS(deGooiEnEemlanderEditions);

    companion object {
        /**
         * Only the list from newspaperEditions is searched, which is always the Peldalio list. An
         * id from any other list finds no match and gets the default. Null or unknown ids also get
         * the default, so this never returns null.
         */
        fun getNewspaperEditionById(newspaperEditionId: String?): NewspaperEdition? {
            // Look up the edition by id; otherwise fall back to the first Peldalio edition
            val newspaperEditions = newspaperEditions.newspaperEditions
            // Read before the loop. Indexing throws if the Peldalio list is ever emptied.
            val defaultNewspaperEdition: NewspaperEdition = PELDALIO_EDITIONS.newspaperEditions[0]

            for (newspaperEdition in newspaperEditions) {
                // Ids are compared exactly and case-sensitively.
                if (newspaperEdition.id == newspaperEditionId) {
                    return newspaperEdition
                }
            }
            return defaultNewspaperEdition
        }

        /**
         * Fixed to PELDALIO_EDITIONS, so lookups and the count below agree. With the current list
         * the count is 1.
         */
        val newspaperEditions: NewspaperEditions get() = PELDALIO_EDITIONS
        val newspaperEditionsCount: Int get() = PELDALIO_EDITIONS.newspaperEditions.size
    }
}
