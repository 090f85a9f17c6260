/*
 * On construction, copies the asset "music.db" into the app's database directory if no file is
 * there yet. Each getter then opens that copy read-only, loads a whole table through a fresh
 * greenDAO session, and closes the database again. Nothing here creates tables, so the bundled
 * file must already contain the tables the two DAOs read.
 */
package com.prilania.vtbhelpsleep.greendao.daoUtils;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.prilania.vtbhelpsleep.entitys.MusicBlowingEntity;
import com.prilania.vtbhelpsleep.entitys.MusicEntity;
import com.prilania.vtbhelpsleep.greendao.gen.DaoMaster;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.List;

/**
 * Reads the music bundled with the app: the database in assets, copied out once on first use.
 */
public class MusicDaoUtil {

    private static final String NAME = "music.db";

    private final File file;

    public MusicDaoUtil(Context context) {
        file = context.getDatabasePath(NAME);
        if (!file.exists()) {
            copyFromAssets(context, file);
        }
    }

    private static void copyFromAssets(Context context, File file) {
        file.getParentFile().mkdirs();
        // The copy is written to a ".part" file and renamed only after it completes, so an
        // interrupted copy leaves no "music.db" and the exists() check copies again on the next
        // run.
        File part = new File(file.getPath() + ".part");
        try (InputStream in = context.getAssets().open(NAME); OutputStream out = new FileOutputStream(part)) {
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        } catch (IOException e) {
            // Turning the IOException into an unchecked exception makes the constructor fail
            // instead of returning an object whose database file is missing.
            throw new IllegalStateException("cannot copy the bundled " + NAME, e);
        }
        part.renameTo(file);
    }

    /** The bedtime list, table "shuiqiansongbang". */
    public List<MusicEntity> getDbDeregulation() {
        SQLiteDatabase db = open();
        try {
            // loadAll reads every row into memory before the finally block closes the database, so
            // the returned list stays usable afterwards.
            return new DaoMaster(db).newSession().getMusicEntityDao().loadAll();
        } finally {
            db.close();
        }
    }

    /** The help-sleep music, table "cuimianyinyue". */
    public List<MusicBlowingEntity> getDbBlowing() {
        SQLiteDatabase db = open();
        try {
            return new DaoMaster(db).newSession().getMusicBlowingEntityDao().loadAll();
        } finally {
            db.close();
        }
    }

    private SQLiteDatabase open() {
        // NO_LOCALIZED_COLLATORS skips the locale setup in the android_metadata table, which a
        // read-only connection could not write.
        return SQLiteDatabase.openDatabase(file.getPath(), null,
                SQLiteDatabase.OPEN_READONLY | SQLiteDatabase.NO_LOCALIZED_COLLATORS);
    }
}
