/*
 * A plain pair of nullable texts; from passes both straight to the constructor unchanged.
 */
package nl.peldalio.podcasts.data

/**
 * Title and introduction text shown above the podcast cells of a grid page.
 */
data class PodcastHeaderData(val title: String?, val text: String?) {

    companion object {
        fun from(title: String?, text: String?): PodcastHeaderData = PodcastHeaderData(title, text)
    }
}
