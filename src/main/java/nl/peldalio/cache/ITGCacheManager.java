package nl.peldalio.cache;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.util.List;
import java.util.Set;

/** The interface for any manager that caches data. */
public interface ITGCacheManager {

    /**
     * Adds a single tag to the set of followed tags.
     *
     * @param tag Name of the tag.
     * @return Completable indicating whether saving was successful.
     */
    Completable addFollowedTag(String tag);

    /**
     * Adds multiple tags to the set of followed tags.
     *
     *
     * @param tags Set of names of tags.
     * @return Completable indicating whether saving was successful.
     */
    Completable addFollowedTags(Set<String> tags);

    /** Clears all data from the cache. */
    void clearCache();

    /**
     * Returns all tags which are currently followed by the user.
     *
     * @return Set of names of followed tags.
     */
    Observable<Set<String>> getFollowedTags();

    /**
     * Returns uids of all articles which are currently saved by the user.
     *
     * @return Set of uids of saved articles.
     */
    Observable<Set<Integer>> getSavedArticleUids();

    /**
     * Checks if a tag is currently followed by the user.
     *
     * @param tag Name of the tag.
     * @return Single value in the following order:
     *             true if the tag is currently followed.
     *             false if the tag is not currently followed.
     */
    Single<Boolean> isFollowed(String tag);

    /**
     * Checks if an article is currently saved by the user.
     *
     * @param uid uid of the article.
     * @return Single value in the following order:
     *             true if the article is currently saved.
     *             false if the article is not currently saved.
     */
    Single<Boolean> isSavedArticle(int uid);

    /**
     * Removes a single tag from the set of followed tags.
     *
     * @param tag Name of the tag.
     * @return Completable indicating whether saving was successful.
     */
    Completable removeFollowedTag(String tag);

    /**
     * Removes multiple tags from the set of followed tags.
     *
     * @param tags Set of names of tags.
     * @return Completable indicating whether saving was successful.
     */
    Completable removeFollowedTags(Set<String> tags);

    /**
     * Sets the saved state of an article.
     *
     * @param uid uid of the article.
     * @param saved The state to save the article in. True for saving, false for un-saving.
     * @return Completable indicating whether saving was successful.
     */
    Completable setArticleState(int uid, boolean saved);

    /**
     * Sets the saved state of multiple articles.
     *
     * @param articleIds IDs of the articles.
     * @param saved The state to save the article in. True for saving, false for un-saving.
     * @return Completable indicating whether saving was successful.
     */
    Completable setArticlesState(List<Integer> articleIds, boolean saved);

    /**
     * Sets or removes one tag from the set of followed tags depending on provided value.
     *
     * @param tag Name of the tag.
     * @param destinationStateIsFollowed True if the tag needs to be followed after.
     * False if the tag needs to be not followed after
     * @return Completable indicating whether saving was successful.
     */
    Completable setFollowedTag(String tag, boolean destinationStateIsFollowed);

    /**
     * Replaces the set of followed tags with the one provided.
     *
     * @param tags Set of names of tags.
     * @return Completable indicating whether saving was successful.
     */
    Completable setFollowedTags(Set<String> tags);

    /**
     * Sets or removes multiple tags from the set of followed tags depending on provided value.
     *
     * @param tags Set of names of tags.
     * @param destinationStateIsFollowed True if the tags need to be followed after.
     *                                   False if the tags need to be not followed after
     * @return Completable indicating whether saving was successful.
     */
    Completable setFollowedTags(Set<String> tags, boolean destinationStateIsFollowed);

    /**
     * Replaces the set of saved articles with the one provided.
     *
     * @param uids Set of uids of articles.
     * @return Completable indicating whether saving was successful.
     */
    Completable setSavedArticles(Set<Integer> uids);
}
