/*
 * Stores per-device settings in the persisted_device_settings table through Room, one row per
 * device_address. One insertion adapter writes a whole row with INSERT OR REPLACE. Thirteen update
 * adapters each rewrite a single setting column of a row that already exists. Every suspending
 * write runs its adapter inside a transaction on the shared RoomDatabase. Reads turn cursor rows
 * back into PersistedDeviceSettings, either once or as a Flow that queries again when the table
 * changes. Enum columns go through private converters that store constant names as text, and
 * booleans are stored as 1 or 0.
 */
package app.device.settings;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

/**
 * Implements ConfigDao on top of one table. The column order in the INSERT statement, the bind
 * indices, the column lookups in the readers and the PersistedDeviceSettings constructor arguments
 * must all stay in step. Adding or renaming a column means changing all four places.
 */
public final class DeviceSettingsDaoImpl implements ConfigDao {
  /**
   * Shared by every adapter, write and query in this class. Writes begin and end their
   * transactions on it, and the Flow readers pass it to Room so they re-run when the table is
   * invalidated.
   */
  private final RoomDatabase __db;

  /**
   * Writes every column of a PersistedDeviceSettings in one statement. Only upsertCamera uses it.
   */
  private final EntityInsertionAdapter<PersistedDeviceSettings> __insertionAdapterOfPersistedDeviceSettings;

  /**
   * Each of these update adapters is paired with one Setting* type and one column. Each is used by
   * exactly one upsert method below.
   */
  private final EntityDeletionOrUpdateAdapter<SettingVideoQuality> __updateAdapterOfSettingVideoQuality;

  private final EntityDeletionOrUpdateAdapter<SettingSavedVideoLengthSeconds> __updateAdapterOfSettingSavedVideoLengthSeconds;

  private final EntityDeletionOrUpdateAdapter<SettingRecordingMode> __updateAdapterOfSettingRecordingMode;

  private final EntityDeletionOrUpdateAdapter<SettingAudioRecordingEnabled> __updateAdapterOfSettingAudioRecordingEnabled;

  private final EntityDeletionOrUpdateAdapter<SettingIncidentDetectionEnabled> __updateAdapterOfSettingIncidentDetectionEnabled;

  private final EntityDeletionOrUpdateAdapter<SettingLocationOverlayEnabled> __updateAdapterOfSettingLocationOverlayEnabled;

  private final EntityDeletionOrUpdateAdapter<SettingSpeedOverlayEnabled> __updateAdapterOfSettingSpeedOverlayEnabled;

  private final EntityDeletionOrUpdateAdapter<SettingVehicleSpeedOverlayEnabled> __updateAdapterOfSettingVehicleSpeedOverlayEnabled;

  private final EntityDeletionOrUpdateAdapter<SettingHasAlternativeGPSSource> __updateAdapterOfSettingHasAlternativeGPSSource;

  private final EntityDeletionOrUpdateAdapter<SettingSpeedUnits> __updateAdapterOfSettingSpeedUnits;

  private final EntityDeletionOrUpdateAdapter<SettingDateTimeOverlayEnabled> __updateAdapterOfSettingDateTimeOverlayEnabled;

  private final EntityDeletionOrUpdateAdapter<SettingDateFormat> __updateAdapterOfSettingDateFormat;

  private final EntityDeletionOrUpdateAdapter<SettingTimeFormat> __updateAdapterOfSettingTimeFormat;

