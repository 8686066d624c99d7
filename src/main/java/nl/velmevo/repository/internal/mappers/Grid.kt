/*
 * Turns a fetched app page into the repository's Grid entity. toGrid drops null cells and sends
 * each remaining cell through toCell, which picks an entity by the cell's generated subtype and
 * returns null to drop cells it cannot build. Single-article teaser cells go through
 * articleWithRecommendation, and from there getRecommendationFor, which may swap the article for
 * the next entry of a recommendations list. Those lists are consumed as cells are mapped, so the
 * order of cells decides which recommended article lands in which slot. The remaining private
 * helpers map nullable network enums to entity enums, with a fallback value for null or unknown
 * input.
 */
package nl.velmevo.repository.internal.mappers

import nl.velmevo.network.apollo.GetAppPageQuery
import nl.velmevo.network.apollo.GetAppPageQuery.Data.AppPage.AppColumnsBlockCell.ArticleList.Companion.articleTeaser
import nl.velmevo.network.apollo.GetAppPageQuery.Data.AppPage.AppDefaultCell.ArticleItem.Companion.articleTeaser
import nl.velmevo.network.apollo.GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell.ArticleItem.Companion.articleTeaser
import nl.velmevo.network.apollo.GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell.ArticleItem.Companion.articleTeaser
import nl.velmevo.network.apollo.GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell.PodcastItem.Companion.podcastProgramDetail
import nl.velmevo.network.apollo.GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell.PodcastItem.Companion.podcastProgramDetail
import nl.velmevo.network.apollo.GetAppPageQuery.Data.AppPage.AppRowMediumCell.ArticleItem.Companion.articleTeaser
import nl.velmevo.network.apollo.GetAppPageQuery.Data.AppPage.AppRowSmallCell.ArticleItem.Companion.articleTeaser
import nl.velmevo.network.apollo.GetAppPageQuery.Data.AppPage.AppSliderCell.ArticleList.Companion.articleTeaser
import nl.velmevo.network.apollo.GetAppPageQuery.Data.AppPage.AppTopStoryCell.ArticleItem.Companion.articleTeaser
import nl.velmevo.network.apollo.GetAppPageQuery.Data.AppPage.AppVideoBlockCell.ArticleList.Companion.articleTeaser
import nl.velmevo.network.apollo.GetAppPageQuery.Data.AppPage.AppVrouwBlockCell.ArticleList.Companion.articleTeaser
import nl.velmevo.network.apollo.GetAppPageQuery.Data.AppPage.Cell.Companion.asIAppCell
import nl.velmevo.network.apollo.fragment.ArticleCellConfig
import nl.velmevo.network.apollo.fragment.ArticleTeaser
import nl.velmevo.network.apollo.type.AppArticleStyle
import nl.velmevo.network.apollo.type.AppBannerFormat
import nl.velmevo.network.apollo.type.AppPageDisplaySize
import nl.velmevo.network.apollo.type.RecommendationListName
import nl.velmevo.repository.entities.grid.Advertorial
import nl.velmevo.repository.entities.grid.Banner
import nl.velmevo.repository.entities.grid.BannerFormat
import nl.velmevo.repository.entities.grid.Cell
import nl.velmevo.repository.entities.grid.ColumnsBlock
import nl.velmevo.repository.entities.grid.DefaultPlayFairTeaser
import nl.velmevo.repository.entities.grid.DefaultTeaser
import nl.velmevo.repository.entities.grid.DisplaySize
import nl.velmevo.repository.entities.grid.Feedback
import nl.velmevo.repository.entities.grid.Grid
import nl.velmevo.repository.entities.grid.Header
import nl.velmevo.repository.entities.grid.Html
import nl.velmevo.repository.entities.grid.Image
import nl.velmevo.repository.entities.grid.ImageBanner
import nl.velmevo.repository.entities.grid.ImageRatio
import nl.velmevo.repository.entities.grid.LabeledRowMediumTeaser
import nl.velmevo.repository.entities.grid.PodcastDefaultTeaser
import nl.velmevo.repository.entities.grid.PodcastHeader
import nl.velmevo.repository.entities.grid.PodcastLatestEpisodeTeaser
import nl.velmevo.repository.entities.grid.PuzzleDefaultTeaser
import nl.velmevo.repository.entities.grid.PuzzleHeader
import nl.velmevo.repository.entities.grid.PuzzleRowTeaser
import nl.velmevo.repository.entities.grid.PuzzleTopTeaser
import nl.velmevo.repository.entities.grid.PuzzlesOverviewMoreButton
import nl.velmevo.repository.entities.grid.RowMediumTeaser
import nl.velmevo.repository.entities.grid.RowSmallTeaser
import nl.velmevo.repository.entities.grid.Separator
import nl.velmevo.repository.entities.grid.Slider
import nl.velmevo.repository.entities.grid.StyledTeaser
import nl.velmevo.repository.entities.grid.TeaserArticle
import nl.velmevo.repository.entities.grid.TopStoryTeaser
import nl.velmevo.repository.entities.grid.VideoBlock
import nl.velmevo.repository.entities.grid.VrouwBlock
import nl.velmevo.repository.entities.recommendations.RecommendationsResult
import nl.velmevo.shared.core.Platform
import nl.velmevo.shared.core.RecommendationsDatalayer
import nl.velmevo.shared.core.getPlatform

