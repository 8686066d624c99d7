/*
 * Immutable description of one kiosk publication tied to a content package id. It is built either
 * from raw values or from a remote Publication plus a package id. asContentPackage turns it into a
 * ContentPackage.
 */
package com.ixtazo.twipe_sdk.old.api.model;

import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackage;

import java.util.Date;

public class TWKiosquePublication {
    public final long contentPackageId;
    public final long publicationId;
    public final long thumbnailPublicationPageId;
    public final String publicationName;
    public final String publicationType;
    public final String publicationTitleFormat;
    public final int priority;

    public TWKiosquePublication(long contentPackageId, long publicationId, long thumbnailPublicationPageId,
                                String publicationName, String publicationType, String publicationTitleFormat, int priority) {
        this.contentPackageId = contentPackageId;
        this.publicationId = publicationId;
        this.thumbnailPublicationPageId = thumbnailPublicationPageId;
        this.publicationName = publicationName;
        this.publicationType = publicationType;
        this.publicationTitleFormat = publicationTitleFormat;
        this.priority = priority;
    }

    /**
     * Copies each field from the remote publication, while the package id comes from the caller
     * rather than from publication; a null publication throws NullPointerException.
     */
    public TWKiosquePublication(long contentPackageId, TWKiosquePublicationsRemoteObject.Publication publication) {
        this.contentPackageId = contentPackageId;
        this.publicationId = publication.publicationId;
        this.thumbnailPublicationPageId = publication.thumbnailPublicationPageId;
        this.publicationName = publication.publicationName;
        this.publicationType = publication.publicationType;
        this.publicationTitleFormat = publication.publicationTitleFormat;
        this.priority = publication.priority;
    }

    /**
     * Builds a fresh ContentPackage from the id, name, format and thumbnail page. The publication
     * date is the current time, and publicationId, publicationType and priority are not carried
     * over.
     */
    public ContentPackage asContentPackage() {
        ContentPackage cp = new ContentPackage();
        cp.setContentPackageID(contentPackageId);
        cp.setContentPackagePublicationDate(new Date());
        cp.setContentPackageFormat(publicationTitleFormat);
        cp.setContentPackageName(publicationName);
        // Narrowing the long page id to int wraps values above Integer.MAX_VALUE, e.g. 2147483648
        // becomes -2147483648.
        cp.setThumbnailPublicationPageID((int) thumbnailPublicationPageId);
        return cp;
    }

    @Override
    public String toString() {
        // Used for logging; string fields are wrapped in single quotes, so a null name prints as
        // 'null'.
        return "Publication{" +
                "contentPackageId=" + contentPackageId +
                ", publicationId=" + publicationId +
                ", thumbnailPublicationPageId=" + thumbnailPublicationPageId +
                ", publicationName='" + publicationName + '\'' +
                ", publicationType='" + publicationType + '\'' +
                ", publicationTitleFormat='" + publicationTitleFormat + '\'' +
                ", priority=" + priority +
                '}';
    }
}
