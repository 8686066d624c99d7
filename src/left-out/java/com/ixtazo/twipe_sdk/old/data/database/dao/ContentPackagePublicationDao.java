/*
 * Maps ContentPackagePublication entities to and from rows of the CONTENT_PACKAGE_PUBLICATION
 * SQLite table on top of the AbstractDao base. Writes go through bindValues and reads go through
 * the two readEntity methods, and both rely on the column order fixed by Properties and
 * createTable. Besides per-package lookups through a cached parameterised query, it offers deep
 * loading: a cached SELECT that left-joins CONTENT_PACKAGE, from which each row yields the
 * publication and, when one is present, its ContentPackage read from the trailing columns. Deep
 * loading and attachEntity use the DaoSession, which only the two-argument constructor stores.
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
import com.ixtazo.twipe_sdk.modules.greenrobot.dao.SqlUtils;
import com.ixtazo.twipe_sdk.old.data.database.dao.base.DaoSession;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackage;
import com.ixtazo.twipe_sdk.old.data.database.model.ContentPackagePublication;

import java.util.ArrayList;
import java.util.List;

/**
 * DAO for table "CONTENT_PACKAGE_PUBLICATION".
*/
public class ContentPackagePublicationDao extends AbstractDao<ContentPackagePublication, Long> {

    public static final String TABLENAME = "CONTENT_PACKAGE_PUBLICATION";

    /**
     * Properties of entity ContentPackagePublication.<br/>
     * Can be used for QueryBuilder and for referencing column names.
    */
    public static class Properties {
        /**
         * The first argument of each Property is its ordinal, which equals the cursor offset used
         * in readEntity and is one less than the bind index in bindValues. The fourth argument
         * marks the primary key, which here is only PublicationID.
         */
        public final static Property PublicationID = new Property(0, long.class, "PublicationID", true, "PUBLICATION_ID");
        public final static Property PublicationName = new Property(1, String.class, "PublicationName", false, "PUBLICATION_NAME");
        public final static Property PublicationThumbnail = new Property(2, int.class, "PublicationThumbnail", false, "PUBLICATION_THUMBNAIL");
        public final static Property PublicationPosition = new Property(3, int.class, "PublicationPosition", false, "PUBLICATION_POSITION");
        public final static Property PublicationType = new Property(4, String.class, "PublicationType", false, "PUBLICATION_TYPE");
        public final static Property PublicationTitleFormat = new Property(5, String.class, "PublicationTitleFormat", false, "PUBLICATION_TITLE_FORMAT");
        public final static Property TextAvailable = new Property(6, boolean.class, "TextAvailable", false, "TEXT_AVAILABLE");
        public final static Property ImagesAvailable = new Property(7, boolean.class, "ImagesAvailable", false, "IMAGES_AVAILABLE");
        public final static Property Optional = new Property(8, boolean.class, "Optional", false, "OPTIONAL");
        public final static Property NumberOfPages = new Property(9, int.class, "NumberOfPages", false, "NUMBER_OF_PAGES");
        public final static Property Timestamp = new Property(10, String.class, "Timestamp", false, "TIMESTAMP");
        /**
         * Downloaded is the one boxed Boolean, so it can be null; it is stored in a nullable
         * INTEGER column that is left unbound when the value is null.
         */
        public final static Property Downloaded = new Property(11, Boolean.class, "Downloaded", false, "DOWNLOADED");
        public final static Property Read = new Property(12, boolean.class, "Read", false, "READ");
        public final static Property ContentPackageID = new Property(13, long.class, "ContentPackageID", false, "CONTENT_PACKAGE_ID");
        public final static Property ShelfDate = new Property(14, String.class, "ShelfDate", false, "SHELF_DATE");
        public final static Property LastPage = new Property(15, String.class, "LastPage", false, "LAST_PAGE");
    };

    /**
     * Set only by the two-argument constructor and null with the one-argument one, yet
     * getSelectDeep, loadCurrentDeep and attachEntity all read it.
     */
    public DaoSession daoSession;

    /**
     * Built lazily on the first per-package lookup and reused afterwards with only its parameter
     * changed.
     */
    public Query<ContentPackagePublication> contentPackagePublicationsQuery;

    /**
     * Cached SQL prefix from getSelectDeep, built at most once per DAO instance.
     */
    public String deepSelectSql;


    public ContentPackagePublicationDao(DaoConfig config) {
        super(config);
    }
    
