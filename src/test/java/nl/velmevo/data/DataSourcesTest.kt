/*
 * Exercises the data sources against a stub server and an in-memory Room database. The bootstrap
 * keeps its saved copy when a later fetch fails, and the geo-IP lookup keeps its last answer when
 * offline. Newspaper tips appear only once due and unseen, stored issues come back newest first,
 * and articles by tag come from the GraphQL endpoint. setUp starts the stub and wraps the context
 * through withStrings so the bootstrap and geo-IP URL resources point at it; some tests also stop
 * the server midway to simulate being offline.
 */
package nl.velmevo.data

import android.content.Context
import android.content.ContextWrapper
import android.content.res.Resources
import androidx.room.Room
import kotlinx.coroutines.runBlocking
import nl.velmevo.core.R
import nl.velmevo.data.local.prefs.bootstrap.BootstrapLocalDataSourceImpl
import nl.velmevo.data.local.prefs.settings.ApplicationSettingsLocalDataSourceImpl
import nl.velmevo.data.local.room.Database
import nl.velmevo.data.local.room.entities.NewspaperInfoEntity
import nl.velmevo.data.local.room.entities.NewspaperIssueEntity
import nl.velmevo.data.local.room.models.NewspaperInfo
import nl.velmevo.data.remote.datasource.BootstrapDataSource
import nl.velmevo.data.remote.eea.EeaDataSource
import com.apollographql.apollo.ApolloClient
import nl.velmevo.data.remote.datasource.ArticleDataSource
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class DataSourcesTest {

    private val app: Context = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var context: Context
    private lateinit var baseUrl: String

    @Before
    fun setUp() {
        server = StubServer().start(0)
        baseUrl = server.baseUrl
        // The server addresses are settings (string resources); point them at the running stub.
        context = withStrings(app, mapOf(R.string.bootstrapUrl to baseUrl, R.string.geoIpUrl to baseUrl + "geoip"))
    }

    @After
    fun tearDown() {
        server.stop()
    }

    @Test
    fun storedBootstrapStaysWhenTheFetchFails() {
        val dataSource = BootstrapDataSource(context, OkHttpClient(), BootstrapLocalDataSourceImpl(context), ApplicationSettingsLocalDataSourceImpl(context))
        val fetched = dataSource.fetchBootstrap().blockingGet()
        dataSource.saveBootstrap(fetched)
        // The stub's bootstrap names a GraphQL URL on the stub itself, so the fetched copy is tied
        // to this run's port.
        assertEquals(baseUrl + "graphql", fetched.settings.urls.graphQL)

        // Stopping the server makes the next request fail; tearDown calls stop again afterwards.
        server.stop()
        assertTrue(runCatching { dataSource.fetchBootstrap().blockingGet() }.isFailure)
        // Matching section paths and the GraphQL URL shows getBootstrap still returns the copy
        // saved before the failure, not the bundled asset.
        assertEquals(fetched.sections.map { it.path }, dataSource.getBootstrap().sections.map { it.path })
        assertEquals(baseUrl + "graphql", dataSource.getBootstrap().settings.urls.graphQL)
    }

    @Test
    fun geoIpFallsBackToTheLastAnswer() = runBlocking {
        // The stub is told to answer with country NL, inside the EEA.
        server.setGeoIp("NL", true)
        val online = EeaDataSource(context, OkHttpClient())
        online.fetchCurrentGeoIp()
        assertTrue(online.isInEea())

        server.stop()
        // A fresh instance is used offline, so the test passes only if the earlier answer is kept
        // outside the first EeaDataSource object.
        val offline = EeaDataSource(context, OkHttpClient())
        offline.fetchCurrentGeoIp()
        assertTrue(offline.isInEea())
    }

    @Test
    fun newspaperTipIsShownUntilSeenAndLaterTipsWait() {
        // allowMainThreadQueries lets the test call the DAO synchronously on the test thread; the
        // in-memory database starts empty for each test.
        val database = Room.inMemoryDatabaseBuilder(app, Database::class.java).allowMainThreadQueries().build()
        val dao = database.newspaperInfoDao()
        // Seeded a second ago (the due check works in whole seconds); AUTO_DELETE waits 30 days.
        val seededAt = System.currentTimeMillis() - 1000
        // Each row is due at seededAt plus its own showAfterDelay; with seededAt one second back,
        // a row whose delay is under a second is already due at the check, while longer delays
        // such as AUTO_DELETE's hold their rows back.
        dao.insertAll(NewspaperInfo.values().map { NewspaperInfoEntity(it, false, seededAt + it.showAfterDelay) })
        // Seeding again keeps the rows as they are.
        dao.insertAll(NewspaperInfoEntity.generateAll())

        // getFirst is expected to give the unseen row that is already due, which here is only the
        // page overview.
        assertEquals(NewspaperInfo.PAGE_OVERVIEW, dao.getFirst().blockingGet()?.info)
        // Once it is marked seen, no other row is both unseen and due, so the next query returns
        // null rather than a later tip.
        dao.markAsSeen(NewspaperInfo.PAGE_OVERVIEW)
        // AUTO_DELETE is due only 30 days after seeding.
        assertNull(dao.getFirst().blockingGet())
        database.close()
    }

    @Test
    fun storedIssuesComeBackNewestFirst() {
        val database = Room.inMemoryDatabaseBuilder(app, Database::class.java).allowMainThreadQueries().build()
        // day counts whole days after the epoch: day 1 is 86,400,000 ms and day 3 is 259,200,000
        // ms, so the dates alone set the expected order c, b, a.
        fun issue(id: String, day: Long, edition: String, scopes: Set<String>) =
            NewspaperIssueEntity(id, java.util.Date(day * 86_400_000L), "Peldalio", "cover.png", null, "", 0, false, scopes, edition)
        database.newspaperIssueDao().insertNewspaperIssues(
            listOf(issue("a", 1, "peldalio", emptySet()), issue("b", 2, "peldalio", setOf("premium", "publication")), issue("c", 3, "regio", emptySet()))
        )

        val issues = database.newspaperIssueDao().getAll().blockingFirst()
        assertEquals(listOf("c", "b", "a"), issues.map { it.issueId })
        assertEquals(listOf("regio", "peldalio", "peldalio"), issues.map { it.newspaperEditionId })
        // issues[1] is "b" after the newest-first order, and its two scopes come back as written.
        assertEquals(setOf("premium", "publication"), issues[1].scopes)
        // An issue without scopes keeps an empty set, not a set holding "".
        assertEquals(emptySet<String>(), issues[2].scopes)
        database.close()
    }

    @Test
    fun articlesByTagComeFromTheContentApi() {
        val apollo = ApolloClient.builder().serverUrl(baseUrl + "graphql").okHttpClient(OkHttpClient()).build()
        // The call asks for up to 5 articles, and the assertion expects the 2 the stub has for
        // this tag.
        val articles = ArticleDataSource(apollo, OkHttpClient()).getArticlesByTag("Klimaat", 5).blockingGet()

        assertEquals(2, articles.size)
        // tags and its entries are nullable, hence orEmpty and the safe name lookup; every
        // returned article must carry the requested tag.
        assertTrue(articles.all { article -> article.tags.orEmpty().any { it?.name == "Klimaat" } })
        assertTrue(articles.all { it.uid != null && !it.title.isNullOrEmpty() })
    }

    /**
     * Returns a context whose resources answer getString from the map first and fall back to the
     * real resources for any other id. The deprecated Resources constructor reuses the
     * application's assets, display metrics and configuration.
     */
    private fun withStrings(base: Context, strings: Map<Int, String>): Context = object : ContextWrapper(base) {
        @Suppress("DEPRECATION")
        private val res = object : Resources(base.assets, base.resources.displayMetrics, base.resources.configuration) {
            override fun getString(id: Int): String = strings[id] ?: base.resources.getString(id)
        }

        override fun getResources(): Resources = res
    }
}
