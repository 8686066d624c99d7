package com.ixtazo.lib.ersdk.elements.userdata;

import com.ixtazo.lib.ersdk.elements.bundle.BaseObject;

/**
 * This class contains properties regarding the user
 */
public class UserData extends BaseObject {

    /**
     * You can store your user identifier here
     */
    public String userReference;

    /**
     * You can predefine here the user type
     */
    public String type;


    /**
     * Initializes a new instance of UserData
     */
    private UserData() {
    }

    /**
     * The constructor is private, so Builder is the only way to create a UserData. Fields never
     * set on it stay null.
     */
    static public class Builder extends BaseBuilder<UserData> {

        public String userReference;
        public String type;

        /**
         * You can store your user identifier here
         *
         * @param value
         * @return The Builder
         */
        public Builder setUserReference(String value) {
            this.userReference = value;
            return this;
        }

        /**
         * You can predefine here the user type
         *
         * @param value
         * @return The Builder
         */
        public Builder setType(String value) {
            this.type = value;
            return this;
        }

        public Builder() {
        }


        /**
         * Creates a new UserData instance
         *
         * @return The newly created UserData object
         */
        @Override
        public UserData build() {
            // Only non-null values are copied. Passing null to a setter therefore leaves the field
            // at its null default, which gives the same result.
            UserData userData = new UserData();
            if (this.userReference != null)
                userData.userReference = this.userReference;
            if (this.type != null)
                userData.type = this.type;
            userData.setCustomProperties(getCustomProperties());
            return userData;
        }

    }
}
