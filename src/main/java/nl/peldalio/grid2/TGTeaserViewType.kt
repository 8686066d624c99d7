/*
 * Maps each grid teaser type name to the layout resource that renders it. Moshi reads the names
 * through the Json annotations, and fromString looks them up from plain strings, falling back to a
 * default when no name matches.
 */
package nl.peldalio.grid2

import androidx.annotation.LayoutRes
import com.squareup.moshi.Json
import nl.peldalio.R

/**
 * type is the exact name that fromString matches; layout is the layout resource for teasers of
 * that kind.
 */
enum class TGTeaserViewType(val type: String, @LayoutRes val layout: Int) {

    /**
     * In every entry the Json name equals type, so Moshi parsing and fromString accept the same
     * names; a new entry needs both set alike.
     */
    @Json(name = "AppTopStory") TOP_STORY("AppTopStory", R.layout.teaser_top_story),
    @Json(name = "AppDefault") DEFAULT("AppDefault", R.layout.teaser_default),
    @Json(name = "AppDefaultPlayFair") DEFAULT_PLAYFAIR("AppDefaultPlayFair", R.layout.teaser_default_playfair),
    @Json(name = "AppHeader") HEADER("AppHeader", R.layout.teaser_header),
    @Json(name = "AppBanner") BANNER("AppBanner", R.layout.teaser_banner),
    @Json(name = "AppRowMedium") ROW_MEDIUM("AppRowMedium", R.layout.teaser_row_med),
    @Json(name = "AppRowSmall") ROW_SMALL("AppRowSmall", R.layout.teaser_row_sm),
    @Json(name = "AppColumnsBlock") COLUMNS_BLOCK("AppColumnsBlock", R.layout.teaser_columns_block),
    @Json(name = "AppVrouwBlock") VROUW_BLOCK("AppVrouwBlock", R.layout.teaser_vrouw_block),
    @Json(name = "AppAdvertorial") ADVERTORIAL("AppAdvertorial", R.layout.teaser_advertorial),
    @Json(name = "AppVideoBlock") VIDEOS_BLOCK("AppVideoBlock", R.layout.teaser_video_block),
    @Json(name = "AppLessVideoBlock") LESS_VIDEO_BLOCK("AppLessVideoBlock", R.layout.teaser_less_video_block),
    @Json(name = "AppImageBanner") IMAGE_BANNER("AppImageBanner", R.layout.teaser_image_banner),
    @Json(name = "AppFeedback") FEEDBACK("AppFeedback", R.layout.teaser_feedback),
    @Json(name = "AppLabeledRowMedium") LABEL_ROW_MEDIUM("AppLabeledRowMedium", R.layout.teaser_label_row_med),
    @Json(name = "AppSeparator") SEPARATOR("AppSeparator", R.layout.teaser_separator),
    @Json(name = "AppPuzzleHeader") PUZZLE_HEADER("AppPuzzleHeader", R.layout.teaser_puzzle_header),
    @Json(name = "AppPuzzleTop") PUZZLE_TOP("AppPuzzleTop", R.layout.teaser_puzzle_top),
    @Json(name = "AppPuzzleDefault") PUZZLE_DEFAULT("AppPuzzleDefault", R.layout.teaser_puzzle_default),
    @Json(name = "AppPuzzleRowSmall") PUZZLE_ROW("AppPuzzleRowSmall", R.layout.teaser_puzzle_row),
    @Json(name = "AppPuzzlesOverviewMoreButton") PUZZLE_MORE_BUTTON("AppPuzzlesOverviewMoreButton", R.layout.teaser_puzzle_more_button),
    @Json(name = "AppPodcastHeader") PODCAST_HEADER("AppPodcastHeader", R.layout.teaser_podcast_header),
    @Json(name = "AppPodcastLatestEpisode") PODCAST_LATEST_PROGRAM_ITEM("AppPodcastLatestEpisode", R.layout.teaser_latest_podcast_row),
    @Json(name = "AppSlider") SLIDER("AppSlider", R.layout.teaser_slider),
    @Json(name = "AppHtml") HTML("AppHtml", R.layout.teaser_html);

    companion object{
        /**
         * Scans the entries in declaration order and returns the first whose type equals the
         * argument exactly, case included. For example, "AppSlider" gives SLIDER, while
         * "appslider" gives DEFAULT, or whatever default the caller passes.
         */
        fun fromString(type: String, default: TGTeaserViewType = DEFAULT): TGTeaserViewType
        {
            values().forEach {
                if(it.type == type)
                    return it
            }
            return default
        }
    }
}
