/*
 * Maps ContentItemMapping objects to rows of a four-column SQLite table of long values, and rows
 * back to objects, for the generic DAO base class it extends. The ordinals in Properties fix each
 * column's position. createTable declares the columns in that order, bindValues writes column n to
 * statement parameter n + 1, and both readEntity methods read it at cursor position offset + n.
 * When the entity has no id, that parameter is left unbound so SQLite assigns one, and
 * updateKeyAfterInsert then copies the new row id back onto the entity.
 */
package com.ixtazo.twipe_sdk.old.data.database.dao;

import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;

import com.ixtazo.twipe_sdk.modules.greenrobot.dao.AbstractDao;
import com.ixtazo.twipe_sdk.modules.greenrobot.dao.DaoConfig;
import com.ixtazo.twipe_sdk.modules.greenrobot.dao.Property;
import com.ixtazo.twipe_sdk.old.data.database.dao.base.DaoSession;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentItemMapping;

/**
 * DAO for table "CONTENT_ITEM_MAPPING".
 */
public class ContentItemMappingDao extends AbstractDao<ContentItemMapping, Long> {

    public static final String TABLENAME = "CONTENT_ITEM_MAPPING";

    /**
     * Properties of entity ContentItemMapping.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag set. The Java name "id" maps to column "_id", and
         * the Long type lets an unsaved entity carry no id.
         */
        public final static Property Id = new Property(0, Long.class, "id", true, "_id");
        public final static Property PublicationPageContentItemID = new Property(1, long.class, "PublicationPageContentItemID", false, "PUBLICATION_PAGE_CONTENT_ITEM_ID");
        public final static Property PublicationID = new Property(2, long.class, "PublicationID", false, "PUBLICATION_ID");
        public final static Property ContentItemID = new Property(3, long.class, "ContentItemID", false, "CONTENT_ITEM_ID");
    }


    public ContentItemMappingDao(DaoConfig config) {
        super(config);
    }

    public ContentItemMappingDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix guards the table and all three indexes, so with ifNotExists true the
        // method can run against an existing schema, while with false any existing object makes
        // execSQL throw.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "'" + TABLENAME + "' (" +
                "'_id' INTEGER PRIMARY KEY AUTOINCREMENT ," + // 0: id
                "'" + Properties.PublicationPageContentItemID.columnName + "' INTEGER NOT NULL ," + // 1: publicationPageContentItemID
                "'" + Properties.PublicationID.columnName + "' INTEGER NOT NULL ," + // 2: publicationID
                "'" + Properties.ContentItemID.columnName + "' INTEGER NOT NULL );"); // 3: contentItemID
        // Index names are built as IDX_ + table + "_" + column, e.g.
        // IDX_CONTENT_ITEM_MAPPING_PUBLICATION_ID for the PublicationID column.
        db.execSQL("CREATE INDEX " + constraint + "IDX_"+TABLENAME+"_"+Properties.PublicationPageContentItemID.columnName+" ON "+TABLENAME+" ("+Properties.PublicationPageContentItemID.columnName+");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_"+TABLENAME+"_"+Properties.PublicationID.columnName+" ON "+TABLENAME+" ("+Properties.PublicationID.columnName+");");
        db.execSQL("CREATE INDEX " + constraint + "IDX_"+TABLENAME+"_"+Properties.ContentItemID.columnName+" ON "+TABLENAME+" ("+Properties.ContentItemID.columnName+");");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'" + TABLENAME + "'";
        db.execSQL(sql);
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ContentItemMapping entity) {
        // The statement may be reused, so clearing first makes an unbound id NULL rather than the
        // previous entity's value.
        stmt.clearBindings();
 
        Long id = entity.getId();
        // Leaving parameter 1 unbound inserts NULL into an INTEGER PRIMARY KEY AUTOINCREMENT
        // column, which makes SQLite pick a new row id.
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getPublicationPageContentItemID());
        stmt.bindLong(3, entity.getPublicationID());
        stmt.bindLong(4, entity.getContentItemID());
    }

    @Override
    public Long getKey(ContentItemMapping entity) {
        if(entity != null) {
            return entity.getId();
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
        // offset is where this table's columns start in the cursor, so the key sits at offset + 0,
        // and a NULL there gives a null key.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }

    @Override
    public ContentItemMapping readEntity(Cursor cursor, int offset) {
        // Columns 1 to 3 are NOT NULL, so they are read without a null check; e.g. with offset 4
        // they come from cursor positions 5, 6 and 7.
        return new ContentItemMapping(
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0),
            cursor.getLong(offset + 1),
            cursor.getLong(offset + 2),
            cursor.getLong(offset + 3)
        );
    }

    @Override
    public void readEntity(Cursor cursor, ContentItemMapping entity, int offset) {
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setPublicationPageContentItemID(cursor.getLong(offset + 1));
        entity.setPublicationID(cursor.getLong(offset + 2));
        entity.setContentItemID(cursor.getLong(offset + 3));
     }

    @Override
    public Long updateKeyAfterInsert(ContentItemMapping entity, long rowId) {
        // After an insert with a null id, this stores the id SQLite assigned and returns it as the
        // key.
        entity.setId(rowId);
        return rowId;
    }
}
