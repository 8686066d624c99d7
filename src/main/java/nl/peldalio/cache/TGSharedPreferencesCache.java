/*
 * Keeps the user's followed tag names and saved article uids in a private SharedPreferences file.
 * Each collection is stored as a single JSON string under its own key, and two Moshi adapters turn
 * the strings back into sets. Almost every operation is deferred inside an Rx fromCallable: it
 * reads the JSON, changes the decoded set and writes the whole set back, and this happens only
 * when the caller subscribes. Tag writes go through persistFollowedTags using apply. Article
 * writes go through setSavedArticles using commit, so setArticleState and setArticlesState chain
 * onto a write that finishes before the chain continues. clearCache is the exception: it acts
 * immediately.
 */
package nl.peldalio.cache;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.squareup.moshi.JsonAdapter;
import com.squareup.moshi.Moshi;
import com.squareup.moshi.Types;

import io.reactivex.Completable;
import io.reactivex.Observable;
import io.reactivex.Single;

import java.lang.reflect.Type;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import javax.inject.Inject;

import timber.log.Timber;

/** A cache based on SharedPreferences. */
public class TGSharedPreferencesCache implements ITGCacheManager {
    /**
     * The preferences file name is also the prefix of both keys, so the keys read as
     * "TGSharedPreferencesCache:followedTags" and "TGSharedPreferencesCache:savedArticles".
     */
    private final static String SHARED_PREFERENCES_NAME = "TGSharedPreferencesCache";
    private final static String FOLLOWED_TAGS_KEY = SHARED_PREFERENCES_NAME + ":followedTags";
    private final static String SAVED_ARTICLES_KEY = SHARED_PREFERENCES_NAME + ":savedArticles";

    private SharedPreferences preferences;

    private Moshi moshi;

    /**
     * Each adapter converts between a JSON array and a Set of the stated element type. The two are
     * kept apart so tag strings and integer uids each decode to their own type.
     */
    private JsonAdapter<Set<String>> followedTagsAdapter;
    private JsonAdapter<Set<Integer>> savedArticleUidsAdapter;

    @Inject
    public TGSharedPreferencesCache(Context context) {
        // MODE_PRIVATE limits the preferences file to this app.
        preferences = context.getSharedPreferences(SHARED_PREFERENCES_NAME, Context.MODE_PRIVATE);

        moshi = new Moshi.Builder()
                .build();

        // A plain Set.class would lose the element type. The parameterized type tells Moshi to
        // build a collection adapter for Set<String>.
        Type type = Types.newParameterizedType(Set.class, String.class);
        followedTagsAdapter = moshi.adapter(type);

        type = Types.newParameterizedType(Set.class, Integer.class);
        savedArticleUidsAdapter = moshi.adapter(type);
    }

    /**
     * Serializes and saves followed tags.
     *
     * @param tags Tags to be followed.
     */
    private void persistFollowedTags(Set<String> tags) {
        // The whole set is serialized and overwrites the key, so callers must pass the complete
        // set and not only the changes. apply updates memory at once and writes to disk in the
        // background.
        String jsonTags = followedTagsAdapter.toJson(tags);

        preferences.edit()
                .putString(FOLLOWED_TAGS_KEY, jsonTags)
                .apply();
    }

    @Override
    public Completable addFollowedTag(String tag) {
        // Wraps the single tag so it goes through the same empty-tag filtering as the bulk call.
        Set<String> tagAsSet = new HashSet<>();
        tagAsSet.add(tag);

        return addFollowedTags(tagAsSet);
    }

