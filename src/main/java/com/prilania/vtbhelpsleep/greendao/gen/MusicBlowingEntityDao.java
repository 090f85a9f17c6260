/*
 * Converts MusicBlowingEntity objects to and from rows of the TABLENAME table as a greenDAO DAO
 * whose key type is Void. Ten columns follow one order everywhere. That order is the Properties
 * ordinal, the cursor offset used by both readEntity methods, and the statement index (ordinal +
 * 1) used by both bindValues overloads. Adding or moving a column therefore means changing all
 * five places together. The key methods only return null or false, and updateKeyAfterInsert leaves
 * the entity unchanged.
 */
package com.prilania.vtbhelpsleep.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prilania.vtbhelpsleep.entitys.MusicBlowingEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "cuimianyinyue".
*/
public class MusicBlowingEntityDao extends AbstractDao<MusicBlowingEntity, Void> {

    public static final String TABLENAME = "cuimianyinyue";

    /**
     * Properties of entity MusicBlowingEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * The fourth argument false means no property here is a primary key, id included. Each
         * column name equals its field name. Ordinal 0 means cursor offset 0 and statement index
         * 1.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "id");
        /**
         * Create_time, Status and Title are primitives, so they always carry a value and are read
         * without a null check.
         */
        public final static Property Create_time = new Property(1, long.class, "create_time", false, "create_time");
        public final static Property Status = new Property(2, int.class, "status", false, "status");
        public final static Property Title = new Property(3, int.class, "title", false, "title");
        public final static Property Chaper = new Property(4, String.class, "chaper", false, "chaper");
        public final static Property Audio_url = new Property(5, String.class, "audio_url", false, "audio_url");
        public final static Property Mp3_url = new Property(6, String.class, "mp3_url", false, "mp3_url");
        public final static Property Oss_file = new Property(7, String.class, "oss_file", false, "oss_file");
        public final static Property Small = new Property(8, String.class, "small", false, "small");
        public final static Property Large = new Property(9, String.class, "large", false, "large");
    }


    public MusicBlowingEntityDao(DaoConfig config) {
        super(config);
    }
    
    public MusicBlowingEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicBlowingEntity entity) {
        // Clearing first keeps values from a previous entity out of a reused statement. For
        // example, entity A binds small = "x" and entity B has small null: without the clear, B's
        // row would also get "x". Every field skipped below because it is null therefore stays SQL
        // NULL.
        stmt.clearBindings();
 
        // id is a nullable Long; when it is null, parameter 1 is left unbound and so NULL.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // The int fields status and title are widened to long by bindLong; all three primitives
        // are bound unconditionally.
        stmt.bindLong(2, entity.getCreate_time());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getTitle());
 
        String chaper = entity.getChaper();
        if (chaper != null) {
            stmt.bindString(5, chaper);
        }
 
        String audio_url = entity.getAudio_url();
        if (audio_url != null) {
            stmt.bindString(6, audio_url);
        }
 
        String mp3_url = entity.getMp3_url();
        if (mp3_url != null) {
            stmt.bindString(7, mp3_url);
        }
 
        String oss_file = entity.getOss_file();
        if (oss_file != null) {
            stmt.bindString(8, oss_file);
        }
 
        String small = entity.getSmall();
        if (small != null) {
            stmt.bindString(9, small);
        }
 
        String large = entity.getLarge();
        if (large != null) {
            stmt.bindString(10, large);
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, but on Android's SQLiteStatement. Both
     * overloads must keep the same indexes and null checks.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicBlowingEntity entity) {
        stmt.clearBindings();
 
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        stmt.bindLong(2, entity.getCreate_time());
        stmt.bindLong(3, entity.getStatus());
        stmt.bindLong(4, entity.getTitle());
 
        String chaper = entity.getChaper();
        if (chaper != null) {
            stmt.bindString(5, chaper);
        }
 
        String audio_url = entity.getAudio_url();
        if (audio_url != null) {
            stmt.bindString(6, audio_url);
        }
 
        String mp3_url = entity.getMp3_url();
        if (mp3_url != null) {
            stmt.bindString(7, mp3_url);
        }
 
        String oss_file = entity.getOss_file();
        if (oss_file != null) {
            stmt.bindString(8, oss_file);
        }
 
        String small = entity.getSmall();
        if (small != null) {
            stmt.bindString(9, small);
        }
 
        String large = entity.getLarge();
        if (large != null) {
            stmt.bindString(10, large);
        }
    }

    /**
     * There is no key column, so no cursor value is read and the Void key is null.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public MusicBlowingEntity readEntity(Cursor cursor, int offset) {
        // Builds a new entity from ten columns starting at offset, so the entity's columns need
        // not start at column 0. For example, with offset 3, id comes from column 3 and large from
        // column 12. Each nullable column is checked with isNull so SQL NULL becomes Java null.
        MusicBlowingEntity entity = new MusicBlowingEntity( //
            cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0), // id
            cursor.getLong(offset + 1), // create_time
            cursor.getInt(offset + 2), // status
            cursor.getInt(offset + 3), // title
            cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4), // chaper
            cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5), // audio_url
            cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6), // mp3_url
            cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7), // oss_file
            cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8), // small
            cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9) // large
        );
        return entity;
    }
     
    /** @inheritdoc */
    @Override
    public void readEntity(Cursor cursor, MusicBlowingEntity entity, int offset) {
        // Overwrites every field of an existing entity from the same ten columns. A NULL in a
        // nullable column sets that field back to null.
        entity.setId(cursor.isNull(offset + 0) ? null : cursor.getLong(offset + 0));
        entity.setCreate_time(cursor.getLong(offset + 1));
        entity.setStatus(cursor.getInt(offset + 2));
        entity.setTitle(cursor.getInt(offset + 3));
        entity.setChaper(cursor.isNull(offset + 4) ? null : cursor.getString(offset + 4));
        entity.setAudio_url(cursor.isNull(offset + 5) ? null : cursor.getString(offset + 5));
        entity.setMp3_url(cursor.isNull(offset + 6) ? null : cursor.getString(offset + 6));
        entity.setOss_file(cursor.isNull(offset + 7) ? null : cursor.getString(offset + 7));
        entity.setSmall(cursor.isNull(offset + 8) ? null : cursor.getString(offset + 8));
        entity.setLarge(cursor.isNull(offset + 9) ? null : cursor.getString(offset + 9));
     }
    
    /** @inheritdoc */
    @Override
    protected final Void updateKeyAfterInsert(MusicBlowingEntity entity, long rowId) {
        // Returns null without touching the entity, so the row id from the insert is never copied
        // into id.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(MusicBlowingEntity entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MusicBlowingEntity entity) {
        // Returns false for every entity.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // Returns true, matching the setters that the in-place readEntity calls.
        return true;
    }
    
}
