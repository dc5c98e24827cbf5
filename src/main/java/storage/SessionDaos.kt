/*
 * Maps greenDAO entities to SQLite rows generically. EntityDao walks a list of Kotlin mutable
 * properties in step with a parallel Property array: it reads cursor columns into a fresh entity
 * and binds entity values into statements by position. Each concrete DAO supplies only that pair
 * of lists, a table name and a constructor. createTable builds the schema from the same Property
 * array, so column order, SQL types and cursor reads all come from one list. Index i in columns
 * must name the same field as index i in Properties.all, and index 0 must be the Long id.
 */
package storage

import android.database.Cursor
import android.database.sqlite.SQLiteStatement
import org.greenrobot.greendao.AbstractDao
import org.greenrobot.greendao.AbstractDaoSession
import org.greenrobot.greendao.Property
import org.greenrobot.greendao.database.Database
import org.greenrobot.greendao.database.DatabaseStatement
import org.greenrobot.greendao.internal.DaoConfig
import kotlin.reflect.KMutableProperty1

/**
 * A greenDAO DAO whose columns are listed once, in the order of its Properties; the first column
 * is the Long key "_id". Supported column types: Long, Int, Boolean (stored 0/1) and String.
 */
abstract class EntityDao<T : Any>(
    config: DaoConfig,
    session: AbstractDaoSession?,
    private val columns: List<KMutableProperty1<T, *>>,
    private val properties: Array<Property>,
    private val create: () -> T
) : AbstractDao<T, Long>(config, session) {

    /**
     * Column 0 is used as the row key. The cast is unchecked, so a DAO whose first property is not
     * a Long? fails only when the key is read or set, not at construction.
     */
    @Suppress("UNCHECKED_CAST")
    private val key = columns[0] as KMutableProperty1<T, Long?>

    /**
     * Creates an empty entity through create and fills it with the three-argument readEntity
     * below.
     */
    override fun readEntity(cursor: Cursor, offset: Int): T = create().also { readEntity(cursor, it, offset) }

    /**
     * The key is the first column of this entity's block in the cursor, which is at offset itself.
     */
    override fun readKey(cursor: Cursor, offset: Int): Long? = if (cursor.isNull(offset)) null else cursor.getLong(offset)

    @Suppress("UNCHECKED_CAST")
    override fun readEntity(cursor: Cursor, entity: T, offset: Int) {
        // Entity column i is read from cursor column offset + i, so reads depend on the cursor
        // listing columns in Properties order.
        columns.forEachIndexed { i, column ->
            val c = offset + i
            // The Java class stored in the Property decides how the column is read, not the Kotlin
            // property's own type.
            val type = properties[i].type
            val value: Any? = when {
                // A NULL becomes 0 for a primitive int and false for a primitive boolean, because
                // those Kotlin fields are non-null; all other types get null. Example: a NULL
                // userId reads as 0, while a NULL hasEmail reads as null.
                cursor.isNull(c) -> if (type == Int::class.javaPrimitiveType) 0 else if (type == Boolean::class.javaPrimitiveType) false else null
                // Only the boxed Long class matches here, which is how the id and timestamp
                // Properties are declared.
                type == Long::class.javaObjectType -> cursor.getLong(c)
                type == Int::class.javaPrimitiveType -> cursor.getInt(c)
                // Booleans are read as a short, and any non-zero value counts as true, which
                // matches the 1/0 written by bindValues.
                type == Boolean::class.javaObjectType || type == Boolean::class.javaPrimitiveType -> cursor.getShort(c).toInt() != 0
                else -> cursor.getString(c)
            }
            (column as KMutableProperty1<T, Any?>).set(entity, value)
        }
    }

    /**
     * Binds in columns order with 1-based parameter i + 1. clearBindings runs first, so a null
     * field leaves its parameter unbound (SQL NULL) rather than keeping the previous entity's
     * value.
     */
    override fun bindValues(stmt: DatabaseStatement, entity: T) {
        stmt.clearBindings()
        columns.forEachIndexed { i, column ->
            when (val value = column.get(entity)) {
                null -> {}
                is Long -> stmt.bindLong(i + 1, value)
                is Int -> stmt.bindLong(i + 1, value.toLong())
                is Boolean -> stmt.bindLong(i + 1, if (value) 1L else 0L)
                else -> stmt.bindString(i + 1, value.toString())
            }
        }
    }

    /**
     * Same binding as the DatabaseStatement overload, used for greenDAO's SQLiteStatement path; a
     * change to one belongs in the other too.
     */
    override fun bindValues(stmt: SQLiteStatement, entity: T) {
        stmt.clearBindings()
        columns.forEachIndexed { i, column ->
            when (val value = column.get(entity)) {
                null -> {}
                is Long -> stmt.bindLong(i + 1, value)
                is Int -> stmt.bindLong(i + 1, value.toLong())
                is Boolean -> stmt.bindLong(i + 1, if (value) 1L else 0L)
                else -> stmt.bindString(i + 1, value.toString())
            }
        }
    }

    /**
     * Copies the row id SQLite assigned into the entity's id field, so a later update or delete
     * can find that row.
     */
    override fun updateKeyAfterInsert(entity: T, rowId: Long): Long {
        key.set(entity, rowId)
        return rowId
    }

    override fun getKey(entity: T?): Long? = entity?.let { key.get(it) }

    /**
     * False while id is null, as it is for an entity that has not been inserted yet.
     */
    override fun hasKey(entity: T): Boolean = key.get(entity) != null

    override fun isEntityUpdateable(): Boolean = true

    companion object {
        /** CREATE TABLE for the columns of a DAO's Properties. */
        fun createTable(db: Database, table: String, properties: Array<Property>) {
            // Each Property becomes a quoted column. The key is INTEGER PRIMARY KEY, String
            // becomes TEXT, and Long, Int and Boolean all become INTEGER. For the token DAOs this
            // gives "_id" INTEGER PRIMARY KEY,"TOKEN" TEXT,"CREATEDAT" INTEGER,"EXPIRESAT"
            // INTEGER.
            val cols = properties.joinToString(",") {
                "\"${it.columnName}\"" + when {
                    it.primaryKey -> " INTEGER PRIMARY KEY"
                    it.type == String::class.java -> " TEXT"
                    else -> " INTEGER"
                }
            }
            // IF NOT EXISTS makes a second call leave an existing table and its rows untouched.
            db.execSQL("CREATE TABLE IF NOT EXISTS \"$table\" ($cols);")
        }

        /**
         * Ordinal 0 always becomes the primary key with column "_id". Other names are upper-cased,
         * so "createdAt" is stored as CREATEDAT.
         */
        fun property(ordinal: Int, type: Class<*>, name: String) =
            Property(ordinal, type, name, ordinal == 0, if (ordinal == 0) "_id" else name.uppercase())
    }
}


