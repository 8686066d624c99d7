/*
 * Contract for the newsstand. getEditions lists the editions, and getPublications lists the
 * publications of one edition, addressed by its edition token. Both suspend and return failures as
 * a Result error.
 */
package nl.velmevo.repository

import com.github.michaelbull.result.Result
import nl.velmevo.repository.entities.newsstand.Edition
import nl.velmevo.repository.entities.newsstand.Publication

public interface NewsstandRepository {

    public suspend fun getEditions(): Result<List<Edition>, Throwable>

    public suspend fun getPublications(editionToken: String): Result<List<Publication>, Throwable>
}
