/*
 * Describes a publication: required reference and name, optional format and type, and a list of
 * pages. The Builder collects pages through addPage. build() hands that list, along with the other
 * fields and the builder's custom properties, to a new Publication. Builder(Publication) starts
 * from an existing publication and shares its page list instead of copying it.
 */
package com.ixtazo.lib.ersdk.elements.bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

public class Publication extends BaseObject {

    @NonNull
    public String publicationReference;

    @NonNull
    public String publicationName;

    @Nullable
    public String format;

    @Nullable
    public String type;

    /**
     * The constructor leaves this unset; build() assigns the builder's list, which is never null
     * for a builder made with the two-string constructor.
     */
    @NonNull
    public List<Page> pages;

    public Publication(@NonNull String publicationReference, @NonNull String publicationName) {
        this.publicationReference = publicationReference;
        this.publicationName = publicationName;
    }

    /**
     * The publicationReference field
     */
    @NonNull
    public String getPublicationReference() {
        return publicationReference;
    }

    /**
     * The publicationName field
     */
    @NonNull
    public String getPublicationName() {
        return publicationName;
    }

    /**
     * The format field
     */
    @Nullable
    public String getFormat() {
        return format;
    }

    /**
     * The type field
     */
    @Nullable
    public String getType() {
        return type;
    }

    /**
     * The pages field
     */
    @NonNull
    public List<Page> getPages() {
        return pages;
    }

    /**
     * Utility class for creating Publication elements
     */
    public static class Builder extends BaseBuilder<Publication> {

        public String publicationReference;
        public String publicationName;
        public String format;
        public String type;
        /**
         * Starts empty, so building without adding pages gives an empty list rather than null.
         */
        public List<Page> pages = new ArrayList<>();

        /**
         * Constructor which sets the required fields of the publication
         */
        public Builder(@NonNull String publicationReference, @NonNull String publicationName) {
            this.publicationReference = publicationReference;
            this.publicationName = publicationName;
        }

        public Builder(@NonNull Publication publication) {
            publicationReference = publication.publicationReference;
            publicationName = publication.publicationName;
            format = publication.format;
            type = publication.type;
            // The list reference is shared, so addPage on this builder also appends to the source
            // publication's pages.
            pages = publication.pages;
        }

        /**
         * Adds a page to the pages
         *
         * @param page single page
         * @return {@link Builder}
         */
        public Builder addPage(@NonNull Page page) {
            // pages can be null when copied from a publication whose pages were never assigned, so
            // the list is created on first add.
            if (pages == null) {
                pages = new ArrayList<>();
            }
            pages.add(page);
            return this;
        }

        /**
         * Returns the live list; changes to it affect the builder and any publication built from
         * it.
         */
        public List<Page> getPages() {
            return this.pages;
        }

        /**
         * Set the format
         */
        public Builder setFormat(String format) {
            this.format = format;
            return this;
        }

        /**
         * Set the publication name
         */
        public Builder setPublicationName(String publicationName) {
            this.publicationName = publicationName;
            return this;
        }

        /**
         * Set the publication reference
         */
        public Builder setPublicationReference(String publicationReference) {
            this.publicationReference = publicationReference;
            return this;
        }

        /**
         * Set the type
         */
        public Builder setType(String type) {
            this.type = type;
            return this;
        }

        /**
         * Builds the Publication object
         */
        @Override
        public Publication build() {
            final Publication result = new Publication(publicationReference, publicationName);
            result.format = format;
            result.type = type;
            // Custom properties collected through BaseBuilder are passed on to the built
            // publication.
            result.setCustomProperties(getCustomProperties());
            // The built publication holds the builder's own list, so pages added later through the
            // same builder also show up in publications built earlier.
            result.pages = pages;
            return result;
        }

    }

}
