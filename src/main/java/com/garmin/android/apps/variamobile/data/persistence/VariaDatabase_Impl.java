/*
 * Room database implementation with two tables, persisted_devices and persisted_device_settings,
 * where each settings row is keyed by a device address and is deleted along with its device. The
 * two DAO accessors each build one shared implementation on first use, using double-checked
 * locking on the database instance. createOpenHelper wires a RoomOpenHelper delegate that creates
 * the tables at schema version 4, turns foreign keys on at every open, and checks the on-disk
 * layout against the expected columns. clearAllTables empties both tables in one transaction, and
 * the invalidation tracker watches the same two tables so observers learn of changes.
 */
package com.garmin.android.apps.variamobile.data.persistence;

import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import app.device.settings.ConfigDao;
import app.device.settings.DeviceDao;
import app.device.settings.DeviceDaoImpl;
import app.device.settings.DeviceSettingsDaoImpl;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;

import androidx.room.migration.Migration;

import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;

import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

/**
 * Fills in the DAO accessors and open-helper hooks that VariaDatabase declares, so callers reach
 * the tables only through configDao and deviceDao.
 */
public final class VariaDatabase_Impl extends VariaDatabase {

    /**
     * Volatile, so a thread that reads a non-null value outside the lock also sees a fully built
     * DAO; stays null until deviceDao is first called.
     */
    private volatile DeviceDao deviceDao;
    /**
     * Backed by DeviceSettingsDaoImpl and built lazily in the same way as deviceDao.
     */
    private volatile ConfigDao settingsDao;

    /**
     * The unlocked read serves the common case. The second check inside synchronized(this) stops
     * two threads that both saw null from building two instances, so every call returns the same
     * object.
     */
    @Override
    public ConfigDao configDao() {
        if (settingsDao != null) {
            return settingsDao;
        } else {
            synchronized(this) {
                if(settingsDao == null) {
                    settingsDao = new DeviceSettingsDaoImpl(this);
                }
                return settingsDao;
            }
        }
    }

    /**
     * Same double-checked pattern as configDao, creating a DeviceDaoImpl bound to this database on
     * first use.
     */
    @Override
    public DeviceDao deviceDao() {
        if (deviceDao != null) {
            return deviceDao;
        } else {
            synchronized(this) {
                if(deviceDao == null) {
                    deviceDao = new DeviceDaoImpl(this);
                }
                return deviceDao;
            }
        }
    }

