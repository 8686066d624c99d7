/*
 * Turns the cells of a GridQuery.AppPage response into the ordered list of teaser objects that a
 * grid page shows. For each non-null cell, the cell's __typename gives a view type, and the
 * runtime type of block() picks the teaser class and its data mapper. Every teaser gets a
 * TeaserDisplayInfoImpl built from the block's span size, the view type, and the page and display
 * size the caller passes in. Cells whose block matches no branch are dropped, and so are sponsored
 * video blocks while the bootstrap setting isSponsoredVideosEnabled is off. isSponsored decides
 * sponsorship from three URLs on the video block config.
 */
package nl.peldalio.grid2.apppage

import nl.velmevo.data.block
import nl.peldalio.apollo.queries.GridQuery
import nl.peldalio.grid2.DisplaySize
import nl.peldalio.grid2.TGAdTeaser
import nl.peldalio.grid2.TGAdvertorialTeaser
import nl.peldalio.grid2.TGArticleTeaser
import nl.peldalio.grid2.TGColumnsBlockTeaser
import nl.peldalio.grid2.TGFeedbackTeaser
import nl.peldalio.grid2.TGHtmlTeaser
import nl.peldalio.grid2.TGImageBannerTeaser
import nl.peldalio.grid2.TGPodcastHeaderTeaser
import nl.peldalio.grid2.TGPodcastProgramTeaser
import nl.peldalio.grid2.TGPuzzleDefaultTeaser
import nl.peldalio.grid2.TGPuzzleHeaderTeaser
import nl.peldalio.grid2.TGPuzzleMoreButtonTeaser
import nl.peldalio.grid2.TGSectionHeaderTeaser
import nl.peldalio.grid2.TGSeparatorTeaser
import nl.peldalio.grid2.TGSliderBlockTeaser
import nl.peldalio.grid2.TGTeaser
import nl.peldalio.grid2.TGTeaserViewType
import nl.peldalio.grid2.TGVideoBlockTeaser
import nl.peldalio.grid2.TGVrouwBlockTeaser
import nl.peldalio.grid2.TeaserDisplayInfoImpl
import nl.peldalio.podcasts.data.PodcastHeaderData
import nl.peldalio.podcasts.data.PodcastProgramData

/**
 * The result keeps the order of cells. Null cells, unmatched blocks and hidden video blocks fall
 * out through filterNotNull and mapNotNull, so the list can be shorter than cells or empty. page
 * and displaySize go unchanged into every TeaserDisplayInfoImpl.
 */
