/*
 * Holds one database session that creates and keeps a DAO for each of the three music entity
 * types. The constructor takes each DAO's config from the shared map and clones it. It sets up the
 * identity scope on the clone, builds the DAO on that clone with this session, and registers the
 * DAO under its entity class. The getters return these same DAO instances for the session's
 * lifetime. clear() empties the identity scopes of all three configs at once.
 */
package com.prilania.vtbhelpsleep.greendao.gen;

import com.prilania.vtbhelpsleep.entitys.MusicBlowingEntity;
import com.prilania.vtbhelpsleep.entitys.MusicEntity;
import com.prilania.vtbhelpsleep.entitys.MusicMyEntity;

import java.util.Map;

import org.greenrobot.greendao.AbstractDao;
import org.greenrobot.greendao.AbstractDaoSession;
import org.greenrobot.greendao.database.Database;
import org.greenrobot.greendao.identityscope.IdentityScopeType;
import org.greenrobot.greendao.internal.DaoConfig;

/**
 * Master of DAO: knows all DAOs.
 */
public class DaoSession extends AbstractDaoSession {

    private final DaoConfig musicBlowingEntityDaoConfig;
    private final DaoConfig musicEntityDaoConfig;
    private final DaoConfig musicMyEntityDaoConfig;

    private final MusicBlowingEntityDao musicBlowingEntityDao;
    private final MusicEntityDao musicEntityDao;
    private final MusicMyEntityDao musicMyEntityDao;

    public DaoSession(Database db, IdentityScopeType type, Map<Class<? extends AbstractDao<?, ?>>, DaoConfig>
            daoConfigMap) {
        super(db);

        // The map entry is cloned before initIdentityScope so the scope set up here belongs to
        // this session's copy only. The config stored in the map stays as it was for any other
        // session built from it.
        musicBlowingEntityDaoConfig = daoConfigMap.get(MusicBlowingEntityDao.class).clone();
        musicBlowingEntityDaoConfig.initIdentityScope(type);

        musicEntityDaoConfig = daoConfigMap.get(MusicEntityDao.class).clone();
        musicEntityDaoConfig.initIdentityScope(type);

        musicMyEntityDaoConfig = daoConfigMap.get(MusicMyEntityDao.class).clone();
        musicMyEntityDaoConfig.initIdentityScope(type);

        // Each DAO gets the cloned, already-scoped config plus this session, so it uses this
        // session's cache.
        musicBlowingEntityDao = new MusicBlowingEntityDao(musicBlowingEntityDaoConfig, this);
        musicEntityDao = new MusicEntityDao(musicEntityDaoConfig, this);
        musicMyEntityDao = new MusicMyEntityDao(musicMyEntityDaoConfig, this);

        // Registering by entity class lets the base session's generic entity calls find the
        // matching DAO.
        registerDao(MusicBlowingEntity.class, musicBlowingEntityDao);
        registerDao(MusicEntity.class, musicEntityDao);
        registerDao(MusicMyEntity.class, musicMyEntityDao);
    }
    
    /**
     * Drops cached entities from all three scopes; later loads build new objects instead of
     * reusing cached ones.
     */
    public void clear() {
        musicBlowingEntityDaoConfig.clearIdentityScope();
        musicEntityDaoConfig.clearIdentityScope();
        musicMyEntityDaoConfig.clearIdentityScope();
    }

    public MusicBlowingEntityDao getMusicBlowingEntityDao() {
        return musicBlowingEntityDao;
    }

    public MusicEntityDao getMusicEntityDao() {
        return musicEntityDao;
    }

    public MusicMyEntityDao getMusicMyEntityDao() {
        return musicMyEntityDao;
    }

}
