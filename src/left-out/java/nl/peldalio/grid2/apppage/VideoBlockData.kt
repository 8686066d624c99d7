package nl.peldalio.grid2.apppage

import javax.inject.Inject
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.peldalio.TGApplication
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.queries.GridQuery

/**
 * Content of a video block cell: its config (title, links, sponsor art) and its articles. The
 * bootstrap is injected for the sponsored-videos feature flag.
 */
data class VideoBlockData(
    val config: GridQuery.VideoBlockConfig,
    val articles: List<Article>,
) {
    @Inject
    lateinit var bootstrapDataSource: BootstrapDataSource

    init {
        TGApplication.component(TGApplication.getInstance()).inject(this)
    }
}
