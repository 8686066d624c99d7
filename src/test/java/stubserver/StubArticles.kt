/*
 * Parses the article JSON and stores it in data.articles at its uid, replacing any earlier entry.
 */
package stubserver

/** Publishes an article (JSON in the shape of data/content.json) on a running stub server, as an editor would. */
@Suppress("UNCHECKED_CAST")
fun StubServer.publishArticle(json: String) {
    val article = StubData.parse(json) as MutableMap<String, Any?>
    data.articles[StubData.num(article["uid"])] = article
}
