/*
 * Declared as an interface so that the typed image objects of other fragments, such as podcast
 * episodes and puzzles, can extend it and be handled as one type.
 */
package nl.velmevo.network.apollo.fragment

import nl.velmevo.network.apollo.type.ImageRatio

/**
 * The image fragment: the crop ratio, four 16:9 thumbnails (s to xl), one thumbnail per ratio, and
 * the caption texts. Any of them may be absent.
 */
public interface Image {
  public val ratio: ImageRatio?

  public val s: String?

  public val m: String?

  public val l: String?

  public val xl: String?

  public val ratioPortrait: String?

  public val ratioLandscape: String?

  public val ratioSquare: String?

  public val description: String?

  public val copyright: String?
}
