/*
 * Describes for Apollo the publications query: one publications field whose domain and
 * editionToken arguments are bound by name to the operation's variables, and the seven fields read
 * for each publication.
 */
package nl.velmevo.network.apollo.selections

import com.apollographql.apollo3.api.CompiledArgument
import com.apollographql.apollo3.api.CompiledField
import com.apollographql.apollo3.api.CompiledSelection
import com.apollographql.apollo3.api.CompiledVariable
import com.apollographql.apollo3.api.list
import com.apollographql.apollo3.api.notNull
import nl.velmevo.network.apollo.type.Publication
import nl.velmevo.network.apollo.type.GraphQLInt
import nl.velmevo.network.apollo.type.GraphQLString

object GetPublicationsQuerySelections {
    /**
     * Unlike the edition fields, all seven here are nullable: name, isoDate, thumbnailPath, type
     * and issue as strings, and contentPackageId and publicationId as Int, so any of them may be
     * absent on a publication.
     */
    private val __publications: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "name",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "isoDate",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "contentPackageId",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "publicationId",
          type = GraphQLInt.type
        ).build(),
        CompiledField.Builder(
          name = "thumbnailPath",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "type",
          type = GraphQLString.type
        ).build(),
        CompiledField.Builder(
          name = "issue",
          type = GraphQLString.type
        ).build()
    )

    /**
     * The list and its entries are both non-null, [Publication!]!; the two argument values are
     * looked up by the variable names given here, so those names must match the operation's
     * declared variables.
     */
    val __root: List<CompiledSelection> = listOf(
        CompiledField.Builder(
          name = "publications",
          type = Publication.type.notNull().list().notNull()
        ).arguments(listOf(
            CompiledArgument.Builder("domain", CompiledVariable("domain")).build(),
            CompiledArgument.Builder("editionToken", CompiledVariable("editionToken")).build()
          )).selections(__publications)
        .build()
    )
}
