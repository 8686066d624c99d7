/*
 * Removes downloaded content packages from the device, deleting their unpacked files and database
 * rows, and reports completion through one listener. Each public archive method picks a set of
 * packages, such as all downloaded ones, one given package, ones older than a day count from
 * preferences, or ones tied to a download token. It stores that set in the shared contentPackages
 * field and starts one of the AsyncTask subclasses, which copies the reference when constructed.
 * The tasks delete in the background, then on the main thread reset the list and notify the
 * listener. The regularArchive flag decides whether a task's completion also notifies the
 * listener.
 */
package com.ixtazo.twipe_sdk.old.utils.helper;

import android.content.Context;
import android.database.sqlite.SQLiteException;
import android.os.AsyncTask;
import android.util.Log;

import com.ixtazo.twipe_sdk.internal.TwipeSDKInternal;
import com.ixtazo.twipe_sdk.modules.greenrobot.dao.AbstractDao;
import com.ixtazo.twipe_sdk.old.api.helper.ContentHelper;
import com.ixtazo.twipe_sdk.old.api.helper.PublicationHelper;
import com.ixtazo.twipe_sdk.old.api.manager.TWAppManager;
import com.ixtazo.twipe_sdk.old.api.manager.TWDownloadFileManager;
import com.ixtazo.twipe_sdk.old.api.model.error.TWApiException;
import com.ixtazo.twipe_sdk.old.data.database.dao.ContentDao;
import com.ixtazo.twipe_sdk.old.data.database.dao.ContentItemDao;
import com.ixtazo.twipe_sdk.old.data.database.dao.ContentItemMappingDao;
import com.ixtazo.twipe_sdk.old.data.database.dao.ContentPackageDao;
import com.ixtazo.twipe_sdk.old.data.database.dao.ContentPackagePublicationDao;
import com.ixtazo.twipe_sdk.old.data.database.dao.PublicationPageContentDao;
import com.ixtazo.twipe_sdk.old.data.database.dao.PublicationPageContentItemDao;
import com.ixtazo.twipe_sdk.old.data.database.dao.PublicationPageDao;
import com.ixtazo.twipe_sdk.old.data.database.helper.ContentPackageHelper;
import com.ixtazo.twipe_sdk.old.data.database.model.Content;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackage;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackagePublication;
import com.ixtazo.twipe_sdk.old.data.preferences.helper.TWPreferencesHelper;
import com.ixtazo.twipe_sdk.old.utils.TWUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class ArchiveHelper {

    private static final String TAG = "ArchiveHelper";

    public static final String PAYMENT_SUBSCRIPTION = "Subscription";
    public static final String PAYMENT_FREE = "Free";
    /**
     * Used for preference reads, the app id check and every file path lookup, so it must stay
     * valid while a task is running.
     */
    public final Context context;
    /**
     * Shared with the background tasks, which each take it when created. Each task's
     * onPostExecute resets it to an empty list.
     */
    public List contentPackages;
    /**
     * Optional; every call on it is guarded by a null check. Depending on the method, it is called
     * before the background work, after it, or immediately when there is nothing to archive.
     */
    public onArchiveHelperListener listener;

    /**
     * True only while archiveContentPackages is the last method that set it. In that case the
     * listener has already been told before the task starts, so the task's onPostExecute stays
     * silent. The three other methods that assign it set it to false.
     */
    public boolean regularArchive;

    /**
     * Only stores the context. The listener, the flag and the list stay at their defaults, null,
     * false and null, until a setter or an archive method runs.
     */
    public ArchiveHelper(Context context) {
        super();
        this.context = context;
    }

    public void setOnArchiveHelperListener(onArchiveHelperListener _listener) {
        listener = _listener;
    }

    /**
     * Single callback with no arguments, so a receiver cannot tell which archive method finished
     * or whether the background work succeeded.
     */
    public abstract static class onArchiveHelperListener {
        public abstract void onArchived();
    }

    /**
     * Archives every package still flagged as downloaded, whatever its date or token. Separately,
     * it hands every publication row to DeletePublicationsTask.
     */
    public void archiveAllContentPackages() {
        regularArchive = false;
        // The only condition is the downloaded flag. An empty result takes the else branch, so the
        // listener is still told even though no task starts.
        contentPackages = TwipeSDKInternal.getInstance().getDaoSession().getContentPackageDao().queryBuilder().where(ContentPackageDao.Properties.ContentPackageDownloaded.eq(true)).list();
        Log.d(TAG, "archiveAllContentPackages --> contentPackagesToDelete  " + contentPackages);
        if (contentPackages != null && contentPackages.size() > 0) {
            // The task reads contentPackages while it is being constructed, so the list selected
            // above is fixed for this run even if another archive call reassigns the field later.
            new ArchiveContentPackagesTask().execute((Void) null);
        } else {
            if (listener != null) {
                listener.onArchived();
            }
        }

        // The query has no condition, so it returns every publication row, including rows of
        // packages that are not downloaded. It runs on the calling thread, before the archive
        // task's background work has begun.
        List<ContentPackagePublication> pubs = TwipeSDKInternal.getInstance().getDaoSession().getContentPackagePublicationDao().queryBuilder().list();
        // execute() queues this task behind the archive task on AsyncTask's default serial
        // executor. Its background work therefore starts after the archive task's doInBackground
        // ends.
        new DeletePublicationsTask().execute(pubs);


    }

    //same code as archive method, but just for 1 package
    public void archiveContentPackage(ContentPackage cp) {
        // A null package is ignored and the listener is not called. regularArchive is left
        // unchanged, so whether the task notifies the listener depends on the last archive method
        // run on this instance.
        if (cp != null) {
            contentPackages = new ArrayList<>();
            contentPackages.add(cp);
            if (contentPackages != null && contentPackages.size() > 0) {
                new ArchiveContentPackagesTask().execute((Void) null);
            }
        }
    }

    /**
     * Regular, date-based archiving. The number of days to keep comes from the "pref_archive"
     * preference. Candidates are chosen either by publication date or by keep lists per download
     * token. Any package with a downloaded publication whose shelf date is still valid is dropped
     * from the candidates.
     */
    public void archiveContentPackages() {
        regularArchive = true;
        // Days counted back from now. With 7, the cutoff is seven days before the moment of the
        // call. With 0, it is the current time, so every qualifying package published up to now is
        // a candidate.
        int numberOfDaysToStoreBeforeDeleting = TWPreferencesHelper.getArchiveIntValue(context, "pref_archive");
        // Until the "upgrade_to_102" flag has been saved, apps whose id is "ds" keep nothing.
        // Every downloaded package outside the shelf-date rule becomes a candidate. The flag is
        // saved once a task finishes or when nothing needs archiving, so this branch applies only
        // until then.
        if (!TWPreferencesHelper.getBooleanValue(context, "upgrade_to_102") && TWAppManager.getAppId(context).equals("ds")) {
            numberOfDaysToStoreBeforeDeleting = 0;
        }
        Log.e("ArchiveHelper", "archiveContentpackages " + numberOfDaysToStoreBeforeDeleting);
        AbstractDao contentPackageDao = TwipeSDKInternal.getInstance().getDaoSession().getContentPackageDao();
        // Two selection modes. The first uses a cutoff date over all tokens except the additional
        // ones. The second removes from the helper's package list the ones the helper says to keep
        // for the current download token.
        if (TWAppManager.hasArchiveInDays(context)) {
            Calendar cal = Calendar.getInstance();
            Date today = new Date();
            cal.setTime(today);
            // Subtracting days goes through Calendar, so month and year boundaries are handled.
            // For example, 10 days back from the 5th of a month lands in the previous month.
            cal.add(Calendar.DAY_OF_MONTH, -numberOfDaysToStoreBeforeDeleting);
            Date delDates = cal.getTime();
            contentPackages = getAllContentPackagesToDeleteFromDateInclusive(delDates);
            removeValidShelfDatePublicationContentPackagesFromList(contentPackages);
        } else {
            contentPackages = new ArrayList<>();
            contentPackages.addAll(getPackagesToArchive(numberOfDaysToStoreBeforeDeleting));
            removeValidShelfDatePublicationContentPackagesFromList(contentPackages);
        }
        // With a listener present, the packages are flagged as not downloaded and saved right
        // away, before any files are deleted, and the listener is told at once. The task later
        // flags them again and does not notify, because regularArchive is true.
        if (listener != null) {
            for (ContentPackage contentPackage : (List<ContentPackage>) contentPackages) {
                Log.e("ArchiveHelper", "cp to delete " + contentPackage.getContentPackagePublicationDate());
                contentPackage.setContentPackageDownloaded(false);
                contentPackageDao.update(contentPackage);
            }
            listener.onArchived();
        }
        // Without a listener, the downloaded flag is cleared only by the task itself, package by
        // package, as it deletes each one.
        if (contentPackages != null && contentPackages.size() > 0) {
            new ArchiveContentPackagesTask().execute((Void) null);
        } else {
            //if there are no content packages to archive, the upgrade flag is also saved as true
            if (!TWPreferencesHelper.getBooleanValue(context, "upgrade_to_102")) {
                TWPreferencesHelper.saveBooleanValue(context, true, "upgrade_to_102");
            }
        }
    }

    /**
     * Targets only downloaded packages carrying the live-news download token, with no date rule.
     */
    public void archiveLiveNewsContentPackages() {
        regularArchive = false;
        AbstractDao contentPackageDao = TwipeSDKInternal.getInstance().getDaoSession().getContentPackageDao();
        contentPackages = contentPackageDao.queryBuilder().where(ContentPackageDao.Properties.ContentPackageDownloaded.eq(true), ContentPackageDao.Properties.DownloadToken.eq(TWPreferencesHelper.getLiveNewsDownloadToken(context))).list();
        // Packages are flagged as not downloaded and the listener is called before deletion
        // starts. Because regularArchive is false here, the task's onPostExecute calls the
        // listener a second time when packages were found.
        if (listener != null) {
            for (ContentPackage contentPackage : (List<ContentPackage>) contentPackages) {
                contentPackage.setContentPackageDownloaded(false);
                contentPackageDao.update(contentPackage);
            }
            listener.onArchived();
        }
        if (contentPackages != null && contentPackages.size() > 0) {
            new ArchiveContentPackagesTask().execute((Void) null);
        } else {
            //if there are no content packages to archive, the upgrade flag is also saved as true
            if (!TWPreferencesHelper.getBooleanValue(context, "upgrade_to_102")) {
                TWPreferencesHelper.saveBooleanValue(context, true, "upgrade_to_102");
            }
        }
    }

    /**
     * Archives downloaded packages of the current download token with ReplicaArchiveTask. That
     * task removes only the publication rows matching the current download mode's title format.
     */
    public void archiveReplicaPublications() {
        regularArchive = false;
        AbstractDao contentPackageDao = TwipeSDKInternal.getInstance().getDaoSession().getContentPackageDao();
        if (ContentPackageDao.Properties.DownloadToken.eq(TWPreferencesHelper.getDownloadToken()) != null && ContentPackageDao.Properties.ContentPackageDownloaded.eq(true) != null) {
            contentPackages = contentPackageDao.queryBuilder().where(ContentPackageDao.Properties.ContentPackageDownloaded.eq(true), ContentPackageDao.Properties.DownloadToken.eq(TWPreferencesHelper.getDownloadToken())).list();
        } else {
            contentPackages = null;
        }
        Log.d(TAG, "contentPackagesToDelete  " + contentPackages);
        // An empty or null selection notifies the listener immediately. Otherwise only the task
        // notifies, because regularArchive was set to false above.
        if (contentPackages != null && contentPackages.size() > 0) {
            new ReplicaArchiveTask().execute((Void) null);
        } else {
            if (listener != null) {
                listener.onArchived();
            }
        }
    }

    /**
     * Leaves regularArchive untouched. That does not matter here, since both tablet-optimized
     * tasks always notify the listener on completion.
     */
    public void archiveTabletOptimizedPublications() {
        AbstractDao contentPackageDao = TwipeSDKInternal.getInstance().getDaoSession().getContentPackageDao();
        // Same selection as the replica path: downloaded packages of the current download token.
        contentPackages = contentPackageDao.queryBuilder().where(ContentPackageDao.Properties.ContentPackageDownloaded.eq(true), ContentPackageDao.Properties.DownloadToken.eq(TWPreferencesHelper.getDownloadToken())).list();
        Log.d(TAG, "contentPackagesToDelete  " + contentPackages);
        if (contentPackages != null && contentPackages.size() > 0) {
            // Files are deleted only for the selected packages. The task's database step then
            // removes every "TabletOptimized" publication row, in any package.
            new DeleteAllTabletOptimizedTask().execute((Void) null);
        } else {
            if (listener != null) {
                listener.onArchived();
            }
        }
    }

    /**
     * Selects like archiveTabletOptimizedPublications. The task it starts limits row deletion to
     * the selected packages, one transaction per package.
     */
    public void archiveTabletOptimizedPublicationsEnhanced() {
        AbstractDao contentPackageDao = TwipeSDKInternal.getInstance().getDaoSession().getContentPackageDao();
        if (ContentPackageDao.Properties.ContentPackageDownloaded.eq(true) != null && ContentPackageDao.Properties.DownloadToken.eq(TWPreferencesHelper.getDownloadToken()) != null) {
            contentPackages = contentPackageDao.queryBuilder().where(ContentPackageDao.Properties.ContentPackageDownloaded.eq(true), ContentPackageDao.Properties.DownloadToken.eq(TWPreferencesHelper.getDownloadToken())).list();
        } else {
            contentPackages = null;
        }

        Log.d(TAG, "contentPackagesToDelete  " + contentPackages);
        if (contentPackages != null && contentPackages.size() > 0) {
            new DeleteTabletOptimizedTask().execute((Void) null);
        } else {
            if (listener != null) {
                listener.onArchived();
            }
        }
    }

    /**
     * Starts from a full copy of the helper's package list and removes two kinds of entry. The
     * first is a package whose ID equals the ID of any entry in the keep list for the current
     * token and day count. The second is a package whose downloaded flag is false. For example,
     * with packages A and B downloaded, C not downloaded, and a keep list of just B, the result is
     * [A].
     */
    public final ArrayList getPackagesToArchive(int numberOfDaysToStoreBeforeDeleting) {
        List<ContentPackage> allContentPackages = ContentPackageHelper.getAllContentPackagesWithoutHorsSeries(context);
        List<ContentPackage> allContentPackagesToKeep = ContentPackageHelper.getAllContentPackagesToKeepForDownloadToken(context, TWPreferencesHelper.getDownloadToken(), numberOfDaysToStoreBeforeDeleting);
        int numberOfPublications = allContentPackages.size();

        ArrayList<ContentPackage> contentPackagesToDelete = new ArrayList<>();
        // A separate copy is needed because entries are removed while allContentPackages is being
        // indexed. Removing from the list being looped over would shift the indexes.
        contentPackagesToDelete.addAll(allContentPackages);

        for (int i = 0; i < numberOfPublications; i++) {
            ContentPackage allContentPublication = allContentPackages.get(i);
            for (int j = 0; j < allContentPackagesToKeep.size(); j++) {
                // Entries are matched by ID, not by object. A keep-list entry loaded separately
                // therefore still matches its package.
                if (allContentPackagesToKeep.get(j).getContentPackageID() == allContentPublication.getContentPackageID())
                    contentPackagesToDelete.remove(allContentPublication);
            }
            if (!allContentPublication.getContentPackageDownloaded()) {
                contentPackagesToDelete.remove(allContentPublication);

            }


        }

        Log.e(TAG, "contentPackagesToDelete " + contentPackagesToDelete);
        return contentPackagesToDelete;
    }

    /**
     * Same filtering as getPackagesToArchive, but both the starting list and the keep list are
     * fetched for the given token. It is called once per additional token by
     * getDeletableHorsSerieList.
     */
    public final ArrayList getPackagesToArchiveForToken(String token, int numberOfDaysToStoreBeforeDeleting) {
        List<ContentPackage> allContentPackages = ContentPackageHelper.getAllContentPackagesForDownloadToken(context, token);
        List<ContentPackage> allContentPackagesToKeep = ContentPackageHelper.getAllContentPackagesToKeepForDownloadToken(context, token, numberOfDaysToStoreBeforeDeleting);
        int numberOfPublications = allContentPackages.size();

        ArrayList<ContentPackage> contentPackagesToDelete = new ArrayList<>();
        contentPackagesToDelete.addAll(allContentPackages);

        for (int i = 0; i < numberOfPublications; i++) {
            ContentPackage allContentPublication = allContentPackages.get(i);

            for (int j = 0; j < allContentPackagesToKeep.size(); j++) {
                if (allContentPackagesToKeep.get(j).getContentPackageID() == allContentPublication.getContentPackageID())
                    contentPackagesToDelete.remove(allContentPublication);
            }
            if (!allContentPublication.getContentPackageDownloaded()) {
                contentPackagesToDelete.remove(allContentPublication);
            }


        }
        Log.e(TAG, "contentPackagesToDelete " + contentPackagesToDelete);
        return contentPackagesToDelete;

    }

    /**
     * The three where calls are combined with AND. The result holds packages that are downloaded,
     * whose token is not one of the additional download tokens, and whose publication date is on
     * or before the given date. Packages dated exactly at the cutoff are included.
     */
    public List<ContentPackage> getAllContentPackagesToDeleteFromDateInclusive(Date date) {
        AbstractDao contentPackageDao = TwipeSDKInternal.getInstance().getDaoSession().getContentPackageDao();

        return contentPackageDao.queryBuilder()
                .where(ContentPackageDao.Properties.ContentPackageDownloaded.eq(true))
                .where(ContentPackageDao.Properties.DownloadToken.notIn(TWPreferencesHelper.getAdditionalDownloadTokens(context)))
                .where(ContentPackageDao.Properties.ContentPackagePublicationDate.le(date))
                .list();
    }

    /**
     * Same date rule, but limited to one token. Any exception from the query is logged, and the
     * method returns the empty list created above, so a caller cannot tell a failure from no
     * matches.
     */
    public List<ContentPackage> getContentPackagesToDeleteForDownloadTokenFromDateInclusive(String downloadToken, Date date) {

        AbstractDao contentPackageDao = TwipeSDKInternal.getInstance().getDaoSession().getContentPackageDao();
        List<ContentPackage> contentPackages = new ArrayList<>();

        try {
            contentPackages = contentPackageDao.queryBuilder()
                    .where(ContentPackageDao.Properties.ContentPackageDownloaded.eq(true))
                    .where(ContentPackageDao.Properties.DownloadToken.eq(downloadToken))
                    .where(ContentPackageDao.Properties.ContentPackagePublicationDate.le(date))
                    .list();
        } catch (Exception e) {
            Log.w(TAG, e);
        }
        return contentPackages;
    }

    /**
     * Collects deletable packages for each additional download token and keeps only those whose
     * isExpired() is true. An empty token list gives an empty result.
     */
    public List<ContentPackage> getDeletableHorsSerieList(int numberOfDaysToStoreBeforeDeleting) {

        List<ContentPackage> horsSerieDeletableList = new ArrayList<>();
        List<String> downloadTokens = TWPreferencesHelper.getAdditionalDownloadTokens(context);
        for (String token : downloadTokens) {
            List horsSerieContentPackages = getPackagesToArchiveForToken(token, numberOfDaysToStoreBeforeDeleting);
            horsSerieDeletableList.addAll(horsSerieContentPackages);
        }

        //Remove content packages that are not expired yet
        removeNotExpiredContentPackagesFromList(horsSerieDeletableList);

        return horsSerieDeletableList;
    }

    /**
     * Date-based counterpart of getDeletableHorsSerieList. It has the same per-token concatenation
     * and the same expiry filter.
     */
    public List<ContentPackage> getDeletableHorsSeriesFromDateInclusive(Date date) {
        List<ContentPackage> horsSerieDeletableList = new ArrayList<>();
        List<String> downloadTokens = TWPreferencesHelper.getAdditionalDownloadTokens(context);
        for (String token : downloadTokens) {
            List horsSerieContentPackages = getContentPackagesToDeleteForDownloadTokenFromDateInclusive(token, date);

            horsSerieDeletableList.addAll(horsSerieContentPackages);
        }

        //Remove content packages that are not expired yet
        removeNotExpiredContentPackagesFromList(horsSerieDeletableList);
        return horsSerieDeletableList;
    }


    /**
     * Modifies the given list in place and returns nothing. Unexpired entries are first gathered
     * into a separate list and removed afterwards, because removing inside the for-each loop would
     * throw ConcurrentModificationException. A null list is ignored.
     */
    public void removeNotExpiredContentPackagesFromList(List<ContentPackage> list) {
        List<ContentPackage> tempList = new ArrayList<>();
        if (list != null) {
            for (ContentPackage contentPackage : list) {
                if (!contentPackage.isExpired()) {
                    tempList.add(contentPackage);
                }
            }
            // removeAll drops every occurrence of each collected entry, so a package listed twice
            // is removed completely.
            list.removeAll(tempList);
        }
    }

    /**
     * Removes, in place, any package that has at least one downloaded publication with a valid
     * shelf date. Such packages are kept on the device even when their date or keep-list status
     * marks them for archiving. A null list is ignored.
     */
    public void removeValidShelfDatePublicationContentPackagesFromList(List<ContentPackage> list) {
        List<ContentPackage> tempList = new ArrayList<>();
        if (list != null) {
            for (ContentPackage contentPackage : list) {
                // One database query per package, so the cost grows with the length of the list.
                List<ContentPackagePublication> publications = TwipeSDKInternal.getInstance().getDaoSession().getContentPackagePublicationDao()._queryContentPackage_Publications(contentPackage.getContentPackageID());
                if (publications != null) {
                    for (ContentPackagePublication publ : publications) {
                        if (publ.getDownloaded()) {
                            if (publ.hasValidShelfDate()) {
                                // A package with several qualifying publications is added more
                                // than once. removeAll still removes it only as many times as it
                                // occurs in the list.
                                tempList.add(contentPackage);
                            }
                        }
                    }
                }
            }
            list.removeAll(tempList);
        }
    }


    /**
     * Runs on a background thread over the contentPackages list held when the task was created.
     * For each package it deletes its files and database rows, then
     * marks the package as not downloaded. Only TWApiException and SQLiteException are caught; any
     * other exception ends the task.
     */
    public class ArchiveContentPackagesTask extends AsyncTask<Void, Void, Boolean> {

        public TWApiException error;

        @Override
        protected void onPreExecute() {
            Log.e(TAG, "ArchiveHelper - onPreExceute");
            super.onPreExecute();
        }

        private final List<ContentPackage> packages = (List<ContentPackage>) contentPackages;

        @Override
        protected Boolean doInBackground(Void... voids) {
            // packages is the list captured at construction time. A null selection would fail
            // here, which is why every caller checks for a non-empty list first.
            Log.e(TAG, "ArchiveHelper - doInBackground " + packages.size());
            try {
                for (final ContentPackage cp : packages) {
                    // Kept as a final local so it can be passed to the HTML5 directory lookup
                    // after the publication loop.
                    final int cpID = (int) cp.getContentPackageID();
                    File contentPackageUnzipDir = ContentPackageHelper.unzipFilePathForContentPackageID((int) cp.getContentPackageID(), context);
                    File contentPackageHTML5Dir = ContentPackageHelper.unzipHTMLFilePathForContentPackageID((int) cp.getContentPackageID(), context);
                    File advertiseDir = ContentPackageHelper.advertiseFilePathForContentPackageID((int) cp.getContentPackageID(), context);
                    if (cp.getPublications() != null) {
                        for (final ContentPackagePublication publ : cp.getPublications()) {
                            //delete from file system
                            File subpublicationsFile = PublicationHelper.publicationFilePathForPublicationID((int) publ.getPublicationID(), context);
                            // Files are deleted before the database transaction. If the
                            // transaction then fails, the files are gone while the rows remain.
                            TWUtils.deleteRecursive(subpublicationsFile);

                            // The deletions for one publication run in a single transaction, so
                            // the rows for that publication are removed together or not at all.
                            TwipeSDKInternal.getInstance().getDaoSession().runInTx(new Runnable() {
                                @Override
                                public void run() {
                                    TwipeSDKInternal.getInstance().getDaoSession().getPublicationPageDao().queryBuilder().where(PublicationPageDao.Properties.PublicationID.eq(publ.getPublicationID())).buildDelete().executeDeleteWithoutDetachingEntities();
                                    TwipeSDKInternal.getInstance().getDaoSession().getPublicationPageContentDao().queryBuilder().where(PublicationPageContentDao.Properties.PublicationID.eq(publ.getPublicationID())).buildDelete().executeDeleteWithoutDetachingEntities();
                                    TwipeSDKInternal.getInstance().getDaoSession().getPublicationPageContentItemDao().queryBuilder().where(PublicationPageContentItemDao.Properties.PublicationID.eq(publ.getPublicationID())).buildDelete().executeDeleteWithoutDetachingEntities();

                                    //publication content delete
                                    TwipeSDKInternal.getInstance().getDaoSession().getContentItemMappingDao().queryBuilder().where(ContentItemMappingDao.Properties.PublicationID.eq(publ.getPublicationID())).buildDelete().executeDeleteWithoutDetachingEntities();
                                    // The contents must be read before their rows are deleted,
                                    // because their content items are found only through each
                                    // content's ID.
                                    List<Content> contents = TwipeSDKInternal.getInstance().getDaoSession().getContentDao().queryBuilder().where(ContentDao.Properties.PublicationID.eq(publ.getPublicationID())).list();
                                    for (Content content : contents) {
                                        TwipeSDKInternal.getInstance().getDaoSession().getContentItemDao().queryBuilder().where(ContentItemDao.Properties.ContentID.eq(content.getContentID())).buildDelete().executeDeleteWithoutDetachingEntities();
                                    }
                                    TwipeSDKInternal.getInstance().getDaoSession().getContentDao().queryBuilder().where(ContentDao.Properties.PublicationID.eq(publ.getPublicationID())).buildDelete().executeDeleteWithoutDetachingEntities();


                                    AbstractDao abstractDao = TwipeSDKInternal.getInstance().getDaoSession().getContentPackagePublicationDao();
                                    // The publication is reset to not downloaded with lastPage 0
                                    // and saved. Later in this loop body, the package-level delete
                                    // removes all of this package's publication rows anyway.
                                    publ.setDownloaded(false);
                                    publ.setLastPage(0);
                                    //update publication
                                    abstractDao.update(publ);
                                    // The deletes above run without detaching entities, so cached
                                    // objects for the deleted rows would otherwise remain in the
                                    // session. Clearing the whole session drops them, at the cost
                                    // of every other cached entity.
                                    TwipeSDKInternal.getInstance().getDaoSession().clear();
                                }
                            });


                        }
                    }


                    // Package-level directories are deleted only after all of its publications are
                    // processed, including the HTML5 directory found by the package id.
                    TWUtils.deleteRecursive(contentPackageUnzipDir);
                    TWUtils.deleteRecursive(contentPackageHTML5Dir);
                    TWUtils.deleteRecursive(advertiseDir);
                    TWUtils.deleteRecursive(TWDownloadFileManager.getHtml5TODirectoryForContentPackageId(context, cpID));

                    //delete the publications of this ContentPackage
                    TwipeSDKInternal.getInstance().getDaoSession().getContentPackagePublicationDao().queryBuilder().where(ContentPackagePublicationDao.Properties.ContentPackageID.eq(cp.getContentPackageID())).buildDelete().executeDeleteWithoutDetachingEntities();
                    // The package row itself is kept, only flagged as not downloaded, so it can be
                    // downloaded again later.
                    cp.setContentPackageDownloaded(false);
                    TwipeSDKInternal.getInstance().getDaoSession().getContentPackageDao().update(cp);
                }
            } catch (TWApiException e) {
                this.error = e;
                return false;
            } catch (SQLiteException e) {
                this.error = new TWApiException(e.getMessage());
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            Log.e(TAG, "ArchiveHelper - onPostExecute");
            // Runs on the main thread after the background work, whether it succeeded or not, and
            // replaces the shared list with a new empty one. The task's own copy is unaffected.
            contentPackages = new ArrayList<>();
            // The upgrade flag is saved even when doInBackground returned false, which ends the
            // forced zero-day keep period in archiveContentPackages.
            if (!TWPreferencesHelper.getBooleanValue(context, "upgrade_to_102")) {
                TWPreferencesHelper.saveBooleanValue(context, true, "upgrade_to_102");
            }
            // archiveContentPackages sets regularArchive and has already notified the listener, so
            // the listener is only called here when regularArchive is false.
            // archiveAllContentPackages and archiveReplicaPublications reset the flag to false;
            // archiveContentPackage leaves it at its last value, which is false on a new instance.
            if (listener != null && !regularArchive) {
                listener.onArchived();
            }
        }
    }

    /**
     * Same per-package steps as ArchiveContentPackagesTask, except it does not delete the HTML5
     * directory found by package id. It also deletes only the publication rows whose title format
     * matches the current download mode.
     */
    public class ReplicaArchiveTask extends AsyncTask<Void, Void, Boolean> {

        public TWApiException error;

        @Override
        protected void onPreExecute() {
            Log.e(TAG, "ArchiveHelper - onPreExceute");
            super.onPreExecute();
        }

        private final List<ContentPackage> packages = (List<ContentPackage>) contentPackages;

        @Override
        protected Boolean doInBackground(Void... voids) {
            Log.e(TAG, "ArchiveHelper - doInBackground " + packages.size());
            try {
                for (ContentPackage cp : packages) {
                    cp.getContentPackageID();
                    File contentPackageUnzipDir = ContentPackageHelper.unzipFilePathForContentPackageID((int) cp.getContentPackageID(), context);
                    File contentPackageHTML5Dir = ContentPackageHelper.unzipHTMLFilePathForContentPackageID((int) cp.getContentPackageID(), context);
                    File advertiseDir = ContentPackageHelper.advertiseFilePathForContentPackageID((int) cp.getContentPackageID(), context);
                    if (cp.getPublications() != null) {
                        for (final ContentPackagePublication publ : cp.getPublications()) {
                            //delete from file system
                            File subpublicationsFile = PublicationHelper.publicationFilePathForPublicationID((int) publ.getPublicationID(), context);
                            TWUtils.deleteRecursive(subpublicationsFile);

                            TwipeSDKInternal.getInstance().getDaoSession().runInTx(new Runnable() {
                                @Override
                                public void run() {
                                    TwipeSDKInternal.getInstance().getDaoSession().getPublicationPageDao().queryBuilder().where(PublicationPageDao.Properties.PublicationID.eq(publ.getPublicationID())).buildDelete().executeDeleteWithoutDetachingEntities();
                                    TwipeSDKInternal.getInstance().getDaoSession().getPublicationPageContentDao().queryBuilder().where(PublicationPageContentDao.Properties.PublicationID.eq(publ.getPublicationID())).buildDelete().executeDeleteWithoutDetachingEntities();
                                    TwipeSDKInternal.getInstance().getDaoSession().getPublicationPageContentItemDao().queryBuilder().where(PublicationPageContentItemDao.Properties.PublicationID.eq(publ.getPublicationID())).buildDelete().executeDeleteWithoutDetachingEntities();

                                    //publication content delete
                                    TwipeSDKInternal.getInstance().getDaoSession().getContentItemMappingDao().queryBuilder().where(ContentItemMappingDao.Properties.PublicationID.eq(publ.getPublicationID())).buildDelete().executeDeleteWithoutDetachingEntities();
                                    List<Content> contents = TwipeSDKInternal.getInstance().getDaoSession().getContentDao().queryBuilder().where(ContentDao.Properties.PublicationID.eq(publ.getPublicationID())).list();
                                    for (Content content : contents) {
                                        TwipeSDKInternal.getInstance().getDaoSession().getContentItemDao().queryBuilder().where(ContentItemDao.Properties.ContentID.eq(content.getContentID())).buildDelete().executeDeleteWithoutDetachingEntities();
                                    }
                                    TwipeSDKInternal.getInstance().getDaoSession().getContentDao().queryBuilder().where(ContentDao.Properties.PublicationID.eq(publ.getPublicationID())).buildDelete().executeDeleteWithoutDetachingEntities();


                                    AbstractDao abstractDao = TwipeSDKInternal.getInstance().getDaoSession().getContentPackagePublicationDao();
                                    publ.setDownloaded(false);
                                    publ.setLastPage(0);
                                    //update publication
                                    abstractDao.update(publ);
                                    TwipeSDKInternal.getInstance().getDaoSession().clear();
                                }
                            });


                        }
                    }


                    TWUtils.deleteRecursive(contentPackageUnzipDir);
                    TWUtils.deleteRecursive(contentPackageHTML5Dir);
                    TWUtils.deleteRecursive(advertiseDir);


                    //delete the publications of this ContentPackage for the current download mode
                    TwipeSDKInternal.getInstance().getDaoSession().getContentPackagePublicationDao().queryBuilder().where(ContentPackagePublicationDao.Properties.PublicationTitleFormat.like(ContentPackageHelper.stringForDownloadMode())).where(ContentPackagePublicationDao.Properties.ContentPackageID.eq(cp.getContentPackageID())).buildDelete().executeDeleteWithoutDetachingEntities();

                    cp.setContentPackageDownloaded(false);
                    TwipeSDKInternal.getInstance().getDaoSession().getContentPackageDao().update(cp);
                }
            } catch (TWApiException e) {
                this.error = e;
                return false;
            } catch (SQLiteException e) {
                this.error = new TWApiException(e.getMessage());
                return false;
            }

            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            Log.e(TAG, "ArchiveHelper - onPostExecute");
            contentPackages = new ArrayList<>();
            if (!TWPreferencesHelper.getBooleanValue(context, "upgrade_to_102")) {
                TWPreferencesHelper.saveBooleanValue(context, true, "upgrade_to_102");
            }
            // Same notification rule as ArchiveContentPackagesTask: the listener is skipped only
            // when regularArchive is true.
            if (listener != null && !regularArchive) {
                listener.onArchived();
            }
        }
    }

    /**
     * Deletes the unpacked, HTML5 and HTML5 directories by package id for each captured package.
     * It then removes, in one transaction, every "TabletOptimized" publication row, in any
     * package. The package rows and their downloaded flags are not changed.
     */
    public class DeleteAllTabletOptimizedTask extends AsyncTask<Void, Void, Boolean> {

        private final List<ContentPackage> packages = (List<ContentPackage>) contentPackages;

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                for (ContentPackage cp : packages) {
                    // The ID is narrowed to int and then widened back to long, so an ID above the
                    // int range would lose its high bits before the path lookups.
                    long cpID = (int) cp.getContentPackageID();
                    File contentPackageUnzipDir = ContentPackageHelper.unzipFilePathForContentPackageID(cpID, context);
                    File contentPackageHTML5Dir = ContentPackageHelper.unzipHTMLFilePathForContentPackageID(cpID, context);
                    TWUtils.deleteRecursive(contentPackageUnzipDir);
                    TWUtils.deleteRecursive(contentPackageHTML5Dir);
                    TWUtils.deleteRecursive(TWDownloadFileManager.getHtml5TODirectoryForContentPackageId(context, cpID));
                }
                TwipeSDKInternal.getInstance().getDaoSession().runInTx(new Runnable() {
                    @Override
                    public void run() {
                        // Matches only the exact format "TabletOptimized" and has no package
                        // condition.
                        TwipeSDKInternal.getInstance().getDaoSession().getContentPackagePublicationDao().queryBuilder().where(ContentPackagePublicationDao.Properties.PublicationTitleFormat.eq("TabletOptimized")).buildDelete().executeDeleteWithoutDetachingEntities();
                        TwipeSDKInternal.getInstance().getDaoSession().clear();
                    }
                });

            } catch (TWApiException e) {
                Log.d(TAG, "exception " + e.getClass().getSimpleName() + " orccured in DeleteTabletOptimizedPublicationsTask");
                return false;
            } catch (SQLiteException e) {
                Log.d(TAG, "exception " + e.getClass().getSimpleName() + " orccured in DeleteTabletOptimizedPublicationsTask");
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            contentPackages = new ArrayList<>();
            if (listener != null) {
                listener.onArchived();
            }
        }
    }

    /**
     * Per-package variant: for each captured package it deletes the directories and then, in that
     * package's own transaction, its "TabletOptimized" publication rows. An exception stops the
     * loop, leaving later packages untouched.
     */
    public class DeleteTabletOptimizedTask extends AsyncTask<Void, Void, Boolean> {

        private final List<ContentPackage> packages = (List<ContentPackage>) contentPackages;

        @Override
        protected Boolean doInBackground(Void... voids) {
            try {
                for (final ContentPackage cp : packages) {
                    long cpID = (int) cp.getContentPackageID();
                    File contentPackageUnzipDir = ContentPackageHelper.unzipFilePathForContentPackageID(cpID, context);
                    File contentPackageHTML5Dir = ContentPackageHelper.unzipHTMLFilePathForContentPackageID(cpID, context);
                    TWUtils.deleteRecursive(contentPackageUnzipDir);
                    TWUtils.deleteRecursive(contentPackageHTML5Dir);
                    TWUtils.deleteRecursive(TWDownloadFileManager.getHtml5TODirectoryForContentPackageId(context, cpID));
                    // No session clear follows this delete, so entities already cached by the
                    // session are not dropped here.
                    TwipeSDKInternal.getInstance().getDaoSession().runInTx(new Runnable() {
                        @Override
                        public void run() {
                            TwipeSDKInternal.getInstance().getDaoSession().getContentPackagePublicationDao().queryBuilder().where(ContentPackagePublicationDao.Properties.PublicationTitleFormat.eq("TabletOptimized")).where(ContentPackagePublicationDao.Properties.ContentPackageID.eq(cp.getContentPackageID())).buildDelete().executeDeleteWithoutDetachingEntities();
                        }
                    });

                }

            } catch (TWApiException e) {
                Log.d(TAG, "exception " + e.getClass().getSimpleName() + " orccured in DeleteTabletOptimizedPublicationsTask");
                return false;
            } catch (SQLiteException e) {
                Log.d(TAG, "exception " + e.getClass().getSimpleName() + " orccured in DeleteTabletOptimizedPublicationsTask");
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(final Boolean success) {
            super.onPostExecute(success);
            contentPackages = new ArrayList<>();
            if (listener != null) {
                listener.onArchived();
            }
        }
    }

    /**
     * Receives the list of publications as the first vararg element. For each publication it
     * deletes the content items directory and then runs the database deletes.
     */
    public class DeletePublicationsTask extends AsyncTask<List, Void, Void> {

        @Override
        protected Void doInBackground(List... pubs) {
            // Only pubs[0] is read. Any other lists passed to execute() are ignored.
            List<ContentPackagePublication> publications = pubs[0];
            try {
                for (ContentPackagePublication pub : publications) {
                    pub.getContentPackageID();
                    int pubID = (int) pub.getPublicationID();
                    //delete from file system
                    TWUtils.deleteRecursive(ContentHelper.contentItemsDirectory(context, pubID));
                    //delete from database
                    TwipeSDKInternal.getInstance().getDaoSession().getPublicationPageDao().queryBuilder().where(ContentPackagePublicationDao.Properties.PublicationID.eq(pub.getPublicationID())).buildDelete().executeDeleteWithoutDetachingEntities();
                    TwipeSDKInternal.getInstance().getDaoSession().getContentPackagePublicationDao().queryBuilder().buildDelete().executeDeleteWithoutDetachingEntities();
                }
            } catch (Exception e) {

            }
            return null;
        }
    }
}