/**
 * Builds the teaser for one article cell. It converts the cell's own teaser first, then asks
 * getRecommendationFor for a replacement using the cell config's list name and rank. It keeps the
 * converted article whenever that lookup gives null: no map, no list name or rank, no list for the
 * name, or the list is used up.
 */
private fun articleWithRecommendation(
    config: ArticleCellConfig,
    recommendations: Map<RecommendationListName, RecommendationsResult>?,
    articleTeaser: ArticleTeaser,
): TeaserArticle {
    // Converted even when it will be replaced, because its dataLayer becomes the base of the
    // replacement's data layer.
    val article = articleTeaser.toTeaserArticle()

    return if (recommendations != null) {
        recommendations.getRecommendationFor(
            article.dataLayer,
            config.recommendation?.listName,
            config.recommendation?.rank
        ) ?: article
    } else {
        article
    }
}

/**
 * The elvis covers the whole chain, so the span is 0 whenever the chain yields null, for example
 * when asIAppCell returns null for this cell.
 */
private fun GetAppPageQuery.Data.AppPage.Cell.cellSpanSize(): Int {
    return asIAppCell()?.spanSize ?: 0
}

/**
 * Only LEADERBOARD is kept as such; null and every other format fall back to RECTANGLE.
 */
private fun AppBannerFormat?.toBannerFormat() = when (this) {
    AppBannerFormat.LEADERBOARD -> BannerFormat.LEADERBOARD
    else -> BannerFormat.RECTANGLE
}

/**
 * Each "?: return null" leaves the whole function, not just the constructor argument, so a cell
 * whose required part is missing is dropped rather than built half empty. That applies to an
 * article teaser, title, text, podcast program or puzzle. The list cells (Slider, VideoBlock,
 * ColumnsBlock, VrouwBlock) skip null entries one by one and are never dropped for them, so they
 * can come out with an empty list. They also bypass recommendations.
 */
