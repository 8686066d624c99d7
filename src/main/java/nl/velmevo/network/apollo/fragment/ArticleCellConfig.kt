/*
 * Declares the read-only shape of the article cell config fragment. Every property, including the
 * nested recommendation's name and rank, is nullable, so each one can be missing.
 */
package nl.velmevo.network.apollo.fragment

import nl.velmevo.network.apollo.type.AppArticleStyle
import nl.velmevo.network.apollo.type.RecommendationListName

/**
 * How a grid cell shows its article; [recommendation] names the list and rank whose recommended
 * article takes the cell's place, when recommendations are on.
 */
public interface ArticleCellConfig {
  public val style: AppArticleStyle?

  public val positionLabel: Int?

  public val showSummary: Boolean?

  public val recommendation: Recommendation?

  public interface Recommendation {
    public val listName: RecommendationListName?

    public val rank: Int?
  }
}