    @Override
    public Completable addFollowedTags(Set<String> tags) {
        // Add tags to follow by fetching current tags with SharedPreferences,
        // adding tags to follow on top and saving the whole set again.
        return Completable.fromCallable(() -> {
            Set<String> followedTags;

            // A missing key reads as null, so the first follow starts from an empty set rather
            // than failing to parse.
            String savedTagsJson = preferences.getString(FOLLOWED_TAGS_KEY, null);
            if (savedTagsJson == null) {
                // No tags saved yet, start off with an empty set.
                followedTags = new HashSet<>();
            } else {
                // Turn JSON into Set of strings.
                followedTags = followedTagsAdapter.fromJson(savedTagsJson);
            }

            // Verify that new set of tags does not contains empty tags.
            Set<String> verifiedTagsToFollow = new HashSet<>();

            // TextUtils.isEmpty drops both null and "". For example, adding {"sport", "", null} to
            // {"news"} stores {"news", "sport"}.
            for (String tag : tags) {
                if (!TextUtils.isEmpty(tag)) {
                    verifiedTagsToFollow.add(tag);
                }
            }

            // Add the provided tags to the saved tags.
            followedTags.addAll(verifiedTagsToFollow);

            // Serialize followed tags as JSON and save it as string with SharedPreferences.
            persistFollowedTags(followedTags);

            return true;
        });
    }

    @Override
    public void clearCache() {
        // This runs at call time, not on subscribe, and wipes both keys along with anything else
        // in this preferences file.
        preferences.edit().clear().apply();
    }

    @Override
    public Observable<Set<String>> getFollowedTags() {
        // Emits exactly one set and then completes. An absent or null entry yields a new empty
        // set, not an error.
        return Observable.fromCallable(() -> {
            Set<String> followedTags;

            if (preferences.contains(FOLLOWED_TAGS_KEY)) {
                String savedTagsJson = preferences.getString(FOLLOWED_TAGS_KEY, null);

                if (savedTagsJson != null) {
                    followedTags = followedTagsAdapter.fromJson(savedTagsJson);

                    for (String tag : followedTags) {
                        Timber.d("Cached tag found: %s", tag);
                    }

                    return followedTags;
                }
            }

            return new HashSet<>();
        });
    }

    @Override
    public Observable<Set<Integer>> getSavedArticleUids() {
        return Observable.fromCallable(() -> {
            // Same lookup as for tags: emits the decoded uids, or an empty set when nothing has
            // been stored yet.
            if (preferences.contains(SAVED_ARTICLES_KEY)) {
                String savedUidsJson = preferences.getString(SAVED_ARTICLES_KEY, null);

                if (savedUidsJson != null) {
                    return savedArticleUidsAdapter.fromJson(savedUidsJson);
                }
            }

            return new HashSet<Integer>();
        });
    }

    @Override
    public Single<Boolean> isFollowed(String tag) {
        // Flattens the set into single emissions so contains can test each one with equals. An
        // empty set gives false.
        return getFollowedTags()
                .flatMapIterable(set -> set)
                .contains(tag);
    }

    @Override
    public Single<Boolean> isSavedArticle(int uid) {
        // The int is boxed to Integer, so it matches stored uids by value. For example, 42 against
        // {7, 42} yields true.
        return getSavedArticleUids()
                .flatMapIterable(set -> set)
                .contains(uid);
    }

    @Override
    public Completable removeFollowedTag(String tag) {
        Set<String> tagAsSet = new HashSet<>();
        tagAsSet.add(tag);

        return removeFollowedTags(tagAsSet);
    }

    /**
     * Unlike adding, these tags are not filtered, and tags that are not currently followed are
     * simply ignored by removeAll.
     */
    @Override
    public Completable removeFollowedTags(Set<String> tags) {
        // To remove tags to follow, fetch the current followed tags,
        // remove the given tags from the set and saving the set again.
        return Completable.fromCallable(() -> {
            String savedTagsJson = preferences.getString(FOLLOWED_TAGS_KEY, null);

            // If there are no followed tags yet, we're done.
            if (savedTagsJson == null) {
                // With no stored tags there is nothing to remove, and nothing is written.
                return true;
            }

            // Turn JSON into Set of strings.
            Set<String> followedTags = followedTagsAdapter.fromJson(savedTagsJson);

            // Remove the provided tags from the saved tags
            // and save the new set.
            followedTags.removeAll(tags);
            // The set is written back even when removeAll changed nothing.
            persistFollowedTags(followedTags);

            return true;
        });
    }

