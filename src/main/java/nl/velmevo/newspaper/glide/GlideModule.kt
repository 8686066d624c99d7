/*
 * Configures Glide for the app. It injects an OkHttpClient from the app component, prefers RGB_565
 * decoding, routes URL loads through that client, and registers the Bitmap-to-PageFilePreviewSize
 * transcoder. It relies on Glide calling applyOptions before registerComponents, because the
 * latter reads the injected client.
 */
package nl.velmevo.newspaper.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import nl.velmevo.newspaper.di.NewspaperComponentProvider
import nl.velmevo.newspaper.models.content.PageFilePreviewSize
import okhttp3.OkHttpClient
import java.io.InputStream
import javax.inject.Inject

@com.bumptech.glide.annotation.GlideModule
@Excludes(OkHttpLibraryGlideModule::class)
class GlideModule : AppGlideModule() {
    @set:Inject
    lateinit var okHttpClient: OkHttpClient

    override fun applyOptions(context: Context, builder: GlideBuilder) {
        (context as NewspaperComponentProvider)
            .provideNewspaperComponent()
            .inject(this)
        // RGB_565 takes two bytes per pixel instead of four for ARGB_8888, which halves bitmap
        // memory for opaque images.
        val options = RequestOptions()
            .format(DecodeFormat.PREFER_RGB_565)
        builder.setDefaultRequestOptions(options)
    }

    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {
        registry.replace(
            GlideUrl::class.java,
            InputStream::class.java,
            OkHttpUrlLoader.Factory(okHttpClient)
        )
        val bitmapPool = glide.bitmapPool
        registry.register(
            Bitmap::class.java,
            PageFilePreviewSize::class.java,
            PageFilePreviewTranscoder(bitmapPool)
        )
    }

    /**
     * Manifest modules are not parsed, and the OkHttp library module is excluded, because the
     * loader registered above takes its place.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
