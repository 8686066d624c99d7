package com.dratarel.agno.agnoplayer.player.exoplayer

import android.content.Context

import com.google.android.exoplayer2.database.DatabaseProvider
import com.google.android.exoplayer2.database.ExoDatabaseProvider
import com.google.android.exoplayer2.upstream.DataSource
import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter
import com.google.android.exoplayer2.upstream.DefaultDataSourceFactory
import com.google.android.exoplayer2.upstream.DefaultHttpDataSource
import com.google.android.exoplayer2.upstream.FileDataSource
import com.google.android.exoplayer2.upstream.cache.CacheDataSink
import com.google.android.exoplayer2.upstream.cache.CacheDataSource
import com.google.android.exoplayer2.upstream.cache.LeastRecentlyUsedCacheEvictor
import com.google.android.exoplayer2.upstream.cache.SimpleCache
import com.google.android.exoplayer2.util.Util

import java.io.File

/** A data source factory that creates a data source which writes to a [Cache].  */
class CacheDataSourceFactory(
    private val context: Context
) : DataSource.Factory {

    /**
     * Created eagerly with each factory and handed to the cache, which keeps its index in this
     * database.
     */
    private val databaseProvider: DatabaseProvider = ExoDatabaseProvider(context)

    // The factory for the upstream data source we want to read/write via the cache
    private val dataSourceFactory: DefaultDataSourceFactory = DefaultBandwidthMeter.getSingletonInstance(context).let { bandwidthMeter ->
        DefaultDataSourceFactory(
            context, bandwidthMeter,
            DefaultHttpDataSource.Factory()
                .setUserAgent(Util.getUserAgent(context, "agno-player"))
                .setTransferListener(bandwidthMeter)
        )
    }

    // A cache folder may only be used by one SimpleCache instance at a time
    private val simpleCache: SimpleCache by lazy {
        // Maximum disk usage for cache (100 MB)
        val evictor = LeastRecentlyUsedCacheEvictor((100 * 1024 * 1024).toLong())
        // Opened on the first createDataSource call. Each factory instance opens its own
        // SimpleCache on this folder, so only one instance may be live at a time.
        SimpleCache(File(context.cacheDir, "media"), evictor, databaseProvider)
    }

    override fun createDataSource(): DataSource {
        // Reads hits through FileDataSource and writes fetched data to 10 MB cache files.
        // FLAG_BLOCK_ON_CACHE waits while another reader holds the same range.
        // FLAG_IGNORE_CACHE_ON_ERROR falls back to upstream after a cache error.
        return CacheDataSource(
            simpleCache, dataSourceFactory.createDataSource(),
            FileDataSource(), CacheDataSink(simpleCache, (10 * 1024 * 1024).toLong()),
            CacheDataSource.FLAG_BLOCK_ON_CACHE or CacheDataSource.FLAG_IGNORE_CACHE_ON_ERROR, null
        )
    }
}
