/*
 * Resolves content packages and their publications for the reader, and turns a publication's pages
 * into per-page enrichment JSON and PDF file URIs. A process-wide singleton holds the context
 * passed to every helper and manager call, and caches one content package that is refilled when a
 * different id is requested. PublicationLogic pairs a content package id with a publication id,
 * and a zero publication id means the package's main publication. For enrichments, each page first
 * gets positions from its own contents. Extra content items are then merged into those positions
 * or turned into separate positions whose geometry is copied back before the page is serialized.
 */
package com.ixtazo.twipe_sdk.old.data.reader;

import android.content.Context;
import android.util.Log;

import com.google.gson.Gson;
import com.ixtazo.twipe_sdk.exposed.model.DownloadedPublication;
import com.ixtazo.twipe_sdk.internal.TwipeSDKInternal;
import com.ixtazo.twipe_sdk.old.api.helper.PublicationPageHelper;
import com.ixtazo.twipe_sdk.old.api.manager.TWKiosqueManager;
import com.ixtazo.twipe_sdk.old.api.manager.TWNonExpiredShelfPublicationsManager;
import com.ixtazo.twipe_sdk.old.data.database.dao.ContentPackageDao;
import com.ixtazo.twipe_sdk.old.data.database.helper.ContentPackageHelper;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentItem;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackage;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackagePublication;
import com.ixtazo.twipe_sdk.old.data.database.model.PublicationPage;
import com.ixtazo.twipe_sdk.old.data.database.model.PublicationPageContent;
import com.ixtazo.twipe_sdk.old.data.database.model.PublicationPageContentItem;
import com.ixtazo.twipe_sdk.old.ui.hybrid.TWEnrichmentObject;
import com.ixtazo.twipe_sdk.old.ui.hybrid.TWEnrichmentObjects;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

/**
 * Keeps the last queried content package cached, so it is not queried again for every call with the same id.
 */
public class ReaderDataManager {

    /**
     * An encapsulation object for a certain publication.
     */
    public static class PublicationLogic {

        /**
         * Zero is treated as unset, and getPublicationId then looks up the main publication of
         * contentPackageId.
         */
        public long publicationId;
        public long contentPackageId;

        /**
         * Reads the field directly, so no lookup happens.
         */
        public static long getContentPackageIdOf(final PublicationLogic publicationLogic) {
            return publicationLogic.contentPackageId;
        }

        /**
         * Returns the raw field, so a zero stays zero here, unlike the instance getPublicationId,
         * which resolves it to the main publication.
         */
        public static long getPublicationIdOf(final PublicationLogic publicationLogic) {
            return publicationLogic.publicationId;
        }

        /**
         * Resolves an unset (zero) id through the singleton's getMainContentPackagePublication,
         * which loads the package through the one-entry cache; the resolved id is not stored back,
         * so each call on a zero id repeats the lookup.
         */
        public long getPublicationId() {
            if (this.publicationId == 0) {
                return ReaderDataManager.getInstance().getMainContentPackagePublication(this.contentPackageId).getPublicationID();
            } else {
                return this.publicationId;
            }
        }

        public long getContentPackageId() {
            return this.contentPackageId;
        }

        public void setContentPackageId(final long contentPackageId) {
            this.contentPackageId = contentPackageId;
        }

        public void setPublicationId(final long publicationId) {
            this.publicationId = publicationId;
        }
    }

    /**
     * Single shared instance, created lazily by getInstance or initialize.
     */
    public static ReaderDataManager instance;
    /**
     * Set only by initialize; every helper and manager call in this class receives it, and it
     * stays null if only getInstance has run.
     */
    public Context context;
    /**
     * One-entry cache read and refilled by getContentPackage; it holds whichever package was
     * requested last.
     */
    public ContentPackage contentPackage = null;

    public static synchronized ReaderDataManager getInstance() {
        if (instance == null) {
            instance = new ReaderDataManager();
        }
        return instance;
    }

