/*
 * Builds grid pages as JSON strings in the GraphQL server's response shape. parse turns such a
 * string into GridQuery.AppPage through the query's own parser.
 */
package nl.peldalio.grid2

import com.apollographql.apollo.api.Input
import nl.peldalio.apollo.queries.GridQuery
import nl.peldalio.apollo.type.AppPageDisplaySize
import okio.Buffer

/** Grid pages as the GraphQL server sends them, for the grid and detail tests. */
internal object GridPages {

    /**
     * article(2) gives id "a2", uid 2 and title "Artikel 2".
     */
    fun article(uid: Int, premium: Boolean = false, type: String = "article") =
        """{"__typename":"Article","id":"a$uid","uid":$uid,"title":"Artikel $uid","premium":$premium,"type":"$type"}"""

    fun story(uid: Int, type: String = "article") =
        """{"__typename":"AppTopStory","spanSize":12,"articleItem":${article(uid, type = type)},
           "config":{"__typename":"AppArticleConfig","positionLabel":1,"showSummary":true,"style":"BREAKING_A"}}"""

    fun videoBlock(vararg uids: Int, sponsored: Boolean = false): String {
        // A sponsored block gets the same Url object as logo, background and link; otherwise all
        // three are JSON null.
        val url = if (sponsored) """{"__typename":"Url","url":"https://sponsor.example.nl/x"}""" else "null"
        return """{"__typename":"AppVideoBlock","spanSize":12,"articleList":[${uids.joinToString(",") { article(it, type = "video") }}],
           "videoBlockConfig":{"__typename":"VideoBlockConfig","title":"Video","logo":$url,"background":$url,"link":$url,"moreLink":null}}"""
    }

    /**
     * A null nextPage prints as JSON null; cells are joined as given, so a cell passed as "null"
     * stays a null cell.
     */
    fun page(nextPage: Int?, vararg cells: String) =
        """{"data":{"appPage":{"__typename":"AppPage","nextPage":$nextPage,"cells":[${cells.joinToString(",")}]}}}"""

    /**
     * The query's arguments only build the query object; parse reads the given response, and the
     * !! throws when data or appPage is absent.
     */
    fun parse(json: String): GridQuery.AppPage =
        GridQuery(Input.absent(), Input.optional("peldalio"), "/nieuws", 1, AppPageDisplaySize.BIG)
            .parse(Buffer().writeUtf8(json)).data!!.appPage!!
}
