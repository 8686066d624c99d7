/*
 * Declares the puzzle fragment. Like the podcast fragments, its Image extends the shared image
 * fragment and carries a non-null __typename.
 */
package nl.velmevo.network.apollo.fragment

/**
 * The puzzle fragment: what a grid shows of a puzzle; only id is always present.
 */
public interface Puzzle {
  public val id: String

  public val type: String?

  public val title: String?

  public val date: String?

  public val premium: Boolean?

  public val url: String?

  public val image: Image?

  public interface Image : nl.velmevo.network.apollo.fragment.Image {
    public val __typename: String
  }
}