    public ContentPackagePublicationDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
        this.daoSession = daoSession;
    }

    /** Creates the underlying database table. */
    public static void createTable(SQLiteDatabase db, boolean ifNotExists) {
        // The same prefix is also applied to the CREATE INDEX statement, so a repeat call with
        // ifNotExists true does not fail on either statement.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        // Column order here must match the Properties ordinals, because readEntity reads by offset
        // and bindValues binds by position. Booleans are stored as INTEGER 0 or 1.
        db.execSQL("CREATE TABLE " + constraint + "'CONTENT_PACKAGE_PUBLICATION' (" + //
                "'PUBLICATION_ID' INTEGER PRIMARY KEY NOT NULL ," + // 0: PublicationID
                "'PUBLICATION_NAME' TEXT NOT NULL ," + // 1: PublicationName
                "'PUBLICATION_THUMBNAIL' INTEGER NOT NULL ," + // 2: PublicationThumbnail
                "'PUBLICATION_POSITION' INTEGER NOT NULL ," + // 3: PublicationPosition
                "'PUBLICATION_TYPE' TEXT NOT NULL ," + // 4: PublicationType
                "'PUBLICATION_TITLE_FORMAT' TEXT," + // 5: PublicationTitleFormat
                "'TEXT_AVAILABLE' INTEGER NOT NULL ," + // 6: TextAvailable
                "'IMAGES_AVAILABLE' INTEGER NOT NULL ," + // 7: ImagesAvailable
                "'OPTIONAL' INTEGER NOT NULL ," + // 8: Optional
                "'NUMBER_OF_PAGES' INTEGER NOT NULL ," + // 9: NumberOfPages
                "'TIMESTAMP' TEXT," + // 10: Timestamp
                "'DOWNLOADED' INTEGER," + // 11: Downloaded
                "'READ' INTEGER NOT NULL ," + // 12: Read
                "'CONTENT_PACKAGE_ID' INTEGER NOT NULL ," + // 13: ContentPackageID
                "'SHELF_DATE' TEXT ," + // 14: ShelfDate
                "'LAST_PAGE' INTEGER);"); // 15: LastPage
        // Add Indexes
        db.execSQL("CREATE INDEX " + constraint + "IDX_CONTENT_PACKAGE_PUBLICATION_CONTENT_PACKAGE_ID ON CONTENT_PACKAGE_PUBLICATION" +
                " (CONTENT_PACKAGE_ID);");
    }

    /** Drops the underlying database table. */
    public static void dropTable(SQLiteDatabase db, boolean ifExists) {
        // In SQLite, dropping a table also drops its indexes, so the CONTENT_PACKAGE_ID index
        // needs no separate statement.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "'CONTENT_PACKAGE_PUBLICATION'";
        db.execSQL(sql);
    }

    /** Internal query to resolve the publications of a ContentPackage. */
    public synchronized List<ContentPackagePublication> _queryContentPackage_Publications(long ContentPackageID) {
        // The first call builds the query with this ID as parameter 0, and later calls only rebind
        // that parameter. The method is synchronized because the cached Query is shared and
        // mutated; otherwise two threads could swap each other's ID before list runs.
        if (contentPackagePublicationsQuery == null) {
            QueryBuilder<ContentPackagePublication> queryBuilder = queryBuilder();
            queryBuilder.where(Properties.ContentPackageID.eq(ContentPackageID));
            contentPackagePublicationsQuery = queryBuilder.build();
        } else {
            contentPackagePublicationsQuery.setParameter(0, ContentPackageID);
        }
        return contentPackagePublicationsQuery.list();
    }

    @Override
    public void bindValues(SQLiteStatement stmt, ContentPackagePublication entity) {
        // Clearing first matters because the statement is reused. Nullable columns skipped below
        // then stay NULL instead of keeping a previous entity's value.
        stmt.clearBindings();
        // Bind indexes are 1-based, so index n carries the Property with ordinal n-1.
        stmt.bindLong(1, entity.getPublicationID());
        stmt.bindString(2, entity.getPublicationName());
        stmt.bindLong(3, entity.getPublicationThumbnail());
        stmt.bindLong(4, entity.getPublicationPosition());
        stmt.bindString(5, entity.getPublicationType());
 
        String PublicationTitleFormat = entity.getPublicationTitleFormat();
        if (PublicationTitleFormat != null) {
            stmt.bindString(6, PublicationTitleFormat);
        }
        // Booleans are bound as 1 or 0, which matches readEntity's test of getShort != 0.
        stmt.bindLong(7, entity.getTextAvailable() ? 1L: 0L);
        stmt.bindLong(8, entity.getImagesAvailable() ? 1L: 0L);
        stmt.bindLong(9, entity.getOptional() ? 1L: 0L);
        stmt.bindLong(10, entity.getNumberOfPages());
 
        String Timestamp = entity.getTimestamp();
        if (Timestamp != null) {
            stmt.bindString(11, Timestamp);
        }
 
        // Three states: null leaves column 12 NULL, true binds 1 and false binds 0.
        Boolean Downloaded = entity.getDownloaded();
        if (Downloaded != null) {
            stmt.bindLong(12, Downloaded ? 1L: 0L);
        }
        stmt.bindLong(13, entity.getRead() ? 1L: 0L);
        stmt.bindLong(14, entity.getContentPackageID());
 
        String ShelfDate = entity.getShelfDate();
        if (ShelfDate != null) {
            stmt.bindString(15, ShelfDate);
        }
        stmt.bindLong(16, entity.getLastPage());
    }

    @Override
    public void attachEntity(ContentPackagePublication entity) {
        super.attachEntity(entity);
        // After the base class attaches the entity, the entity receives this DAO's session; with
        // the one-argument constructor that session is null.
        entity.__setDaoSession(daoSession);
    }

    /** @inheritdoc */
    @Override
    public Long getKey(ContentPackagePublication entity) {
        // A null entity yields a null key rather than throwing.
        if(entity != null) {
            return entity.getPublicationID();
        } else {
            return null;
        }
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // The key is the first column of this table's block, so offset points at PUBLICATION_ID.
        return cursor.getLong(offset + 0);
    }    

    /** @inheritdoc */
    @Override
    public boolean isEntityUpdateable() {
        return true;
    }
    
    @Override
    public Long updateKeyAfterInsert(ContentPackagePublication entity, long rowId) {
        // Copies the SQLite row ID into the entity. Because PUBLICATION_ID is an INTEGER PRIMARY
        // KEY, it is the row ID itself.
        entity.setPublicationID(rowId);
        return rowId;
    }
    
    @Override
    public ContentPackagePublication readEntity(Cursor cursor, int offset) {
        // Builds a new entity from the sixteen columns starting at offset, which is non-zero when
        // this table's columns follow others in a joined row. Nullable columns are checked with
        // isNull first, so Downloaded comes back as null rather than false when the column is
        // NULL.
        ContentPackagePublication entity = new ContentPackagePublication( //
            cursor.getLong(offset + 0), // PublicationID
            cursor.getString(offset + 1), // PublicationName
            cursor.getInt(offset + 2), // PublicationThumbnail
            cursor.getInt(offset + 3), // PublicationPosition
            cursor.getString(offset + 4), // PublicationType
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // PublicationTitleFormat
            cursor.getShort(offset + 6) != 0, // TextAvailable
            cursor.getShort(offset + 7) != 0, // ImagesAvailable
            cursor.getShort(offset + 8) != 0, // Optional
            cursor.getInt(offset + 9), // NumberOfPages
            cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10), // Timestamp
            cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0, // Downloaded
            cursor.getShort(offset + 12) != 0, // Read
            cursor.getLong(offset + 13), // ContentPackageID
            cursor.getString(offset + 14), // ShelfDate
            cursor.getInt(offset + 15) // LastPage
        );
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, ContentPackagePublication entity, int offset) {
        // Overwrites every field of an existing entity in place, using the same offsets and null
        // rules as the constructing readEntity.
        entity.setPublicationID(cursor.getLong(offset + 0));
        entity.setPublicationName(cursor.getString(offset + 1));
        entity.setPublicationThumbnail(cursor.getInt(offset + 2));
        entity.setPublicationPosition(cursor.getInt(offset + 3));
        entity.setPublicationType(cursor.getString(offset + 4));
        entity.setPublicationTitleFormat(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setTextAvailable(cursor.getShort(offset + 6) != 0);
        entity.setImagesAvailable(cursor.getShort(offset + 7) != 0);
        entity.setOptional(cursor.getShort(offset + 8) != 0);
        entity.setNumberOfPages(cursor.getInt(offset + 9));
        entity.setTimestamp(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setDownloaded(cursor.isNull(offset + 11) ? null : cursor.getShort(offset + 11) != 0);
        entity.setRead(cursor.getShort(offset + 12) != 0);
        entity.setContentPackageID(cursor.getLong(offset + 13));
        entity.setShelfDate(cursor.getString(offset + 14));
        entity.setLastPage(cursor.getInt(offset + 15));
     }

    public String getSelectDeep() {
        // The text never changes for a DAO, so it is built once. Alias T holds this table's
        // columns and T0 holds ContentPackage's right after them. The LEFT JOIN keeps publications
        // with no matching package, leaving their T0 columns NULL. The trailing space lets callers
        // append WHERE directly.
        if (deepSelectSql == null) {
            StringBuilder builder = new StringBuilder("SELECT ");
            SqlUtils.appendColumns(builder, "T", getAllColumns());
            builder.append(',');
            SqlUtils.appendColumns(builder, "T0", daoSession.getContentPackageDao().getAllColumns());
            builder.append(" FROM CONTENT_PACKAGE_PUBLICATION T");
            builder.append(" LEFT JOIN CONTENT_PACKAGE T0 ON T.'CONTENT_PACKAGE_ID'=T0.'CONTENT_PACKAGE_ID'");
            builder.append(' ');
            deepSelectSql = builder.toString();
        }
        return deepSelectSql;
    }

    public List<ContentPackagePublication> loadDeepAllAndCloseCursor(Cursor cursor) {
        // The finally block closes the cursor even when reading throws.
        try {
            return loadAllDeepFromCursor(cursor);
        } finally {
            cursor.close();
        }
    }

    public List<ContentPackagePublication> loadAllDeepFromCursor(Cursor cursor) {
        // The row count presizes both the list and the identity scope.
        int count = cursor.getCount();
        List<ContentPackagePublication> list = new ArrayList<ContentPackagePublication>(count);

        // An empty cursor skips the loop and returns an empty list.
        if (cursor.moveToFirst()) {
            // The identity scope is locked once for the whole loop, which is why loadCurrentDeep
            // is called with lock false. The finally block releases the lock even if a row fails.
            if (identityScope != null) {
                identityScope.lock();
                identityScope.reserveRoom(count);
            }
            try {
                do {
                    list.add(loadCurrentDeep(cursor, false));
                } while (cursor.moveToNext());
            } finally {
                if (identityScope != null) {
                    identityScope.unlock();
                }
            }
        }
        return list;
    }

    public ContentPackagePublication loadCurrentDeep(Cursor cursor, boolean lock) {
        ContentPackagePublication entity = loadCurrent(cursor, 0, lock);
        // The ContentPackage columns start right after this table's columns; with sixteen
        // publication columns, the package block starts at index 16.
        int offset = getAllColumns().length;

        ContentPackage contentPackage = loadCurrentOther(daoSession.getContentPackageDao(), cursor, offset);
        // A null package leaves the entity's existing package reference untouched.
        if(contentPackage != null) {
            entity.setContentPackage(contentPackage);
        }

        return entity;
    }

    public ContentPackagePublication loadDeep(Long key) {
        // Deep loading by key works only with a single-column primary key.
        assertSinglePk();
        if (key == null) {
            return null;
        }

        // For key 42, the SQL is the deep select followed by WHERE and an equality on T's
        // primary-key column, with the string "42" as its only argument.
        StringBuilder builder = new StringBuilder(getSelectDeep());
        builder.append("WHERE ");
        SqlUtils.appendColumnsEqValue(builder, "T", getPkColumns());
        String sql = builder.toString();

        String[] keyArray = new String[] { key.toString() };
        Cursor cursor = db.rawQuery(sql, keyArray);
        
        try {
            // No row returns null and more than one row throws. Exactly one row is read with lock
            // true, because no outer lock is held here.
            boolean available = cursor.moveToFirst();
            if (!available) {
                return null;
            } else if (!cursor.isLast()) {
                throw new IllegalStateException("Expected unique result, but count was " + cursor.getCount());
            }
            return loadCurrentDeep(cursor, true);
        } finally {
            cursor.close();
        }
    }
    
    /** Reads all available rows from the given cursor and returns a list of new ContentPackagePublication objects. */
    public List<ContentPackagePublication> queryDeep(String where, String... selectionArg) {
        // where is appended right after the select's trailing space, so it must begin with its own
        // keyword such as WHERE; selectionArg fills its placeholders.
        Cursor cursor = db.rawQuery(getSelectDeep() + where, selectionArg);
        return loadDeepAllAndCloseCursor(cursor);
    }

}