private fun GetAppPageQuery.Data.AppPage.Cell.toCell(
    recommendations: Map<RecommendationListName, RecommendationsResult>?
): Cell? {
    // Most branches take the span from cellSpanSize, but Feedback, PuzzleHeader and Separator read
    // their own spanSize field directly, so they get no 0 fallback.
    return when (this) {
    is GetAppPageQuery.Data.AppPage.AppTopStoryCell -> TopStoryTeaser(
        spanSize = cellSpanSize(),
        article = articleWithRecommendation(this.config, recommendations, this.articleItem.articleTeaser() ?: return null),
        style = this.config.style.toTeaserStyle()
    )

    is GetAppPageQuery.Data.AppPage.AppDefaultCell -> DefaultTeaser(
        spanSize = cellSpanSize(),
        article = articleWithRecommendation(this.config, recommendations, this.articleItem.articleTeaser() ?: return null)
    )

    is GetAppPageQuery.Data.AppPage.AppRowSmallCell -> RowSmallTeaser(
        spanSize = cellSpanSize(),
        article = articleWithRecommendation(this.config, recommendations, this.articleItem.articleTeaser() ?: return null),
        style = this.config.style.toTeaserStyle()
    )

    is GetAppPageQuery.Data.AppPage.AppRowMediumCell -> RowMediumTeaser(
        spanSize = cellSpanSize(),
        article = articleWithRecommendation(this.config, recommendations, this.articleItem.articleTeaser() ?: return null),
        style = this.config.style.toTeaserStyle()
    )

    is GetAppPageQuery.Data.AppPage.AppDefaultPlayFairCell -> DefaultPlayFairTeaser(
        spanSize = cellSpanSize(),
        article = articleWithRecommendation(this.config, recommendations, this.articleItem.articleTeaser() ?: return null)
    )

    is GetAppPageQuery.Data.AppPage.AppLabeledRowMediumCell -> LabeledRowMediumTeaser(
        spanSize = cellSpanSize(),
        article = articleWithRecommendation(this.config, recommendations, this.articleItem.articleTeaser() ?: return null),
        position = this.config.positionLabel ?: 1
    )

    is GetAppPageQuery.Data.AppPage.AppSliderCell -> Slider(
        spanSize = cellSpanSize(),
        articleList = this.articleList.mapNotNull { it?.articleTeaser()?.toTeaserArticle() }
    )

    is GetAppPageQuery.Data.AppPage.AppVideoBlockCell -> VideoBlock(
        spanSize = cellSpanSize(),
        articleList = this.articleList.mapNotNull { it?.articleTeaser()?.toTeaserArticle() },
        title = this.videoBlockConfig.title,
        moreLink = this.videoBlockConfig.moreLink?.url
    )

    is GetAppPageQuery.Data.AppPage.AppColumnsBlockCell -> ColumnsBlock(
        spanSize = cellSpanSize(),
        articleList = this.articleList.mapNotNull { it?.articleTeaser()?.toTeaserArticle() }
    )

    is GetAppPageQuery.Data.AppPage.AppVrouwBlockCell -> VrouwBlock(
        spanSize = cellSpanSize(),
        articleList = this.articleList.mapNotNull { it?.articleTeaser()?.toTeaserArticle() }
    )

    is GetAppPageQuery.Data.AppPage.AppAdvertorialCell -> Advertorial(
        spanSize = cellSpanSize(),
        adUnit = config.adUnit,
        prebidUnit = config.prebidAdUnit,
        pageType = config.pageType,
        slot = config.slot,
        format = config.format.toBannerFormat(),
    )

    is GetAppPageQuery.Data.AppPage.AppBannerCell -> Banner(
        spanSize = cellSpanSize(),
        adUnit = config.adUnit,
        prebidUnit = config.prebidAdUnit,
        pageType = config.pageType,
        slot = config.slot,
        format = config.format.toBannerFormat(),
    )

    is GetAppPageQuery.Data.AppPage.AppFeedbackCell -> Feedback(spanSize = this.spanSize)

    is GetAppPageQuery.Data.AppPage.AppImageBannerCell -> ImageBanner(
        spanSize = cellSpanSize(),
        imageUrl = this.imageBanner.imageUrl,
        clickUrl = when (getPlatform()) {
            // The click URL is chosen for the running platform at mapping time. This when has no
            // else branch, so it compiles only while it covers every Platform case.
            Platform.ANDROID -> this.imageBanner.clickUrlAndroid
            Platform.IOS -> this.imageBanner.clickUrlIos
        },
        width = this.imageBanner.width,
        height = this.imageBanner.height,
    )

    is GetAppPageQuery.Data.AppPage.AppPodcastHeaderCell -> PodcastHeader(
        spanSize = cellSpanSize(),
        title = this.title ?: return null,
        description = this.text ?: return null
    )

    is GetAppPageQuery.Data.AppPage.AppPodcastDefaultCell -> PodcastDefaultTeaser(
        spanSize = cellSpanSize(),
        podcastProgram = this.podcastItem.podcastProgramDetail()?.toPodcastProgram() ?: return null,
    )

    is GetAppPageQuery.Data.AppPage.AppPodcastLatestEpisodeCell -> PodcastLatestEpisodeTeaser(
        spanSize = cellSpanSize(),
        podcastProgram = this.podcastItem.podcastProgramDetail()?.toPodcastProgram() ?: return null,
    )

    is GetAppPageQuery.Data.AppPage.AppPuzzleHeaderCell -> PuzzleHeader(
        spanSize = this.spanSize,
        title = this.title ?: return null,
        description = this.text ?: return null
    )

    is GetAppPageQuery.Data.AppPage.AppPuzzleDefaultCell -> PuzzleDefaultTeaser(
        spanSize = cellSpanSize(),
        puzzle = this.puzzleItem.toPuzzle() ?: return null
    )

    is GetAppPageQuery.Data.AppPage.AppPuzzleRowSmallCell -> PuzzleRowTeaser(
        spanSize = cellSpanSize(),
        puzzle = this.puzzleItem.toPuzzle() ?: return null
    )

    is GetAppPageQuery.Data.AppPage.AppPuzzleTopCell -> PuzzleTopTeaser(
        spanSize = cellSpanSize(),
        puzzle = this.puzzleItem.toPuzzle() ?: return null
    )

    is GetAppPageQuery.Data.AppPage.AppPuzzlesOverviewMoreButtonCell -> PuzzlesOverviewMoreButton(
        spanSize = cellSpanSize(),
        title = this.title ?: return null,
        clickUrl = when (getPlatform()) {
            // Same per-platform pick as the image banner, but read from the cell config; the
            // button is still dropped if its title is null.
            Platform.ANDROID -> this.config.clickUrlAndroid
            Platform.IOS -> this.config.clickUrlIos
        },
    )

    is GetAppPageQuery.Data.AppPage.AppHeaderCell -> Header(
        spanSize = cellSpanSize(),
        title = this.headerConfig.title,
        color = this.headerConfig.color,
        moreText = this.headerConfig.moreText,
        moreUrl = this.headerConfig.moreUrl,
        isMyRegionHeader = this.headerConfig.isMyRegionHeader ?: false,
    )

    is GetAppPageQuery.Data.AppPage.AppSeparatorCell -> Separator(
        spanSize = this.spanSize,
        color = this.config.color,
        marginTop = this.config.marginTop,
        marginBottom = this.config.marginBottom,
        width = this.config.width,
    )

    is GetAppPageQuery.Data.AppPage.AppHtmlCell -> Html(
        spanSize = cellSpanSize(),
        html = this.html
    )

    is GetAppPageQuery.Data.AppPage.OtherCell -> {
        // Cells with a typename this mapper does not know arrive as OtherCell. They are reported
        // on standard output and return null, so toGrid leaves them out of the grid.
        println("Missing grid cell mapping for: ${this.__typename}")
        null
    }
}
}

