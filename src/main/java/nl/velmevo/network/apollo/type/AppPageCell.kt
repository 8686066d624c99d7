/*
 * Declares the AppPageCell GraphQL union and its 25 member object types, each referenced through
 * that type's companion type value.
 */
package nl.velmevo.network.apollo.type

import com.apollographql.apollo3.api.UnionType

class AppPageCell {
    companion object {
        /**
         * A new cell kind has to be added to this list before the union lists it among its
         * possible types.
         */
        val type: UnionType = UnionType(
            "AppPageCell",
            AppTopStory.type,
            AppDefaultPlayFair.type,
            AppDefault.type,
            AppRowMedium.type,
            AppLabeledRowMedium.type,
            AppRowSmall.type,
            AppBanner.type,
            AppAdvertorial.type,
            AppColumnsBlock.type,
            AppVideoBlock.type,
            AppHeader.type,
            AppImageBanner.type,
            AppFeedback.type,
            AppVrouwBlock.type,
            AppSlider.type,
            AppSeparator.type,
            AppPuzzleHeader.type,
            AppPuzzleTop.type,
            AppPuzzleDefault.type,
            AppPuzzleRowSmall.type,
            AppPuzzlesOverviewMoreButton.type,
            AppPodcastHeader.type,
            AppPodcastDefault.type,
            AppPodcastLatestEpisode.type,
            AppHtml.type
        )
    }
}
