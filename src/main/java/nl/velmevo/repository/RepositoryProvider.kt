/*
 * Groups the four repositories behind one interface for callers to fetch them.
 */
package nl.velmevo.repository

interface RepositoryProvider {
    val articleRepository: ArticleRepository
    val ciamRepository: CiamRepository
    val gridRepository: GridRepository
    val newsstandRepository: NewsstandRepository
}