    /**
     * Creates the instance if needed and replaces its context on every call, so a later call swaps
     * the context for all users of the singleton.
     */
    public static synchronized void initialize(final Context context) {
        if (instance == null) {
            instance = new ReaderDataManager();
        }
        instance.context = context;
    }


    /**
     * Walks the page's content items, loads their extra content items and skips text ones. When
     * pageEnrichments already has a position with the same publication page content item id, the
     * extra is appended to that position in place, unless already contained. Otherwise a new
     * position with the item's own rectangle and just this extra is created and returned; each
     * extra yields its own new position, because the lookup checks pageEnrichments and not the
     * returned list. pageEnrichments is therefore both read and changed.
     */
    public final ArrayList collectExtraEnrichments(final ArrayList pageEnrichments, final PublicationPage publicationPage) {
        final List<PublicationPageContentItem> publicationPageContentItems = publicationPage.getPageContentItems();

        final ArrayList<TWEnrichmentObject> ret = new ArrayList<TWEnrichmentObject>();
        for (final PublicationPageContentItem pageContentItem : publicationPageContentItems) {
            // The long id is narrowed to int to match the helper and the enrichment object's id
            // fields.
            final int publicationPageContentItemId = (int) pageContentItem.getPublicationPageContentItemID();
            final List<ContentItem> extras = PublicationPageHelper.getExtraContentItemsForPublicationPageContentItemId(publicationPageContentItemId, this.context);
            if (extras != null && extras.size() > 0) {
                for (final ContentItem extra : extras) {
                    if (!extra.getContentType().equals("ContentItemText")) {
                        // First check if in json have point
                        final int publicationPageContentID = pageContentItem.getContentID();
                        boolean foundPoint = false;
                        TWEnrichmentObject foundObject = null;
                        for (final TWEnrichmentObject enrichmentObject : (ArrayList<TWEnrichmentObject>) pageEnrichments) {
                            if (enrichmentObject.getPublicationPageContentItemId() == publicationPageContentItemId) {
                                foundPoint = true;
                                foundObject = enrichmentObject;
                                break;
                            }
                        }
                        if (!foundPoint) {
                            // Create position
                            final TWEnrichmentObject enrichmentObjects = new TWEnrichmentObject();
                            enrichmentObjects.setStartX(pageContentItem.getStartX());
                            enrichmentObjects.setStartY(pageContentItem.getStartY());
                            enrichmentObjects.setWidth(pageContentItem.getWidth());
                            enrichmentObjects.setHeight(pageContentItem.getHeight());
                            enrichmentObjects.setPublicationPageContentItemId(publicationPageContentItemId);
                            enrichmentObjects.setPublicationPageContentId(publicationPageContentID);
                            final ArrayList<ContentItem> extrasAll = new ArrayList<ContentItem>();
                            extrasAll.add(extra);
                            enrichmentObjects.setContentItems(extrasAll);
                            // The new extra is also appended to any existing page position with
                            // exactly the same rectangle, unless a matching content item id was
                            // already seen during this scan; for example, two positions at 10,20
                            // sized 100x50 would both receive it.
                            boolean alreadyIn = false;
                            for (final TWEnrichmentObject enrichmentObject : (ArrayList<TWEnrichmentObject>) pageEnrichments) {
                                if (enrichmentObjects.getStartX() == enrichmentObject.getStartX()
                                        && enrichmentObjects.getStartY() == enrichmentObject.getStartY()
                                        && enrichmentObjects.getHeight() == enrichmentObject.getHeight()
                                        && enrichmentObjects.getWidth() == enrichmentObject.getWidth()) {
                                    for (final ContentItem toAdd : enrichmentObjects.getContentItems()) {
                                        for (final ContentItem presentExtra : enrichmentObject.getContentItems()) {
                                            if (presentExtra.getContentItemId() == toAdd.getContentItemId()) {
                                                alreadyIn = true;
                                                break;
                                            }
                                        }
                                        if (!alreadyIn) {
                                            enrichmentObject.getContentItems().add(toAdd);
                                        }
                                    }
                                }
                            }
                            // The new position is returned whether or not it was merged into a
                            // page position; the caller uses it only as a geometry source.
                            ret.add(enrichmentObjects);
                        } else {
                            if (foundObject != null) {
                                final ArrayList<ContentItem> foundObjectExtras = foundObject.getContentItems();
                                // contains relies on ContentItem equality, so the same extra
                                // reached through two page content items is added once.
                                if (!foundObjectExtras.contains(extra)) {
                                    foundObjectExtras.add(extra);
                                }
                                foundObject.setContentItems(foundObjectExtras);
                            }
                        }
                    }
                }
            }
        }

        return ret;
    }

