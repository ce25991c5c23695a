/*
 * Writes artist rows into `mst_artists` and has no read path. The constructor builds one insertion
 * adapter, which pairs the INSERT OR REPLACE statement with a binder for the three string fields.
 * `insertArtists` runs that adapter inside a transaction on the shared RoomDatabase.
 */
package jp.soltara.tixpluslib.database.model;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.Artists;

import androidx.room.RoomDatabase;
import androidx.room.EntityInsertionAdapter;

import androidx.sqlite.db.SupportSQLiteStatement;

public final class ArtistsDao_Impl implements ArtistsDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<Artists> __insertionAdapterOfArtists;

  public ArtistsDao_Impl(final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfArtists = new EntityInsertionAdapter<Artists>(__db) {
      @Override
      public String createQuery() {
        // With OR REPLACE, SQLite deletes any existing row that clashes on a unique or primary key
        // and then writes the new row, instead of failing.
        return "INSERT OR REPLACE INTO `mst_artists` (`mst_artist_id`,`name_visible`,`thumbnail_url`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Artists entity) {
        // Placeholders are 1-based and follow the column list order. A null field is bound as SQL
        // NULL rather than passed to `bindString`.
        if (entity.getArtist_id() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getArtist_id());
        }
        if (entity.getName_visible() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, entity.getName_visible());
        }
        if (entity.getThumbnail_url() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getThumbnail_url());
        }
      }
    };
  }

  @Override
  public void insertArtists(final Artists artists) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      __insertionAdapterOfArtists.insert(artists);
      // The insert commits only when this line is reached. If `insert` throws, `endTransaction` in
      // the finally block rolls it back.
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
