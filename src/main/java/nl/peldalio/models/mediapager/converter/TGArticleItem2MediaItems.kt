package nl.peldalio.models.mediapager.converter

import nl.velmevo.core.extensions.empty
import nl.velmevo.coreui.models.TGThumb
import nl.peldalio.apollo.fragment.Article
import nl.peldalio.apollo.fragment.ImageBlock
import nl.peldalio.apollo.fragment.ImageThumbnails
import nl.peldalio.apollo.fragment.Video
import nl.peldalio.models.mediapager.TGImage
import nl.peldalio.models.mediapager.TGMediaItem
import nl.peldalio.models.mediapager.TGVideo

/**
 *
 * <h1>ArticleItem to {@link TGMediaItem} converter</h1>
 *
 * This converter maps an [Article] objects to a [TGMediaItem] items.
 */
object TGArticleItem2MediaItems {
    /**
     * Filter and convert the [Article] object to a proper mediaItem
     *
     * @return [TGMediaItem] ,media to add to MediaPager
     */
    @JvmStatic
    fun getMediaItems(article: Article): List<TGMediaItem> =
        buildList {
            // Header images come first, then body-block images, in source order. Null entries and
            // images without thumbnails are skipped, so an article with neither yields an empty
            // list.
            article.images?.forEach { image ->
                image?.fragments?.imageThumbnails?.let {
                    add(
                        TGImage(
                            thumbs = TGThumb.createListFrom(imageThumbnails = it),
                            description = image.description.orEmpty(),
                            copyright = image.copyright,
                        ),
                    )
                }
            }

            article.bodyBlocks?.forEach { body ->
                body?.fragments?.imageBlock?.content?.fragments?.imageThumbnails?.let {
                    add(
                        TGImage(
                            thumbs = TGThumb.createListFrom(imageThumbnails = it),
                            description = String.empty(),
                            copyright = null,
                        ),
                    )
                }
            }
        }

    /**
     * Creates a [TGVideo] for the given video of this article, or null when the video has no id
     *
     * @param article Article information
     * @return A new object of [TGVideo] class
     */
    @JvmStatic
    fun createVideoObject(
        article: Article,
        video: Video,
    ): TGVideo? {
        // A missing poster gives an empty thumb list rather than null.
        val thumbs: List<TGThumb> = video.poster?.fragments?.imageThumbnails?.let {
            TGThumb.createListFrom(imageThumbnails = it)
        }.orEmpty()
        // Null tags and tags without a name are dropped.
        val tags: List<String> = article.tags?.mapNotNull { it?.name }.orEmpty()
        // Without a videoId no TGVideo is built and null is returned. Thumbs and tags are computed
        // either way.
        return video.videoId?.let {
            // A missing brandId falls back to "peldalio-android". Nullable flags count only when
            // explicitly true, so null means false.
            TGVideo(
                videoId = it,
                accountId = video.accountId,
                brandId = video.brandId ?: "peldalio-android",
                thumbs = thumbs,
                description = video.description.orEmpty(),
                title = video.title.orEmpty(),
                duration = video.duration.orEmpty(),
                articleUrl = article.url,
                isAdsEnabled = article.videoNoAds != true,
                adTag = video.adtag,
                isPremium = article.premium == true,
                tags = tags,
                sectionPath = article.mainSection?.path.orEmpty(),
                category = video.category,
                videoTags = video.tags,
                publishDate = article.publishDate,
                format = video.format,
                type = video.type,
                vastUrl = video.vastUrlAndroid,
                autoplay = video.autoplay == true,
                articleUid = article.uid,
                articleWebcmsID = article.webcmsID,
            )
        }
    }
}