    /**
     * Adds one position per page content that has at least one enrichment item, using the
     * content's rectangle; contents without items add nothing.
     */
    public final void collectPageEnrichments(final ArrayList ret, final PublicationPage publicationPage) {
        final List<PublicationPageContent> contents = PublicationPageHelper.getPublicationPageContent(publicationPage.getPublicationPageID(), this.context);
        for (final PublicationPageContent content : contents) {
            final List<ContentItem> contentItems = PublicationPageHelper.getEnrichmentContentItem(content.getContentID(), this.context);

            // Only the first content item creates a position, holding all content items
            for (final ContentItem contentItem : contentItems) {
                // Create position
                final TWEnrichmentObject enrichmentObjects = new TWEnrichmentObject();
                enrichmentObjects.setPublicationPageContentItemId((int) contentItem.getContentItemId());
                enrichmentObjects.setPublicationPageContentId(content.getContentID());
                // A copy is stored so that extras appended later by collectExtraEnrichments change
                // this position's list and not the helper's result.
                enrichmentObjects.setContentItems(new ArrayList<ContentItem>(contentItems));
                enrichmentObjects.setStartX(content.getStartX());
                enrichmentObjects.setStartY(content.getStartY());
                enrichmentObjects.setWidth(content.getWidth());
                enrichmentObjects.setHeight(content.getHeight());

                ret.add(enrichmentObjects);
                break;
            }
        }
    }

    /**
     * For every pair where an object in source shares an equal content item with an object in
     * geometrySource, the source object takes that geometry. When several match, the last match in
     * iteration order wins, and objects with no shared item keep their rectangle.
     */
    public final void applyEnrichmentGeometry(final ArrayList source, final ArrayList geometrySource) {
        //Apply geometry parameters between lists
        for (final TWEnrichmentObject enrichmentObject : (ArrayList<TWEnrichmentObject>) source) {
            for (final TWEnrichmentObject pageEnrichment : (ArrayList<TWEnrichmentObject>) geometrySource) {
                //Put geometry of pageEnrichment into enrichmentObject
                final ArrayList<ContentItem> list1 = enrichmentObject.getContentItems();
                final ArrayList<ContentItem> list2 = pageEnrichment.getContentItems();

                for (final ContentItem contentItem : list1) {
                    for (final ContentItem otherContentItem : list2) {
                        if (contentItem.equals(otherContentItem)) {
                            enrichmentObject.setStartX(pageEnrichment.getStartX());
                            enrichmentObject.setStartY(pageEnrichment.getStartY());
                            enrichmentObject.setWidth(pageEnrichment.getWidth());
                            enrichmentObject.setHeight(pageEnrichment.getHeight());
                        }
                    }
                }
            }
        }
    }

    /**
     * @param contentPackageId a content package id
     * @return returns the cached content package or when it does not exists, it fills the cache from the database.
     */
    public synchronized ContentPackage getContentPackage(final long contentPackageId) {
        // Only a different id, or an empty cache, triggers a lookup; asking again for the cached
        // id returns the same object without touching the database.
        if (contentPackage == null || contentPackage.getContentPackageID() != contentPackageId) {
            // Lookup order is the local database first, then the kiosque manager, then the
            // non-expired shelf manager; the first non-null result is cached.
            contentPackage = TwipeSDKInternal.getInstance().getDaoSession().getContentPackageDao().queryBuilder().where(ContentPackageDao.Properties.ContentPackageID.eq(contentPackageId)).unique();
            if (contentPackage == null) {
                contentPackage = TWKiosqueManager.getInstance(this.context).getAsContentPackage(contentPackageId);
            }
            // When all three sources return null, the cache stays null and null is returned, so
            // the next call with the same id tries all three again.
            if (contentPackage == null) {
                contentPackage = TWNonExpiredShelfPublicationsManager.getInstance(this.context).getAsContentPackage(contentPackageId);
            }
        }
        return contentPackage;
    }

