/*
 * Gson-mapped shelf entry for a publication, with each field bound to a PascalCase JSON key
 * through its annotation. asContentPackage turns it into a ContentPackage.
 */
package com.ixtazo.twipe_sdk.old.api.model;

import com.google.gson.annotations.SerializedName;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackage;

import java.util.Date;

public class TWNonExpiredShelfPublicationObject {

    @SerializedName("FullPdfAvailable")
    public boolean fullPdfAvailable;

    /**
     * publicationDate and shelfDate are kept as the raw JSON strings, and nothing here parses
     * them.
     */
    @SerializedName("PublicationDate")
    public String publicationDate;

    @SerializedName("PublicationId")
    public long publicationId;

    @SerializedName("PublicationName")
    public String publicationName;

    @SerializedName("PublicationTitleId")
    public long publicationTitleId;

    @SerializedName("PublicationType")
    public String publicationType;

    @SerializedName("ShelfDate")
    public String shelfDate;

    @SerializedName("ThumbnailPublicationPageId")
    public long thumbnailPublicationPageId;

    /**
     * If the JSON has no ContentPackageId this stays 0, and asContentPackage then uses 0 as the
     * package id.
     */
    @SerializedName("ContentPackageId")
    public long contentPackageId;

    /**
     * Unlike the kiosk publication model, this sets no format, and the publication date is the
     * current time rather than publicationDate.
     */
    public ContentPackage asContentPackage() {
        ContentPackage cp = new ContentPackage();
        cp.setContentPackageID(contentPackageId);
        cp.setContentPackagePublicationDate(new Date());
        cp.setContentPackageName(publicationName);
        // The long id is narrowed to int, so values above Integer.MAX_VALUE wrap.
        cp.setThumbnailPublicationPageID((int) thumbnailPublicationPageId);
        return cp;
    }

    @Override
    public String toString() {
        return "TWNonExpiredShelfPublicationObject{" +
                "fullPdfAvailable=" + fullPdfAvailable +
                ", publicationDate='" + publicationDate + '\'' +
                ", publicationId=" + publicationId +
                ", publicationName='" + publicationName + '\'' +
                ", publicationTitleId=" + publicationTitleId +
                ", publicationType='" + publicationType + '\'' +
                ", shelfDate='" + shelfDate + '\'' +
                ", thumbnailPublicationPageId=" + thumbnailPublicationPageId +
                ", contentPackageId=" + contentPackageId +
                '}';
    }
}
