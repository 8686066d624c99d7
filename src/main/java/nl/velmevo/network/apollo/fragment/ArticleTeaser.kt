/*
 * Declares the read-only shape of an ArticleTeaser fragment result as nested interfaces, one for
 * each selected object. Every field is nullable except each __typename and the podcast episode id,
 * which matches the types declared in articleTeaserSelections. The teaser image, the podcast
 * episode and its image also extend the shared Image and PodcastEpisode fragment types. This lets
 * these objects be passed to code written against those fragments, and companion functions expose
 * that view through an as? cast.
 */
package nl.velmevo.network.apollo.fragment

import nl.velmevo.network.apollo.type.ImageRatio

public interface ArticleTeaser {
  public val uid: Int?

  public val type: String?

  public val publishDate: String?

  public val chapeau: String?

  public val premium: Boolean?

  public val webcmsID: String?

  public val mainSection: MainSection?

  public val comments: Comments?

  public val author: String?

  public val title: String?

  public val teaser: Teaser?

  public val url: String?

  public val podcastEpisode: PodcastEpisode?

  public interface MainSection {
    public val name: String?

    public val path: String?
  }

  public interface Comments {
    public val enabledV2: Boolean?
  }

  /**
   * Holds the teaser's own texts, an optional image and dataLayer. dataLayer is typed Any?, so
   * callers must check its runtime type and cast it before use.
   */
  public interface Teaser {
    public val title: String?

    public val chapeau: String?

    public val summary: String?

    public val dataLayer: Any?

    public val image: Image?

    public interface Image : nl.velmevo.network.apollo.fragment.Image {
      public override val copyright: String?

      public override val description: String?

      public override val l: String?

      public override val m: String?

      public override val ratio: ImageRatio?

      public override val ratioLandscape: String?

      public override val ratioPortrait: String?

      public override val ratioSquare: String?

      public override val s: String?

      public override val xl: String?

      public val __typename: String

      public companion object {
        /**
         * Teaser.Image extends the fragment Image, so this cast succeeds for any receiver and
         * returns the same object seen as the fragment type.
         */
        public fun Image.image(): nl.velmevo.network.apollo.fragment.Image? =
            this as? nl.velmevo.network.apollo.fragment.Image
      }
    }
  }

  public interface PodcastEpisode : nl.velmevo.network.apollo.fragment.PodcastEpisode {
    public override val description: String?

    public override val id: String

    public override val podcastUrl: String?

    public override val publishDate: String?

    public override val title: String?

    public override val trackingUrl: String?

    public override val uid: Int?

    public override val videoId: String?

    public override val image: Image?

    public val __typename: String

    /**
     * Extends both the general Image fragment and PodcastEpisode's own Image. This lets the
     * enclosing image property override the fragment's property with this narrower type.
     */
    public interface Image : nl.velmevo.network.apollo.fragment.Image,
        nl.velmevo.network.apollo.fragment.PodcastEpisode.Image {
      public override val copyright: String?

      public override val description: String?

      public override val l: String?

      public override val m: String?

      public override val ratio: ImageRatio?

      public override val ratioLandscape: String?

      public override val ratioPortrait: String?

      public override val ratioSquare: String?

      public override val s: String?

      public override val xl: String?

      public override val __typename: String

      public companion object {
        public fun Image.image(): nl.velmevo.network.apollo.fragment.Image? =
            this as? nl.velmevo.network.apollo.fragment.Image
      }
    }

    public companion object {
      /**
       * Works like the image casts: the receiver already implements the fragment PodcastEpisode,
       * so the same object comes back rather than null.
       */
      public fun PodcastEpisode.podcastEpisode(): nl.velmevo.network.apollo.fragment.PodcastEpisode? =
          this as? nl.velmevo.network.apollo.fragment.PodcastEpisode
    }
  }
}
