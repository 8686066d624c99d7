/*
 * Describes, as Apollo compiled selections, the field tree the app page query reads. appPage takes
 * five arguments bound to operation variables and yields a cells list, an optional nextPage number
 * and optional recommendation parameters. Cells are polymorphic, so __cells pairs __typename with
 * one inline fragment per cell type. Each fragment points at that type's own field list, and some
 * of those lists go on into shared fragment selections for articles, article configs, puzzles and
 * podcast programs. All lists are vals of one object, built once in declaration order, so a list
 * must be declared above any list that refers to it; __root is the only public entry.
 */
package nl.velmevo.network.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import nl.velmevo.network.apollo.fragment.selections.articleCellConfigSelections
import nl.velmevo.network.apollo.fragment.selections.articleTeaserSelections
import nl.velmevo.network.apollo.fragment.selections.podcastProgramDetailSelections
import nl.velmevo.network.apollo.fragment.selections.puzzleSelections
import nl.velmevo.network.apollo.type.AppArticleStyle
import nl.velmevo.network.apollo.type.AppBannerFormat
import nl.velmevo.network.apollo.type.AppPage
import nl.velmevo.network.apollo.type.AppPageCell
import nl.velmevo.network.apollo.type.RecommendationListName
import nl.velmevo.network.apollo.type.*