/**
 * Four columns, in the same order as Properties.all below; reordering one list without the other
 * would put values into the wrong fields.
 */
class AccessTokenDao(config: DaoConfig, session: AbstractDaoSession?) : EntityDao<AccessTokenEntity>(
    config, session, listOf(
        AccessTokenEntity::id,
        AccessTokenEntity::token,
        AccessTokenEntity::createdAt,
        AccessTokenEntity::expiresAt
    ), Properties.all, ::AccessTokenEntity
) {
    /**
     * Ordinals 0 to 3 index both this array and the columns list passed to EntityDao.
     */
    object Properties {
        @JvmField val Id = EntityDao.property(0, Long::class.javaObjectType, "id")
        @JvmField val Token = EntityDao.property(1, String::class.java, "token")
        @JvmField val CreatedAt = EntityDao.property(2, Long::class.javaObjectType, "createdAt")
        @JvmField val ExpiresAt = EntityDao.property(3, Long::class.javaObjectType, "expiresAt")
        @JvmField val all = arrayOf(Id, Token, CreatedAt, ExpiresAt)
    }

    companion object {
        const val TABLENAME = "ACCESS_TOKEN"
        fun createTable(db: Database) = EntityDao.createTable(db, TABLENAME, Properties.all)
    }
}

/**
 * Same four-column layout as AccessTokenDao, kept in its own REFRESH_TOKEN table.
 */
class RefreshTokenDao(config: DaoConfig, session: AbstractDaoSession?) : EntityDao<RefreshTokenEntity>(
    config, session, listOf(
        RefreshTokenEntity::id,
        RefreshTokenEntity::token,
        RefreshTokenEntity::createdAt,
        RefreshTokenEntity::expiresAt
    ), Properties.all, ::RefreshTokenEntity
) {
    object Properties {
        @JvmField val Id = EntityDao.property(0, Long::class.javaObjectType, "id")
        @JvmField val Token = EntityDao.property(1, String::class.java, "token")
        @JvmField val CreatedAt = EntityDao.property(2, Long::class.javaObjectType, "createdAt")
        @JvmField val ExpiresAt = EntityDao.property(3, Long::class.javaObjectType, "expiresAt")
        @JvmField val all = arrayOf(Id, Token, CreatedAt, ExpiresAt)
    }

    companion object {
        const val TABLENAME = "REFRESH_TOKEN"
        fun createTable(db: Database) = EntityDao.createTable(db, TABLENAME, Properties.all)
    }
}

/**
 * Twenty-five columns that must match Properties.all position by position; for example, index 3 is
 * hasEmail in both lists and index 24 is approvalStatus.
 */
