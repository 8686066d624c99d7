/*
 * Describes a bundle as a data object: reference, date-time string, bundle name and edition name
 * are required, while product name and a nested Publication are optional. The Builder takes the
 * date as a Date and stores it as a string formatted by FeatureFlags.formatDate. build() copies
 * every field, plus the custom properties collected on the builder, into a new Bundle.
 * Builder(Bundle) seeds a builder from an existing bundle so it can be edited into a new one.
 */
package com.ixtazo.lib.ersdk.elements.bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import util.FeatureFlags;

import java.util.Date;

public class Bundle extends BaseObject {

    @NonNull
    public String bundleReference;

    /**
     * Already a formatted string. The constructor stores it as given, while the Builder produces
     * it from a Date.
     */
    @NonNull
    public String bundleDateTime;

    @NonNull
    public String bundleName;

    @NonNull
    public String editionName;

    @Nullable
    public String productName;

    /**
     * Nested publication object; null when none was set through the Builder or by direct
     * assignment.
     */
    @Nullable
    public Publication publication;

    public Bundle(@NonNull String bundleReference, @NonNull String bundleDateTime,
                  @NonNull String bundleName, @NonNull String editionName) {
        this.bundleReference = bundleReference;
        this.bundleDateTime = bundleDateTime;
        this.bundleName = bundleName;
        this.editionName = editionName;
    }

    public Publication getPublication() {
        return this.publication;
    }

    @NonNull
    public String getBundleReference() {
        return bundleReference;
    }

    /**
     * The bundleDateTime field
     */
    @NonNull
    public String getBundleDateTime() {
        return bundleDateTime;
    }

    /**
     * The bundleName field
     */
    @NonNull
    public String getBundleName() {
        return bundleName;
    }

    /**
     * The editionName field
     */
    @NonNull
    public String getEditionName() {
        return editionName;
    }

    /**
     * The productName field
     */
    @Nullable
    public String getProductName() {
        return productName;
    }

    /**
     * Utility class for creating Bundle elements
     */
    public static class Builder extends BaseBuilder<Bundle> {

        public String bundleReference;
        public String bundleDateTime;
        public String bundleName;
        public String editionName;
        public String productName;
        public Publication publication;

        /**
         * Constructor which sets the required fields of the bundle
         */
        public Builder(@NonNull String bundleReference, @NonNull Date bundleDateTime,
                       @NonNull String bundleName, @NonNull String editionName) {
            this.bundleReference = bundleReference;
            // The Date is converted once, here and in setBundleDateTime; the builder keeps only
            // the formatted string.
            this.bundleDateTime = FeatureFlags.formatDate(bundleDateTime);
            this.bundleName = bundleName;
            this.editionName = editionName;
        }

        public Builder(@NonNull Bundle bundle) {
            bundleReference = bundle.bundleReference;
            // Copied as the already formatted string, so it is not formatted a second time.
            bundleDateTime = bundle.bundleDateTime;
            bundleName = bundle.bundleName;
            editionName = bundle.editionName;
            productName = bundle.productName;
            // The same Publication object is reused, not copied, so changes to it are visible from
            // both the original bundle and the new one.
            publication = bundle.publication;
        }

        public Publication getPublication() {
            return this.publication;
        }

        /**
         * Set the bundle date time
         */
        public Builder setBundleDateTime(Date bundleDateTime) {
            this.bundleDateTime = FeatureFlags.formatDate(bundleDateTime);
            return this;
        }

        /**
         * Set the bundle name
         */
        public Builder setBundleName(String bundleName) {
            this.bundleName = bundleName;
            return this;
        }

        /**
         * Set the bundle reference
         */
        public Builder setBundleReference(String bundleReference) {
            this.bundleReference = bundleReference;
            return this;
        }

        /**
         * Set the edition name
         */
        public Builder setEditionName(String editionName) {
            this.editionName = editionName;
            return this;
        }

        /**
         * Set the product name
         */
        public Builder setProductName(String productName) {
            this.productName = productName;
            return this;
        }

        public Builder setPublication(@NonNull Publication publication) {
            this.publication = publication;
            return this;
        }

        /**
         * Builds the Bundle object
         */
        @Override
        public Bundle build() {
            // Setters accept any value, including null for required fields; build() passes the
            // fields on without checks.
            final Bundle result = new Bundle(bundleReference, bundleDateTime, bundleName, editionName);
            result.productName = productName;
            result.publication = publication;
            // Custom properties gathered through BaseBuilder are carried over to the built object.
            result.setCustomProperties(getCustomProperties());
            return result;
        }

    }

}
