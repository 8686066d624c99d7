package com.ixtazo.twipe_sdk.old.api.model;

import android.os.Parcel;
import android.os.Parcelable;

import java.io.Serializable;

/**
 * Content item that can be passed both as Serializable and as Parcelable. The two forms are
 * independent, so a new field must be added to the Parcel code and is picked up by serialization
 * automatically.
 */
public class TWContentItem implements Serializable, Parcelable {
    /**
     * Fixed so that serialized instances stay readable after field changes that keep
     * compatibility.
     */
    private static final long serialVersionUID = -6166647587948995360L;

    private String Author;

    /**
     * Boxed so it can be null, unlike ContentItemId. The Parcel format carries a presence byte for
     * it.
     */
    private Long ContentID;

    private long ContentItemId;

    private String ContentType;
    private String fileName;

    private String Title;

    private String ShortText;

    private String HtmlText;

    private String contentItemPath;

    private String contentItemUrl;

    private boolean isOnlineImage;

    /**
     * Instantiates a new tW content item.
     */
    public TWContentItem() {
    }

    /**
     * Sets only the id; every other field stays null or false.
     */
    public TWContentItem(long id) {
        this.ContentItemId = id;
    }

    /**
     * Instantiates a new TW content item.
     *
     * @param contentItemId the content item id
     * @param contentType   the content type
     * @param title         the title
     * @param shortText     the short text
     * @param text          the text
     * @param author        the author
     * @param contentID     the content id
     */
    public TWContentItem(long contentItemId, String contentType, String title,
                         String shortText, String text, String author, Long contentID) {
        super();
        ContentItemId = contentItemId;
        ContentType = contentType;
        Title = title;
        ShortText = shortText;
        HtmlText = text;
        Author = author;
        ContentID = contentID;
    }

    /**
     * Must read fields in exactly the order writeToParcel writes them. Any mismatch shifts every
     * later value.
     */
    public TWContentItem(Parcel in) {
        ContentItemId = in.readLong();
        ContentType = in.readString();
        Title = in.readString();
        ShortText = in.readString();
        HtmlText = in.readString();
        Author = in.readString();
        // A 0 byte means writeToParcel saw a null ContentID, and no long follows it.
        if (in.readByte() == 0) {
            ContentID = null;
        } else {
            ContentID = in.readLong();
        }
        contentItemPath = in.readString();
        contentItemUrl = in.readString();
        fileName = in.readString();
        // The boolean travels as a byte, where 0 is false and any other value is true.
        isOnlineImage = in.readByte() != 0;

    }

    /**
     * Gets the author.
     *
     * @return the author
     */
    public String getAuthor() {
        return Author;
    }

    /**
     * Gets the content id.
     *
     * @return the content id
     */
    public Long getContentID() {
        return ContentID;
    }

    /**
     * Gets the content item id.
     *
     * @return the content item id
     */
    public long getContentItemId() {
        return ContentItemId;
    }

    /**
     * @return the content item path
     */
    public String getContentItemPath() {
        return contentItemPath;
    }

    /**
     * Gets the content url.
     *
     * @return the content url
     */
    public String getContentItemUrl() {
        return contentItemUrl;
    }

    /**
     * Gets the content type.
     *
     * @return the content type
     */
    public String getContentType() {
        return ContentType;
    }

    /**
     * Gets the filename.
     *
     * @return the filename
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * Gets the text.
     *
     * @return the text
     */
    public String getHtmlText() {
        return HtmlText;
    }

    /**
     * Gets the short text.
     *
     * @return the short text
     */
    public String getShortText() {
        return ShortText;
    }

    /**
     * Gets the title.
     *
     * @return the title
     */
    public String getTitle() {
        return Title;
    }

    public boolean isOnlineImage() {
        return isOnlineImage;
    }

    /**
     * Sets the author.
     *
     * @param author the new author
     */
    public void setAuthor(String author) {
        Author = author;
    }

    /**
     * Sets the content id.
     *
     * @param contentID the new content id
     */
    public void setContentID(Long contentID) {
        ContentID = contentID;
    }

    /**
     * Sets the content item id.
     *
     * @param contentItemId the new content item id
     */
    public void setContentItemId(long contentItemId) {
        ContentItemId = contentItemId;
    }

    /**
     * Sets the content item path.
     *
     * @param contentItemPath the new content item path
     */
    public void setContentItemPath(String contentItemPath) {
        this.contentItemPath = contentItemPath;
    }

    /**
     * Sets the content url.
     *
     * @param contentItemUrl the new content url
     */
    public void setContentItemUrl(String contentItemUrl) {
        this.contentItemUrl = contentItemUrl;
    }

    /**
     * Sets the content type.
     *
     * @param contentType the new content type
     */
    public void setContentType(String contentType) {
        ContentType = contentType;
    }

    /**
     * Sets the filename.
     *
     * @param fileName the new filename
     */
    public void setFileName(String fileName) {
        this.fileName = fileName;
    }

    /**
     * Sets the text.
     *
     * @param text the new text
     */
    public void setHtmlText(String text) {
        HtmlText = text;
    }

    public void setOnlineImage(boolean isOnlineImage) {
        this.isOnlineImage = isOnlineImage;
    }

    /**
     * Sets the short text.
     *
     * @param shortText the new short text
     */
    public void setShortText(String shortText) {
        ShortText = shortText;
    }

    /**
     * Sets the title.
     *
     * @param title the new title
     */
    public void setTitle(String title) {
        Title = title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The field order here is the wire contract for the Parcel constructor. Extend both together.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(ContentItemId);
        dest.writeString(ContentType);
        dest.writeString(Title);
        dest.writeString(ShortText);
        dest.writeString(HtmlText);
        dest.writeString(Author);
        // A Parcel has no null long, so a marker byte precedes the value, or stands alone when
        // ContentID is null.
        if (ContentID == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeLong(ContentID);
        }
        dest.writeString(contentItemPath);
        dest.writeString(contentItemUrl);
        dest.writeString(fileName);
        dest.writeByte((byte) (isOnlineImage ? 1 : 0));
    }

    /**
     * Android looks this up by name to rebuild instances from a Parcel.
     */
    public static final Parcelable.Creator<TWContentItem> CREATOR = new Parcelable.Creator<TWContentItem>() {
        @Override
        public TWContentItem createFromParcel(Parcel in) {
            return new TWContentItem(in);
        }

        @Override
        public TWContentItem[] newArray(int size) {
            return new TWContentItem[size];
        }
    };
}
