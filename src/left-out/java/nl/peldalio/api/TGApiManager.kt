package nl.peldalio.api

import nl.velmevo.data.block
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.queries.GridQuery

// All articles of the page's blocks, without duplicates by uid
val GridQuery.AppPage.articles: List<Article>
    get() = cells.mapNotNull {
        // Null cells and unlisted block types map to null and are dropped, as are null list
        // entries. distinctBy keeps the first occurrence, so an article in a top story and a later
        // slider appears once, at the top story's place.
        when (val block = it?.let { block(it) }) {
            is GridQuery.AsAppColumnsBlock -> block.articleList.mapNotNull { it?.fragments?.article }
            is GridQuery.AsAppVrouwBlock -> block.articleList.mapNotNull { it?.fragments?.article }
            is GridQuery.AsAppTopStory -> listOf(block.articleItem.fragments.article)
            is GridQuery.AsAppSlider -> block.articleList.mapNotNull { it?.fragments?.article }
            is GridQuery.AsAppDefaultPlayFair -> listOf(block.articleItem.fragments.article)
            is GridQuery.AsAppDefault -> listOf(block.articleItem.fragments.article)
            is GridQuery.AsAppRowMedium -> listOf(block.articleItem.fragments.article)
            is GridQuery.AsAppRowSmall -> listOf(block.articleItem.fragments.article)
            is GridQuery.AsAppLabeledRowMedium -> listOf(block.articleItem.fragments.article)
            is GridQuery.AsAppVideoBlock -> block.articleList.mapNotNull { it?.fragments?.article }
            else -> null
        }
    }.flatten().distinctBy { it.uid }
