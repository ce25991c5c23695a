/*
 * Stores and reads vaccine certificate rows in the `vaccine_certificate` table of a Room database,
 * keyed by `user_id`. Writes go through two adapters built once in the constructor: an insert that
 * replaces a conflicting row, and an update that rewrites every column of the row whose `user_id`
 * matches the entity. Each write runs in its own transaction, committed only if no exception
 * escapes. The two reads bind a user id to a pooled query, use at most the first matching row, and
 * return null when no row matches.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.VaccineCertificate;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomSQLiteQuery;
import androidx.room.EntityDeletionOrUpdateAdapter;

import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class VaccineCertificateDao_Impl implements VaccineCertificateDao {
  private final RoomDatabase __db;

  /**
   * Reused for every insert; its `bind` fills the seven placeholders in the column order of
   * `createQuery`.
   */
  private final EntityInsertionAdapter<VaccineCertificate> __insertionAdapterOfVaccineCertificate;

  /**
   * Reused for every update; its statement takes the same seven values plus `user_id` once more as
   * the WHERE key.
   */
  private final EntityDeletionOrUpdateAdapter<VaccineCertificate> __updateAdapterOfVaccineCertificate;

  public VaccineCertificateDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfVaccineCertificate = new EntityInsertionAdapter<VaccineCertificate>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means a row that breaks a constraint replaces the stored row without an
        // error.
        return "INSERT OR REPLACE INTO `vaccine_certificate` (`user_id`,`vp_status`,`image_url_base`,`expired_at`,`vaccinated_at`,`server_updated_at`,`local_updated_at`) VALUES (?,?,?,?,?,?,?)";
      }

      // `user_id` is bound directly, with no null branch. Each of the other six properties binds
      // SQL NULL when it is null, so an entity with a null `vp_status` stores NULL in column 2
      // rather than 0.
      @Override
      public void bind(SupportSQLiteStatement stmt, final VaccineCertificate value) {
        stmt.bindLong(1, value.getUser_id());
        if (value.getVp_status() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVp_status());
        }
        if (value.getImage_url_base() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_url_base());
        }
        if (value.getExpired_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpired_at());
        }
        if (value.getVaccinated_at() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVaccinated_at());
        }
        if (value.getServer_updated_at() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getServer_updated_at());
        }
        if (value.getLocal_updated_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLocal_updated_at());
        }
      }
    };
    this.__updateAdapterOfVaccineCertificate = new EntityDeletionOrUpdateAdapter<VaccineCertificate>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation stop the statement with an exception, unlike the
        // replace behaviour of the insert path.
        return "UPDATE OR ABORT `vaccine_certificate` SET `user_id` = ?,`vp_status` = ?,`image_url_base` = ?,`expired_at` = ?,`vaccinated_at` = ?,`server_updated_at` = ?,`local_updated_at` = ? WHERE `user_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, final VaccineCertificate value) {
        stmt.bindLong(1, value.getUser_id());
        if (value.getVp_status() == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindLong(2, value.getVp_status());
        }
        if (value.getImage_url_base() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getImage_url_base());
        }
        if (value.getExpired_at() == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.getExpired_at());
        }
        if (value.getVaccinated_at() == null) {
          stmt.bindNull(5);
        } else {
          stmt.bindString(5, value.getVaccinated_at());
        }
        if (value.getServer_updated_at() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindLong(6, value.getServer_updated_at());
        }
        if (value.getLocal_updated_at() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindLong(7, value.getLocal_updated_at());
        }
        // The eighth placeholder is the WHERE key and takes the same `user_id` as the SET clause,
        // so the entity's own id selects the row. An entity with no stored row updates nothing.
        stmt.bindLong(8, value.getUser_id());
      }
    };
  }

  /**
   * Returns an empty list because every column maps to an int, Integer, Long or String, so no type
   * converters are involved.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  /**
   * Runs the interface's default implementation, passing this DAO, inside one transaction, so
   * whatever writes it makes commit together. If the call throws, `endTransaction` in the finally
   * block ends the transaction without it having been marked successful.
   */
  @Override
  public void insertOrUpdateVaccineCertificate(final VaccineCertificate certificate) {
    __db.beginTransaction();
    try {
      VaccineCertificateDao.DefaultImpls.insertOrUpdateVaccineCertificate(this, certificate);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insertVaccineCertificate(final VaccineCertificate entity) {
    // Room's check that this blocking call is not made inside a suspending transaction.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfVaccineCertificate.insert(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void updateVaccineCertificate(final VaccineCertificate entity) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // `handle` runs the update for this entity; when no row has that `user_id`, nothing changes
      // and no error is raised.
      __updateAdapterOfVaccineCertificate.handle(entity);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Returns the whole stored certificate for the user id, or null when no row matches, rather than
   * a yes/no answer.
   */
  @Override
  public VaccineCertificate isVaccineCertificateRecord(final int id) {
    final String _sql = "select * from vaccine_certificate where user_id = ?";
    // Borrows a statement with one argument slot from Room's pool; the finally block releases it
    // so it can be reused.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    // The `false` reads rows straight from the database cursor without copying them first, and the
    // null passes no cancellation signal.
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // Indexes are looked up by column name, so the code does not depend on the column order
      // returned by `select *`. A missing column throws instead of returning -1.
      final int _cursorIndexOfUserId = CursorUtil.getColumnIndexOrThrow(_cursor, "user_id");
      final int _cursorIndexOfVpStatus = CursorUtil.getColumnIndexOrThrow(_cursor, "vp_status");
      final int _cursorIndexOfImageUrlBase = CursorUtil.getColumnIndexOrThrow(_cursor, "image_url_base");
      final int _cursorIndexOfExpiredAt = CursorUtil.getColumnIndexOrThrow(_cursor, "expired_at");
      final int _cursorIndexOfVaccinatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "vaccinated_at");
      final int _cursorIndexOfServerUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "server_updated_at");
      final int _cursorIndexOfLocalUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "local_updated_at");
      final VaccineCertificate _result;
      // Only the first row is read; any further rows are ignored, and an empty cursor gives null.
      if(_cursor.moveToFirst()) {
        final int _tmpUser_id;
        _tmpUser_id = _cursor.getInt(_cursorIndexOfUserId);
        final Integer _tmpVp_status;
        // Each nullable column is tested with `isNull` first, so a stored NULL stays null in the
        // entity instead of being read as 0 or as an empty value.
        if (_cursor.isNull(_cursorIndexOfVpStatus)) {
          _tmpVp_status = null;
        } else {
          _tmpVp_status = _cursor.getInt(_cursorIndexOfVpStatus);
        }
        final String _tmpImage_url_base;
        if (_cursor.isNull(_cursorIndexOfImageUrlBase)) {
          _tmpImage_url_base = null;
        } else {
          _tmpImage_url_base = _cursor.getString(_cursorIndexOfImageUrlBase);
        }
        final String _tmpExpired_at;
        if (_cursor.isNull(_cursorIndexOfExpiredAt)) {
          _tmpExpired_at = null;
        } else {
          _tmpExpired_at = _cursor.getString(_cursorIndexOfExpiredAt);
        }
        final String _tmpVaccinated_at;
        if (_cursor.isNull(_cursorIndexOfVaccinatedAt)) {
          _tmpVaccinated_at = null;
        } else {
          _tmpVaccinated_at = _cursor.getString(_cursorIndexOfVaccinatedAt);
        }
        final Long _tmpServer_updated_at;
        if (_cursor.isNull(_cursorIndexOfServerUpdatedAt)) {
          _tmpServer_updated_at = null;
        } else {
          _tmpServer_updated_at = _cursor.getLong(_cursorIndexOfServerUpdatedAt);
        }
        final Long _tmpLocal_updated_at;
        if (_cursor.isNull(_cursorIndexOfLocalUpdatedAt)) {
          _tmpLocal_updated_at = null;
        } else {
          _tmpLocal_updated_at = _cursor.getLong(_cursorIndexOfLocalUpdatedAt);
        }
        // The arguments follow the entity constructor's parameter order, which matches the order
        // of the columns.
        _result = new VaccineCertificate(_tmpUser_id,_tmpVp_status,_tmpImage_url_base,_tmpExpired_at,_tmpVaccinated_at,_tmpServer_updated_at,_tmpLocal_updated_at);
      } else {
        _result = null;
      }
      return _result;
    } finally {
      // Runs on both the return path and the exception path, closing the cursor and returning the
      // statement to the pool.
      _cursor.close();
      _statement.release();
    }
  }

  /**
   * Returns null both when no row matches and when the matching row's `image_url_base` is NULL, so
   * a caller cannot tell these two cases apart.
   */
  @Override
  public String getImageUrl(final int id) {
    final String _sql = "select image_url_base from vaccine_certificate where user_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      final String _result;
      if(_cursor.moveToFirst()) {
        // Index 0 is the single selected column.
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getString(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }
}
