/*
 * Maps PublicationPage objects to rows of one SQLite table and back, creates or drops that table
 * with an index on PUBLICATION_ID, and keeps a cached query for pages by publication id. The
 * column order is shared by the Properties ordinals, the CREATE TABLE list, the bindValues
 * parameter indices and the readEntity offsets, so all four must change together. The two-argument
 * constructor keeps the DaoSession, and attachEntity hands that session to each attached page.
 */
package com.ixtazo.twipe_sdk.old.data.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ixtazo.twipe_sdk.modules.greenrobot.dao.AbstractDao;
import com.ixtazo.twipe_sdk.modules.greenrobot.dao.DaoConfig;
import com.ixtazo.twipe_sdk.modules.greenrobot.dao.Property;
import com.ixtazo.twipe_sdk.modules.greenrobot.dao.Query;
import com.ixtazo.twipe_sdk.modules.greenrobot.dao.QueryBuilder;
import com.ixtazo.twipe_sdk.old.data.database.dao.base.DaoSession;
import com.ixtazo.twipe_sdk.old.data.database.model.PublicationPage;

import java.util.List;

/**
 * DAO for table "PUBLICATION_PAGE".
 */
public class PublicationPageDao extends AbstractDao<PublicationPage, Long> {

    public static final String TABLENAME = "PUBLICATION_PAGE";

