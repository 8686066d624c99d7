/*
 * Describes for Apollo the editions query: an editions field taking one domain argument from the
 * operation's variables, and for each edition its description and token strings.
 */
package nl.velmevo.network.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import nl.velmevo.network.apollo.type.Edition
import nl.velmevo.network.apollo.type.GraphQLInt
import nl.velmevo.network.apollo.type.GraphQLString

object GetEditionsQuerySelections {
    /**
     * Both fields are non-null strings, so every edition in a result carries a description and a
     * token.
     */
    private val __editions: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "description",
          type = GraphQLString.type.notNull()
        ).build(),
        CompiledField.Builder(
          name = "token",
          type = GraphQLString.type.notNull()
        ).build()
    )

    /**
     * Typed [Edition!]!: neither the list nor any entry may be null, though an empty list still
     * fits.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "editions",
          type = Edition.type.notNull().list().notNull()
        ).arguments(listOf(
            CompiledArgument.Builder("domain", CompiledVariable("domain")).build()
          )).selections(__editions)
        .build()
    )
}
