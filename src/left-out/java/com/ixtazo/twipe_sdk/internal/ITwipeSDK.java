package com.ixtazo.twipe_sdk.internal;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ixtazo.twipe_sdk.exposed.listener.DeleteAllPublicationsCallback;
import com.ixtazo.twipe_sdk.exposed.listener.DeletePublicationCallback;
import com.ixtazo.twipe_sdk.exposed.listener.ReplicaAnalyticsListener;
import com.ixtazo.twipe_sdk.exposed.listener.ReplicaDownloadListener;
import com.ixtazo.twipe_sdk.exposed.model.DownloadType;
import com.ixtazo.twipe_sdk.exposed.model.DownloadedPublication;

import java.util.List;

/**
 * Contract of the public SDK facade. The list of downloaded publications is never null and is
 * empty when nothing is stored. currentlyDownloadingPublication returns null when no download is
 * running. The delete callbacks may be null when the caller does not need the result. Publications
 * are identified by a publicationId plus a contentPackageId, which selects one version of the
 * publication. The "main" variants take only one id. Download listeners are registered and removed
 * by instance, so the same object must be passed to removeDownloadListener. Passing null to
 * setAnalyticsListener is allowed.
 */
public interface ITwipeSDK {

    /**
     * Returns a list of information about downloaded publications.
     * @return A list of downloaded publications
     */
    @NonNull
    List<DownloadedPublication> getDownloadedPublications();

    /**
     * Returns number of downloaded pages of a particular content package by publications ID.
     * @param publicationId publication identification number
     * @return number of downloaded pages
     */
    int downloadedPagesCountForPublication(int publicationId);

    /**
     * Return the information about the publication which is currently downloaded.
     * @return the information about the currently downloaded publication or {@code null} if there is no current downloads
     */
    @Nullable
    DownloadedPublication currentlyDownloadingPublication();

    /**
     * Deletes publication content package with all its resources.
     * @param publicationId All resources of this publication will be deleted.
     * @param contentPackageId Id of content package to be deleted.
     * @param callback A callback for notification about the results of the delete operation.
     */
    void deletePublication(final int publicationId, final int contentPackageId, @Nullable final DeletePublicationCallback callback);

    /**
     * Deletes all downloaded publications.
     */
    void deleteAllPublications(@Nullable final DeleteAllPublicationsCallback callback);

    /**
     * Check if the publication is completely downloaded.
     *
     * @param publicationId    publication identification number
     * @param contentPackageId content package of a publication version identification number
     * @return true if publication was downloaded
     */
    boolean isPublicationDownloaded(final int publicationId, final int contentPackageId);

    /**
     * Check if the main publication is completely downloaded.
     *
     * @param mainPublicationId main publication identification number
     * @return true if main publication was downloaded
     */
    boolean isMainPublicationDownloaded(final int mainPublicationId);

    /**
     * Starts downloading the given publication.
     *
     * @param publicationId    publication identification number
     * @param contentPackageId content package of a publication version identification number
     * @param downloadType defines which type of publication should be downloaded
     */
    void downloadPublication(final int publicationId, final int contentPackageId, @NonNull final DownloadType downloadType);

    /**
     * Starts downloading the main publication.
     *
     * @param contentPackageId content package of a publication version identification number
     * @param downloadType defines which type of publication should downloaded
     */
    void downloadMainPublication(final int contentPackageId, @NonNull final DownloadType downloadType);

    /**
     * Registers download listener
     *
     * @param downloadListener a listener which should be registered for receiving the download callbacks
     */
    void addDownloadListener(@NonNull final ReplicaDownloadListener downloadListener);

    /**
     * Removes download listener.
     *
     * @param downloadListener a listener which should be removed from a list of listeners
     */
    void removeDownloadListener(@NonNull final ReplicaDownloadListener downloadListener);

    /**
     * Returns information if the publication is currently opened in the foreground.
     *
     * @return true if publication reader is opened
     */
    boolean isPublicationInForeground();

    /**
     * @return true if the device can show two pages side by side
     */
    boolean deviceSupportsTwoPages();

    /**
     * Analytics Listener.
     *
     * @param replicaAnalyticsListener the Replica Analytics listener
     */
    void setAnalyticsListener(@Nullable final ReplicaAnalyticsListener replicaAnalyticsListener);
}
