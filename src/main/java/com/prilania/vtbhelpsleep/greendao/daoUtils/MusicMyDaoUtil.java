/*
 * Opens "music_my.db" through DaoMaster.DevOpenHelper, which creates the music_my table on first
 * open, and keeps one DAO for the object's lifetime. Bundled rows are copied in under a group
 * name, getAll reads them back per group, and update writes a changed row back by its own key.
 */
package com.prilania.vtbhelpsleep.greendao.daoUtils;

import android.content.Context;

import com.prilania.vtbhelpsleep.entitys.MusicBlowingEntity;
import com.prilania.vtbhelpsleep.entitys.MusicEntity;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;
import com.prilania.vtbhelpsleep.greendao.gen.DaoMaster;
import com.prilania.vtbhelpsleep.greendao.gen.MusicMyEntityDao;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's own music: copies of the bundled rows, by group, with their listen counts.
 */
public class MusicMyDaoUtil {

    private final MusicMyEntityDao dao;

    public MusicMyDaoUtil(Context context) {
        DaoMaster.DevOpenHelper helper = new DaoMaster.DevOpenHelper(context, "music_my.db");
        dao = new DaoMaster(helper.getWritableDb()).newSession().getMusicMyEntityDao();
    }

    public long getAllCount() {
        return dao.count();
    }

    public void inseartAll(List<MusicEntity> list, String group) {
        insert(list, group);
    }

    public void inseartAllBl(List<MusicBlowingEntity> list, String group) {
        insert(list, group);
    }

    /**
     * Each source becomes a new MusicMyEntity with no myId, so the database assigns every _id.
     * insertInTx writes all copies in one transaction and stores each new key back into its copy.
     * Inserting the same list twice produces duplicate rows.
     */
    private void insert(List<? extends MusicEntity> list, String group) {
        List<MusicMyEntity> copies = new ArrayList<>();
        for (MusicEntity source : list) {
            copies.add(new MusicMyEntity(source, group));
        }
        dao.insertInTx(copies);
    }

    /** The group's rows in the order they were inserted. */
    public List<MusicMyEntity> getAll(String group) {
        // Ordering by the AUTOINCREMENT _id returns rows in insertion order; a group with no rows
        // yields an empty list.
        return dao.queryBuilder().where(MusicMyEntityDao.Properties.GroupName.eq(group))
                .orderAsc(MusicMyEntityDao.Properties.MyId).list();
    }

    /** Saves a row's changed listen count. */
    public void update(MusicMyEntity entity) {
        // The row is matched by myId, so the entity must come from getAll or from an earlier
        // insert.
        dao.update(entity);
    }
}
