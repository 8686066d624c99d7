/*
 * Maps ContentPackage objects to a nineteen-column SQLite table keyed by an explicit
 * ContentPackageID, and rows back to objects. Each Properties ordinal fixes a column's place.
 * createTable declares the columns in ordinal order, bindValues writes column n to statement
 * parameter n + 1, and the two readEntity methods read it at cursor position offset + n. Dates are
 * stored as epoch milliseconds and the Boolean as 1 or 0, while optional fields that are null stay
 * unbound and are written as NULL. attachEntity hands each entity it receives the session held in
 * daoSession.
 */
package com.ixtazo.twipe_sdk.old.data.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ixtazo.twipe_sdk.modules.greenrobot.dao.AbstractDao;
import com.ixtazo.twipe_sdk.modules.greenrobot.dao.DaoConfig;
import com.ixtazo.twipe_sdk.modules.greenrobot.dao.Property;
import com.ixtazo.twipe_sdk.old.data.database.dao.base.DaoSession;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackage;

import java.util.Date;

/**
 * DAO for table "CONTENT_PACKAGE".
 */
public class ContentPackageDao extends AbstractDao<ContentPackage, Long> {

    public static final String TABLENAME = "CONTENT_PACKAGE";

    /**
     * Properties of entity ContentPackage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The key is a primitive long on a column with no AUTOINCREMENT, so the caller supplies
         * the ID, and readKey reads it without a null check.
         */
        public final static Property ContentPackageID = new Property(0, long.class, "ContentPackageID", true, "CONTENT_PACKAGE_ID");
        public final static Property ContentPackageName = new Property(1, String.class, "ContentPackageName", false, "CONTENT_PACKAGE_NAME");
        public final static Property ContentPackageFormat = new Property(2, String.class, "ContentPackageFormat", false, "CONTENT_PACKAGE_FORMAT");
        public final static Property PublicationTitleID = new Property(3, Integer.class, "PublicationTitleID", false, "PUBLICATION_TITLE_ID");
        public final static Property ContentPackagePublicationDate = new Property(4, java.util.Date.class, "ContentPackagePublicationDate", false, "CONTENT_PACKAGE_PUBLICATION_DATE");
        public final static Property ContentPackageExpirationDate = new Property(5, java.util.Date.class, "ContentPackageExpirationDate", false, "CONTENT_PACKAGE_EXPIRATION_DATE");
        public final static Property ContentPackageiTunesID = new Property(6, String.class, "ContentPackageiTunesID", false, "CONTENT_PACKAGEI_TUNES_ID");
        public final static Property ContentPackagePrice = new Property(7, String.class, "ContentPackagePrice", false, "CONTENT_PACKAGE_PRICE");
        public final static Property ThumbnailPublicationPageID = new Property(8, int.class, "ThumbnailPublicationPageID", false, "THUMBNAIL_PUBLICATION_PAGE_ID");
        public final static Property ThumbnailSupplementPublicationPageID = new Property(9, int.class, "ThumbnailSupplementPublicationPageID", false, "THUMBNAIL_SUPPLEMENT_PUBLICATION_PAGE_ID");
        public final static Property ContentPackageDownloaded = new Property(10, Boolean.class, "ContentPackageDownloaded", false, "CONTENT_PACKAGE_DOWNLOADED");
        public final static Property DownloadToken = new Property(11, String.class, "DownloadToken", false, "DOWNLOAD_TOKEN");
        public final static Property ContentPackageStatus = new Property(12, String.class, "ContentPackageStatus", false, "CONTENT_PACKAGE_STATUS");
        public final static Property Quality = new Property(13, String.class, "Quality", false, "QUALITY");
        public final static Property ContentPackageDownloadDate = new Property(14, java.util.Date.class, "ContentPackageDownloadDate", false, "CONTENT_PACKAGE_DOWNLOAD_DATE");
        public final static Property UpdateTime = new Property(15, String.class, "UpdateTime", false, "UPDATE_TIME");
        public final static Property State = new Property(16, String.class, "State", false, "STATE");
        /**
         * The last two columns use the mixed-case names PaymentMethod and OrderID rather than the
         * upper-case style of the others, so refer to them through these constants rather than
         * spelling them out.
         */
        public final static Property PaymentMethod = new Property(17, String.class, "PaymentMethod", false, "PaymentMethod");
        public final static Property OrderID = new Property(18, int.class, "OrderID", false, "OrderID");
    }



    public ContentPackageDao(DaoConfig config) {
        super(config);
    }

    public ContentPackageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        // Keeps the session for attachEntity. The one-argument constructor leaves daoSession null,
        // and attachEntity then passes null on.
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix guards the table and all four indexes, so with ifNotExists true an existing
        // schema is left as is, while with false any existing object makes execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Apart from the key, only the name, the format and the two thumbnail page IDs are NOT
        // NULL, and every other column accepts NULL.
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" +
                "'CONTENT_PACKAGE_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: ContentPackageID
                "'"+Properties.ContentPackageName.columnName+"' TEXT NOT NULL ," + // 1: contentPackageName
                "'"+Properties.ContentPackageFormat.columnName+"' TEXT NOT NULL ," + // 2: contentPackageFormat
                "'"+Properties.PublicationTitleID.columnName+"' INTEGER," + // 3: publicationTitleID
                "'"+Properties.ContentPackagePublicationDate.columnName+"' INTEGER," + // 4: contentPackagePublicationDate
                "'"+Properties.ContentPackageExpirationDate.columnName+"' INTEGER," + // 5: contentPackageExpirationDate
                "'"+Properties.ContentPackageiTunesID.columnName+"' TEXT," + // 6: contentPackageiTunesID
                "'"+Properties.ContentPackagePrice.columnName+"' TEXT," + // 7: contentPackagePrice
                "'"+Properties.ThumbnailPublicationPageID.columnName+"' INTEGER NOT NULL ," + // 8: thumbnailPublicationPageID
                "'"+Properties.ThumbnailSupplementPublicationPageID.columnName+"' INTEGER NOT NULL ," + // 9: thumbnailSupplementPublicationPageID
                "'"+Properties.ContentPackageDownloaded.columnName+"' INTEGER," + // 10: contentPackageDownloaded
                "'"+Properties.DownloadToken.columnName+"' TEXT," + // 11: downloadToken
                "'"+Properties.ContentPackageStatus.columnName+"' TEXT," + // 12: contentPackageStatus
                "'"+Properties.Quality.columnName+"' TEXT," + // 13: quality
                "'"+Properties.ContentPackageDownloadDate.columnName+"' INTEGER," + // 14: contentPackageDownloadDate
                "'"+Properties.UpdateTime.columnName+"' TEXT," + // 15: updateTime
                "'"+Properties.State.columnName+"' TEXT," + // 16: state
                "'"+Properties.PaymentMethod.columnName+"' TEXT," + // 17: paymentMethod
                "'"+Properties.OrderID.columnName+"' INTEGER);"); // 18: orderID
        // Indexes cover the publication date, expiration date, download token and quality columns,
        // and are named IDX_ + table + "_" + column, e.g. IDX_CONTENT_PACKAGE_QUALITY.
        db.execSQL("CREATE INDEX " + constraint + "IDX_"+TABLENAME+"_"+Properties.ContentPackagePublicationDate.columnName+" ON "+TABLENAME+" ("+Properties.ContentPackagePublicationDate.columnName+");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_"+TABLENAME+"_"+Properties.ContentPackageExpirationDate.columnName+" ON "+TABLENAME+" ("+Properties.ContentPackageExpirationDate.columnName+");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_"+TABLENAME+"_"+Properties.DownloadToken.columnName+" ON "+TABLENAME+" ("+Properties.DownloadToken.columnName+");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_"+TABLENAME+"_"+Properties.Quality.columnName+" ON "+TABLENAME+" ("+Properties.Quality.columnName+");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ContentPackage entity) {
        // The statement may be reused, so clearing first makes each skipped nullable parameter
        // NULL rather than a value left from the previous entity.
        stmt.clearBindings();
 
        // Always bound, and because the column is INTEGER PRIMARY KEY this value becomes the row
        // id.
        stmt.bindLong(1, entity.getContentPackageID());
        // Android's bindString throws IllegalArgumentException on null, so name and format must be
        // set before any insert or update, in line with their NOT NULL columns.
        stmt.bindString(2, entity.getContentPackageName());
        stmt.bindString(3, entity.getContentPackageFormat());
 
        Integer PublicationTitleID = entity.getPublicationTitleID();
        if (PublicationTitleID != null) {
            stmt.bindLong(4, PublicationTitleID);
        }
 
        java.util.Date ContentPackagePublicationDate = entity.getContentPackagePublicationDate();
        if (ContentPackagePublicationDate != null) {
            // getTime gives milliseconds since the epoch; e.g. a Date 1500 ms after the epoch is
            // stored as 1500, and readEntity rebuilds it with new Date(1500).
            stmt.bindLong(5, ContentPackagePublicationDate.getTime());
        }
 
        java.util.Date ContentPackageExpirationDate = entity.getContentPackageExpirationDate();
        if (ContentPackageExpirationDate != null) {
            stmt.bindLong(6, ContentPackageExpirationDate.getTime());
        }
 
        String ContentPackageiTunesID = entity.getContentPackageiTunesID();
        if (ContentPackageiTunesID != null) {
            stmt.bindString(7, ContentPackageiTunesID);
        }
 
        String ContentPackagePrice = entity.getContentPackagePrice();
        if (ContentPackagePrice != null) {
            stmt.bindString(8, ContentPackagePrice);
        }
        // Both thumbnail IDs are int fields and are always bound, so an unset one is stored as 0.
        stmt.bindLong(9, entity.getThumbnailPublicationPageID());
        stmt.bindLong(10, entity.getThumbnailSupplementPublicationPageID());
 
        Boolean ContentPackageDownloaded = entity.getContentPackageDownloaded();
        if (ContentPackageDownloaded != null) {
            // true is stored as 1 and false as 0, and readEntity maps any nonzero value back to
            // true.
            stmt.bindLong(11, ContentPackageDownloaded ? 1l: 0l);
        }
 
        String DownloadToken = entity.getDownloadToken();
        if (DownloadToken != null) {
            stmt.bindString(12, DownloadToken);
        }
 
        String ContentPackageStatus = entity.getContentPackageStatus();
        if (ContentPackageStatus != null) {
            stmt.bindString(13, ContentPackageStatus);
        }
 
        String Quality = entity.getQuality();
        if (Quality != null) {
            stmt.bindString(14, Quality);
        }
 
        java.util.Date ContentPackageDownloadDate = entity.getContentPackageDownloadDate();
        if (ContentPackageDownloadDate != null) {
            stmt.bindLong(15, ContentPackageDownloadDate.getTime());
        }
 
        String UpdateTime = entity.getUpdateTime();
        if (UpdateTime != null) {
            stmt.bindString(16, UpdateTime);
        }
        String State = entity.getState();
        if (State != null) {
            stmt.bindString(17, State);
        }
        String PaymentMethod = entity.getPaymentMethod();
        if (PaymentMethod != null) {
            stmt.bindString(18, PaymentMethod);
        }

        // A null OrderID leaves parameter 19 NULL. Both readEntity methods turn that NULL into 0,
        // so after a round trip the entity holds 0, not null.
        Integer OrderID = entity.getOrderId();
        if (OrderID != null) {
            stmt.bindLong(19, OrderID);
        }
    }

    @Override
    public Long getKey(ContentPackage entity) {
        // Returns null only for a null entity; otherwise it returns the stored ID, whether or not
        // the entity has been saved.
        if(entity != null) {
            return entity.getContentPackageID();
        } else {
            return null;
        }
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // No isNull check is needed because the ID column is declared NOT NULL.
        return cursor.getLong(offset + 0);
    }

    @Override
    public ContentPackage readEntity(Cursor cursor, int offset) {
        // The constructor takes columns 0 to 16 in order; nullable ones become null, and NOT NULL
        // ones (0 to 2, 8 and 9) are read directly. Columns 17 and 18 are set afterwards through
        // setters, so this list, the setters below and the column order must stay in step.
        ContentPackage entity = new ContentPackage(
            cursor.getLong(offset + 0),
            cursor.getString(offset + 1),
            cursor.getString(offset + 2),
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3),
            cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)),
            cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)),
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6),
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7),
            cursor.getInt(offset + 8),
            cursor.getInt(offset + 9),
            cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0,
            cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11),
            cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12),
            cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13),
            cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)),
            cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15),
            cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16)
        );
        entity.setPaymentMethod(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        // A NULL ORDER_ID becomes 0 here, matching the in-place readEntity below.
        entity.setOrderId(cursor.isNull(offset + 18) ? 0 : cursor.getInt(offset + 18));
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, ContentPackage entity, int offset) {
        // Refills an existing entity with the same column-to-field mapping as the constructor path
        // above, so a change to one must be mirrored in the other.
        entity.setContentPackageID(cursor.getLong(offset + 0));
        entity.setContentPackageName(cursor.getString(offset + 1));
        entity.setContentPackageFormat(cursor.getString(offset + 2));
        entity.setPublicationTitleID(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setContentPackagePublicationDate(cursor.isNull(offset + 4) ? null : new java.util.Date(cursor.getLong(offset + 4)));
        entity.setContentPackageExpirationDate(cursor.isNull(offset + 5) ? null : new java.util.Date(cursor.getLong(offset + 5)));
        entity.setContentPackageiTunesID(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setContentPackagePrice(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setThumbnailPublicationPageID(cursor.getInt(offset + 8));
        entity.setThumbnailSupplementPublicationPageID(cursor.getInt(offset + 9));
        // The column holds 1 or 0 from bindValues, and any nonzero value reads as true.
        entity.setContentPackageDownloaded(cursor.isNull(offset + 10) ? null : cursor.getShort(offset + 10) != 0);
        entity.setDownloadToken(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setContentPackageStatus(cursor.isNull(offset + 12) ? null : cursor.getString(offset + 12));
        entity.setQuality(cursor.isNull(offset + 13) ? null : cursor.getString(offset + 13));
        entity.setContentPackageDownloadDate(cursor.isNull(offset + 14) ? null : new java.util.Date(cursor.getLong(offset + 14)));
        entity.setUpdateTime(cursor.isNull(offset + 15) ? null : cursor.getString(offset + 15));
        entity.setState(cursor.isNull(offset + 16) ? null : cursor.getString(offset + 16));
        entity.setPaymentMethod(cursor.isNull(offset + 17) ? null : cursor.getString(offset + 17));
        entity.setOrderId(cursor.isNull(offset + 18) ? 0 : cursor.getInt(offset + 18));
    }

    @Override
    public Long updateKeyAfterInsert(ContentPackage entity, long rowId) {
        // For an INTEGER PRIMARY KEY column SQLite's row id is that column, so this writes back
        // the same ID that bindValues bound.
        entity.setContentPackageID(rowId);
        return rowId;
    }

    /**
     * Public, and set in this class only by the two-argument constructor.
     */
    public DaoSession daoSession;

    @Override
    public void attachEntity(ContentPackage entity) {
        // The base attach step runs first, then the entity is given this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }
}
