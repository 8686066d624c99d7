/*
 * Robolectric tests of how the player turns a brand configuration from the API into a playable
 * item. Each test gets a fresh AgnoTestServer as a field and closes it afterwards, so URL
 * properties and hit counts do not carry over between tests. brand() installs a brand JSON whose
 * provider, source type, source URL template and licence flag vary per test. The assertions check
 * the built item and, through hit counts, which endpoints were called.
 */
package com.dratarel.agno.agnoplayer

import com.dratarel.agno.agnoplayer.content.ContentLoader
import com.dratarel.agno.agnoplayer.content.LicenseError
import com.dratarel.agno.agnoplayer.data.model.AssetType
import com.dratarel.agno.agnoplayer.player.AgnoMediaPlayer
import com.dratarel.agno.agnoplayer.player.SourceType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContentLoaderTest {
    private val server = AgnoTestServer()

    @After
    fun tearDown() = server.close()

    private fun brand(id: String, provider: String, type: String, sourceUrl: String, hasLicense: Boolean) {
        // The tests expect {VIDEO_ID} in source_url to be replaced by the requested video id:
        // ".../{VIDEO_ID}/index.m3u8" with "abc" gives ".../abc/index.m3u8".
        server.responses["/static/api/v1/brand/$id"] = """
            {"id": 7, "brand": "$id", "has_license": $hasLicense, "streaming_protocol": "hls",
             "podcast_player_main_title": "series_name", "chromecast": true,
             "source_details": {"stream_source_type": "$type", "provider": "$provider",
                                "title": "Clip", "source_url": "$sourceUrl"}}
        """.trimIndent()
    }

    @Test
    fun brandConfigPicksTheCustomProviderAndFillsTheVideoId() = runBlocking {
        brand("demo", "CUSTOM", "CUSTOM", "https://cdn.example/{VIDEO_ID}/index.m3u8", hasLicense = false)

        val item = AgnoMediaPlayer.getPlayerItem(
            customerId = "demo", manifestUrl = null, videoId = "abc",
            videoFormat = "hls", monetisationEnabled = false, vastUrl = null,
        )!!

        assertEquals("https://cdn.example/abc/index.m3u8", item.streamUrl)
        assertEquals(SourceType.HLS.value, item.playerItemSource?.type)
        assertEquals(AssetType.VOD, item.assetType)
        assertEquals("demo", item.brandName)
        assertEquals(true, item.chromecastEnabled)
        // With has_license false, no licence check is requested.
        assertEquals(0, server.hitCount("/prod/license-check"))
    }

    @Test
    fun jetStreamBrandBuildsTheItemWithoutARequest() = runBlocking {
        brand("js", "JETSTREAM", "VOD", "https://cdn.example/v/{VIDEO_ID}.mpd", hasLicense = false)

        // Asking for dash makes the item DASH although the brand says hls, and the poster comes
        // from the local CDN address.
        val item = ContentLoader().getPlayerItem("js", null, "v1", preferredProtocol = "dash", playAd = false)!!

        assertEquals("https://cdn.example/v/v1.mpd", item.streamUrl)
        assertEquals(SourceType.DASH.value, item.playerItemSource?.type)
        assertEquals(server.url + "/static/img/videoplatform-jetstream-poster.jpg", item.posterURL)
        assertEquals("Clip", item.itemTitle)
    }

    @Test
    fun unknownBrandGivesNoItem() = runBlocking {
        // With no brand response the server answers 404, and the loader returns null instead of
        // throwing.
        assertNull(ContentLoader().getPlayerItem("missing", null, "abc", playAd = false))
    }

    @Test
    fun refusedLicenceThrowsAndIsStoredForTheNextCall() = runBlocking {
        brand("licensed", "CUSTOM", "CUSTOM", "https://cdn.example/{VIDEO_ID}.m3u8", hasLicense = true)
        server.responses["/prod/license-check"] = """{"success": false}"""

        // Each attempt uses a new ContentLoader, so the stored refusal outlives a single loader,
        // while the brand is still fetched both times.
        repeat(2) {
            try {
                ContentLoader().getPlayerItem("licensed", "key-1", "abc", playAd = false)
                fail("a refused licence must not give an item")
            } catch (expected: LicenseError) {
            }
        }
        // the second refusal came from the stored result, not from the licence endpoint
        assertEquals(1, server.hitCount("/prod/license-check"))
        assertEquals(2, server.hitCount("/static/api/v1/brand/licensed"))
    }

    @Test
    fun adsNeedAnAdvertTag() = runBlocking {
        try {
            ContentLoader().getPlayerItem("demo", null, "abc", playAd = true, advertTag = "")
            fail()
        } catch (expected: IllegalArgumentException) {
            // The check comes before any request: an empty advertTag fails without reaching any
            // endpoint, not even the brand endpoint.
            assertTrue(server.hits.isEmpty())
        }
    }
}
