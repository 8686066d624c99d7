/*
 * Maps PublicationPageContent entities to and from rows of the PUBLICATION_PAGE_CONTENT SQLite
 * table on top of the AbstractDao base. bindValues writes an entity's nine fields by position, and
 * the two readEntity methods read them back by cursor offset; both follow the column order set by
 * Properties and createTable. A synchronized helper returns the rows of one page by
 * PUBLICATION_PAGE_ID through a query that is built once and then rebound. The session passed to
 * the second constructor goes only to the base class and is not kept here.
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
import com.ixtazo.twipe_sdk.old.data.database.model.PublicationPageContent;

import java.util.List;

/**
 * DAO for table "PUBLICATION_PAGE_CONTENT".
*/
public class PublicationPageContentDao extends AbstractDao<PublicationPageContent, Long> {

    public static final String TABLENAME = "PUBLICATION_PAGE_CONTENT";

    /**
     * Properties of entity PublicationPageContent.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * Property ordinals equal the cursor offsets and are one less than the bind indexes. Only
         * PublicationPageContentID is the key, and the four geometry fields plus Order are the
         * nullable, boxed columns.
         */
        public final static Property PublicationPageContentID = new Property(0, long.class, "PublicationPageContentID", true, "PUBLICATION_PAGE_CONTENT_ID");
        public final static Property ContentID = new Property(1, int.class, "ContentID", false, "CONTENT_ID");
        public final static Property PublicationID = new Property(2, int.class, "PublicationID", false, "PUBLICATION_ID");
        public final static Property StartX = new Property(3, Integer.class, "StartX", false, "START_X");
        public final static Property StartY = new Property(4, Integer.class, "StartY", false, "START_Y");
        public final static Property Width = new Property(5, Integer.class, "Width", false, "WIDTH");
        public final static Property Height = new Property(6, Integer.class, "Height", false, "HEIGHT");
        public final static Property PublicationPageID = new Property(7, long.class, "PublicationPageID", false, "PUBLICATION_PAGE_ID");
        /**
         * The column is named ARTICLE_ORDER rather than ORDER, which is an SQL keyword. Refer to
         * it through this Property rather than by spelling the column name.
         */
        public final static Property Order = new Property(8, Integer.class, "Order", false, "ARTICLE_ORDER");
    };

    /**
     * Cached per-page query, built lazily by _queryPublicationPage_Pagecontent and then reused
     * with a new parameter.
     */
    public Query<PublicationPageContent> pageContentQuery;

    public PublicationPageContentDao(DaoConfig config) {
        super(config);
    }
    
    public PublicationPageContentDao(DaoConfig config, DaoSession daoSession) {
        // No field keeps daoSession; it reaches the base class only.
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order must match the Properties ordinals. START_X through HEIGHT and
        // ARTICLE_ORDER allow NULL, matching the boxed Integer fields.
        db.execSQL("CREATE TABLE " + constraint + "'PUBLICATION_PAGE_CONTENT' (" + //
                "'PUBLICATION_PAGE_CONTENT_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: PublicationPageContentID
                "'CONTENT_ID' INTEGER NOT NULL ," + // 1: ContentID
                "'PUBLICATION_ID' INTEGER NOT NULL ," + // 2: PublicationID
                "'START_X' INTEGER," + // 3: StartX
                "'START_Y' INTEGER," + // 4: StartY
                "'WIDTH' INTEGER," + // 5: Width
                "'HEIGHT' INTEGER," + // 6: Height
                "'PUBLICATION_PAGE_ID' INTEGER NOT NULL ," + // 7: PublicationPageID
                "'ARTICLE_ORDER' INTEGER );"); // 8: Order
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_PUBLICATION_PAGE_CONTENT_CONTENT_ID ON PUBLICATION_PAGE_CONTENT" +
                " (CONTENT_ID);");
        db.execSQL("CREATE INDEX " + constraint + "IDX_PUBLICATION_PAGE_CONTENT_PUBLICATION_ID ON PUBLICATION_PAGE_CONTENT" +
                " (PUBLICATION_ID);");
        // This index serves the PUBLICATION_PAGE_ID filter used by
        // _queryPublicationPage_Pagecontent.
        db.execSQL("CREATE INDEX " + constraint + "IDX_PUBLICATION_PAGE_CONTENT_PUBLICATION_PAGE_ID ON PUBLICATION_PAGE_CONTENT" +
                " (PUBLICATION_PAGE_ID);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // Dropping the table in SQLite also removes its three indexes.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'PUBLICATION_PAGE_CONTENT'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, PublicationPageContent entity) {
        // The statement is reused, so clearing first keeps skipped nullable columns NULL rather
        // than holding values from a previous entity.
        stmt.clearBindings();
        stmt.bindLong(1, entity.getPublicationPageContentID());
        stmt.bindLong(2, entity.getContentID());
        stmt.bindLong(3, entity.getPublicationID());
 
        // Each nullable Integer is bound only when set. For example, StartX null and StartY 120
        // leave column 4 NULL and bind 120 to column 5.
        Integer StartX = entity.getStartX();
        if (StartX != null) {
            stmt.bindLong(4, StartX);
        }
 
        Integer StartY = entity.getStartY();
        if (StartY != null) {
            stmt.bindLong(5, StartY);
        }
 
        Integer Width = entity.getWidth();
        if (Width != null) {
            stmt.bindLong(6, Width);
        }
 
        Integer Height = entity.getHeight();
        if (Height != null) {
            stmt.bindLong(7, Height);
        }
        stmt.bindLong(8, entity.getPublicationPageID());
 
        Integer Order = entity.getOrder();
        if (Order != null) {
            stmt.bindLong(9, Order);
        }
    }

    /** @inheritdoc */
    @Override
    public Long getKey(PublicationPageContent entity) {
        // A null entity yields a null key instead of throwing.
        if(entity != null) {
            return entity.getPublicationPageContentID();
        } else {
            return null;
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The primary key is the first column of this table's block.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long updateKeyAfterInsert(PublicationPageContent entity, long rowId) {
        // Stores the SQLite row ID as the entity's ID; the INTEGER PRIMARY KEY column is that row
        // ID.
        entity.setPublicationPageContentID(rowId);
        return rowId;
    }
    
    @Override
    public PublicationPageContent readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the nine columns starting at offset. Nullable columns are
        // tested with isNull so that NULL becomes null rather than 0.
        PublicationPageContent entity = new PublicationPageContent( //
            cursor.getLong(offset + 0), // PublicationPageContentID
            cursor.getInt(offset + 1), // ContentID
            cursor.getInt(offset + 2), // PublicationID
            cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3), // StartX
            cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4), // StartY
            cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5), // Width
            cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6), // Height
            cursor.getLong(offset + 7), // PublicationPageID
            cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8) // Order
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, PublicationPageContent entity, int offset) {
        // Refreshes an existing entity in place with the same offsets and null handling as the
        // constructing readEntity.
        entity.setPublicationPageContentID(cursor.getLong(offset + 0));
        entity.setContentID(cursor.getInt(offset + 1));
        entity.setPublicationID(cursor.getInt(offset + 2));
        entity.setStartX(cursor.isNull(offset + 3) ? null : cursor.getInt(offset + 3));
        entity.setStartY(cursor.isNull(offset + 4) ? null : cursor.getInt(offset + 4));
        entity.setWidth(cursor.isNull(offset + 5) ? null : cursor.getInt(offset + 5));
        entity.setHeight(cursor.isNull(offset + 6) ? null : cursor.getInt(offset + 6));
        entity.setPublicationPageID(cursor.getLong(offset + 7));
        entity.setOrder(cursor.isNull(offset + 8) ? null : cursor.getInt(offset + 8));
     }

    /** Internal query to resolve the "pagecontent" to-many relationship of PublicationPage. */
    public synchronized List<PublicationPageContent> _queryPublicationPage_Pagecontent(long PublicationPageID) {
        // The first call bakes this ID in as parameter 0, and later calls only rebind it.
        // synchronized keeps two threads from swapping the shared query's parameter before list
        // runs.
        if (pageContentQuery == null) {
            QueryBuilder<PublicationPageContent> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.PublicationPageID.eq(PublicationPageID));
            pageContentQuery = queryBuilder.build();
        } else {
            pageContentQuery.setParameter(0, PublicationPageID);
        }
        return pageContentQuery.list();
    }

}