/**
 * A null or unrecognised ratio becomes LANDSCAPE_16_9, the same value the first branch gives.
 */
private fun nl.velmevo.network.apollo.type.ImageRatio?.toImageRatio() = when (this) {
    nl.velmevo.network.apollo.type.ImageRatio.LANDSCAPE_16_9 -> ImageRatio.LANDSCAPE_16_9
    nl.velmevo.network.apollo.type.ImageRatio.SQUARE -> ImageRatio.SQUARE
    nl.velmevo.network.apollo.type.ImageRatio.PORTRAIT_9_16 -> ImageRatio.PORTRAIT_9_16
    else -> ImageRatio.LANDSCAPE_16_9
}

/**
 * A null or unrecognised style maps to NORMAL, so styled teasers always get a style.
 */
private fun AppArticleStyle?.toTeaserStyle() = when (this) {
    AppArticleStyle.NORMAL -> StyledTeaser.Style.NORMAL
    AppArticleStyle.BREAKING_A -> StyledTeaser.Style.BREAKING_A
    AppArticleStyle.BREAKING_B -> StyledTeaser.Style.BREAKING_B
    else -> StyledTeaser.Style.NORMAL
}

// Takes the next recommended article of the list and adds the recommendation details to its data layer.
internal fun Map<RecommendationListName, RecommendationsResult>?.getRecommendationFor(
    originalDataLayer: Map<String, String>,
    listName: RecommendationListName?,
    rank: Int?
): TeaserArticle? {
    // A cell without a list name is not a recommendation slot, so the caller keeps its own
    // article.
    if (listName == null) {
        return null
    }

    // A rank is needed because it is written into the data layer; without one no list entry is
    // consumed.
    if (rank != null) {
        // A null map or a name with no list both skip this block and reach the final return null.
        this?.get(listName)?.let { recommendationsPerPlace ->
            val replacementArticle = recommendationsPerPlace.articles.removeFirstOrNull()
            // removeFirstOrNull mutates the shared list, so each call uses up one article. With a
            // list of [A, B] and three cells naming it, the first cell gets A and the second gets
            // B. The third gets null and keeps its own article.
            if (replacementArticle != null) {
                val teaserArticle = replacementArticle.toTeaserArticle()
                // The replacement keeps its own converted fields but gets a new data layer: the
                // original cell's entries plus the recommendation keys. With map plus, the right
                // side wins, so these keys overwrite any original entries of the same name. The
                // item description is the list name with underscores turned into hyphens, so a
                // name X_Y becomes X-Y.
                return teaserArticle.copy(
                    dataLayer = originalDataLayer + mapOf(
                        RecommendationsDatalayer.ARTICLE_ID.key to replacementArticle.uid.toString(),
                        RecommendationsDatalayer.RANK.key to rank.toString(),
                        RecommendationsDatalayer.REQUEST_ID.key to recommendationsPerPlace.requestId,
                        RecommendationsDatalayer.SOURCE.key to recommendationsPerPlace.source,
                        RecommendationsDatalayer.SEGMENT_GROUP.key to recommendationsPerPlace.version,
                        RecommendationsDatalayer.ITEM_DESCRIPTION.key to listName.name.replace("_", "-"),
                    )
                )
            }
            // The list for this name is empty, so the caller falls back to the cell's own article.
            return null
        }
    }
    return null
}