class UserProfileDao(config: DaoConfig, session: AbstractDaoSession?) : EntityDao<UserProfileEntity>(
    config, session, listOf(
        UserProfileEntity::id,
        UserProfileEntity::userId,
        UserProfileEntity::email,
        UserProfileEntity::hasEmail,
        UserProfileEntity::mobile,
        UserProfileEntity::hasMobile,
        UserProfileEntity::level,
        UserProfileEntity::nickname,
        UserProfileEntity::referralCode,
        UserProfileEntity::fiatCurrency,
        UserProfileEntity::cryptoCurrency,
        UserProfileEntity::autoTheme,
        UserProfileEntity::autoCurrency,
        UserProfileEntity::autoDepositWithdraw,
        UserProfileEntity::identityKycStatus,
        UserProfileEntity::identityKycMessage,
        UserProfileEntity::addressKycStatus,
        UserProfileEntity::addressKycMessage,
        UserProfileEntity::dailyLimit,
        UserProfileEntity::weeklyLimit,
        UserProfileEntity::monthlyLimit,
        UserProfileEntity::tier,
        UserProfileEntity::antiPhishingCode,
        UserProfileEntity::country,
        UserProfileEntity::approvalStatus
    ), Properties.all, ::UserProfileEntity
) {
    object Properties {
        @JvmField val Id = EntityDao.property(0, Long::class.javaObjectType, "id")
        /**
         * Declared with the primitive int class, so a NULL column reads back as 0 and fits the
         * non-null userId.
         */
        @JvmField val UserId = EntityDao.property(1, Int::class.javaPrimitiveType!!, "userId")
        @JvmField val Email = EntityDao.property(2, String::class.java, "email")
        /**
         * Boxed Boolean, so a NULL reads back as null; it is stored as INTEGER 0/1.
         */
        @JvmField val HasEmail = EntityDao.property(3, Boolean::class.javaObjectType, "hasEmail")
        @JvmField val Mobile = EntityDao.property(4, String::class.java, "mobile")
        @JvmField val HasMobile = EntityDao.property(5, Boolean::class.javaObjectType, "hasMobile")
        @JvmField val Level = EntityDao.property(6, String::class.java, "level")
        @JvmField val Nickname = EntityDao.property(7, String::class.java, "nickname")
        @JvmField val ReferralCode = EntityDao.property(8, String::class.java, "referralCode")
        @JvmField val FiatCurrency = EntityDao.property(9, String::class.java, "fiatCurrency")
        @JvmField val CryptoCurrency = EntityDao.property(10, String::class.java, "cryptoCurrency")
        /**
         * Primitive boolean, like AutoCurrency and AutoDepositWithdraw, so a NULL reads back as
         * false for these non-null fields.
         */
        @JvmField val AutoTheme = EntityDao.property(11, Boolean::class.javaPrimitiveType!!, "autoTheme")
        @JvmField val AutoCurrency = EntityDao.property(12, Boolean::class.javaPrimitiveType!!, "autoCurrency")
        @JvmField val AutoDepositWithdraw = EntityDao.property(13, Boolean::class.javaPrimitiveType!!, "autoDepositWithdraw")
        @JvmField val IdentityKycStatus = EntityDao.property(14, String::class.java, "identityKycStatus")
        @JvmField val IdentityKycMessage = EntityDao.property(15, String::class.java, "identityKycMessage")
        @JvmField val AddressKycStatus = EntityDao.property(16, String::class.java, "addressKycStatus")
        @JvmField val AddressKycMessage = EntityDao.property(17, String::class.java, "addressKycMessage")
        @JvmField val DailyLimit = EntityDao.property(18, String::class.java, "dailyLimit")
        @JvmField val WeeklyLimit = EntityDao.property(19, String::class.java, "weeklyLimit")
        @JvmField val MonthlyLimit = EntityDao.property(20, String::class.java, "monthlyLimit")
        @JvmField val Tier = EntityDao.property(21, String::class.java, "tier")
        @JvmField val AntiPhishingCode = EntityDao.property(22, String::class.java, "antiPhishingCode")
        @JvmField val Country = EntityDao.property(23, String::class.java, "country")
        @JvmField val ApprovalStatus = EntityDao.property(24, String::class.java, "approvalStatus")
        @JvmField val all = arrayOf(Id, UserId, Email, HasEmail, Mobile, HasMobile, Level, Nickname, ReferralCode, FiatCurrency, CryptoCurrency, AutoTheme, AutoCurrency, AutoDepositWithdraw, IdentityKycStatus, IdentityKycMessage, AddressKycStatus, AddressKycMessage, DailyLimit, WeeklyLimit, MonthlyLimit, Tier, AntiPhishingCode, Country, ApprovalStatus)
    }

    companion object {
        const val TABLENAME = "USER_PROFILE"
        fun createTable(db: Database) = EntityDao.createTable(db, TABLENAME, Properties.all)
    }
}
