/*
 * Stores and reads UserZones rows in a Room database. Inserts go through a prepared insert adapter
 * that binds the seven entity fields to positional parameters in a write transaction. getAllZones
 * reads every row on a read-only connection and rebuilds the entities, and deleteZone removes one
 * row by zoneId as a suspending call. Booleans are stored as 1 or 0 and read back as true for any
 * nonzero value.
 */
package com.example.gpstracker.database.usertrackingdao;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityInsertAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.room.util.SQLiteStatementUtil;
import androidx.sqlite.SQLiteStatement;

import com.example.gpstracker.data.types.UserZones;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

@SuppressWarnings({"unchecked", "deprecation"})
public final class UserZoneDao_Impl implements UserZoneDao {
  private final RoomDatabase __db;

  private final EntityInsertAdapter<UserZones> __insertAdapterOfUserZones;

  public UserZoneDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertAdapterOfUserZones = new EntityInsertAdapter<UserZones>() {
      @Override
      protected void bind(@NonNull final SQLiteStatement statement, @NonNull final UserZones entity) {
        // Parameter indexes follow the column order in createQuery, so reordering one requires
        // reordering the other.
        statement.bindLong(1, entity.getZoneId());
        // Nullable text fields are bound with bindNull rather than passing null to bindText.
        if (entity.getZoneName() == null) {
          statement.bindNull(2);
        } else {
          statement.bindText(2, entity.getZoneName());
        }
        if (entity.getZoneType() == null) {
          statement.bindNull(3);
        } else {
          statement.bindText(3, entity.getZoneType());
        }
        statement.bindDouble(4, entity.getZoneLongitude());
        statement.bindDouble(5, entity.getZoneLatitude());
        final int _tmp = entity.getOnEntering() ? 1 : 0;
        statement.bindLong(6, _tmp);
        final int _tmp_1 = entity.getOnLeaving() ? 1 : 0;
        statement.bindLong(7, _tmp_1);
      }

      @Override
      @NonNull
      protected String createQuery() {
        // nullif turns a zoneId of 0 into NULL and leaves any other value as is; OR REPLACE makes
        // a row that clashes on a unique or key constraint be replaced instead of failing.
        return "INSERT OR REPLACE INTO `UserZones` (`zoneId`,`zoneName`,`zoneType`,`zoneLongitude`,`zoneLatitude`,`onEntering`,`onLeaving`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
      }
    };
  }

  @Override
  public void insertZone(@NonNull final UserZones zone) {
    // Throws NullPointerException right away for a null zone, before any database work.
    zone.getClass();
    // Runs as a write, not read-only, inside a transaction, blocking the calling thread until
    // done.
    DBUtil.performBlocking(__db, false, true, (_connection) -> {
      __insertAdapterOfUserZones.insert(_connection, zone);
      return null;
    });
  }

  @Override
  @NonNull
  public List<UserZones> getAllZones() {
    final String _sql = "SELECT * FROM UserZones";
    // Read-only, without a transaction; blocks the caller until the list is built.
    return DBUtil.performBlocking(__db, true, false, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        // Column indexes are resolved once by name before stepping; a missing column throws
        // instead of reading the wrong position.
        final int _columnIndexOfZoneId = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zoneId");
        final int _columnIndexOfZoneName = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zoneName");
        final int _columnIndexOfZoneType = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zoneType");
        final int _columnIndexOfZoneLongitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zoneLongitude");
        final int _columnIndexOfZoneLatitude = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "zoneLatitude");
        final int _columnIndexOfOnEntering = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onEntering");
        final int _columnIndexOfOnLeaving = SQLiteStatementUtil.getColumnIndexOrThrow(_stmt, "onLeaving");
        // An empty table yields an empty list, never null.
        final List<UserZones> _result = new ArrayList<UserZones>();
        while (_stmt.step()) {
          final int _tmpZoneId;
          _tmpZoneId = (int) (_stmt.getLong(_columnIndexOfZoneId));
          final String _tmpZoneName;
          if (_stmt.isNull(_columnIndexOfZoneName)) {
            _tmpZoneName = null;
          } else {
            _tmpZoneName = _stmt.getText(_columnIndexOfZoneName);
          }
          final String _tmpZoneType;
          if (_stmt.isNull(_columnIndexOfZoneType)) {
            _tmpZoneType = null;
          } else {
            _tmpZoneType = _stmt.getText(_columnIndexOfZoneType);
          }
          final double _tmpZoneLongitude;
          _tmpZoneLongitude = _stmt.getDouble(_columnIndexOfZoneLongitude);
          final double _tmpZoneLatitude;
          _tmpZoneLatitude = _stmt.getDouble(_columnIndexOfZoneLatitude);
          final boolean _tmpOnEntering;
          final int _tmp;
          _tmp = (int) (_stmt.getLong(_columnIndexOfOnEntering));
          // Any nonzero stored value reads as true: 1 or 2 give true and 0 gives false.
          _tmpOnEntering = _tmp != 0;
          final boolean _tmpOnLeaving;
          final int _tmp_1;
          _tmp_1 = (int) (_stmt.getLong(_columnIndexOfOnLeaving));
          _tmpOnLeaving = _tmp_1 != 0;
          _result.add(new UserZones(_tmpZoneId, _tmpZoneName, _tmpZoneType, _tmpZoneLongitude, _tmpZoneLatitude, _tmpOnEntering, _tmpOnLeaving));
        }
        return _result;
      } finally {
        // Closing in finally releases the statement even when a read throws.
        _stmt.close();
      }
    });
  }

  @Override
  @Nullable
  public Object deleteZone(final int id, @NonNull final Continuation<? super Unit> $completion) {
    final String _sql = "DELETE FROM UserZones WHERE zoneId =?";
    // Kotlin suspend calling convention: the outcome is delivered through $completion, and the
    // returned Object may be the suspension marker rather than a result.
    return DBUtil.performSuspending(__db, false, true, (_connection) -> {
      final SQLiteStatement _stmt = _connection.prepare(_sql);
      try {
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
        // A zoneId with no matching row deletes nothing and raises no error.
        _stmt.step();
        return Unit.INSTANCE;
      } finally {
        _stmt.close();
      }
    }, $completion);
  }

  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    // No type converters are needed for these queries.
    return Collections.emptyList();
  }
}
