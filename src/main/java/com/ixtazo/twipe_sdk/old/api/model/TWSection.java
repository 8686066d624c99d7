/*
 * Mutable value for a named section of a publication, with flags for download state and two kinds
 * of supplement, plus the publication and content package ids it belongs to. equals compares every
 * field but ignores case in the name. hashCode uses a matching case-insensitive name hash so that
 * equal sections hash alike. Changing a field after an instance is stored in a hash set or map
 * changes its hash.
 */
package com.ixtazo.twipe_sdk.old.api.model;

/**
 * This class represents a section
 */
public class TWSection {

    /** name of section */
    private String name;
    /** true if section is downloaded */
    private boolean downloaded;
    /** true if section is supplement */
    private boolean supplement;
    /** true if section is from nonExpired */
    private boolean nonexpiredSelfDateSupplement;
    /** ID of publication where the section belongs to */
    private long publicationId;
    /** ID of content package where the section belongs to */
    private long contentPackageId;

    public String getName() {
        return name;
    }

    public long getPublicationId() {
        return publicationId;
    }

    public boolean isDownloaded() {
        return downloaded;
    }

    public boolean isNonexpiredSelfDateSupplement() {
        return nonexpiredSelfDateSupplement;
    }

    public boolean isSupplement() {
        return supplement;
    }

    public TWSection(String name, boolean downloaded, boolean supplement, boolean nonexpiredSelfDateSupplement, long publicationId, long contentPackageId) {
        this.name = name;
        this.downloaded = downloaded;
        this.supplement = supplement;
        this.nonexpiredSelfDateSupplement = nonexpiredSelfDateSupplement;
        this.publicationId = publicationId;
        this.contentPackageId = contentPackageId;
    }

    public TWSection(String name, boolean downloaded, boolean supplement, long publicationId) {
        // Delegates with the non-expired supplement flag false and contentPackageId 0.
        this(name, downloaded, supplement, false, publicationId, 0);
    }


    public void setContentPackageId(long contentPackageId) {
        this.contentPackageId = contentPackageId;
    }

    public void setDownloaded(boolean downloaded) {
        this.downloaded = downloaded;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPublicationId(long publicationId) {
        this.publicationId = publicationId;
    }

    public void setSupplement(boolean supplement) {
        this.supplement = supplement;
    }

    public void setNonexpiredSelfDateSupplement(boolean nonexpiredSelfDateSupplement) {
        this.nonexpiredSelfDateSupplement = nonexpiredSelfDateSupplement;
    }

    /**
     * Leaves both flags false and both ids 0, so two sections built this way differ only by name.
     */
    public TWSection(String name) {
        this.name = name;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        TWSection section = (TWSection) o;

        if (downloaded != section.downloaded) return false;
        if (supplement != section.supplement) return false;
        if (nonexpiredSelfDateSupplement != section.nonexpiredSelfDateSupplement) return false;
        if (publicationId != section.publicationId) return false;
        if (contentPackageId != section.contentPackageId) return false;
        // "Sport" and "SPORT" with equal other fields compare equal; a null name on this instance
        // throws NullPointerException here.
        return name.equalsIgnoreCase(section.name);

    }

    @Override
    public int hashCode() {
        // The name hash must ignore case to agree with equals, which String.hashCode would not, as
        // "Sport" and "SPORT" would then hash differently; a null name throws here.
        int result = caseInsensitiveHash(name);
        result = 31 * result + (downloaded ? 1 : 0);
        result = 31 * result + (supplement ? 1 : 0);
        result = 31 * result + (nonexpiredSelfDateSupplement ? 1 : 0);
        // Folds the 64-bit id into 32 bits by XORing its high and low halves.
        result = 31 * result + (int) (publicationId ^ (publicationId >>> 32));
        result = 31 * result + (int) (contentPackageId ^ (contentPackageId >>> 32));
        return result;
    }

    public long getContentPackageId() {
        return contentPackageId;
    }

    private static int caseInsensitiveHash(String s) {
        int h = 0;
        for (int i = 0; i < s.length(); ) {
            int cp = s.codePointAt(i);
            // Upper- then lower-casing maps case variants to one value, e.g. both 'a' and 'A' add
            // 97.
            h = 31 * h + Character.toLowerCase(Character.toUpperCase(cp));
            // Steps one or two chars so a surrogate pair is read as a single code point.
            i += Character.charCount(cp);
        }
        return h;
    }
}
