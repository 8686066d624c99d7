/*
 * Declares the podcast program detail fragment, in which every field is nullable. Its Image
 * extends the shared image fragment and adds a non-null __typename.
 */
package nl.velmevo.network.apollo.fragment

/**
 * The podcastProgramDetail fragment: what a grid shows of a podcast program.
 */
public interface PodcastProgramDetail {
  public val uid: Int?

  public val title: String?

  public val author: String?

  public val description: String?

  public val url: String?

  public val publishDate: String?

  public val image: Image?

  public interface Image : nl.velmevo.network.apollo.fragment.Image {
    public val __typename: String
  }
}