    @Override
    public Completable setArticleState(int uid, boolean saved) {
        // Builds the updated set first, then flatMapCompletable hands it to setSavedArticles,
        // which commits it. For example, stored {3, 7} with setArticleState(7, false) persists
        // {3}.
        return Observable.fromCallable(() -> {
            Set<Integer> savedUids;

            String savedUidsJson = preferences.getString(SAVED_ARTICLES_KEY, null);

            if (savedUidsJson != null) {
                // Turn JSON into set of uids.
                savedUids = savedArticleUidsAdapter.fromJson(savedUidsJson);
            } else {
                savedUids = new HashSet<Integer>();
            }

            if (saved) {
                savedUids.add(uid);
            } else {
                // Unsaving when no uid is stored ends the Completable with this exception and
                // writes nothing. If the set is non-empty but lacks the uid, the same set is
                // written back unchanged.
                if (savedUids.isEmpty()) {
                    throw new Exception("Saved articles is empty, can't remove anything");
                }

                savedUids.remove(uid);
            }

            return savedUids;
        }).flatMapCompletable(this::setSavedArticles);
    }

    @Override
    public Completable setArticlesState(List<Integer> articleIds, boolean saved) {
        // An empty list finishes at once without touching preferences.
        if (articleIds.isEmpty()) {
            return Completable.complete();
        }

        Observable<Object> accuObservable = null;

        for (Integer id : articleIds) {
            Observable<Object> observable =
                    setArticleState(id, saved)
                            .toObservable();

            if(accuObservable == null) {
                accuObservable = observable;
            } else {
                // concat subscribes to each step only after the one before has completed. Since
                // each step commits before finishing, the next step reads the set just written.
                // For example, saving [1, 2] from {} gives {1} and then {1, 2}.
                accuObservable = Observable.concat(accuObservable, observable);
            }
        }

        if(accuObservable != null) {
            // Only completion or error matters here, and an error in one step stops the rest of
            // the chain.
            return accuObservable.ignoreElements();
        }

        return Completable.complete();
    }

    @Override
    public Completable setFollowedTag(String tag, boolean destinationStateIsFollowed) {
        // Picks add or remove from the target state. Adding filters out empty tags, while removing
        // does not.
        return destinationStateIsFollowed
                ? addFollowedTag(tag)
                : removeFollowedTag(tag);
    }

    @Override
    public Completable setFollowedTags(Set<String> tags) {
        // The stored set is replaced completely. A null set surfaces as an onError when
        // subscribed, not as a thrown exception at call time.
        return Completable.fromCallable(() -> {
            if (tags == null) {
                throw new NullPointerException("Tags are null");
            }
            persistFollowedTags(tags);

            return true;
        });
    }

    @Override
    @SuppressLint("ApplySharedPref")
    public Completable setSavedArticles(Set<Integer> uids) {
        return Completable.fromCallable(() -> {
            if (uids == null) {
                throw new NullPointerException("Article IDs are null");
            }

            // Unlike the tag writes, this write uses commit. That synchronous write is what lets
            // the concat chain in setArticlesState see each update in turn.
            String uidsJson = savedArticleUidsAdapter.toJson(uids);

            // Use commit instead of apply to make sure the value is immediately saved.
            preferences.edit()
                    .putString(SAVED_ARTICLES_KEY, uidsJson)
                    .commit();

            return true;
        });
    }

    @Override
    public Completable setFollowedTags(Set<String> tags, boolean destinationStateIsFollowed) {
        // Bulk form of setFollowedTag, which hands the whole set to addFollowedTags or
        // removeFollowedTags.
        return destinationStateIsFollowed
                ? addFollowedTags(tags)
                : removeFollowedTags(tags);
    }
}
