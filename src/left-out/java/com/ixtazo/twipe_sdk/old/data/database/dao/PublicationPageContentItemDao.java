/*
 * Maps PublicationPageContentItem objects to rows of one SQLite table and back, and creates or
 * drops that table with an index on each of its four id columns. The column order is shared by the
 * Properties ordinals, the CREATE TABLE list, the 1-based parameter indices in bindValues and the
 * cursor offsets in both readEntity methods, so a change to one must be repeated in all four.
 * Writes go through bindValues and reads through readKey and readEntity. A single query cached in
 * a field serves the lookup of items by page id.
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
import com.ixtazo.twipe_sdk.old.data.database.model.PublicationPageContentItem;

import java.util.List;

/**
 * DAO for table "PUBLICATION_PAGE_CONTENT_ITEM".
 */
public class PublicationPageContentItemDao extends AbstractDao<PublicationPageContentItem, Long> {

    public static final String TABLENAME = "PUBLICATION_PAGE_CONTENT_ITEM";

    /**
     * Properties of entity PublicationPageContentItem.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinals 0..9 are the column positions used by createTable, bindValues (ordinal + 1) and
         * readEntity (offset + ordinal); only this first property is flagged as the primary key.
         */
        public final static Property PublicationPageContentItemID = new Property(0, long.class, "PublicationPageContentItemID", true, "PUBLICATION_PAGE_CONTENT_ITEM_ID");
        public final static Property ContentID = new Property(1, Integer.class, "ContentID", false, "CONTENT_ID");
        public final static Property ContentItemID = new Property(2, Integer.class, "ContentItemID", false, "CONTENT_ITEM_ID");
        public final static Property PublicationID = new Property(3, Integer.class, "PublicationID", false, "PUBLICATION_ID");
        public final static Property StartX = new Property(4, Integer.class, "StartX", false, "START_X");
        public final static Property StartY = new Property(5, Integer.class, "StartY", false, "START_Y");
        public final static Property Width = new Property(6, Integer.class, "Width", false, "WIDTH");
        public final static Property Height = new Property(7, Integer.class, "Height", false, "HEIGHT");
        public final static Property Contour = new Property(8, Integer.class, "Contour", false, "CONTOUR");
        public final static Property PublicationPageID = new Property(9, long.class, "PublicationPageID", false, "PUBLICATION_PAGE_ID");
    }

    /**
     * Built on the first call to _queryPublicationPage_PageContentItems and reused after that; it
     * stays null until then.
     */
    public Query pageContentItemsQuery;


    public PublicationPageContentItemDao(DaoConfig config) {
        super(config);
    }

    public PublicationPageContentItemDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /**
     * Creates the underlying database table.
     */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is used for the table and for every index, so a call with ifNotExists
        // true on an existing schema succeeds instead of failing on the first CREATE.
        String constraint = ifNotExists ? "IF NOT EXISTS " : "";
        // The key column is declared INTEGER PRIMARY KEY, which in SQLite makes it the row id.
        // PUBLICATION_PAGE_ID is the only other NOT NULL column; the rest accept NULL to match the
        // nullable Integer fields.
        db.execSQL("CREATE TABLE " + constraint + "'PUBLICATION_PAGE_CONTENT_ITEM' (" +
                "'PUBLICATION_PAGE_CONTENT_ITEM_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: PublicationPageContentItemID
                "'CONTENT_ID' INTEGER," + // 1: ContentID
                "'CONTENT_ITEM_ID' INTEGER," + // 2: ContentItemID
                "'PUBLICATION_ID' INTEGER," + // 3: PublicationID
                "'START_X' INTEGER," + // 4: StartX
                "'START_Y' INTEGER," + // 5: StartY
                "'WIDTH' INTEGER," + // 6: Width
                "'HEIGHT' INTEGER," + // 7: Height
                "'CONTOUR' INTEGER," + // 8: Contour
                "'PUBLICATION_PAGE_ID' INTEGER NOT NULL );"); // 9: PublicationPageID
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PUBLICATION_PAGE_CONTENT_ITEM_CONTENT_ID ON PUBLICATION_PAGE_CONTENT_ITEM" +
                " (CONTENT_ID);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PUBLICATION_PAGE_CONTENT_ITEM_CONTENT_ITEM_ID ON PUBLICATION_PAGE_CONTENT_ITEM" +
                " (CONTENT_ITEM_ID);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PUBLICATION_PAGE_CONTENT_ITEM_PUBLICATION_ID ON PUBLICATION_PAGE_CONTENT_ITEM" +
                " (PUBLICATION_ID);");
        // This index covers the column filtered by the cached page query at the end of the class.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PUBLICATION_PAGE_CONTENT_ITEM_PUBLICATION_PAGE_ID ON PUBLICATION_PAGE_CONTENT_ITEM" +
                " (PUBLICATION_PAGE_ID);");
    }

    /**
     * Drops the underlying database table.
     */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // With ifExists false, execSQL throws if the table is absent.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PUBLICATION_PAGE_CONTENT_ITEM'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, PublicationPageContentItem entity) {
        // Null fields below are skipped rather than bound. Clearing first makes a skipped
        // parameter NULL instead of a value left from an earlier bind on the same statement.
        stmt.clearBindings();

        // SQLite parameters are 1-based, so index = property ordinal + 1. The id is a primitive
        // and is always bound, so the entity's own id value is written as the key.
        stmt.bindLong(1, entity.getPublicationPageContentItemID());

        // A null Integer is not bound and the column gets NULL; a non-null one is widened to long
        // by bindLong.
        Integer ContentID = entity.getContentID();
        if (ContentID != null) {
            stmt.bindLong(2, ContentID);
        }

        Integer ContentItemID = entity.getContentItemID();
        if (ContentItemID != null) {
            stmt.bindLong(3, ContentItemID);
        }

        Integer PublicationID = entity.getPublicationID();
        if (PublicationID != null) {
            stmt.bindLong(4, PublicationID);
        }

        Integer StartX = entity.getStartX();
        if (StartX != null) {
            stmt.bindLong(5, StartX);
        }

        Integer StartY = entity.getStartY();
        if (StartY != null) {
            stmt.bindLong(6, StartY);
        }

        Integer Width = entity.getWidth();
        if (Width != null) {
            stmt.bindLong(7, Width);
        }

        Integer Height = entity.getHeight();
        if (Height != null) {
            stmt.bindLong(8, Height);
        }

        Integer Contour = entity.getContour();
        if (Contour != null) {
            stmt.bindLong(9, Contour);
        }
        // Always bound because the page id is primitive, which satisfies the NOT NULL constraint
        // on this column.
        stmt.bindLong(10, entity.getPublicationPageID());
    }

    @Override
    public Long getKey(PublicationPageContentItem pageContentItem) {
        // A null entity yields a null key rather than an exception.
        if (pageContentItem != null) {
            return pageContentItem.getPublicationPageContentItemID();
        } else {
            return null;
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first entity column, so it is read directly at offset.
        return cursor.getLong(offset);
    }

    @Override
    public PublicationPageContentItem readEntity(Cursor cursor, int offset) {
        // The offset lets the entity's columns start partway through a row: with offset 3, the id
        // is read from column 3 and the page id from column 12. The isNull checks keep SQL NULL as
        // null, because getInt alone would turn it into 0.
        PublicationPageContentItem entity = new PublicationPageContentItem(
                cursor.getLong(offset + 0), // PublicationPageContentItemID
                cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1), // ContentID
                cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2), // ContentItemID
                cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // PublicationID
                cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // StartX
                cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // StartY
                cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // Width
                cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7), // Height
                cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8), // Contour
                cursor.getLong(offset + 9) // PublicationPageID
        );
        return entity;
    }

    @Override
    public void readEntity(Cursor cursor, PublicationPageContentItem entity, int offset) {
        // Refills an existing object using the same column mapping as the constructor call above,
        // overwriting every field, including nulls.
        entity.setPublicationPageContentItemID(cursor.getLong(offset + 0));
        entity.setContentID(cursor.isNull(offset + 1) ? null : cursor.getInt(offset + 1));
        entity.setContentItemID(cursor.isNull(offset + 2) ? null : cursor.getInt(offset + 2));
        entity.setPublicationID(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setStartX(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setStartY(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setWidth(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setHeight(cursor.isNull(offset + 7) ? null : cursor.getInt(offset + 7));
        entity.setContour(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
        entity.setPublicationPageID(cursor.getLong(offset + 9));
    }

    @Override
    public Long updateKeyAfterInsert(PublicationPageContentItem entity, long rowId) {
        // Because the key column is the row id, rowId equals the stored key, and copying it back
        // keeps the object in step with its row.
        entity.setPublicationPageContentItemID(rowId);
        return rowId;
    }

    @Override
    public boolean isEntityUpdateable() {
        return true;
    }

    /**
     * Internal query for the content items of a publication page; the built query is cached and reused.
     */
    public synchronized List<PublicationPageContentItem> _queryPublicationPage_PageContentItems(long PublicationPageID) {
        // The first call builds the query with the given id as its value. Later calls only replace
        // parameter 0: for example, 5 builds the query, then 8 rebinds it to 8 before listing.
        // synchronized keeps one call's setParameter from changing the shared query while another
        // call is listing.
        if (pageContentItemsQuery == null) {
            QueryBuilder<PublicationPageContentItem> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.PublicationPageID.eq(PublicationPageID));
            pageContentItemsQuery = queryBuilder.build();
        } else {
            pageContentItemsQuery.setParameter(0, PublicationPageID);
        }
        return pageContentItemsQuery.list();
    }

}
