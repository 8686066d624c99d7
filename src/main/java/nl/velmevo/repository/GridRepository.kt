/*
 * Declares two paged grid operations, one returning a whole Grid and one only a list of strings,
 * both reporting failures as Result errors and carrying the shared @SwiftResult annotation.
 */
package nl.velmevo.repository

import com.github.michaelbull.result.Result
import nl.velmevo.repository.entities.grid.DisplaySize
import nl.velmevo.repository.entities.grid.Grid
import nl.velmevo.shared.processor.SwiftResult

@SwiftResult
interface GridRepository {
    suspend fun getGrid(
        displaySize: DisplaySize,
        path: String,
        pageNumber: Int
    ): Result<Grid, Throwable>

    /**
     * Video articles are included unless the caller passes false.
     */
    suspend fun getArticlesForGrid(
        displaySize: DisplaySize,
        path: String,
        pageNumber: Int,
        includeVideoArticles: Boolean = true
    ): Result<List<String>, Throwable>
}
