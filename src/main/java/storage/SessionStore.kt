/*
 * Connects the three DAOs to greenDAO. DatabaseHelper creates their tables when the database is
 * first created. DatabaseFactory registers each DAO class so the base master holds a DaoConfig for
 * it. DatabaseSession clones those configs into its own DAO instances. Helper and factory share
 * SCHEMA_VERSION 1.
 */
package storage

import android.content.Context
import org.greenrobot.greendao.AbstractDaoMaster
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseOpenHelper
import org.greenrobot.greendao.identityscope.IdentityScopeType
import org.greenrobot.greendao.internal.DaoConfig

/**
 * Opens the session store and creates its three tables on first use.
 */
class DatabaseHelper(context: Context, name: String) : DatabaseOpenHelper(context, name, DatabaseFactory.SCHEMA_VERSION) {
    /**
     * Runs only when the database file is new. The tables use IF NOT EXISTS, so a repeated call
     * leaves existing data alone.
     */
    override fun onCreate(db: Database) {
        AccessTokenDao.createTable(db)
        RefreshTokenDao.createTable(db)
        UserProfileDao.createTable(db)
    }
}

/**
 * The DAO master: registers the session store's DAOs and hands out sessions.
 */
class DatabaseFactory(db: Database) : AbstractDaoMaster(db, SCHEMA_VERSION) {
    /**
     * Every DAO that DatabaseSession looks up must be registered here; otherwise getValue throws
     * when a session is created.
     */
    init {
        registerDaoClass(AccessTokenDao::class.java)
        registerDaoClass(RefreshTokenDao::class.java)
        registerDaoClass(UserProfileDao::class.java)
    }

    override fun newSession(): DatabaseSession = DatabaseSession(db, IdentityScopeType.Session, daoConfigMap)

    override fun newSession(type: IdentityScopeType): DatabaseSession = DatabaseSession(db, type, daoConfigMap)

    companion object {
        const val SCHEMA_VERSION = 1
    }
}

class DatabaseSession(
    db: Database,
    type: IdentityScopeType,
    configs: Map<Class<out org.greenrobot.greendao.AbstractDao<*, *>>, DaoConfig>
) : AbstractDaoSession(db) {
    /**
     * Each session works on a clone of the shared config with its own identity scope, so entity
     * caches are not shared between sessions.
     */
    val accessTokenDao = AccessTokenDao(configs.getValue(AccessTokenDao::class.java).clone().also { it.initIdentityScope(type) }, this)
    val refreshTokenDao = RefreshTokenDao(configs.getValue(RefreshTokenDao::class.java).clone().also { it.initIdentityScope(type) }, this)
    val userProfileDao = UserProfileDao(configs.getValue(UserProfileDao::class.java).clone().also { it.initIdentityScope(type) }, this)

    /**
     * Lets session-level calls such as insert(entity) find the right DAO from the entity's class.
     */
    init {
        registerDao(AccessTokenEntity::class.java, accessTokenDao)
        registerDao(RefreshTokenEntity::class.java, refreshTokenDao)
        registerDao(UserProfileEntity::class.java, userProfileDao)
    }
}
