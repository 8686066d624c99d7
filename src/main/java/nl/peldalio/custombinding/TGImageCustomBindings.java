/*
 * Binding adapters and helpers that load images into ImageViews or view backgrounds with Picasso.
 * The thumbnail adapters turn ImageThumbnails into a TGThumb list and use findClosestThumbUrl to
 * pick the thumb whose width is nearest a size derived from a dp hint, then request it with a
 * themed placeholder. The other adapters load a single url in one of four ways: plainly, fitted,
 * resized to an aspect ratio, or as a background bitmap. No state is kept apart from the Target
 * tagged onto a view.
 */
package nl.peldalio.custombinding;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.DrawableRes;
import androidx.databinding.BindingAdapter;

import com.squareup.picasso.Picasso;
import com.squareup.picasso.RequestCreator;
import com.squareup.picasso.Target;

import java.util.List;

import nl.velmevo.core.R;
import nl.velmevo.coreui.models.TGThumb;
import nl.peldalio.apollo.fragment.ImageThumbnails;
import nl.peldalio.models.mediapager.TGMediaItem;
import nl.peldalio.ui.custom.ImageSizeHint;
import nl.peldalio.utils.TGUtils;

public class TGImageCustomBindings {

    /**
     * Returns the url of the thumb whose category width is nearest targetScale, or "" for an empty
     * list. Example with target 300 and widths 200, 480, 320: the first thumb is taken because
     * distance starts at 0, giving distance 100. The 480 thumb gives 180 and is skipped, and the
     * 320 thumb gives 20 and wins.
     */
    public static String findClosestThumbUrl(int targetScale, List<TGThumb> thumbUrls) {
        TGThumb thumbUrl = null;
        int distance = 0;

        for (TGThumb url : thumbUrls) {
            // A thumb without url counts as width 0
            int currentDistance = Math.abs(targetScale);

            if (!TextUtils.isEmpty(url.getUrl())) {
                TGThumb TGThumb = url;

                currentDistance = Math.abs(targetScale - TGThumb.getCategory().getWidth());
            }

            if (distance == 0 || distance > currentDistance) {
                thumbUrl = url;
                distance = currentDistance;
            }
        }

        if (thumbUrl != null) {
            return thumbUrl.getUrl();
        }

        return "";
    }

    /**
     * Nothing happens for an empty url, so the view keeps its previous image. fit makes Picasso
     * wait for the view's measured size before loading.
     */
    public static void loadFitImage(ImageView view, String url) {
        if (!TextUtils.isEmpty(url)) {
            Context context = view.getContext();
            RequestCreator creator = Picasso.get().load(url).fit().centerInside();
            creator.placeholder(TGUtils.getDrawableFromAttribute(context, R.attr.drawable_image_placeholder_background));
            creator.into(view);
        }
    }

    /**
     * The signed-in user's avatar in the older navigation drawer; without a url the placeholder avatar.
     */
    public static void loadUserImage(ImageView view, String url) {
        if (TextUtils.isEmpty(url)) {
            view.setImageResource(R.drawable.avatar_placeholder);
        } else {
            Picasso.get().load(url).placeholder(R.drawable.avatar_placeholder).into(view);
        }
    }

    public static void loadPlainImage(ImageView view, String url) {
        Picasso.get().load(url).into(view);
    }

    @BindingAdapter({"picasso", "enabledImage"})
    public static void loadBiggestImage(ImageView view, TGMediaItem mediaItem, boolean enabled) {
        // Loads only when the flag is on and the view has been measured to a non-zero size.
        // Otherwise the call does nothing and leaves the current image.
        if (mediaItem != null && enabled && view.getMeasuredWidth() > 0 && view.getMeasuredHeight() > 0) {
            Picasso.get().load(TGThumb.getBiggestSizeUrl(mediaItem.getThumbs())).into(view);
        }
    }