    /**
     * Properties of entity PublicationPage.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0..9 give each column's position; PageNumber and PublicationID are primitives
         * and PageCategory is non-nullable in the schema, so these three never hold SQL NULL.
         */
        public final static Property PublicationPageID = new Property(0, long.class, "PublicationPageID", true, "PUBLICATION_PAGE_ID");
        public final static Property PageNumber = new Property(1, int.class, "PageNumber", false, "PAGE_NUMBER");
        public final static Property PageLabel = new Property(2, String.class, "PageLabel", false, "PAGE_LABEL");
        public final static Property PagePositionType = new Property(3, String.class, "PagePositionType", false, "PAGE_POSITION_TYPE");
        public final static Property ExternalPageReference = new Property(4, String.class, "ExternalPageReference", false, "EXTERNAL_PAGE_REFERENCE");
        public final static Property PageCategory = new Property(5, String.class, "PageCategory", false, "PAGE_CATEGORY");
        public final static Property PDFDownloaded = new Property(6, Boolean.class, "PDFDownloaded", false, "PDFDOWNLOADED");
        public final static Property Template = new Property(7, String.class, "Template", false, "TEMPLATE");
        public final static Property Timestamp = new Property(8, String.class, "Timestamp", false, "TIMESTAMP");
        public final static Property PublicationID = new Property(9, long.class, "PublicationID", false, "PUBLICATION_ID");
    }

    /**
     * Stays null until the first page lookup builds it, then is reused with a new parameter value.
     */
    public Query pagesByPublicationQuery;

    /**
     * Set only by the two-argument constructor; with the one-argument constructor it stays null
     * and attachEntity passes null on.
     */
    public DaoSession daoSession;


    public PublicationPageDao(DaoConfig config) {
        super(config);
    }

    public PublicationPageDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The prefix applies to both the table and its index, so repeated creation with
        // ifNotExists true succeeds.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // PDFDOWNLOADED is an INTEGER column holding the Boolean as 1 or 0, with NULL for an
        // unknown value.
        db.execSQL("CREATE TABLE " + constraint + "'PUBLICATION_PAGE' (" +
                "'PUBLICATION_PAGE_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: PublicationPageID
                "'PAGE_NUMBER' INTEGER NOT NULL ," + // 1: PageNumber
                "'PAGE_LABEL' TEXT," + // 2: PageLabel
                "'PAGE_POSITION_TYPE' TEXT," + // 3: PagePositionType
                "'EXTERNAL_PAGE_REFERENCE' TEXT," + // 4: ExternalPageReference
                "'PAGE_CATEGORY' TEXT NOT NULL ," + // 5: PageCategory
                "'PDFDOWNLOADED' INTEGER," + // 6: PDFDownloaded
                "'TEMPLATE' TEXT," + // 7: Template
                "'TIMESTAMP' TEXT," + // 8: Timestamp
                "'PUBLICATION_ID' INTEGER NOT NULL );"); // 9: PublicationID
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PUBLICATION_PAGE_PUBLICATION_ID ON PUBLICATION_PAGE" +
                " (PUBLICATION_ID);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Without IF EXISTS, dropping a missing table makes execSQL throw.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PUBLICATION_PAGE'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, PublicationPage entity) {
        // Null fields are skipped below, so clearing first leaves those parameters NULL instead of
        // holding an earlier bound value.
        stmt.clearBindings();

        stmt.bindLong(1, entity.getPublicationPageID());
        // Primitive, so it is always bound and meets the NOT NULL constraint.
        stmt.bindLong(2, entity.getPageNumber());

        String PageLabel = entity.getPageLabel();
        if (PageLabel != null) {
            stmt.bindString(3, PageLabel);
        }

        String PagePositionType = entity.getPagePositionType();
        if (PagePositionType != null) {
            stmt.bindString(4, PagePositionType);
        }

        String ExternalPageReference = entity.getExternalPageReference();
        if (ExternalPageReference != null) {
            stmt.bindString(5, ExternalPageReference);
        }
        // Bound without a null check: Android's bindString rejects null, so PageCategory must be
        // non-null before an insert or update.
        stmt.bindString(6, entity.getPageCategory());

        Boolean PDFDownloaded = entity.getPDFDownloaded();
        if (PDFDownloaded != null) {
            // true is stored as 1L and false as 0L; null leaves the column NULL.
            stmt.bindLong(7, PDFDownloaded ? 1L : 0L);
        }

        String Template = entity.getTemplate();
        if (Template != null) {
            stmt.bindString(8, Template);
        }

        String Timestamp = entity.getTimestamp();
        if (Timestamp != null) {
            stmt.bindString(9, Timestamp);
        }
        // Always bound, as the publication id is a primitive and the column is NOT NULL.
        stmt.bindLong(10, entity.getPublicationID());
    }

    @Override
    public Long getKey(PublicationPage publicationPage) {
        // A null page yields a null key.
        if (publicationPage != null) {
            return publicationPage.getPublicationPageID();
        } else {
            return null;
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        return cursor.getLong(offset);
    }

    @Override
    public PublicationPage readEntity(Cursor cursor, int offset) {
        // Columns are read at offset + ordinal. PDFDownloaded reads back as null for NULL and
        // otherwise as getShort != 0, so a stored 1 returns true and 0 returns false. PageCategory
        // is read with no isNull check because the schema forbids NULL there.
        PublicationPage entity = new PublicationPage(
                cursor.getLong(offset + 0), // PublicationPageID
                cursor.getInt(offset + 1), // PageNumber
                cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2), // PageLabel
                cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3), // PagePositionType
                cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // ExternalPageReference
                cursor.getString(offset + 5), // PageCategory
                cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0, // PDFDownloaded
                cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // Template
                cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // Timestamp
                cursor.getLong(offset + 9) // PublicationID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PublicationPage entity, int offset) {
        // Overwrites every field of an existing object using the same mapping as the constructor
        // call above.
        entity.setPublicationPageID(cursor.getLong(offset + 0));
        entity.setPageNumber(cursor.getInt(offset + 1));
        entity.setPageLabel(cursor.isNull(offset + 2) ? null : cursor.getString(offset + 2));
        entity.setPagePositionType(cursor.isNull(offset + 3) ? null : cursor.getString(offset + 3));
        entity.setExternalPageReference(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setPageCategory(cursor.getString(offset + 5));
        entity.setPDFDownloaded(cursor.isNull(offset + 6) ? null : cursor.getShort(offset + 6) != 0);
        entity.setTemplate(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setTimestamp(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setPublicationID(cursor.getLong(offset + 9));
    }

    @Override
    public Long updateKeyAfterInsert(PublicationPage entity, long rowId) {
        // The key column is the SQLite row id, so the returned rowId is the page's key and is
        // written back onto the entity.
        entity.setPublicationPageID(rowId);
        return rowId;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    /** Attaches entity to this DAO. */
    @Override
    public void attachEntity(PublicationPage entity) {
        // The base attach runs first, then the entity receives this DAO's session.
        super.attachEntity(entity);
        entity.__setDaoSession(daoSession);
    }

    /**
     * Internal query for the pages of a publication; the built query is cached and reused.
     */
    public synchronized List<PublicationPage> _queryContentPackagePublication_Pages(long PublicationID) {
        // The first call builds the query with this publication id; later calls rebind only
        // parameter 0. For example, 2 builds it, then 7 replaces the value before list().
        // synchronized guards the shared cached query.
        if (pagesByPublicationQuery == null) {
            QueryBuilder<PublicationPage> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.PublicationID.eq(PublicationID));
            pagesByPublicationQuery = queryBuilder.build();
        } else {
            pagesByPublicationQuery.setParameter(0, PublicationID);
        }
        return pagesByPublicationQuery.list();
    }

}
