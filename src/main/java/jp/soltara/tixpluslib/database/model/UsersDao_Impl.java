/*
 * Saves rows of the users table through a Room database handle and reads back one user's family
 * name and first name. The constructor builds one insertion adapter that binds user_id and ten
 * nullable string columns and replaces any conflicting row. insertUsers runs that adapter inside a
 * transaction of its own. getUserName selects only the two name columns under aliases and maps the
 * first matching row to a UsersDao.UserName, or returns null when no row matches.
 */
package jp.soltara.tixpluslib.database.model;

import android.database.Cursor;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.Collections;
import java.util.List;

import jp.soltara.tixpluslib.database.table.Users;

public final class UsersDao_Impl implements UsersDao {
    private final RoomDatabase __db;

    /**
     * Built once in the constructor and reused by every insertUsers call.
     */
    private final EntityInsertionAdapter<Users> __insertionAdapterOfUsers;

    public UsersDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUsers = new EntityInsertionAdapter<Users>(__db) {
            @Override
            public String createQuery() {
                // OR REPLACE swaps out a row that clashes on a key or unique constraint for the
                // new one, so every column is overwritten and null fields clear the stored values.
                return "INSERT OR REPLACE INTO `users` (`user_id`,`image_url`,`plusmember_id`,`tguard_id`,`mail_address`,`phone_Int`,`familyname`,`firstname`,`nickname`,`familyname_kana`,`firstname_kana`) VALUES (?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, Users entity) {
                statement.bindLong(1, entity.getUser_id());
                if (entity.getImage_url() == null) {
                    statement.bindNull(2);
                } else {
                    statement.bindString(2, entity.getImage_url());
                }
                if (entity.getPlusmember_id() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getPlusmember_id());
                }
                if (entity.getTguard_id() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getTguard_id());
                }
                if (entity.getMail_address() == null) {
                    statement.bindNull(5);
                } else {
                    statement.bindString(5, entity.getMail_address());
                }
                if (entity.getPhone_Int() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getPhone_Int());
                }
                if (entity.getFamilyname() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getFamilyname());
                }
                if (entity.getFirstname() == null) {
                    statement.bindNull(8);
                } else {
                    statement.bindString(8, entity.getFirstname());
                }
                if (entity.getNickname() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getNickname());
                }
                if (entity.getFamilyname_kana() == null) {
                    statement.bindNull(10);
                } else {
                    statement.bindString(10, entity.getFamilyname_kana());
                }
                if (entity.getFirstname_kana() == null) {
                    statement.bindNull(11);
                } else {
                    statement.bindString(11, entity.getFirstname_kana());
                }
            }
        };
    }

    @Override
    public void insertUsers(final Users users) {
        this.__db.assertNotSuspendingTransaction();
        this.__db.beginTransaction();
        try {
            __insertionAdapterOfUsers.insert(users);
            __db.setTransactionSuccessful();
        } finally {
            this.__db.endTransaction();
        }
    }

    @Override
    public UsersDao.UserName getUserName(final int userId) {
        final String _sql = "select familyname as familyName, firstname as firstName from users where user_id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        _statement.bindLong(_argIndex, userId);
        this.__db.assertNotSuspendingTransaction();
        final RoomDatabase __db = this.__db;
        final Cursor cursor = DBUtil.query(__db, _statement, false, null);
        try {
            final int _cursorIndexOfFamilyName = CursorUtil.getColumnIndexOrThrow(cursor, "familyName");
            final int _cursorIndexOfFirstName = CursorUtil.getColumnIndexOrThrow(cursor, "firstName");
            final UsersDao.UserName _result;
            // A UserName is built whenever a row exists, even if both names are NULL, so a null
            // result means only that no user matched.
            if (cursor.moveToFirst()) {
                final String _tmpFamilyName;
                if (cursor.isNull(_cursorIndexOfFamilyName)) {
                    _tmpFamilyName = null;
                } else {
                    _tmpFamilyName = cursor.getString(_cursorIndexOfFamilyName);
                }
                final String _tmpFirstName;
                if (cursor.isNull(_cursorIndexOfFirstName)) {
                    _tmpFirstName = null;
                } else {
                    _tmpFirstName = cursor.getString(_cursorIndexOfFirstName);
                }
                _result = new UsersDao.UserName(_tmpFamilyName,_tmpFirstName);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            cursor.close();
            _statement.release();
        }
    }

    /**
     * The list is empty because every column maps straight to a long or a string with no Room type
     * converter.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }
}
