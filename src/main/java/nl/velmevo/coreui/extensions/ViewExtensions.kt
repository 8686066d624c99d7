/*
 * Loads images into ImageViews with Picasso. loadThumb turns the ImageThumbnails into TGThumb
 * entries, picks the one nearest the wanted width through findClosestThumbUrl, then loads it with
 * a placeholder and the chosen scaling. loadUserAvatarByUrl loads an avatar URL, or the
 * placeholder drawable alone when there is no URL.
 */
package nl.velmevo.coreui.extensions

import android.graphics.drawable.Drawable
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import com.squareup.picasso.Picasso
import nl.velmevo.core.R
import nl.velmevo.core.extensions.empty
import nl.velmevo.core.extensions.getDrawableFromAttribute
import nl.velmevo.coreui.models.TGThumb
import nl.peldalio.apollo.fragment.ImageThumbnails

/**
 * Find the thumb closest to the target width
 */
fun findClosestThumbUrl(targetWidth: Int, availableSizes: List<TGThumb>): String {
    // thumbs without an url count as width 0
    fun diff(thumb: TGThumb) =
        Math.abs(targetWidth - (if (!TextUtils.isEmpty(thumb.url)) thumb.category.width else 0))

    // Folds over the list and keeps a thumb only when it is strictly nearer, so ties go to the
    // earlier one. For a target of 300 with widths 200 and 400, both are 100 away and the 200
    // thumb wins.
    val closestThumb =
        availableSizes.fold<TGThumb, TGThumb?>(null) { best: TGThumb?, current: TGThumb ->
            when {
                best == null -> current
                diff(current) < diff(best) -> current
                else -> best
            }
        }

    // An empty list leaves closestThumb null, so an empty string is returned.
    return closestThumb?.url ?: String.empty()
}

fun ImageView.loadThumb(
    imageThumbnails: ImageThumbnails?,
    imageWidth: Int? = null,
    scale: ImageView.ScaleType = ImageView.ScaleType.CENTER_INSIDE,
    @DrawableRes placeholderRes: Int? = null
) {
    val imageThumbnails = imageThumbnails?.let { TGThumb.createListFrom(it) }
    // With no thumbnails, the view is hidden and nothing is loaded.
    if (imageThumbnails.isNullOrEmpty()) {
        visibility = View.GONE
        return
    }

    val placeholderDrawable: Drawable? = placeholderRes?.let {
        ContextCompat.getDrawable(context, it)
    } ?: context.getDrawableFromAttribute(R.attr.drawable_image_placeholder_background)
    // If neither the given resource nor the theme attribute yields a drawable, the load is skipped
    // and visibility is left as it was.
    if (placeholderDrawable == null) {
        return
    }

    // Without imageWidth, the view's current width is used. Before layout this is 0, which favours
    // the smallest thumb.
    val closestUrl = findClosestThumbUrl(
        imageWidth ?: width, imageThumbnails
    )
    val picasso = Picasso.get()
        .load(closestUrl)
        .fit()

    // Scale types other than these two get no crop or inside scaling, only fit().
    when (scale) {
        ImageView.ScaleType.CENTER_CROP -> picasso.centerCrop()
        ImageView.ScaleType.CENTER_INSIDE -> picasso.centerInside()
        else -> {
        }
    }
    picasso.placeholder(placeholderDrawable)
    picasso.into(this)

    visibility = View.VISIBLE
}

fun ImageView.loadUserAvatarByUrl(url: String?) {
    // The URL branch still shows the placeholder while the request loads. Both branches skip the
    // fade-in.
    if (url != null && url.isNotEmpty()) {
        Picasso.get()
            .load(url)
            .placeholder(R.drawable.avatar_placeholder)
            .noFade()
            .into(this)
    } else {
        Picasso.get()
            .load(R.drawable.avatar_placeholder)
            .noFade()
            .into(this)
    }
}