    /**
     * With showPlaceholder true the image is fitted and centred inside, with the themed
     * placeholder; otherwise it is loaded as is. With requireAll false, a missing showPlaceholder
     * arrives as false.
     */
    @BindingAdapter(requireAll = false, value = {"imageUrl", "showPlaceholder"})
    public static void loadImage(ImageView view, String url, boolean showPlaceHolder) {
        if (showPlaceHolder) {
            loadFitImage(view, url);
        } else {
            loadPlainImage(view, url);
        }
    }

    @BindingAdapter(requireAll = false, value = {"targetImageUrl"})
    public static void loadImageToTarget(final View view, String url) {
        // An empty url clears the background rather than leaving a previous image on it.
        if (TextUtils.isEmpty(url)) {
            view.setBackground(null);

            return;
        }

        Target target = new Target() {
            @Override
            public void onBitmapLoaded(Bitmap bitmap, Picasso.LoadedFrom from) {
                view.setBackground(new BitmapDrawable(view.getResources(), bitmap));
            }

            @Override
            public void onBitmapFailed(Exception e, Drawable errorDrawable) {
                //Not needed
            }

            @Override
            public void onPrepareLoad(Drawable placeHolderDrawable) {
                //Not needed
            }
        };

        // Picasso holds a Target only weakly, so tagging it onto the view keeps the anonymous
        // target alive until the bitmap arrives.
        view.setTag(target);

        Picasso.get().load(url).into(target);
    }

    @BindingAdapter("android:src")
    public static void setImageFromResource(ImageView view, @DrawableRes int newImageResource) {
        view.setImageResource(newImageResource);
    }

    @BindingAdapter(value = {"customSizeImage", "customAspectRatio"})
    public static void loadImage(ImageView view, String url, float customAspectRatio) {
        int targetWidth = view.getWidth();
        int targetHeight = (int) (targetWidth / customAspectRatio);

        // && binds tighter than ||, so the load is skipped for an empty url or when both sizes are
        // zero or less. Example: width 600 and ratio 1.5 give a 600x400 resize. A view not yet
        // laid out has width 0 and so height 0, and nothing loads.
        if (!(TextUtils.isEmpty(url) || targetWidth <= 0 && targetHeight <= 0)) {
            Picasso.get().load(url).resize(targetWidth, targetHeight).into(view);
        }
    }

    @BindingAdapter(requireAll = false, value = {"imageThumb", "scale", "imageWidthHint"})
    public static void loadImage(ImageView view, ImageThumbnails thumbnails, String scale, int imageWidthHint) {
        // A null ImageThumbnails is passed on as a null list, which the list overload handles by
        // hiding the view.
        loadImage(view, (thumbnails == null ? null : TGThumb.createListFrom(thumbnails)), scale, imageWidthHint);
    }

    @BindingAdapter(requireAll = false, value = {"imageThumb", "scale", "imageWidthHint"})
    public static void loadImage(ImageView view, List<TGThumb> thumbs, String scale, int imageWidthHint) {
        // No thumbs hides the view; a later call with thumbs makes it visible again at the end of
        // the method.
        if (thumbs == null || thumbs.size() == 0) {
            view.setVisibility(View.GONE);
            return;
        }

        // The width hint is required and must be at least 1 dp; a missing hint arrives as 0 and
        // throws here.
        if (imageWidthHint < 1) {
            throw new RuntimeException("imageWidthHint must be specified and a positive number");
        }
        String biggestImageUrl = findClosestThumbUrl(ImageSizeHint.fromDp(imageWidthHint), thumbs);

        Context context = view.getContext();
        RequestCreator creator = Picasso.get().load(biggestImageUrl).fit();
        creator.placeholder(TGUtils.getDrawableFromAttribute(context, R.attr.drawable_image_placeholder_background));
        // Only centerInside and centerCrop are recognised. Any other value, or null, keeps plain
        // fit, which scales the image to the exact view bounds.
        if (scale != null) {
            switch (scale) {
                case "centerInside":
                    creator.centerInside();
                    break;
                case "centerCrop":
                    creator.centerCrop();
                    break;
                default:
                    break;
            }
        }
        creator.into(view);
        view.setVisibility(View.VISIBLE);
    }
}