fun GridQuery.AppPage.buildTeasers(page: Int, displaySize: DisplaySize): List<TGTeaser<*>> = cells
    .filterNotNull()
    .mapNotNull {
        // The view type comes from the cell's __typename, not from the block's Kotlin type. Most
        // branches use it as it is; only the video branch may replace it.
        val viewType = TGTeaserViewType
            .fromString(it.__typename)
        // Any block type without a branch reaches else and yields null, so it is skipped rather
        // than failing the whole page. Several article types share TGArticleTeaser, and
        // AsAppDefaultPlayFair is mapped without an article config. The puzzle top, default and
        // small-row types all build TGPuzzleDefaultTeaser, so only their view type tells them
        // apart.
        when (val block = it.block()) {
            is GridQuery.AsAppHtml -> TGHtmlTeaser(block.html.orEmpty(), TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            is GridQuery.AsAppColumnsBlock -> {
                // articleList entries that are null or have no article fragment are dropped, so
                // the columns block can hold fewer articles than the query returned.
                TGColumnsBlockTeaser(
                    block.articleList.mapNotNull { it?.fragments?.article },
                    TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize)
                )
            }
            is GridQuery.AsAppSlider -> {
                // Same filtering as the columns block: null entries and entries without an article
                // fragment never reach the slider.
                TGSliderBlockTeaser(
                    block.articleList.mapNotNull { it?.fragments?.article },
                    TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize)
                )
            }
            is GridQuery.AsAppVideoBlock -> {
                // This filtered list serves both the size check below and the teaser's data, so
                // null entries never count toward the threshold.
                val videoBlockList = block.articleList.mapNotNull { it?.fragments?.article }
                // This is a local copy, so switching to LESS_VIDEO_BLOCK affects only this teaser.
                var teaserViewType = viewType
                // Here data is read only to reach bootstrapDataSource for the feature check. The
                // teaser below gets its own VideoBlockData built from the same config and list.
                val data = VideoBlockData(block.videoBlockConfig, videoBlockList)
                // Sponsored only when the logo, background and link URLs are all non-null. For
                // example, a block with a logo and a background but no link is not sponsored and
                // is shown whatever the flag says.
                val sponsored: Boolean = block.videoBlockConfig.isSponsored()
                // Sponsored video blocks are only shown when the feature is enabled
                if (sponsored && !data.bootstrapDataSource.getBootstrap().settings.features.isSponsoredVideosEnabled) {
                    // Returning null here makes mapNotNull drop the cell, so no video teaser takes
                    // its place in the grid.
                    null
                } else {
                    // The count is taken after filtering. For example, 5 entries with 2 nulls
                    // leave 3 and switch the view type, 4 valid articles keep the __typename type,
                    // and an empty list also switches.
                    if (videoBlockList.size <= 3) {
                        teaserViewType = TGTeaserViewType.LESS_VIDEO_BLOCK
                    }
                    // The display info uses teaserViewType, so short lists render as
                    // LESS_VIDEO_BLOCK while the span size and page stay the same.
                    TGVideoBlockTeaser(
                        VideoBlockData(block.videoBlockConfig, videoBlockList),
                        TeaserDisplayInfoImpl(block.spanSize, teaserViewType, page, displaySize)
                    )
                }
            }
            is GridQuery.AsAppVrouwBlock -> TGVrouwBlockTeaser(block.articleList.mapNotNull { it?.fragments?.article }, TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            is GridQuery.AsAppBanner -> TGAdTeaser(BannerData.from(block.config.fragments.bannerConfig), TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            is GridQuery.AsAppAdvertorial ->
                TGAdvertorialTeaser(BannerData.from(block.config.fragments.bannerConfig), TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            is GridQuery.AsAppHeader -> TGSectionHeaderTeaser(HeaderData.from(block.headerConfig), TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            is GridQuery.AsAppImageBanner ->
                TGImageBannerTeaser(ImageBannerData.from(block.imageBanner), TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            is GridQuery.AsAppTopStory -> TGArticleTeaser(
                ArticleTeaserData.from(block.articleItem.fragments.article, block.config.fragments.articleConfig),
                TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize)
            )
            is GridQuery.AsAppDefaultPlayFair -> TGArticleTeaser(
                ArticleTeaserData.from(block.articleItem.fragments.article),
                TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize)
            )
            is GridQuery.AsAppDefault -> TGArticleTeaser(
                ArticleTeaserData.from(block.articleItem.fragments.article, block.config.fragments.articleConfig),
                TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize)
            )
            is GridQuery.AsAppRowMedium -> TGArticleTeaser(
                ArticleTeaserData.from(block.articleItem.fragments.article, block.config.fragments.articleConfig),
                TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize)
            )
            is GridQuery.AsAppRowSmall -> TGArticleTeaser(
                ArticleTeaserData.from(block.articleItem.fragments.article, block.config.fragments.articleConfig),
                TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize)
            )
            is GridQuery.AsAppFeedback -> TGFeedbackTeaser(TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            is GridQuery.AsAppLabeledRowMedium -> TGArticleTeaser(
                ArticleTeaserData.from(block.articleItem.fragments.article, block.config.fragments.articleConfig),
                TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize)
            )
            is GridQuery.AsAppSeparator -> TGSeparatorTeaser(SeparatorData.from(block.separatorConfig), TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            is GridQuery.AsAppPuzzleHeader -> TGPuzzleHeaderTeaser(PuzzleHeaderData.from(block.title, block.text), TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            is GridQuery.AsAppPuzzleTop -> TGPuzzleDefaultTeaser(PuzzleDefaultData.from(block.puzzleItem.fragments.puzzle), TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            is GridQuery.AsAppPuzzleDefault ->
                TGPuzzleDefaultTeaser(PuzzleDefaultData.from(block.puzzleItem.fragments.puzzle), TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            is GridQuery.AsAppPuzzleRowSmall ->
                TGPuzzleDefaultTeaser(PuzzleDefaultData.from(block.puzzleItem.fragments.puzzle), TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            is GridQuery.AsAppPuzzlesOverviewMoreButton -> TGPuzzleMoreButtonTeaser(
                PuzzleMoreButtonData.from(block.title, block.config.clickUrlAndroid),
                TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize)
            )
            is GridQuery.AsAppPodcastLatestEpisode ->
                TGPodcastProgramTeaser(PodcastProgramData.from(block.podcastItem.fragments.podcastProgram), TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            is GridQuery.AsAppPodcastHeader -> TGPodcastHeaderTeaser(PodcastHeaderData.from(block.title, block.text), TeaserDisplayInfoImpl(block.spanSize, viewType, page, displaySize))
            else -> null
        }
    }

// A video block counts as sponsored when it has a logo, a background and a link
fun GridQuery.VideoBlockConfig.isSponsored(): Boolean = logo?.url != null && background?.url != null && link?.url != null