    /**
     * @param contentPackageId the id of the content package
     * @param publicationId    an id of a downloaded publication
     * @return the content package publication belonging with the publication id
     */
    public synchronized ContentPackagePublication getContentPackagePublication(final long contentPackageId, final long publicationId) {
        // Math.toIntExact throws ArithmeticException when an id does not fit in an int, instead of
        // silently truncating.
        final DownloadedPublication downloadedPublication = new DownloadedPublication(
                Math.toIntExact(contentPackageId),
                Math.toIntExact(publicationId));
        return ContentPackageHelper.getContentPackagePublication(downloadedPublication);
    }

    /**
     * @param publicationLogic
     * @return the content package publication belonging with the publication logic
     */
    public synchronized ContentPackagePublication getContentPackagePublication(final PublicationLogic publicationLogic) {
        // A zero publication id is resolved to the main publication.
        return getContentPackagePublication(
                PublicationLogic.getContentPackageIdOf(publicationLogic),
                publicationLogic.getPublicationId()
        );
    }

    /**
     * @param contentPackageId the content package id
     * @param publicationId    an id of a downloaded publication
     * @return a list of pages of the publication belonging with the publication id
     */
    public List<PublicationPage> getContentPackagePublicationPages(final long contentPackageId, final long publicationId) {
        // A missing publication gives a new empty list rather than null, so callers can iterate
        // the result directly.
        final ContentPackagePublication contentPackagePublication = getContentPackagePublication(contentPackageId, publicationId);
        return contentPackagePublication != null ? contentPackagePublication.getPages() : new ArrayList<>();
    }

    /**
     * @param publicationLogic
     * @return a list of pages of the publication belonging with the publication logic
     */
    public List<PublicationPage> getContentPackagePublicationPages(final PublicationLogic publicationLogic) {
        // Like the publication lookup above, this resolves a zero publication id to the main
        // publication.
        return getContentPackagePublicationPages(
                publicationLogic.getContentPackageId(),
                publicationLogic.getPublicationId()
        );
    }

    /**
     * @param contentPackageId the content package id
     * @return the main publication which belongs with the content package id
     */
    public synchronized ContentPackagePublication getMainContentPackagePublication(final long contentPackageId) {
        // Goes through the cache, so this also replaces the cached package when the id differs.
        final ContentPackage contentPackage = getContentPackage(contentPackageId);
        for (final ContentPackagePublication contentPackagePublication : contentPackage.getPublications()) {
            // The type must equal Main exactly, case included; a package without such a
            // publication yields null.
            if (contentPackagePublication.getPublicationType().equals("Main")) {
                return contentPackagePublication;
            }
        }
        return null;
    }

    /**
     * Get the page index, out of a publication page category
     *
     * @param category The category to search for
     * @return The index in the page list or -1
     */
    public int getPageIndexForCategory(final PublicationLogic publicationLogic, final String category) {
        // Pages are checked in list order and the match ignores case, so the first matching page
        // gives the index; for example, categories Front, Sport, sport searched for SPORT give 1.
        final ContentPackagePublication contentPackagePublication = getContentPackagePublication(publicationLogic);
        if (contentPackagePublication != null) {
            for (int i = 0; i < contentPackagePublication.getPages().size(); i++) {
                if (contentPackagePublication.getPages().get(i).getPageCategory().equalsIgnoreCase(category)) {
                    return i;
                }
            }
        }
        return -1;
    }

    /**
     * Returns the id of the first publication at the given position, or 0 when none is there; 0 is
     * the value PublicationLogic treats as the main publication.
     */
    public long getPublicationId(final long contentPackageId, final int position) {
        final List<ContentPackagePublication> publications = getContentPackage(contentPackageId).getPublications();
        for (int i = 0; i < publications.size(); i++) {
            if (publications.get(i).getPublicationPosition() == position) {
                return publications.get(i).getPublicationID();
            }
        }
        return 0;
    }

