package nl.peldalio.newspaper.glide

import android.content.Context
import android.graphics.Bitmap
import com.bumptech.glide.Glide
import com.bumptech.glide.GlideBuilder
import com.bumptech.glide.Registry
import com.bumptech.glide.annotation.Excludes
import com.bumptech.glide.annotation.GlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpLibraryGlideModule
import com.bumptech.glide.integration.okhttp3.OkHttpUrlLoader
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.module.AppGlideModule
import com.bumptech.glide.request.RequestOptions
import nl.peldalio.TGApplication
import nl.peldalio.newspaper.models.content.PageFilePreviewSize
import okhttp3.OkHttpClient
import java.io.InputStream
import javax.inject.Inject

/**
 * Custom Glide Module that makes sure that future Glide requests work as expected within this app.
 *
 * The [okHttpClient] is used to load images from the network while the [PageFilePreviewTranscoder] is used to create
 * newspaper page previews. The OkHttp library module is excluded since this module registers its own OkHttp loader.
 */
@Excludes(OkHttpLibraryGlideModule::class)
@GlideModule
class TGGlideModule : AppGlideModule() {

    /**
     * Filled by the injector in applyOptions. Glide runs that before registerComponents, which
     * reads the client.
     */
    @set:Inject
    lateinit var okHttpClient: OkHttpClient

    /**
     * RGB_565 takes 2 bytes per pixel instead of 4, so a 1000x1500 image needs about 3 MB instead
     * of 6 MB. Transparency is lost.
     */
    override fun applyOptions(context: Context, builder: GlideBuilder) {

        // Initialize injector for this module
        TGApplication.newspaperComponent(context).inject(this)

        // Make sure that any decoded images use less heap memory
        builder.setDefaultRequestOptions(RequestOptions().format(DecodeFormat.PREFER_RGB_565))
    }

    /**
     * If injection had not run, reading okHttpClient here would throw
     * UninitializedPropertyAccessException. Replace drops the existing GlideUrl loaders, so only
     * the injected client fetches from the network.
     */
    override fun registerComponents(context: Context, glide: Glide, registry: Registry) {

        // Register a custom OkHttp loader. All Glide network requests will then use the injected OkHttpClient.
        registry.replace(GlideUrl::class.java, InputStream::class.java, OkHttpUrlLoader.Factory(okHttpClient))

        // Register a transcoder that turns a decoded Bitmap into a PageFilePreviewSize, using the page file
        // passed in the request options.
        registry.register(Bitmap::class.java, PageFilePreviewSize::class.java, PageFilePreviewTranscoder(glide.bitmapPool))
    }

    /**
     * Disables parsing of manifest entries, since we're using the annotation.
     */
    override fun isManifestParsingEnabled(): Boolean {
        return false
    }
}