/**
 * One-to-one mapping with no else, so a new DisplaySize value will not compile until it gets a
 * branch here.
 */
internal fun DisplaySize.toAppPageDisplaySize() = when (this) {
    DisplaySize.SMALL -> AppPageDisplaySize.SMALL
    DisplaySize.BIG -> AppPageDisplaySize.BIG
    DisplaySize.RIGHT_COLUMN -> AppPageDisplaySize.RIGHT_COLUMN
}

/**
 * Passing no recommendations map leaves every article cell with its own article. With a map, cells
 * are mapped in list order, and that order decides which slots take which recommended articles.
 * nextPage is passed through unchanged.
 */
internal fun GetAppPageQuery.Data.AppPage.toGrid(
    recommendations: Map<RecommendationListName, RecommendationsResult>? = null
) = Grid(
    items = this.cells
        .filterNotNull()
        .mapNotNull { appCell ->
            appCell.toCell(recommendations)
        },
    nextPage = this.nextPage
)

// The last url is the one cropped to the image's own ratio.
internal fun nl.velmevo.network.apollo.fragment.Image.toImage(): Image? {
    return Image(
    ratio = this.ratio.toImageRatio(),
    xs = this.s ?: return null,
    s = this.m ?: return null,
    m = this.l ?: return null,
    l = this.xl ?: return null,
    xl = when (this@toImage.ratio.toImageRatio()) {
        // The ratio is mapped again here, so a null ratio counts as landscape and then requires
        // ratioLandscape. Each branch returns null from toImage when its cropped URL is missing.
        ImageRatio.LANDSCAPE_16_9 -> this.ratioLandscape ?: return null
        ImageRatio.SQUARE -> this.ratioSquare ?: return null
        ImageRatio.PORTRAIT_9_16 -> this.ratioPortrait ?: return null
    },
    description = this.description ?: "",
    copyright = this.copyright ?: "",
)
}