    public Map<Integer, Object> getPublicationPagesEnrichment(final PublicationLogic publicationLogic) {
        // Works on the singleton rather than this, which is the same object once the instance
        // exists.
        final ContentPackagePublication contentPackagePublication = getInstance().getContentPackagePublication(publicationLogic);
        final Map<Integer, Object> objects = new HashMap<>();
        if (contentPackagePublication != null) {
            for (final PublicationPage publicationPage : contentPackagePublication.getPages()) {
                if (publicationPage != null) {
                    // Map keys are zero based, so page number 1 is stored under key 0.
                    final Integer pageNumber = publicationPage.getPageNumber() - 1;
                    // Start collecting page enrichments
                    final ArrayList pageEnrichments = new ArrayList<TWEnrichmentObject>();
                    final ArrayList enrichmentsDynamic = new ArrayList<TWEnrichmentObject>();
                    collectPageEnrichments(pageEnrichments, publicationPage);

                    //Add eventual tags
                    final ArrayList<TWEnrichmentObject> extraItems = collectExtraEnrichments(pageEnrichments, publicationPage);
                    // The new positions go into their own list; only pageEnrichments is
                    // serialized, and the new positions serve just as a geometry source.
                    enrichmentsDynamic.addAll(extraItems);

                    //Apply geometry parameters between lists
                    applyEnrichmentGeometry(pageEnrichments, enrichmentsDynamic);

                    // A page with no positions from its own contents gets no map entry, even when
                    // extras were found for it.
                    if (pageEnrichments.size() > 0) {
                        // Get the data in json format
                        final TWEnrichmentObjects enrichmentObject = new TWEnrichmentObjects();
                        enrichmentObject.setEnrichments(pageEnrichments);
                        enrichmentObject.setPubPageId((int) publicationPage.getPublicationPageID());
                        // Gson serializes the object, then the string is parsed into an org.json
                        // JSONObject; a parse failure is logged and that page is left out of the
                        // map.
                        final String jsonObject = new Gson().toJson(enrichmentObject);
                        try {
                            objects.put(pageNumber, new JSONObject(jsonObject));
                        } catch (Exception e) {
                            Log.e("ContentValues", e.toString());
                        }
                    }

                }
            }
        }
        return objects;
    }

    public ArrayList<String> getPublicationPagesUris(final PublicationLogic publicationLogic) {
        final ContentPackagePublication contentPackagePublication = getInstance().getContentPackagePublication(publicationLogic);
        final ArrayList<String> paths = new ArrayList<String>();
        if (contentPackagePublication != null) {
            for (final PublicationPage publicationPage : contentPackagePublication.getPages()) {
                final File f = PublicationPageHelper.pdfFilePathForPublicationPageID((int) contentPackagePublication.getPublicationID(), (int) publicationPage.getPublicationPageID(), context);
                paths.add("file://" + f.getAbsolutePath());
                Log.d(ReaderDataManager.class.getSimpleName(), f.exists() + " " + f.getAbsolutePath());
            }
        }
        return paths;
    }

    public synchronized boolean isSupplement(final PublicationLogic publicationLogic) {
        final ContentPackagePublication contentPackagePublication = getContentPackagePublication(publicationLogic);
        // Any position other than 1 counts as a supplement. A publication that is not found is
        // not a supplement.
        return contentPackagePublication != null && contentPackagePublication.getPublicationPosition() != 1;
    }

    /**
     * Stores the page index on the publication and persists it with update; nothing happens when
     * the publication cannot be found.
     */
    public synchronized void setLastPage(final PublicationLogic publicationLogic, final int pageIndex) {
        final ContentPackagePublication contentPackagePublication = getContentPackagePublication(publicationLogic);
        if (contentPackagePublication != null) {
            contentPackagePublication.setLastPage(pageIndex);
            contentPackagePublication.update();
        }
    }
}
