/*
 * Describes, as Apollo compiled selection trees, the shape of a recommendations query for the
 * request and response parsing. The root field getMultipleRecommendations appears under the key
 * recResult, takes five arguments bound to same-named operation variables, and selects four fields
 * of each result. Its articles field nests a __typename plus an inline fragment on Article that
 * reuses the article teaser selections. The lists are built bottom-up, because object properties
 * initialize in declaration order and a list read before its own initializer runs would still be
 * null.
 */
package nl.velmevo.network.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledFragment
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull

import nl.velmevo.network.apollo.fragment.selections.articleTeaserSelections
import nl.velmevo.network.apollo.type.Article
import nl.velmevo.network.apollo.type.GraphQLString
import nl.velmevo.network.apollo.type.RecommendationResult

object GetRecommendationsQuerySelections {
    /**
     * The __typename is selected for every article so the Article fragment can be matched against
     * it; Article is the only possible type listed.
     */
    private val articleFields = listOf(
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

    private val resultSelections = listOf(
        CompiledField.Builder(
            name = "requestId",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "version",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "source",
            type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
            name = "articles",
            type = Article.type.list()
        ).selections(articleFields).build()
    )

    /**
     * The alias sets the response key to recResult; each CompiledVariable name must equal an
     * operation variable name for its value to be filled in.
     */
    private val rootSelections = listOf(
        CompiledField.Builder(
            name = "getMultipleRecommendations",
            type = RecommendationResult.type.list()
        ).alias("recResult").arguments(listOf(
            CompiledArgument.Builder("deviceId", CompiledVariable("deviceId")).build(),
            CompiledArgument.Builder("excludedIds", CompiledVariable("excludedIds")).build(),
            CompiledArgument.Builder("listNames", CompiledVariable("listNames")).build(),
            CompiledArgument.Builder("nrOfPremiums", CompiledVariable("nrOfPremiums")).build(),
            CompiledArgument.Builder("userId", CompiledVariable("userId")).build()
        )).selections(resultSelections).build()
    )

    val __root: List<CompiledSelection> = rootSelections
}
