/*
 * Maps MusicMyEntity to the "music_my" table for greenDAO. Properties gives each field its column
 * position and name, and createTable lays out the columns in that same order. bindValues writes an
 * entity into statement slots 1 to 13, and readEntity reads cursor columns at offset plus 0 to 12,
 * both in the same order. The key is myId in column "_id", and every key method works on it, so
 * the inherited Long id is an ordinary column. These orders must stay in step: adding a column
 * means changing Properties, createTable, bindValues and readEntity together.
 */
package com.prilania.vtbhelpsleep.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.database.StandardDatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "music_my": the user's copies of the bundled rows, keyed by their own "_id".
*/
public class MusicMyEntityDao extends AbstractDao<MusicMyEntity, Long> {

    public static final String TABLENAME = "music_my";

    /**
     * Properties of entity MusicMyEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * Ordinal 0 with the primary-key flag makes "_id" the key. Every property's ordinal must
         * equal its column's position in createTable and readEntity.
         */
        public final static Property MyId = new Property(0, Long.class, "myId", true, "_id");
        /**
         * The source row's id is kept as a plain nullable column, not a key, so several copies of
         * the same source row can coexist.
         */
        public final static Property Id = new Property(1, Long.class, "id", false, "id");
        public final static Property Create_time = new Property(2, long.class, "create_time", false, "create_time");
        public final static Property Status = new Property(3, int.class, "status", false, "status");
        public final static Property Title = new Property(4, int.class, "title", false, "title");
        public final static Property Chaper = new Property(5, String.class, "chaper", false, "chaper");
        public final static Property Audio_url = new Property(6, String.class, "audio_url", false, "audio_url");
        public final static Property Mp3_url = new Property(7, String.class, "mp3_url", false, "mp3_url");
        public final static Property Oss_file = new Property(8, String.class, "oss_file", false, "oss_file");
        public final static Property Small = new Property(9, String.class, "small", false, "small");
        public final static Property Large = new Property(10, String.class, "large", false, "large");
        /**
         * For groupName and redCount the field and column names differ; SQL built from these
         * properties uses "group_name" and "red_count".
         */
        public final static Property GroupName = new Property(11, String.class, "groupName", false, "group_name");
        public final static Property RedCount = new Property(12, int.class, "redCount", false, "red_count");
    }


    public MusicMyEntityDao(DaoConfig config) {
        super(config);
    }
    
    public MusicMyEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    /** Creates the underlying database table. */
    public static void createTable(Database db, boolean ifNotExists) {
        // When ifNotExists is true the statement becomes CREATE TABLE IF NOT EXISTS, which does
        // nothing if the table is already there; DaoMaster.OpenHelper.onCreate passes false.
        String constraint = ifNotExists? "IF NOT EXISTS ": "";
        db.execSQL("CREATE TABLE " + constraint + "\"music_my\" (" + //
                "\"_id\" INTEGER PRIMARY KEY AUTOINCREMENT, "  + //
                "\"id\" INTEGER, "  + //
                "\"create_time\" INTEGER NOT NULL, "  + //
                "\"status\" INTEGER NOT NULL, "  + //
                "\"title\" INTEGER NOT NULL, "  + //
                "\"chaper\" TEXT, "  + //
                "\"audio_url\" TEXT, "  + //
                "\"mp3_url\" TEXT, "  + //
                "\"oss_file\" TEXT, "  + //
                "\"small\" TEXT, "  + //
                "\"large\" TEXT, "  + //
                "\"group_name\" TEXT, "  + //
                "\"red_count\" INTEGER NOT NULL); " );
    }

    /** Drops the underlying database table. */
    public static void dropTable(Database db, boolean ifExists) {
        // With ifExists true, the drop does not fail when the table is missing; DevOpenHelper
        // passes true on upgrade.
        String sql = "DROP TABLE " + (ifExists ? "IF EXISTS " : "") + "\"music_my\"";
        db.execSQL(sql);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicMyEntity entity) {
        // The compiled statement is reused across entities, and a null field skips its bind.
        // Clearing first makes that slot NULL instead of the previous entity's value.
        stmt.clearBindings();

        Long myId = entity.getMyId();
        // When myId is null, slot 1 stays NULL on insert, so SQLite assigns a new _id.
        if (myId != null) {
            stmt.bindLong(1, myId);
        }

        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(2, id);
        }
        stmt.bindLong(3, entity.getCreate_time());
        stmt.bindLong(4, entity.getStatus());
        stmt.bindLong(5, entity.getTitle());

        String chaper = entity.getChaper();
        if (chaper != null) {
            stmt.bindString(6, chaper);
        }

        String audio_url = entity.getAudio_url();
        if (audio_url != null) {
            stmt.bindString(7, audio_url);
        }

        String mp3_url = entity.getMp3_url();
        if (mp3_url != null) {
            stmt.bindString(8, mp3_url);
        }

        String oss_file = entity.getOss_file();
        if (oss_file != null) {
            stmt.bindString(9, oss_file);
        }

        String small = entity.getSmall();
        if (small != null) {
            stmt.bindString(10, small);
        }

        String large = entity.getLarge();
        if (large != null) {
            stmt.bindString(11, large);
        }

        String groupName = entity.getGroupName();
        if (groupName != null) {
            stmt.bindString(12, groupName);
        }
        // Slot numbers are column positions plus one; for example, red_count at position 12 binds
        // to slot 13.
        stmt.bindLong(13, entity.getRedCount());
    }

    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicMyEntity entity) {
        // Wraps the raw SQLiteStatement so both overloads share one mapping.
        bindValues(new StandardDatabaseStatement(stmt), entity);
    }

    @Override
    public Long readKey(Cursor cursor, int offset) {
        // offset is the index of this entity's first column in the cursor row; table column i sits
        // at offset + i.
        return cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0);
    }    

    @Override
    public MusicMyEntity readEntity(Cursor cursor, int offset) {
        MusicMyEntity entity = new MusicMyEntity();
        readEntity(cursor, entity, offset);
        return entity;
    }
     
    @Override
    public void readEntity(Cursor cursor, MusicMyEntity entity, int offset) {
        // Nullable columns are checked with isNull so they come back as null. Primitive columns
        // are read directly, which is sound because their NOT NULL constraints keep them set.
        entity.setMyId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setId(cursor.isNull(offset + 1) ? null : cursor.getLong(offset + 1));
        entity.setCreate_time(cursor.getLong(offset + 2));
        entity.setStatus(cursor.getInt(offset + 3));
        entity.setTitle(cursor.getInt(offset + 4));
        entity.setChaper(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setAudio_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setMp3_url(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setOss_file(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setSmall(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
        entity.setLarge(cursor.isNull(offset + 10) ? null : cursor.getString(offset + 10));
        entity.setGroupName(cursor.isNull(offset + 11) ? null : cursor.getString(offset + 11));
        entity.setRedCount(cursor.getInt(offset + 12));
     }
    
    @Override
    protected final Long updateKeyAfterInsert(MusicMyEntity entity, long rowId) {
        // The generated rowid, which for an INTEGER PRIMARY KEY column is the _id, is written back
        // into the entity so a later update can find the row.
        entity.setMyId(rowId);
        return rowId;
    }
    
    @Override
    public Long getKey(MusicMyEntity entity) {
        // A null entity yields a null key instead of throwing.
        return entity != null ? entity.getMyId() : null;
    }

    @Override
    public boolean hasKey(MusicMyEntity entity) {
        // false means the entity has never been inserted or read from the table.
        return entity.getMyId() != null;
    }

    @Override    
    protected final boolean isEntityUpdateable() {
        return true;
    }
    
}