  /**
   * Builds all fourteen adapters once, each bound to __db. The SQL text of an adapter is fixed by
   * its createQuery override, and its bind method fills the placeholders in that order.
   */
  public DeviceSettingsDaoImpl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPersistedDeviceSettings = new EntityInsertionAdapter<PersistedDeviceSettings>(__db) {
      @Override
      public String createQuery() {
        // The fourteen placeholders follow the column list, so position 1 is device_address and
        // position 14 is time_format; bindSettings must bind in the same order. On a uniqueness
        // conflict, SQLite's OR REPLACE removes the conflicting row before inserting. Any column
        // not listed would therefore be lost rather than kept.
        return "INSERT OR REPLACE INTO `persisted_device_settings` (`device_address`,`video_quality`,`saved_video_length_seconds`,`recording_mode`,`audio_recording_enabled`,`incident_detection_enabled`,`location_overlay_enabled`,`speed_overlay_enabled`,`vehicle_speed_overlay_enabled`,`has_alternative_gps_source`,`speed_units`,`date_time_overlay_enabled`,`date_format`,`time_format`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, PersistedDeviceSettings entity) {
        // Delegates to bindSettings so the binding logic sits in one named method.
        bindSettings(statement, entity);
      }

      public void bindSettings(SupportSQLiteStatement statement, PersistedDeviceSettings entity) {
        // A null address is bound as SQL NULL instead of calling bindString with null.
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // Video quality and recording mode are widened to long for binding. The readers narrow
        // them back through (byte) casts, so only values from -128 to 127 survive a round trip
        // unchanged.
        statement.bindLong(2, entity.getVideoQuality());
        statement.bindLong(3, entity.getSavedVideoLengthSeconds());
        statement.bindLong(4, entity.getRecordingMode());
        // Booleans are stored as 1 for true and 0 for false. The readers treat any nonzero integer
        // as true, so a stored 2 would also read back as true.
        final int _tmp = entity.getAudioRecordingEnabled() ? 1 : 0;
        statement.bindLong(5, _tmp);
        final int _tmp_1 = entity.getIncidentDetectionEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_1);
        final int _tmp_2 = entity.getLocationOverlayEnabled() ? 1 : 0;
        statement.bindLong(7, _tmp_2);
        final int _tmp_3 = entity.getSpeedOverlayEnabled() ? 1 : 0;
        statement.bindLong(8, _tmp_3);
        final int _tmp_4 = entity.getVehicleSpeedOverlayEnabled() ? 1 : 0;
        statement.bindLong(9, _tmp_4);
        final int _tmp_5 = entity.getHasAlternativeGPSSource() ? 1 : 0;
        statement.bindLong(10, _tmp_5);
        // Enum settings are stored as text via __DistanceUnit_enumToString. A null enum becomes
        // SQL NULL, and the reader maps NULL back to null, so null round-trips.
        if (entity.getSpeedUnits() == null) {
          statement.bindNull(11);
        } else {
          statement.bindString(11, __DistanceUnit_enumToString(entity.getSpeedUnits()));
        }
        final int _tmp_6 = entity.getDateTimeOverlayEnabled() ? 1 : 0;
        statement.bindLong(12, _tmp_6);
        // The date format column holds the DateOrder constant name, for example "DAY_MONTH_YEAR",
        // or NULL.
        if (entity.getDateFormat() == null) {
          statement.bindNull(13);
        } else {
          statement.bindString(13, __DateOrder_enumToString(entity.getDateFormat()));
        }
        // The time format column holds the TimeFormat constant name, for example "TWELVE_HOUR", or
        // NULL.
        if (entity.getTimeFormat() == null) {
          statement.bindNull(14);
        } else {
          statement.bindString(14, __TimeFormat_enumToString(entity.getTimeFormat()));
        }
      }
    };
    this.__updateAdapterOfSettingVideoQuality = new EntityDeletionOrUpdateAdapter<SettingVideoQuality>(__db) {
      @Override
      public String createQuery() {
        // SETs device_address to its own value along with the one setting column, and matches the
        // row by the same address. If no row has that address, zero rows change and nothing is
        // inserted. OR ABORT makes a constraint violation throw, which the calling transaction
        // then rolls back.
        return "UPDATE OR ABORT `persisted_device_settings` SET `device_address` = ?,`video_quality` = ? WHERE `device_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingVideoQuality entity) {
        // Delegates to bindVideoQuality, which fills the three placeholders of the statement
        // above.
        bindVideoQuality(statement, entity);
      }

      public void bindVideoQuality(SupportSQLiteStatement statement, SettingVideoQuality entity) {
        // The address is bound twice: at index 1 for the SET clause and at index 3 for the WHERE
        // clause. If the address is null, the WHERE becomes device_address = NULL, which matches
        // no row in SQL, so the update changes nothing.
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // Only the video quality column differs from the stored row. Every other column of the
        // matched row is left as it was.
        statement.bindLong(2, entity.getVideoQuality());
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceAddress());
        }
      }
    };
    this.__updateAdapterOfSettingSavedVideoLengthSeconds = new EntityDeletionOrUpdateAdapter<SettingSavedVideoLengthSeconds>(__db) {
      @Override
      public String createQuery() {
        // Same three-placeholder pattern as the video quality update, writing
        // saved_video_length_seconds. For example, a value of 60 is bound as the long 60 at index
        // 2.
        return "UPDATE OR ABORT `persisted_device_settings` SET `device_address` = ?,`saved_video_length_seconds` = ? WHERE `device_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingSavedVideoLengthSeconds entity) {
        bindVideoLength(statement, entity);
      }

      public void bindVideoLength(SupportSQLiteStatement statement,
          SettingSavedVideoLengthSeconds entity) {
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // Bound as a long here but read back with getInt, so values beyond the int range would not
        // round-trip.
        statement.bindLong(2, entity.getSavedVideoLengthSeconds());
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceAddress());
        }
      }
    };
    this.__updateAdapterOfSettingRecordingMode = new EntityDeletionOrUpdateAdapter<SettingRecordingMode>(__db) {
      @Override
      public String createQuery() {
        // Rewrites recording_mode for the row with the given address, leaving all other columns
        // untouched.
        return "UPDATE OR ABORT `persisted_device_settings` SET `device_address` = ?,`recording_mode` = ? WHERE `device_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingRecordingMode entity) {
        bindRecordingMode(statement, entity);
      }

      public void bindRecordingMode(SupportSQLiteStatement statement, SettingRecordingMode entity) {
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // Like video quality, this is read back through a byte cast, so a stored 200 would come
        // back as -56.
        statement.bindLong(2, entity.getRecordingMode());
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceAddress());
        }
      }
    };
    this.__updateAdapterOfSettingAudioRecordingEnabled = new EntityDeletionOrUpdateAdapter<SettingAudioRecordingEnabled>(__db) {
      @Override
      public String createQuery() {
        // Rewrites audio_recording_enabled only. An address with no stored row is ignored rather
        // than created.
        return "UPDATE OR ABORT `persisted_device_settings` SET `device_address` = ?,`audio_recording_enabled` = ? WHERE `device_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingAudioRecordingEnabled entity) {
        bindAudioRecording(statement, entity);
      }

      public void bindAudioRecording(SupportSQLiteStatement statement,
          SettingAudioRecordingEnabled entity) {
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // true binds as 1 and false as 0, the same encoding the full-row insert uses for this
        // column.
        final int _tmp = entity.getAudioRecordingEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceAddress());
        }
      }
    };
    this.__updateAdapterOfSettingIncidentDetectionEnabled = new EntityDeletionOrUpdateAdapter<SettingIncidentDetectionEnabled>(__db) {
      @Override
      public String createQuery() {
        // Rewrites incident_detection_enabled only, for the row whose address matches.
        return "UPDATE OR ABORT `persisted_device_settings` SET `device_address` = ?,`incident_detection_enabled` = ? WHERE `device_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingIncidentDetectionEnabled entity) {
        bindIncidentDetection(statement, entity);
      }

      public void bindIncidentDetection(SupportSQLiteStatement statement,
          SettingIncidentDetectionEnabled entity) {
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // Encoded as 1 or 0 so the readers' nonzero test recovers the same boolean.
        final int _tmp = entity.getIncidentDetectionEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceAddress());
        }
      }
    };
    this.__updateAdapterOfSettingLocationOverlayEnabled = new EntityDeletionOrUpdateAdapter<SettingLocationOverlayEnabled>(__db) {
      @Override
      public String createQuery() {
        // Rewrites location_overlay_enabled only.
        return "UPDATE OR ABORT `persisted_device_settings` SET `device_address` = ?,`location_overlay_enabled` = ? WHERE `device_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingLocationOverlayEnabled entity) {
        bindLocationOverlay(statement, entity);
      }

      public void bindLocationOverlay(SupportSQLiteStatement statement,
          SettingLocationOverlayEnabled entity) {
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // The boolean becomes 1 or 0 before binding, since SQLite has no separate boolean storage
        // class.
        final int _tmp = entity.getLocationOverlayEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceAddress());
        }
      }
    };
    this.__updateAdapterOfSettingSpeedOverlayEnabled = new EntityDeletionOrUpdateAdapter<SettingSpeedOverlayEnabled>(__db) {
      @Override
      public String createQuery() {
        // Rewrites speed_overlay_enabled only; this column is separate from
        // vehicle_speed_overlay_enabled.
        return "UPDATE OR ABORT `persisted_device_settings` SET `device_address` = ?,`speed_overlay_enabled` = ? WHERE `device_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingSpeedOverlayEnabled entity) {
        bindSpeedOverlay(statement, entity);
      }

      public void bindSpeedOverlay(SupportSQLiteStatement statement,
          SettingSpeedOverlayEnabled entity) {
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // Bound at index 2, between the two copies of the address.
        final int _tmp = entity.getSpeedOverlayEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceAddress());
        }
      }
    };
    this.__updateAdapterOfSettingVehicleSpeedOverlayEnabled = new EntityDeletionOrUpdateAdapter<SettingVehicleSpeedOverlayEnabled>(__db) {
      @Override
      public String createQuery() {
        // Rewrites vehicle_speed_overlay_enabled only.
        return "UPDATE OR ABORT `persisted_device_settings` SET `device_address` = ?,`vehicle_speed_overlay_enabled` = ? WHERE `device_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingVehicleSpeedOverlayEnabled entity) {
        bindVehicleSpeedOverlay(statement, entity);
      }

      public void bindVehicleSpeedOverlay(SupportSQLiteStatement statement,
          SettingVehicleSpeedOverlayEnabled entity) {
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // Encoded as 1 or 0, matching position 9 of the full-row insert.
        final int _tmp = entity.getVehicleSpeedOverlayEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceAddress());
        }
      }
    };
    this.__updateAdapterOfSettingHasAlternativeGPSSource = new EntityDeletionOrUpdateAdapter<SettingHasAlternativeGPSSource>(__db) {
      @Override
      public String createQuery() {
        // Rewrites has_alternative_gps_source only.
        return "UPDATE OR ABORT `persisted_device_settings` SET `device_address` = ?,`has_alternative_gps_source` = ? WHERE `device_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingHasAlternativeGPSSource entity) {
        bindAltGpsSource(statement, entity);
      }

      public void bindAltGpsSource(SupportSQLiteStatement statement,
          SettingHasAlternativeGPSSource entity) {
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // Encoded as 1 or 0, matching position 10 of the full-row insert.
        final int _tmp = entity.getHasAlternativeGPSSource() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceAddress());
        }
      }
    };
    this.__updateAdapterOfSettingSpeedUnits = new EntityDeletionOrUpdateAdapter<SettingSpeedUnits>(__db) {
      @Override
      public String createQuery() {
        // Rewrites speed_units, the text column holding a DistanceUnit name.
        return "UPDATE OR ABORT `persisted_device_settings` SET `device_address` = ?,`speed_units` = ? WHERE `device_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingSpeedUnits entity) {
        bindSpeedUnits(statement, entity);
      }

      public void bindSpeedUnits(SupportSQLiteStatement statement, SettingSpeedUnits entity) {
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // A null unit stores SQL NULL, and the readers turn that back into a null DistanceUnit.
        // Otherwise "KILOMETERS" or "MILES" is stored.
        if (entity.getSpeedUnits() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __DistanceUnit_enumToString(entity.getSpeedUnits()));
        }
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceAddress());
        }
      }
    };
    this.__updateAdapterOfSettingDateTimeOverlayEnabled = new EntityDeletionOrUpdateAdapter<SettingDateTimeOverlayEnabled>(__db) {
      @Override
      public String createQuery() {
        // Rewrites date_time_overlay_enabled only.
        return "UPDATE OR ABORT `persisted_device_settings` SET `device_address` = ?,`date_time_overlay_enabled` = ? WHERE `device_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingDateTimeOverlayEnabled entity) {
        bindDateTimeOverlay(statement, entity);
      }

      public void bindDateTimeOverlay(SupportSQLiteStatement statement,
          SettingDateTimeOverlayEnabled entity) {
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // Encoded as 1 or 0, matching position 12 of the full-row insert.
        final int _tmp = entity.getDateTimeOverlayEnabled() ? 1 : 0;
        statement.bindLong(2, _tmp);
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceAddress());
        }
      }
    };
    this.__updateAdapterOfSettingDateFormat = new EntityDeletionOrUpdateAdapter<SettingDateFormat>(__db) {
      @Override
      public String createQuery() {
        // Rewrites date_format, the text column holding a DateOrder name.
        return "UPDATE OR ABORT `persisted_device_settings` SET `device_address` = ?,`date_format` = ? WHERE `device_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingDateFormat entity) {
        bindDateFormat(statement, entity);
      }

      public void bindDateFormat(SupportSQLiteStatement statement, SettingDateFormat entity) {
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // A null DateOrder stores SQL NULL; otherwise one of the three constant names is stored.
        if (entity.getDateFormat() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __DateOrder_enumToString(entity.getDateFormat()));
        }
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceAddress());
        }
      }
    };
    this.__updateAdapterOfSettingTimeFormat = new EntityDeletionOrUpdateAdapter<SettingTimeFormat>(__db) {
      @Override
      public String createQuery() {
        // Rewrites time_format, the text column holding a TimeFormat name.
        return "UPDATE OR ABORT `persisted_device_settings` SET `device_address` = ?,`time_format` = ? WHERE `device_address` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, SettingTimeFormat entity) {
        bindTimeFormat(statement, entity);
      }

      public void bindTimeFormat(SupportSQLiteStatement statement, SettingTimeFormat entity) {
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(1);
        } else {
          statement.bindString(1, entity.getDeviceAddress());
        }
        // A null TimeFormat stores SQL NULL; otherwise "TWENTY_FOUR_HOUR" or "TWELVE_HOUR" is
        // stored.
        if (entity.getTimeFormat() == null) {
          statement.bindNull(2);
        } else {
          statement.bindString(2, __TimeFormat_enumToString(entity.getTimeFormat()));
        }
        if (entity.getDeviceAddress() == null) {
          statement.bindNull(3);
        } else {
          statement.bindString(3, entity.getDeviceAddress());
        }
      }
    };
  }

  /**
   * Writes the whole settings row, inserting it for a new address or replacing it under the
   * table's conflict rules. This is the only write here that can create a row; every other upsert
   * method only changes an existing one. The Object return carries either Unit or the coroutine
   * suspension marker, and the Continuation resumes when the write finishes.
   */
  @Override
  public Object upsertCamera(final PersistedDeviceSettings entity,
      final Continuation p1) {
    // Passing true asks Room to run the callable as a transactional write on its own executor, not
    // on the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        // The begin, setTransactionSuccessful, endTransaction order is required. If insert throws,
        // setTransactionSuccessful is skipped and endTransaction rolls the write back.
        __db.beginTransaction();
        try {
          __insertionAdapterOfPersistedDeviceSettings.insert(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          // Runs on every path so the transaction never stays open, whether or not the write
          // succeeded.
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates only video_quality for entity's address. It returns Unit whether one row or zero rows
   * changed, so callers cannot tell from the result whether a row existed.
   */
  @Override
  public Object upsertWidget(final SettingVideoQuality entity, final Continuation p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // handle binds the entity and runs the UPDATE OR ABORT; a missing row is not an error
          // here.
          __updateAdapterOfSettingVideoQuality.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates only saved_video_length_seconds for entity's address, using the same transaction
   * pattern as the other single-column writes.
   */
  @Override
  public Object upsertZone(final SettingSavedVideoLengthSeconds entity,
      final Continuation p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          // Any exception from handle skips the next line, so endTransaction rolls back.
          __updateAdapterOfSettingSavedVideoLengthSeconds.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates only recording_mode for entity's address.
   */
  @Override
  public Object upsertNotification(final SettingRecordingMode entity,
      final Continuation p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfSettingRecordingMode.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates only audio_recording_enabled for entity's address.
   */
  @Override
  public Object upsertHistory(final SettingAudioRecordingEnabled entity,
      final Continuation p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfSettingAudioRecordingEnabled.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates only incident_detection_enabled for entity's address.
   */
  @Override
  public Object upsertRide(final SettingIncidentDetectionEnabled entity,
      final Continuation p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfSettingIncidentDetectionEnabled.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates only date_format for entity's address. Converting the enum to text happens inside the
   * adapter's bind, within this transaction.
   */
  @Override
  public Object upsertAlert(final SettingDateFormat entity, final Continuation p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfSettingDateFormat.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates only speed_overlay_enabled for entity's address.
   */
  @Override
  public Object upsertTrip(final SettingSpeedOverlayEnabled entity,
      final Continuation p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfSettingSpeedOverlayEnabled.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates only speed_units for entity's address.
   */
  @Override
  public Object upsertSummary(final SettingSpeedUnits entity, final Continuation p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfSettingSpeedUnits.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates only vehicle_speed_overlay_enabled for entity's address.
   */
  @Override
  public Object upsertSensor(final SettingVehicleSpeedOverlayEnabled entity,
      final Continuation p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfSettingVehicleSpeedOverlayEnabled.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates only location_overlay_enabled for entity's address.
   */
  @Override
  public Object upsertRadar(final SettingLocationOverlayEnabled entity,
      final Continuation p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfSettingLocationOverlayEnabled.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates only time_format for entity's address.
   */
  @Override
  public Object upsertUser(final SettingTimeFormat entity, final Continuation p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfSettingTimeFormat.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates only date_time_overlay_enabled for entity's address.
   */
  @Override
  public Object upsertProfile(final SettingDateTimeOverlayEnabled entity,
      final Continuation p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfSettingDateTimeOverlayEnabled.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Updates only has_alternative_gps_source for entity's address.
   */
  @Override
  public Object upsertLight(final SettingHasAlternativeGPSSource entity,
      final Continuation p1) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() {
        __db.beginTransaction();
        try {
          __updateAdapterOfSettingHasAlternativeGPSSource.handle(entity);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, p1);
  }

  /**
   * Reads the settings row for one address once, as a suspending call. It resumes with a
   * PersistedDeviceSettings, or with null when no row matches. A null deviceAddress also yields
   * null, because comparing with NULL matches nothing.
   */
  @Override
  public Object findSettingByKey(final String deviceAddress,
      final Continuation p1) {
    final String _sql = "SELECT * FROM persisted_device_settings WHERE device_address = ?";
    // Takes a query object with room for one argument from Room's pool. It is released in the
    // callable's finally block after its single use.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceAddress);
    }
    // Handed to CoroutinesRoom.execute so the read can be tied to the coroutine's cancellation.
    final CancellationSignal _cancellationSignal = DBUtil.createCancellationSignal();
    // false means the read runs outside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<PersistedDeviceSettings>() {
      @Override
      public PersistedDeviceSettings call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Each index lookup throws if the table lacks the column, so a schema mismatch fails
          // here before any row is read.
          final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "device_address");
          final int _cursorIndexOfVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "video_quality");
          final int _cursorIndexOfSavedVideoLengthSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_video_length_seconds");
          final int _cursorIndexOfRecordingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_mode");
          final int _cursorIndexOfAudioRecordingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_recording_enabled");
          final int _cursorIndexOfIncidentDetectionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_detection_enabled");
          final int _cursorIndexOfLocationOverlayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "location_overlay_enabled");
          final int _cursorIndexOfSpeedOverlayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_overlay_enabled");
          final int _cursorIndexOfVehicleSpeedOverlayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_speed_overlay_enabled");
          final int _cursorIndexOfHasAlternativeGPSSource = CursorUtil.getColumnIndexOrThrow(_cursor, "has_alternative_gps_source");
          final int _cursorIndexOfSpeedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_units");
          final int _cursorIndexOfDateTimeOverlayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time_overlay_enabled");
          final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
          final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "time_format");
          final PersistedDeviceSettings _result;
          // Reads only the first matching row; any further rows are ignored.
          if (_cursor.moveToFirst()) {
            final String _tmpDeviceAddress;
            if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
              _tmpDeviceAddress = null;
            } else {
              _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
            }
            final byte _tmpVideoQuality;
            // The integer is narrowed with a byte cast. For example, a stored 300 reads back as
            // 44, while 0 to 127 are unchanged.
            _tmpVideoQuality = (byte) _cursor.getShort(_cursorIndexOfVideoQuality);
            final int _tmpSavedVideoLengthSeconds;
            _tmpSavedVideoLengthSeconds = _cursor.getInt(_cursorIndexOfSavedVideoLengthSeconds);
            final byte _tmpRecordingMode;
            _tmpRecordingMode = (byte) _cursor.getShort(_cursorIndexOfRecordingMode);
            final boolean _tmpAudioRecordingEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAudioRecordingEnabled);
            // Any nonzero integer counts as true, so 1 reads back as true and 0 as false.
            _tmpAudioRecordingEnabled = _tmp != 0;
            final boolean _tmpIncidentDetectionEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIncidentDetectionEnabled);
            _tmpIncidentDetectionEnabled = _tmp_1 != 0;
            final boolean _tmpLocationOverlayEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLocationOverlayEnabled);
            _tmpLocationOverlayEnabled = _tmp_2 != 0;
            final boolean _tmpSpeedOverlayEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSpeedOverlayEnabled);
            _tmpSpeedOverlayEnabled = _tmp_3 != 0;
            final boolean _tmpVehicleSpeedOverlayEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVehicleSpeedOverlayEnabled);
            _tmpVehicleSpeedOverlayEnabled = _tmp_4 != 0;
            final boolean _tmpHasAlternativeGPSSource;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAlternativeGPSSource);
            _tmpHasAlternativeGPSSource = _tmp_5 != 0;
            final DistanceUnit _tmpSpeedUnits;
            // getString returns null for a NULL column, and the converter maps that to a null
            // enum. An unrecognised string throws IllegalArgumentException, which fails the whole
            // read.
            _tmpSpeedUnits = __DistanceUnit_stringToEnum(_cursor.getString(_cursorIndexOfSpeedUnits));
            final boolean _tmpDateTimeOverlayEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDateTimeOverlayEnabled);
            _tmpDateTimeOverlayEnabled = _tmp_6 != 0;
            final DateOrder _tmpDateFormat;
            _tmpDateFormat = __DateOrder_stringToEnum(_cursor.getString(_cursorIndexOfDateFormat));
            final TimeFormat _tmpTimeFormat;
            _tmpTimeFormat = __TimeFormat_stringToEnum(_cursor.getString(_cursorIndexOfTimeFormat));
            // The constructor arguments follow the table's column order; changing the order here
            // without changing the PersistedDeviceSettings constructor would silently swap values
            // of the same type.
            _result = new PersistedDeviceSettings(_tmpDeviceAddress,_tmpVideoQuality,_tmpSavedVideoLengthSeconds,_tmpRecordingMode,_tmpAudioRecordingEnabled,_tmpIncidentDetectionEnabled,_tmpLocationOverlayEnabled,_tmpSpeedOverlayEnabled,_tmpVehicleSpeedOverlayEnabled,_tmpHasAlternativeGPSSource,_tmpSpeedUnits,_tmpDateTimeOverlayEnabled,_tmpDateFormat,_tmpTimeFormat);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          // Returns the query object to the pool after the cursor is closed, so it must not be
          // touched again after this call.
          _statement.release();
        }
      }
    }, p1);
  }

  /**
   * Emits the full list of settings rows, and emits again whenever Room reports a change to
   * persisted_device_settings. An empty table emits an empty list, never null.
   */
  @Override
  public Flow<List<PersistedDeviceSettings>> observeAllSettings() {
    final String _sql = "SELECT * FROM persisted_device_settings";
    // No arguments, so the query can be reused unchanged for every re-run of the callable.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // The table-name array tells Room which invalidations re-run the callable. Writes through this
    // class's adapters touch only that table, so they trigger new emissions.
    return CoroutinesRoom.createFlow(__db, false, new String[]{"persisted_device_settings"}, new Callable<List<PersistedDeviceSettings>>() {
      @Override
      public java.util.List<PersistedDeviceSettings> call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "device_address");
          final int _cursorIndexOfVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "video_quality");
          final int _cursorIndexOfSavedVideoLengthSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_video_length_seconds");
          final int _cursorIndexOfRecordingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_mode");
          final int _cursorIndexOfAudioRecordingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_recording_enabled");
          final int _cursorIndexOfIncidentDetectionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_detection_enabled");
          final int _cursorIndexOfLocationOverlayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "location_overlay_enabled");
          final int _cursorIndexOfSpeedOverlayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_overlay_enabled");
          final int _cursorIndexOfVehicleSpeedOverlayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_speed_overlay_enabled");
          final int _cursorIndexOfHasAlternativeGPSSource = CursorUtil.getColumnIndexOrThrow(_cursor, "has_alternative_gps_source");
          final int _cursorIndexOfSpeedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_units");
          final int _cursorIndexOfDateTimeOverlayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time_overlay_enabled");
          final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
          final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "time_format");
          // Pre-sized to the row count so adding items does not grow the list; for example, three
          // rows give capacity 3.
          final java.util.List<PersistedDeviceSettings> _result = new ArrayList<PersistedDeviceSettings>(_cursor.getCount());
          // moveToNext starts before the first row, so every row is visited once, in the order
          // SQLite returns them.
          while (_cursor.moveToNext()) {
            final PersistedDeviceSettings _item;
            final String _tmpDeviceAddress;
            if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
              _tmpDeviceAddress = null;
            } else {
              _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
            }
            final byte _tmpVideoQuality;
            // Narrowed by a byte cast, just as in findSettingByKey, so values outside -128 to 127
            // wrap.
            _tmpVideoQuality = (byte) _cursor.getShort(_cursorIndexOfVideoQuality);
            final int _tmpSavedVideoLengthSeconds;
            _tmpSavedVideoLengthSeconds = _cursor.getInt(_cursorIndexOfSavedVideoLengthSeconds);
            final byte _tmpRecordingMode;
            _tmpRecordingMode = (byte) _cursor.getShort(_cursorIndexOfRecordingMode);
            final boolean _tmpAudioRecordingEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAudioRecordingEnabled);
            _tmpAudioRecordingEnabled = _tmp != 0;
            final boolean _tmpIncidentDetectionEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIncidentDetectionEnabled);
            _tmpIncidentDetectionEnabled = _tmp_1 != 0;
            final boolean _tmpLocationOverlayEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLocationOverlayEnabled);
            _tmpLocationOverlayEnabled = _tmp_2 != 0;
            final boolean _tmpSpeedOverlayEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSpeedOverlayEnabled);
            _tmpSpeedOverlayEnabled = _tmp_3 != 0;
            final boolean _tmpVehicleSpeedOverlayEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVehicleSpeedOverlayEnabled);
            _tmpVehicleSpeedOverlayEnabled = _tmp_4 != 0;
            final boolean _tmpHasAlternativeGPSSource;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAlternativeGPSSource);
            _tmpHasAlternativeGPSSource = _tmp_5 != 0;
            final DistanceUnit _tmpSpeedUnits;
            // Each row goes through the same converters, so one row holding an unknown unit name
            // makes this emission throw instead of skipping that row.
            _tmpSpeedUnits = __DistanceUnit_stringToEnum(_cursor.getString(_cursorIndexOfSpeedUnits));
            final boolean _tmpDateTimeOverlayEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDateTimeOverlayEnabled);
            _tmpDateTimeOverlayEnabled = _tmp_6 != 0;
            final DateOrder _tmpDateFormat;
            _tmpDateFormat = __DateOrder_stringToEnum(_cursor.getString(_cursorIndexOfDateFormat));
            final TimeFormat _tmpTimeFormat;
            _tmpTimeFormat = __TimeFormat_stringToEnum(_cursor.getString(_cursorIndexOfTimeFormat));
            _item = new PersistedDeviceSettings(_tmpDeviceAddress,_tmpVideoQuality,_tmpSavedVideoLengthSeconds,_tmpRecordingMode,_tmpAudioRecordingEnabled,_tmpIncidentDetectionEnabled,_tmpLocationOverlayEnabled,_tmpSpeedOverlayEnabled,_tmpVehicleSpeedOverlayEnabled,_tmpHasAlternativeGPSSource,_tmpSpeedUnits,_tmpDateTimeOverlayEnabled,_tmpDateFormat,_tmpTimeFormat);
            _result.add(_item);
          }
          return _result;
        } finally {
          // Only the cursor is closed here; the query object is kept for the next re-run.
          _cursor.close();
        }
      }

      // The query stays in use for every emission, so it is only released with the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the row for one address, and emits again after every change to the table, even changes
   * to other addresses. It emits null while no row matches, including when deviceAddress is null.
   */
  @Override
  public Flow<PersistedDeviceSettings> observeSettingByKey(final String deviceAddress) {
    final String _sql = "SELECT * FROM persisted_device_settings WHERE device_address = ?";
    // The address is bound once here and reused on every re-run, so the Flow always tracks the
    // same address.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    if (deviceAddress == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, deviceAddress);
    }
    return CoroutinesRoom.createFlow(__db, false, new String[]{"persisted_device_settings"}, new Callable<PersistedDeviceSettings>() {
      @Override
      public PersistedDeviceSettings call() {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfDeviceAddress = CursorUtil.getColumnIndexOrThrow(_cursor, "device_address");
          final int _cursorIndexOfVideoQuality = CursorUtil.getColumnIndexOrThrow(_cursor, "video_quality");
          final int _cursorIndexOfSavedVideoLengthSeconds = CursorUtil.getColumnIndexOrThrow(_cursor, "saved_video_length_seconds");
          final int _cursorIndexOfRecordingMode = CursorUtil.getColumnIndexOrThrow(_cursor, "recording_mode");
          final int _cursorIndexOfAudioRecordingEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "audio_recording_enabled");
          final int _cursorIndexOfIncidentDetectionEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "incident_detection_enabled");
          final int _cursorIndexOfLocationOverlayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "location_overlay_enabled");
          final int _cursorIndexOfSpeedOverlayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_overlay_enabled");
          final int _cursorIndexOfVehicleSpeedOverlayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "vehicle_speed_overlay_enabled");
          final int _cursorIndexOfHasAlternativeGPSSource = CursorUtil.getColumnIndexOrThrow(_cursor, "has_alternative_gps_source");
          final int _cursorIndexOfSpeedUnits = CursorUtil.getColumnIndexOrThrow(_cursor, "speed_units");
          final int _cursorIndexOfDateTimeOverlayEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "date_time_overlay_enabled");
          final int _cursorIndexOfDateFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "date_format");
          final int _cursorIndexOfTimeFormat = CursorUtil.getColumnIndexOrThrow(_cursor, "time_format");
          final PersistedDeviceSettings _result;
          // Takes only the first row; if the row is deleted later, the next emission is null.
          if (_cursor.moveToFirst()) {
            final String _tmpDeviceAddress;
            if (_cursor.isNull(_cursorIndexOfDeviceAddress)) {
              _tmpDeviceAddress = null;
            } else {
              _tmpDeviceAddress = _cursor.getString(_cursorIndexOfDeviceAddress);
            }
            final byte _tmpVideoQuality;
            // Same byte narrowing as the other readers; a stored 128 reads back as -128.
            _tmpVideoQuality = (byte) _cursor.getShort(_cursorIndexOfVideoQuality);
            final int _tmpSavedVideoLengthSeconds;
            _tmpSavedVideoLengthSeconds = _cursor.getInt(_cursorIndexOfSavedVideoLengthSeconds);
            final byte _tmpRecordingMode;
            _tmpRecordingMode = (byte) _cursor.getShort(_cursorIndexOfRecordingMode);
            final boolean _tmpAudioRecordingEnabled;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfAudioRecordingEnabled);
            _tmpAudioRecordingEnabled = _tmp != 0;
            final boolean _tmpIncidentDetectionEnabled;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIncidentDetectionEnabled);
            _tmpIncidentDetectionEnabled = _tmp_1 != 0;
            final boolean _tmpLocationOverlayEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfLocationOverlayEnabled);
            _tmpLocationOverlayEnabled = _tmp_2 != 0;
            final boolean _tmpSpeedOverlayEnabled;
            final int _tmp_3;
            _tmp_3 = _cursor.getInt(_cursorIndexOfSpeedOverlayEnabled);
            _tmpSpeedOverlayEnabled = _tmp_3 != 0;
            final boolean _tmpVehicleSpeedOverlayEnabled;
            final int _tmp_4;
            _tmp_4 = _cursor.getInt(_cursorIndexOfVehicleSpeedOverlayEnabled);
            _tmpVehicleSpeedOverlayEnabled = _tmp_4 != 0;
            final boolean _tmpHasAlternativeGPSSource;
            final int _tmp_5;
            _tmp_5 = _cursor.getInt(_cursorIndexOfHasAlternativeGPSSource);
            _tmpHasAlternativeGPSSource = _tmp_5 != 0;
            final DistanceUnit _tmpSpeedUnits;
            // Decoded through the shared converter; an unknown stored name fails this emission
            // with IllegalArgumentException.
            _tmpSpeedUnits = __DistanceUnit_stringToEnum(_cursor.getString(_cursorIndexOfSpeedUnits));
            final boolean _tmpDateTimeOverlayEnabled;
            final int _tmp_6;
            _tmp_6 = _cursor.getInt(_cursorIndexOfDateTimeOverlayEnabled);
            _tmpDateTimeOverlayEnabled = _tmp_6 != 0;
            final DateOrder _tmpDateFormat;
            _tmpDateFormat = __DateOrder_stringToEnum(_cursor.getString(_cursorIndexOfDateFormat));
            final TimeFormat _tmpTimeFormat;
            _tmpTimeFormat = __TimeFormat_stringToEnum(_cursor.getString(_cursorIndexOfTimeFormat));
            _result = new PersistedDeviceSettings(_tmpDeviceAddress,_tmpVideoQuality,_tmpSavedVideoLengthSeconds,_tmpRecordingMode,_tmpAudioRecordingEnabled,_tmpIncidentDetectionEnabled,_tmpLocationOverlayEnabled,_tmpSpeedOverlayEnabled,_tmpVehicleSpeedOverlayEnabled,_tmpHasAlternativeGPSSource,_tmpSpeedUnits,_tmpDateTimeOverlayEnabled,_tmpDateFormat,_tmpTimeFormat);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          // Closes the cursor but keeps the query object for later emissions.
          _cursor.close();
        }
      }

      // The query stays in use for every emission, so it is only released with the callable.
      @Override
      protected void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Maps a DateOrder to the text stored in date_format. The null check must come first, because
   * switching on a null enum throws NullPointerException. A constant missing from the cases
   * reaches the default branch and throws.
   */
  private String __DateOrder_enumToString(final DateOrder _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case MONTH_DAY_YEAR: return "MONTH_DAY_YEAR";
      case DAY_MONTH_YEAR: return "DAY_MONTH_YEAR";
      case YEAR_MONTH_DAY: return "YEAR_MONTH_DAY";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Reverses __DateOrder_enumToString. The match is exact and case-sensitive, so "day_month_year"
   * would throw rather than map to DAY_MONTH_YEAR.
   */
  private DateOrder __DateOrder_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "MONTH_DAY_YEAR": return DateOrder.MONTH_DAY_YEAR;
      case "DAY_MONTH_YEAR": return DateOrder.DAY_MONTH_YEAR;
      case "YEAR_MONTH_DAY": return DateOrder.YEAR_MONTH_DAY;
      // Reached for any text other than the three names, for example a renamed constant still
      // stored in older rows.
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Maps a DistanceUnit to its constant name for speed_units; null passes through as null.
   */
  private String __DistanceUnit_enumToString(final DistanceUnit _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case KILOMETERS: return "KILOMETERS";
      case MILES: return "MILES";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Turns speed_units text back into a DistanceUnit. The null check must come first because a
   * switch on a null String throws NullPointerException.
   */
  private DistanceUnit __DistanceUnit_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "KILOMETERS": return DistanceUnit.KILOMETERS;
      case "MILES": return DistanceUnit.MILES;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Maps a TimeFormat to its constant name for time_format; null passes through as null.
   */
  private String __TimeFormat_enumToString(final TimeFormat _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case TWENTY_FOUR_HOUR: return "TWENTY_FOUR_HOUR";
      case TWELVE_HOUR: return "TWELVE_HOUR";
      default: throw new IllegalArgumentException("Can't convert enum to string, unknown enum value: " + _value);
    }
  }

  /**
   * Turns time_format text back into a TimeFormat. Only the two exact names are accepted; anything
   * else throws.
   */
  private TimeFormat __TimeFormat_stringToEnum(final String _value) {
    if (_value == null) {
      return null;
    }
    switch (_value) {
      case "TWENTY_FOUR_HOUR": return TimeFormat.TWENTY_FOUR_HOUR;
      case "TWELVE_HOUR": return TimeFormat.TWELVE_HOUR;
      default: throw new IllegalArgumentException("Can't convert value to enum, unknown value: " + _value);
    }
  }

  /**
   * Returns an empty list because every value is converted inside this class and no separate
   * converter classes are required.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
