package nl.velmevo.repository.entities.newsstand

/**
 * A regional edition of the newspaper; [token] selects its publications.
 */
data class Edition(
    val description: String,
    val token: String
)