    /**
     * Deletes every row in both tables but keeps the tables and the schema.
     */
    @Override
    public void clearAllTables() {
        // Throws if called on the main thread, because the deletes run synchronously on the
        // writable connection.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            // Both deletes share one transaction, so a failure in either rolls both back:
            // endTransaction commits only if setTransactionSuccessful was reached.
            super.beginTransaction();
            // Settings rows are deleted before the devices they reference, so no step leaves a
            // settings row pointing at a missing device.
            _db.execSQL("DELETE FROM `persisted_device_settings`");
            _db.execSQL("DELETE FROM `persisted_devices`");
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
        }
    }

    /**
     * Both maps are empty because the schema has no FTS shadow tables and no views.
     */
    @Override
    protected InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "persisted_devices","persisted_device_settings");
    }

    @Override
    protected SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 4 is the schema version. The two strings after the delegate are the identity hashes that
        // RoomOpenHelper compares with the one stored in room_master_table to detect a schema
        // mismatch.
        final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(4) {
            // Runs on a fresh database; IF NOT EXISTS makes a repeated call harmless.
            @Override
            public void createAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                // address is the primary key, so each device address appears at most once, and all
                // eight columns are NOT NULL.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `persisted_devices` (`address` TEXT NOT NULL, `created_timestamp` INTEGER NOT NULL, `name` TEXT NOT NULL, `model_number` TEXT NOT NULL, `product_number` INTEGER NOT NULL, `serial_number` TEXT NOT NULL, `firmware_revision` TEXT NOT NULL, `is_stvzo` INTEGER NOT NULL, PRIMARY KEY(`address`))");
                // device_address is both the primary key and a foreign key to
                // persisted_devices.address. Each device therefore has at most one settings row,
                // and that row is removed when its device is deleted, provided foreign keys are on
                // as onOpen sets them.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS `persisted_device_settings` (`device_address` TEXT NOT NULL, `video_quality` INTEGER NOT NULL, `saved_video_length_seconds` INTEGER NOT NULL, `recording_mode` INTEGER NOT NULL, `audio_recording_enabled` INTEGER NOT NULL, `incident_detection_enabled` INTEGER NOT NULL, `location_overlay_enabled` INTEGER NOT NULL, `speed_overlay_enabled` INTEGER NOT NULL, `vehicle_speed_overlay_enabled` INTEGER NOT NULL, `has_alternative_gps_source` INTEGER NOT NULL, `speed_units` TEXT NOT NULL, `date_time_overlay_enabled` INTEGER NOT NULL, `date_format` TEXT NOT NULL, `time_format` TEXT NOT NULL, PRIMARY KEY(`device_address`), FOREIGN KEY(`device_address`) REFERENCES `persisted_devices`(`address`) ON UPDATE NO ACTION ON DELETE CASCADE )");
                // Bookkeeping table that keeps the schema identity for checks on later opens.
                supportSQLiteDatabase.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                // INSERT OR REPLACE keeps a single row at that id. The stored string must equal
                // the identity string passed to RoomOpenHelper, or a later open treats the schema
                // as changed.
                supportSQLiteDatabase.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '942d30daef9907788dc6a537536d1f80')");
            }

            // Used for destructive migration: drops both tables, then lets each registered
            // callback react.
            @Override
            public void dropAllTables(SupportSQLiteDatabase supportSQLiteDatabase) {
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `persisted_devices`");
                supportSQLiteDatabase.execSQL("DROP TABLE IF EXISTS `persisted_device_settings`");
                // The null check covers a database built without callbacks.
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onDestructiveMigration(supportSQLiteDatabase);
                    }
                }
            }

            // Only forwards creation to the registered callbacks; the tables already exist by this
            // point.
            @Override
            public void onCreate(SupportSQLiteDatabase supportSQLiteDatabase) {
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onCreate(supportSQLiteDatabase);
                    }
                }
            }

            // Runs on every open, whether after creation or after migration.
            @Override
            public void onOpen(SupportSQLiteDatabase supportSQLiteDatabase) {
                // Saves the connection in the inherited mDatabase field before the tracker and the
                // callbacks use it.
                mDatabase = supportSQLiteDatabase;
                // SQLite leaves foreign keys off on each connection by default, so without this
                // the ON DELETE CASCADE on persisted_device_settings would not fire.
                supportSQLiteDatabase.execSQL("PRAGMA foreign_keys = ON");
                // Starts change tracking on this connection for the two tables named in
                // createInvalidationTracker.
                internalInitInvalidationTracker(supportSQLiteDatabase);
                if (mCallbacks != null) {
                    for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
                        mCallbacks.get(_i).onOpen(supportSQLiteDatabase);
                    }
                }
            }

            // Nothing needs to be prepared before migrations for this schema.
            @Override
            public void onPreMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
            }

            // Removes any FTS sync triggers left in the database; this schema declares no FTS
            // tables of its own.
            @Override
            public void onPostMigrate(SupportSQLiteDatabase supportSQLiteDatabase) {
                DBUtil.dropFtsSyncTriggers(supportSQLiteDatabase);
            }

            // Compares each table found on disk with the layout the entities expect. The first
            // mismatch returns a failed result whose message shows both layouts, and the open then
            // stops.
            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(
                    SupportSQLiteDatabase supportSQLiteDatabase) {
                final HashMap<String, TableInfo.Column> _columnsPersistedDevices = new HashMap<String, TableInfo.Column>(8);
                // The arguments are name, SQL type, NOT NULL flag, position in the primary key (1
                // for address, 0 for columns outside it), default value and origin.
                _columnsPersistedDevices.put("address", new TableInfo.Column("address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDevices.put("created_timestamp", new TableInfo.Column("created_timestamp", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDevices.put("name", new TableInfo.Column("name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDevices.put("model_number", new TableInfo.Column("model_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDevices.put("product_number", new TableInfo.Column("product_number", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDevices.put("serial_number", new TableInfo.Column("serial_number", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDevices.put("firmware_revision", new TableInfo.Column("firmware_revision", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDevices.put("is_stvzo", new TableInfo.Column("is_stvzo", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                // Empty sets, because persisted_devices has no foreign keys or indices in its
                // CREATE TABLE.
                final HashSet<TableInfo.ForeignKey> _foreignKeysPersistedDevices = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesPersistedDevices = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPersistedDevices = new TableInfo("persisted_devices", _columnsPersistedDevices, _foreignKeysPersistedDevices, _indicesPersistedDevices);
                final TableInfo _existingPersistedDevices = TableInfo.read(supportSQLiteDatabase, "persisted_devices");
                // TableInfo.equals compares columns, foreign keys and indices, so a missing column
                // or a changed type fails here.
                if (! _infoPersistedDevices.equals(_existingPersistedDevices)) {
                    return new RoomOpenHelper.ValidationResult(false, "persisted_devices(com.garmin.android.apps.variamobile.data.persistence.PersistedDevice).\n"
                            + " Expected:\n" + _infoPersistedDevices + "\n"
                            + " Found:\n" + _existingPersistedDevices);
                }
                // The capacity of 14 matches the fourteen columns of the settings table.
                final HashMap<String, TableInfo.Column> _columnsPersistedDeviceSettings = new HashMap<String, TableInfo.Column>(14);
                _columnsPersistedDeviceSettings.put("device_address", new TableInfo.Column("device_address", "TEXT", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDeviceSettings.put("video_quality", new TableInfo.Column("video_quality", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDeviceSettings.put("saved_video_length_seconds", new TableInfo.Column("saved_video_length_seconds", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDeviceSettings.put("recording_mode", new TableInfo.Column("recording_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDeviceSettings.put("audio_recording_enabled", new TableInfo.Column("audio_recording_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDeviceSettings.put("incident_detection_enabled", new TableInfo.Column("incident_detection_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDeviceSettings.put("location_overlay_enabled", new TableInfo.Column("location_overlay_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDeviceSettings.put("speed_overlay_enabled", new TableInfo.Column("speed_overlay_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDeviceSettings.put("vehicle_speed_overlay_enabled", new TableInfo.Column("vehicle_speed_overlay_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDeviceSettings.put("has_alternative_gps_source", new TableInfo.Column("has_alternative_gps_source", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDeviceSettings.put("speed_units", new TableInfo.Column("speed_units", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDeviceSettings.put("date_time_overlay_enabled", new TableInfo.Column("date_time_overlay_enabled", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDeviceSettings.put("date_format", new TableInfo.Column("date_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                _columnsPersistedDeviceSettings.put("time_format", new TableInfo.Column("time_format", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
                final HashSet<TableInfo.ForeignKey> _foreignKeysPersistedDeviceSettings = new HashSet<TableInfo.ForeignKey>(1);
                // Must mirror the FOREIGN KEY clause in createAllTables: CASCADE on delete, NO
                // ACTION on update, device_address referencing address.
                _foreignKeysPersistedDeviceSettings.add(new TableInfo.ForeignKey("persisted_devices", "CASCADE", "NO ACTION", Arrays.asList("device_address"), Arrays.asList("address")));
                final HashSet<TableInfo.Index> _indicesPersistedDeviceSettings = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoPersistedDeviceSettings = new TableInfo("persisted_device_settings", _columnsPersistedDeviceSettings, _foreignKeysPersistedDeviceSettings, _indicesPersistedDeviceSettings);
                final TableInfo _existingPersistedDeviceSettings = TableInfo.read(supportSQLiteDatabase, "persisted_device_settings");
                if (! _infoPersistedDeviceSettings.equals(_existingPersistedDeviceSettings)) {
                    return new RoomOpenHelper.ValidationResult(false, "persisted_device_settings(com.garmin.android.apps.variamobile.data.persistence.PersistedDeviceSettings).\n"
                            + " Expected:\n" + _infoPersistedDeviceSettings + "\n"
                            + " Found:\n" + _existingPersistedDeviceSettings);
                }
                // Both tables matched.
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "942d30daef9907788dc6a537536d1f80", "58d64d6dab0a4cf027be47a055f23956");
        // Takes the context and name from the Room configuration, and the callback above drives
        // creation, migration and validation.
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
                .name(configuration.name)
                .callback(_openCallback)
                .build();
        // The factory carried by the configuration creates the actual helper, so the SQLite
        // backing can change without editing this class.
        final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
        return _helper;
    }

    /**
     * No auto-migrations are declared, so the spec map is ignored and an empty list is returned.
     */
    @Override
    public List<Migration> getAutoMigrations(
            Map autoMigrationSpecsMap) {
        return Arrays.asList();
    }

    @Override
    public Set getRequiredAutoMigrationSpecs() {
        final HashSet _autoMigrationSpecsSet = new HashSet();
        return _autoMigrationSpecsSet;
    }

    /**
     * Maps each DAO to the type converter classes it needs. DeviceDao needs none, and ConfigDao
     * reports the list from DeviceSettingsDaoImpl, the class that configDao builds.
     */
    @Override
    protected Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
        final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
        _typeConvertersMap.put(DeviceDao.class, java.util.Collections.<Class<?>>emptyList());
        _typeConvertersMap.put(ConfigDao.class, DeviceSettingsDaoImpl.getRequiredConverters());
        return _typeConvertersMap;
    }
}
