/*
 * Static helpers that take the shared Article and Teaser fragments out of query and mutation
 * result wrappers. Callers then work with one Article type, whichever operation fetched it. Only
 * the teaser and biography-image helpers turn a null argument into null. The list versions build a
 * new list in input order.
 */
package nl.peldalio.utils;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import nl.peldalio.apollo.fragment.Article;
import nl.peldalio.apollo.fragment.Teaser;
import nl.peldalio.apollo.mutations.UpdateSavedArticleMutation;
import nl.peldalio.apollo.mutations.UpdateSavedArticlesMutation;
import nl.peldalio.apollo.queries.ArticleQuery;
import nl.peldalio.apollo.queries.MostReadVideosQuery;

/**
 * Various convenience methods to unwrap GraphQL types
 */
public class TGGraphQLUtil {

    public static Article unwrapArticle(ArticleQuery.Article articleQuery) {
        return articleQuery.getFragments().getArticle();
    }

    public static List<Article> unwrapArticles(List<UpdateSavedArticlesMutation.UpdateSavedArticle> articles)   {
        List<Article> result = new ArrayList<>();
        // A null list or a null element throws NullPointerException here; no element is skipped.
        for(UpdateSavedArticlesMutation.UpdateSavedArticle allArticle : articles) {
            result.add(allArticle.fragments().article());
        }
        return result;
    }

    @Nullable
    public static String unwrapColumnTeaser(Article.BiographyImage articleQuery) {
        // Returns the biography image's thumbnail, or null when the article has no biography
        // image.
        return articleQuery == null ? null : articleQuery.getThumbnail();
    }

    public static List<Article> unwrapMostReadVideos(List<MostReadVideosQuery.AllArticle> response) {
        List<Article> result = new ArrayList<>();
        for(MostReadVideosQuery.AllArticle allArticle : response) {
            // The result has one Article per response element, in the response's order.
            result.add(allArticle.getFragments().getArticle());
        }
        return result;
    }

    @Nullable
    public static Teaser unwrapTeaser(Article.Teaser1 teaser) {
        return teaser == null ? null : teaser.getFragments().getTeaser();
    }

    /**
     * Single saved-article overload; it reads through fragments().article() instead of the
     * getFragments().getArticle() accessors used for queries.
     */
    public static Article unwrapArticle(UpdateSavedArticleMutation.UpdateSavedArticle article) {
        return article.fragments().article();
    }
}
