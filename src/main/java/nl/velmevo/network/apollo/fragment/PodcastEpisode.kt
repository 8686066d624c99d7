/*
 * Declares the podcast episode fragment. Its nested Image extends the shared image fragment and
 * adds the non-null __typename.
 */
package nl.velmevo.network.apollo.fragment

/**
 * The podcastEpisode fragment; only id is always present.
 */
public interface PodcastEpisode {
  public val id: String

  public val uid: Int?

  public val videoId: String?

  public val title: String?

  public val description: String?

  public val podcastUrl: String?

  public val publishDate: String?

  public val image: Image?

  public val trackingUrl: String?

  public interface Image : nl.velmevo.network.apollo.fragment.Image {
    public val __typename: String

    public companion object {
      /**
       * Returns this as the shared Image fragment. The receiver type already extends that
       * interface, so the cast cannot fail for a non-null receiver.
       */
      public fun Image.image(): nl.velmevo.network.apollo.fragment.Image? =
          this as? nl.velmevo.network.apollo.fragment.Image
    }
  }
}
