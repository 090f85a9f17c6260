/*
 * Converts MusicEntity objects to and from rows of the TABLENAME table as a greenDAO DAO with a
 * Void key. It repeats the ten-column layout and the read and bind logic of the other music DAO,
 * so a column change has to be made in both DAOs. Within this class, column order ties together
 * the Properties ordinals, the readEntity cursor offsets and the bindValues indexes (one higher
 * than the ordinal). Key handling returns only null or false.
 */
package com.prilania.vtbhelpsleep.greendao.gen;

import android.database.Cursor;
import android.database.sqlite.SQLiteStatement;

import com.prilania.vtbhelpsleep.entitys.MusicEntity;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.Property;
import org.greenrobot.greendao.database.DatabaseStatement;
import org.greenrobot.greendao.internal.DaoConfig;

/** 
 * DAO for table "shuiqiansongbang".
*/
public class MusicEntityDao extends AbstractDao<MusicEntity, Void> {

    public static final String TABLENAME = "shuiqiansongbang";

    /**
     * Properties of entity MusicEntity.<br/>
     * Can be used for QueryBuilder and for referencing column names.
     */
    public static class Properties {
        /**
         * false as the fourth argument leaves id as an ordinary column rather than a primary key.
         * The final argument is the column name.
         */
        public final static Property Id = new Property(0, Long.class, "id", false, "id");
        /**
         * Ordinals 1 to 3 are primitive fields, never null. Ordinals 4 to 9 are strings that may
         * be null.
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


    public MusicEntityDao(DaoConfig config) {
        super(config);
    }
    
    public MusicEntityDao(DaoConfig config, DaoSession daoSession) {
        super(config, daoSession);
    }

    @Override
    protected final void bindValues(DatabaseStatement stmt, MusicEntity entity) {
        // Resets every parameter to NULL. Any string left null by the checks below stays NULL and
        // does not inherit the last bound value.
        stmt.clearBindings();
 
        // Statement index is the ordinal plus one: id is ordinal 0 and binds at 1, large is
        // ordinal 9 and binds at 10.
        Long id = entity.getId();
        if (id != null) {
            stmt.bindLong(1, id);
        }
        // These fields are primitives, so they are bound with no null check; the int values become
        // longs.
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
     * Mirrors the DatabaseStatement overload for Android's SQLiteStatement. A change to one must
     * be copied to the other, or the row written will depend on which statement type is used.
     */
    @Override
    protected final void bindValues(SQLiteStatement stmt, MusicEntity entity) {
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
     * Always null, since there is no key column to read.
     */
    @Override
    public Void readKey(Cursor cursor, int offset) {
        return null;
    }    

    /** @inheritdoc */
    @Override
    public MusicEntity readEntity(Cursor cursor, int offset) {
        // Reads columns offset through offset + 9 into a new entity in constructor order. For
        // example, with offset 0, mp3_url comes from column 6. isNull guards turn SQL NULL into
        // Java null for id and the six strings.
        MusicEntity entity = new MusicEntity( //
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
    public void readEntity(Cursor cursor, MusicEntity entity, int offset) {
        // Updates an existing object in place from the same columns and null rules as the
        // constructor path.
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
    protected final Void updateKeyAfterInsert(MusicEntity entity, long rowId) {
        // Ignores rowId and returns null, so an inserted entity's id keeps whatever value it had
        // before.
        return null;
    }
    
    /** @inheritdoc */
    @Override
    public Void getKey(MusicEntity entity) {
        return null;
    }

    /** @inheritdoc */
    @Override
    public boolean hasKey(MusicEntity entity) {
        // No entity is ever reported as having a key.
        return false;
    }

    /** @inheritdoc */
    @Override    
    protected final boolean isEntityUpdateable() {
        // true fits the in-place readEntity, which changes the entity through its setters.
        return true;
    }
    
}
