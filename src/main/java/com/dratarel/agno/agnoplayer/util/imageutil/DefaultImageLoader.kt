/*
 * Produces drawables, either fetched from a URL through an RxJava single or rendered from
 * base64-encoded SVG text. loadImage builds the single with createImageSingle, runs it on the IO
 * scheduler and delivers the result on the main thread. When greyOut is set, the decoded bitmap
 * first passes through createContrast. URL failures fall back to a placeholder drawable, and SVG
 * failures return null.
 */
package com.dratarel.agno.agnoplayer.util.imageutil

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.Base64
import androidx.core.content.ContextCompat
import androidx.lifecycle.LiveData
import com.dratarel.agno.agnoplayer.R
import com.dratarel.agno.agnoplayer.player.ui.androidsvg.SVG
import com.dratarel.agno.agnoplayer.player.ui.androidsvg.SVGParseException
import com.dratarel.agno.agnoplayer.util.exception
import com.dratarel.agno.agnoplayer.util.toLiveData
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import java.net.URL
import java.nio.charset.StandardCharsets
import kotlin.math.ceil

class DefaultImageLoader(val context: Context) : ImageLoader {
    @Throws(SVGParseException::class)
    fun renderSvgBase64(imageData: String): Bitmap {
        // The input is base64-decoded and read as UTF-8 SVG markup, so malformed base64 throws
        // here, before parsing starts.
        val decode: ByteArray = Base64.decode(imageData.toByteArray(), Base64.DEFAULT)
        val svg = SVG.getFromString(String(decode, StandardCharsets.UTF_8))
        // Documents without an explicit size fall back to 500 units
        var width: Int = ceil((if (svg.getDocumentWidth() != -1f) svg.getDocumentWidth() else 500.0f).toDouble()).toInt()
        var height: Int = ceil((if (svg.getDocumentHeight() != -1f) svg.getDocumentHeight() else 500.0f).toDouble()).toInt()
        // Sizes are rounded up so a fractional size is not cut off. For example, a document width
        // of 120.3 gives a 121-pixel-wide bitmap.
        val bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        svg.renderToCanvas(canvas)
        return bitmap
    }


    /**
     * Failures in opening, decoding or greying out are logged and emitted as the missing_thumbnail
     * drawable rather than as an error.
     */
    fun createImageSingle(url: String, greyOut: Boolean) = Single.create<Drawable> { emitter ->
        try {



            val stream = URL(url).openStream()

            // use closes the stream even if decoding throws. decodeStream returns null for
            // undecodable data, and the check below turns that into an exception so it takes the
            // placeholder path.
            var bitmap: Bitmap? = stream.use { BitmapFactory.decodeStream(it) }

            if (bitmap == null) {
                throw IllegalStateException("Unable to load image")
            }

            if (greyOut) {
                // With -45 the factor is 0.55² = 0.3025, so 255 maps to 166 and 0 maps to 88,
                // which compresses the range toward grey. A null result keeps the original bitmap.
                val contrast = createContrast(bitmap, -45.0)
                if (contrast != null) {
                    bitmap = contrast
                }
            }

            emitter.onSuccess(BitmapDrawable(context.resources, bitmap))
        } catch (e: Exception) {
            exception(DefaultImageLoader::class.java.simpleName, e)
            e.printStackTrace()
            val drawable = ContextCompat.getDrawable(context, R.drawable.missing_thumbnail)!!
            emitter.onSuccess(drawable)
        }

    }

    /**
     * Applies a contrast change derived from the red channel to every channel.
     * 0 will not have any change, negative values reduce the contrast.
     * Returns null if the bitmap could not be processed.
     */
    fun createContrast(src: Bitmap, value: Double): Bitmap? {
        // image size
        try {
            val width: Int = src.width
            val height: Int = src.height
            // create output bitmap
            val bmOut = Bitmap.createBitmap(width, height, src.config ?: Bitmap.Config.ARGB_8888)
            // get contrast value
            val contrast = Math.pow((100.0 + value) / 100.0, 2.0)

            // scan through all pixels
            for (x in 0 until width) {
                for (y in 0 until height) {
                    // get pixel color
                    val pixel = src.getPixel(x, y)
                    val alpha: Int = Color.alpha(pixel)
                    var red: Int = Color.red(pixel)
                    // The channel is mapped to -1..1 around mid-grey, scaled, then mapped back to
                    // 0..255. Only factors above 1 can leave that range, which is why the clamp is
                    // needed.
                    red = (((((red / 255.0 - 0.5) * 2) * contrast) / 2.0 + 0.5) * 255.0).toInt()
                    if (red < 0) {
                        red = 0
                    } else if (red > 255) {
                        red = 255
                    }

                    var green: Int = Color.red(pixel)
                    green = (((((green / 255.0 - 0.5) * 2) * contrast) / 2.0 + 0.5) * 255.0).toInt()
                    if (green < 0) {
                        green = 0
                    } else if (green > 255) {
                        green = 255
                    }

                    var blue: Int = Color.red(pixel)
                    blue = (((((blue / 255.0 - 0.5) * 2) * contrast) / 2.0 + 0.5) * 255.0).toInt()
                    if (blue < 0) {
                        blue = 0
                    } else if (blue > 255) {
                        blue = 255
                    }
                    // set new pixel color to output bitmap
                    bmOut.setPixel(x, y, Color.argb(alpha, red, green, blue))
                }
            }


            // return final image
            return bmOut
        } catch (e: Exception) {
            // Any exception raised while allocating or reading pixels yields null.
            return null
        }
    }


    override fun loadImage(url: String, greyOut: Boolean): LiveData<Drawable> {
        // subscribeOn keeps the network fetch and decode on the IO scheduler, and observeOn hands
        // the drawable to the main thread.
        return createImageSingle(url, greyOut)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeOn(Schedulers.io())
            .toLiveData()
    }

    override fun loadSvgImageFromBase64(base64String: String): BitmapDrawable? {
        // A base64 or SVG parse exception gives null instead of propagating.
        return try {
            BitmapDrawable(context.resources, renderSvgBase64(base64String))
        } catch (e: Exception) {
            null
        }
    }

}
