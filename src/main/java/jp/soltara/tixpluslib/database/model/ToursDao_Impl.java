/*
 * Inserts Tours rows into mst_tours with INSERT OR REPLACE, so a row that clashes with a unique
 * key replaces the old row. The insertion adapter is built once per DAO. It binds the six columns
 * in order and binds SQL NULL for each null string.
 */
package jp.soltara.tixpluslib.database.model;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.Tours;

/**
 * Writes rows of mst_tours through __db. Each insert runs in its own transaction.
 */
public final class ToursDao_Impl implements ToursDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Tours> __insertionAdapterOfTours;

  public ToursDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfTours = new EntityInsertionAdapter<Tours>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `mst_tours` (`mst_tour_id`,`mst_artist_id`,`name`,`name_visible`,`image_url`,`thumbnail_url`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Tours entity) {
        // The tour id is bound as a number without a null check, unlike the five string columns.
        statement.bindLong(1, entity.getMst_tour_id());
        if (entity.getMst_artist_id() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getMst_artist_id());
        }
        if (entity.getName() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getName());
        }
        if (entity.getName_visible() == null) {
          statement.bindNull(4);
        } else {
          statement.bindString(4, entity.getName_visible());
        }
        if (entity.getImage_url() == null) {
          statement.bindNull(5);
        } else {
          statement.bindString(5, entity.getImage_url());
        }
        // Column 6, thumbnail_url, is filled from list_thumbnail_url, the only property whose name
        // differs from its column.
        if (entity.getList_thumbnail_url() == null) {
          statement.bindNull(6);
        } else {
          statement.bindString(6, entity.getList_thumbnail_url());
        }
      }
    };
  }

  @Override
  public void insertTours(final Tours tours) {
    // Refuses to run inside a suspending transaction, then commits the insert only if it
    // completes; endTransaction rolls back when setTransactionSuccessful was not reached.
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfTours.insert(tours);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