object GetAppPageQuerySelections {
  // Config of an AppTopStory cell: __typename plus an inline fragment on AppArticleConfig whose
  // fields come from articleCellConfigSelections.__root. The fragment names the same type the
  // config field declares, so its fields apply whenever the returned __typename is
  // AppArticleConfig.
  private val __cellAppTopStoryCellConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppArticleConfig",
      possibleTypes = listOf("AppArticleConfig")
    ).selections(articleCellConfigSelections.__root)
    .build()
  )
  // Article item of an AppTopStory cell, reusing articleTeaserSelections.__root inside an Article
  // fragment, so a field added to that shared teaser selection appears here and in every other
  // article selection of this query.
  private val __cellAppTopStoryCellArticleItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    ).selections(articleTeaserSelections.__root)
    .build()
  )
  // The three AppTopStory fields are all marked notNull(), recording them as Int!,
  // AppArticleConfig! and Article!, and config and articleItem each descend into the two lists
  // declared just above.
  private val __cellAppTopStoryCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = AppArticleConfig.type.notNull()
    ).selections(__cellAppTopStoryCellConfig).build(),
    CompiledField.Builder(
      name = "articleItem",
      type = Article.type.notNull()
    ).selections(__cellAppTopStoryCellArticleItem).build()
  )
  // Config selection for AppDefaultPlayFair cells; its content equals the AppTopStory one but it
  // is a separate list object, so editing one leaves the other unchanged.
  private val __cellAppDefaultPlayFairCellConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppArticleConfig",
      possibleTypes = listOf("AppArticleConfig")
    ).selections(articleCellConfigSelections.__root)
    .build()
  )
  // Article item for AppDefaultPlayFair cells, again an Article fragment over the shared teaser
  // selection, kept as its own list.
  private val __cellAppDefaultPlayFairCellArticleItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    ).selections(articleTeaserSelections.__root)
    .build()
  )
  // Selected only when a cell's __typename is AppDefaultPlayFair, through the matching fragment in
  // __cells; it has the same spanSize, config and articleItem shape as the top story cell.
  private val __cellAppDefaultPlayFairCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = AppArticleConfig.type.notNull()
    ).selections(__cellAppDefaultPlayFairCellConfig).build(),
    CompiledField.Builder(
      name = "articleItem",
      type = Article.type.notNull()
    ).selections(__cellAppDefaultPlayFairCellArticleItem).build()
  )
  // Config selection for AppDefault cells, the same AppArticleConfig fragment as the other article
  // cells.
  private val __cellAppDefaultCellConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppArticleConfig",
      possibleTypes = listOf("AppArticleConfig")
    ).selections(articleCellConfigSelections.__root)
    .build()
  )
  // Article item of an AppDefault cell, selected through the shared teaser fragment.
  private val __cellAppDefaultCellArticleItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    ).selections(articleTeaserSelections.__root)
    .build()
  )
  // The six article cell types, AppTopStory, AppDefaultPlayFair, AppDefault, AppRowMedium,
  // AppLabeledRowMedium and AppRowSmall, all read this same spanSize, config and articleItem
  // shape; a change meant for all of them has to be made in each type's lists.
  private val __cellAppDefaultCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = AppArticleConfig.type.notNull()
    ).selections(__cellAppDefaultCellConfig).build(),
    CompiledField.Builder(
      name = "articleItem",
      type = Article.type.notNull()
    ).selections(__cellAppDefaultCellArticleItem).build()
  )
  // Config selection for AppRowMedium cells, built from articleCellConfigSelections.__root like
  // the other article configs.
  private val __cellAppRowMediumCellConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppArticleConfig",
      possibleTypes = listOf("AppArticleConfig")
    ).selections(articleCellConfigSelections.__root)
    .build()
  )
  // Article item for AppRowMedium cells through the shared Article teaser fragment.
  private val __cellAppRowMediumCellArticleItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    ).selections(articleTeaserSelections.__root)
    .build()
  )
  // AppRowMedium cell fields, declared after its two nested lists so that both are already built
  // when this list is initialised.
  private val __cellAppRowMediumCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = AppArticleConfig.type.notNull()
    ).selections(__cellAppRowMediumCellConfig).build(),
    CompiledField.Builder(
      name = "articleItem",
      type = Article.type.notNull()
    ).selections(__cellAppRowMediumCellArticleItem).build()
  )
  // Config selection for AppLabeledRowMedium cells; it is identical in content to the AppRowMedium
  // config.
  private val __cellAppLabeledRowMediumCellConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppArticleConfig",
      possibleTypes = listOf("AppArticleConfig")
    ).selections(articleCellConfigSelections.__root)
    .build()
  )
  // Article item for AppLabeledRowMedium cells, the same teaser fragment as the other article
  // items.
  private val __cellAppLabeledRowMediumCellArticleItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    ).selections(articleTeaserSelections.__root)
    .build()
  )
  // AppLabeledRowMedium cell fields: a non-null spanSize and the config and articleItem objects
  // nested above.
  private val __cellAppLabeledRowMediumCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = AppArticleConfig.type.notNull()
    ).selections(__cellAppLabeledRowMediumCellConfig).build(),
    CompiledField.Builder(
      name = "articleItem",
      type = Article.type.notNull()
    ).selections(__cellAppLabeledRowMediumCellArticleItem).build()
  )
  // Config selection for AppRowSmall cells, the last of the six article config lists.
  private val __cellAppRowSmallCellConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppArticleConfig",
      possibleTypes = listOf("AppArticleConfig")
    ).selections(articleCellConfigSelections.__root)
    .build()
  )
  // Article item for AppRowSmall cells through the shared teaser fragment.
  private val __cellAppRowSmallCellArticleItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    ).selections(articleTeaserSelections.__root)
    .build()
  )
  // AppRowSmall cell fields, in the same three-field shape as the other article cells.
  private val __cellAppRowSmallCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = AppArticleConfig.type.notNull()
    ).selections(__cellAppRowSmallCellConfig).build(),
    CompiledField.Builder(
      name = "articleItem",
      type = Article.type.notNull()
    ).selections(__cellAppRowSmallCellArticleItem).build()
  )
  // Ad slot description for an AppBanner cell: adUnit, pageType, slot and prebidAdUnit are
  // non-null strings, while format is an AppBannerFormat enum that may be null. Unlike the article
  // configs, the fields are selected directly, with no fragment and no __typename.
  private val __cellAppBannerCellConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adUnit",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slot",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "format",
      type = AppBannerFormat.type
    ).build(),
    CompiledField.Builder(
      name = "prebidAdUnit",
      type = GraphQLString.type.notNull()
    ).build()
  )
  // AppBanner cell: a non-null spanSize and a non-null AppBannerConfig read through the slot
  // fields above.
  private val __cellAppBannerCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = AppBannerConfig.type.notNull()
    ).selections(__cellAppBannerCellConfig).build()
  )
  // Config of an AppAdvertorial cell; it uses the same AppBannerConfig type and the same five
  // fields as the banner config, in its own list.
  private val __cellAppAdvertorialCellConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "adUnit",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "pageType",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "slot",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "format",
      type = AppBannerFormat.type
    ).build(),
    CompiledField.Builder(
      name = "prebidAdUnit",
      type = GraphQLString.type.notNull()
    ).build()
  )
  // AppAdvertorial cell fields, chosen when __typename is AppAdvertorial; the banner selection is
  // not used for these cells even though the shapes match.
  private val __cellAppAdvertorialCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = AppBannerConfig.type.notNull()
    ).selections(__cellAppAdvertorialCellConfig).build()
  )
  // Applied to each entry of an AppColumnsBlock articleList: for a list of three articles,
  // __typename and the teaser fields are read for all three.
  private val __cellAppColumnsBlockCellArticleList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    ).selections(articleTeaserSelections.__root)
    .build()
  )
  // articleList is typed [Article]!: list() wraps the nullable Article and notNull() then wraps
  // the list, so the list itself is non-null but single entries may be null.
  private val __cellAppColumnsBlockCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "articleList",
      type = Article.type.list().notNull()
    ).selections(__cellAppColumnsBlockCellArticleList).build()
  )
  // Per-entry selection for the articles of an AppVideoBlock cell, using the shared teaser
  // fragment.
  private val __cellAppVideoBlockCellArticleList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    ).selections(articleTeaserSelections.__root)
    .build()
  )
  // The only field read from the video block's moreLink is url, a nullable string.
  private val __cellAppVideoBlockCellVideoBlockConfigMoreLink: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "url",
      type = GraphQLString.type
    ).build()
  )
  // Both title and moreLink are nullable, so a video block config may arrive with neither; when
  // moreLink is present, only its url is read.
  private val __cellAppVideoBlockCellVideoBlockConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "moreLink",
      type = AppLink.type
    ).selections(__cellAppVideoBlockCellVideoBlockConfigMoreLink).build()
  )
  // AppVideoBlock cell: spanSize, a non-null [Article]! list and a non-null videoBlockConfig, the
  // only article list cell here with a config object beside the list.
  private val __cellAppVideoBlockCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "articleList",
      type = Article.type.list().notNull()
    ).selections(__cellAppVideoBlockCellArticleList).build(),
    CompiledField.Builder(
      name = "videoBlockConfig",
      type = AppVideoBlockConfig.type.notNull()
    ).selections(__cellAppVideoBlockCellVideoBlockConfig).build()
  )
  // Header config: title is the only non-null field; color, moreText and moreUrl are nullable
  // strings, and isMyRegionHeader is a nullable Boolean, so null and false are separate values.
  private val __cellAppHeaderCellHeaderConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "moreText",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "moreUrl",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "isMyRegionHeader",
      type = GraphQLBoolean.type
    ).build()
  )
  // The nested field here is headerConfig rather than config; the name given to CompiledField is
  // the key the response is read by, so it must match the schema field exactly.
  private val __cellAppHeaderCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "headerConfig",
      type = AppHeaderConfig.type.notNull()
    ).selections(__cellAppHeaderCellHeaderConfig).build()
  )
  // Image banner fields: imageUrl, clickUrlAndroid and clickUrlIos are non-null strings, and width
  // and height are nullable Int, so a banner may come without a size.
  private val __cellAppImageBannerCellImageBanner: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "imageUrl",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clickUrlAndroid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clickUrlIos",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "height",
      type = GraphQLInt.type
    ).build()
  )
  // AppImageBanner cell: spanSize plus the non-null imageBanner object described above.
  private val __cellAppImageBannerCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "imageBanner",
      type = AppImageBannerConfig.type.notNull()
    ).selections(__cellAppImageBannerCellImageBanner).build()
  )
  // An AppFeedback cell reads nothing but spanSize, so no other field of such a cell reaches the
  // app.
  private val __cellAppFeedbackCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build()
  )
  // Per-entry article selection for AppVrouwBlock cells, the same teaser fragment as the other
  // article lists.
  private val __cellAppVrouwBlockCellArticleList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    ).selections(articleTeaserSelections.__root)
    .build()
  )
  // AppVrouwBlock cell: spanSize and a non-null articleList whose entries may be null.
  private val __cellAppVrouwBlockCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "articleList",
      type = Article.type.list().notNull()
    ).selections(__cellAppVrouwBlockCellArticleList).build()
  )
  // Per-entry article selection for AppSlider cells.
  private val __cellAppSliderCellArticleList: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Article",
      possibleTypes = listOf("Article")
    ).selections(articleTeaserSelections.__root)
    .build()
  )
  // AppSlider cell: the same spanSize and [Article]! shape as the columns and AppVrouwBlock cells,
  // in its own list.
  private val __cellAppSliderCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "articleList",
      type = Article.type.list().notNull()
    ).selections(__cellAppSliderCellArticleList).build()
  )
  // Separator config: color is a non-null string, while marginTop, marginBottom and width are
  // nullable Int values, any of which may be missing.
  private val __cellAppSeparatorCellConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "color",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "marginTop",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "marginBottom",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "width",
      type = GraphQLInt.type
    ).build()
  )
  // AppSeparator cell: spanSize and the non-null AppSeparatorConfig above.
  private val __cellAppSeparatorCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = AppSeparatorConfig.type.notNull()
    ).selections(__cellAppSeparatorCellConfig).build()
  )
  // AppPuzzleHeader cell reads title and text directly on the cell, both nullable, with no nested
  // object.
  private val __cellAppPuzzleHeaderCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build()
  )
  // Puzzle item of an AppPuzzleTop cell: __typename plus a Puzzle fragment whose fields come from
  // puzzleSelections.__root.
  private val __cellAppPuzzleTopCellPuzzleItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Puzzle",
      possibleTypes = listOf("Puzzle")
    ).selections(puzzleSelections.__root)
    .build()
  )
  // AppPuzzleTop cell: spanSize and a non-null puzzleItem typed Puzzle!.
  private val __cellAppPuzzleTopCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "puzzleItem",
      type = Puzzle.type.notNull()
    ).selections(__cellAppPuzzleTopCellPuzzleItem).build()
  )
  // Puzzle item of an AppPuzzleDefault cell, the same Puzzle fragment in its own list.
  private val __cellAppPuzzleDefaultCellPuzzleItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Puzzle",
      possibleTypes = listOf("Puzzle")
    ).selections(puzzleSelections.__root)
    .build()
  )
  // AppPuzzleDefault cell: spanSize and a non-null puzzleItem.
  private val __cellAppPuzzleDefaultCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "puzzleItem",
      type = Puzzle.type.notNull()
    ).selections(__cellAppPuzzleDefaultCellPuzzleItem).build()
  )
  // Puzzle item of an AppPuzzleRowSmall cell, once more over puzzleSelections.__root.
  private val __cellAppPuzzleRowSmallCellPuzzleItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "Puzzle",
      possibleTypes = listOf("Puzzle")
    ).selections(puzzleSelections.__root)
    .build()
  )
  // AppPuzzleRowSmall cell: the third puzzle cell with the spanSize and puzzleItem shape.
  private val __cellAppPuzzleRowSmallCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "puzzleItem",
      type = Puzzle.type.notNull()
    ).selections(__cellAppPuzzleRowSmallCellPuzzleItem).build()
  )
  // More button config: two non-null click URL strings, clickUrlAndroid and clickUrlIos.
  private val __cellAppPuzzlesOverviewMoreButtonCellConfig: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "clickUrlAndroid",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "clickUrlIos",
      type = GraphQLString.type.notNull()
    ).build()
  )
  // AppPuzzlesOverviewMoreButton cell: spanSize, a nullable title and a non-null
  // AppMoreButtonConfig read through the two URL fields above.
  private val __cellAppPuzzlesOverviewMoreButtonCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "config",
      type = AppMoreButtonConfig.type.notNull()
    ).selections(__cellAppPuzzlesOverviewMoreButtonCellConfig).build()
  )
  // AppPodcastHeader cell: the same spanSize, title and text shape as the puzzle header, kept as a
  // separate list.
  private val __cellAppPodcastHeaderCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "title",
      type = GraphQLString.type
    ).build(),
    CompiledField.Builder(
      name = "text",
      type = GraphQLString.type
    ).build()
  )
  // Podcast item: __typename plus a PodcastProgram fragment whose fields come from
  // podcastProgramDetailSelections.__root.
  private val __cellAppPodcastDefaultCellPodcastItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PodcastProgram",
      possibleTypes = listOf("PodcastProgram")
    ).selections(podcastProgramDetailSelections.__root)
    .build()
  )
  // AppPodcastDefault cell: spanSize and a non-null podcastItem typed PodcastProgram!.
  private val __cellAppPodcastDefaultCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "podcastItem",
      type = PodcastProgram.type.notNull()
    ).selections(__cellAppPodcastDefaultCellPodcastItem).build()
  )
  // Podcast item of an AppPodcastLatestEpisode cell, the same PodcastProgram fragment as the
  // default podcast cell.
  private val __cellAppPodcastLatestEpisodeCellPodcastItem: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "PodcastProgram",
      possibleTypes = listOf("PodcastProgram")
    ).selections(podcastProgramDetailSelections.__root)
    .build()
  )
  // AppPodcastLatestEpisode cell: spanSize and a non-null podcastItem.
  private val __cellAppPodcastLatestEpisodeCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "podcastItem",
      type = PodcastProgram.type.notNull()
    ).selections(__cellAppPodcastLatestEpisodeCellPodcastItem).build()
  )
  // AppHtml cell: spanSize and html, both non-null, with html a plain string.
  private val __cellAppHtmlCell: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "spanSize",
      type = GraphQLInt.type.notNull()
    ).build(),
    CompiledField.Builder(
      name = "html",
      type = GraphQLString.type.notNull()
    ).build()
  )
  // Type wrappers are applied inside out: excludedIds is [String!], so the list may be null but
  // not its entries, while nrOfPremiums is [Int!]! and listNames is [RecommendationListName!]!, so
  // neither the lists nor their entries may be null.
  private val __RecommendationParameters: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "excludedIds",
      type = GraphQLString.type.notNull().list()
    ).build(),
    CompiledField.Builder(
      name = "nrOfPremiums",
      type = GraphQLInt.type.notNull().list().notNull()
    ).build(),
    CompiledField.Builder(
      name = "listNames",
      type = RecommendationListName.type.notNull().list().notNull()
    ).build()
  )

  // Selection for each entry of cells: __typename is always read, then only the fragment whose
  // typeCondition equals it applies. For a cell with __typename AppBanner, spanSize and the banner
  // config are read and the other 24 fragments are skipped; a type matching no fragment yields
  // only __typename.
  private val __cells: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "__typename",
      type = GraphQLString.type.notNull()
    ).build(),
    CompiledFragment.Builder(
      typeCondition = "AppTopStory",
      possibleTypes = listOf("AppTopStory")
    ).selections(__cellAppTopStoryCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppDefaultPlayFair",
      possibleTypes = listOf("AppDefaultPlayFair")
    ).selections(__cellAppDefaultPlayFairCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppDefault",
      possibleTypes = listOf("AppDefault")
    ).selections(__cellAppDefaultCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppRowMedium",
      possibleTypes = listOf("AppRowMedium")
    ).selections(__cellAppRowMediumCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppLabeledRowMedium",
      possibleTypes = listOf("AppLabeledRowMedium")
    ).selections(__cellAppLabeledRowMediumCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppRowSmall",
      possibleTypes = listOf("AppRowSmall")
    ).selections(__cellAppRowSmallCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppBanner",
      possibleTypes = listOf("AppBanner")
    ).selections(__cellAppBannerCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppAdvertorial",
      possibleTypes = listOf("AppAdvertorial")
    ).selections(__cellAppAdvertorialCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppColumnsBlock",
      possibleTypes = listOf("AppColumnsBlock")
    ).selections(__cellAppColumnsBlockCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppVideoBlock",
      possibleTypes = listOf("AppVideoBlock")
    ).selections(__cellAppVideoBlockCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppHeader",
      possibleTypes = listOf("AppHeader")
    ).selections(__cellAppHeaderCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppImageBanner",
      possibleTypes = listOf("AppImageBanner")
    ).selections(__cellAppImageBannerCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppFeedback",
      possibleTypes = listOf("AppFeedback")
    ).selections(__cellAppFeedbackCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppVrouwBlock",
      possibleTypes = listOf("AppVrouwBlock")
    ).selections(__cellAppVrouwBlockCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppSlider",
      possibleTypes = listOf("AppSlider")
    ).selections(__cellAppSliderCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppSeparator",
      possibleTypes = listOf("AppSeparator")
    ).selections(__cellAppSeparatorCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppPuzzleHeader",
      possibleTypes = listOf("AppPuzzleHeader")
    ).selections(__cellAppPuzzleHeaderCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppPuzzleTop",
      possibleTypes = listOf("AppPuzzleTop")
    ).selections(__cellAppPuzzleTopCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppPuzzleDefault",
      possibleTypes = listOf("AppPuzzleDefault")
    ).selections(__cellAppPuzzleDefaultCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppPuzzleRowSmall",
      possibleTypes = listOf("AppPuzzleRowSmall")
    ).selections(__cellAppPuzzleRowSmallCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppPuzzlesOverviewMoreButton",
      possibleTypes = listOf("AppPuzzlesOverviewMoreButton")
    ).selections(__cellAppPuzzlesOverviewMoreButtonCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppPodcastHeader",
      possibleTypes = listOf("AppPodcastHeader")
    ).selections(__cellAppPodcastHeaderCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppPodcastDefault",
      possibleTypes = listOf("AppPodcastDefault")
    ).selections(__cellAppPodcastDefaultCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppPodcastLatestEpisode",
      possibleTypes = listOf("AppPodcastLatestEpisode")
    ).selections(__cellAppPodcastLatestEpisodeCell)
    .build(),
    CompiledFragment.Builder(
      typeCondition = "AppHtml",
      possibleTypes = listOf("AppHtml")
    ).selections(__cellAppHtmlCell)
    .build()
  )

  // Page body: cells is a non-null list of AppPageCell entries that may be null, while nextPage as
  // Int and recommendationParameters are both nullable.
  private val __appPage: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "cells",
      type = AppPageCell.type.list().notNull()
    ).selections(__cells).build(),
    CompiledField.Builder(
      name = "nextPage",
      type = GraphQLInt.type
    ).build(),
    CompiledField.Builder(
      name = "recommendationParameters",
      type = AppRecommendationParameters.type
    ).selections(__RecommendationParameters).build()
  )

  // The single entry point: appPage is nullable, and each of its five arguments is a
  // CompiledVariable, so only the variable name is stored and the value is taken from the
  // operation's variables under that exact name when the query runs.
  val __root: List<CompiledSelection> = listOf(
    CompiledField.Builder(
      name = "appPage",
      type = AppPage.type
    ).arguments(listOf(
      CompiledArgument.Builder("displaySize", CompiledVariable("displaySize")).build(),
      CompiledArgument.Builder("page", CompiledVariable("page")).build(),
      CompiledArgument.Builder("path", CompiledVariable("path")).build(),
      CompiledArgument.Builder("product", CompiledVariable("product")).build(),
      CompiledArgument.Builder("regionId", CompiledVariable("regionId")).build()
    )).selections(__appPage).build()
  )
}
