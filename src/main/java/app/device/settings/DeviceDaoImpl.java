/*
 * Implements DeviceDao on a Room database, storing each PersistedDevice as a row of the
 * persisted_devices table. The constructor builds the compiled insert, update and delete
 * statements once. Writes run through CoroutinesRoom.execute inside an explicit transaction.
 * findDevice and observeDevice acquire a pooled RoomSQLiteQuery, bind the address and map the
 * first matching row back to a PersistedDevice, or to null when no row matches. The bind indexes
 * must follow the column order in the insert and update SQL, while reads look columns up by name.
 */
package app.device.settings;

import android.database.Cursor;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class DeviceDaoImpl implements DeviceDao {
    private final RoomDatabase database;
    /**
     * Compiled once in the constructor and reused by both insertDevice and insertDevices.
     */
    private final EntityInsertionAdapter insertAdapter;
    private final SharedSQLiteStatement deleteAllStatement;
    /**
     * Shared compiled delete that deleteDevice acquires and releases around each call, so
     * concurrent calls do not rebind the same statement.
     */
    private final SharedSQLiteStatement deleteByAddressStatement;
    /**
     * Compiled once and used by updateDevice; its handle call runs the UPDATE for one entity.
     */
    private final EntityDeletionOrUpdateAdapter updateAdapter;

    public DeviceDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        this.insertAdapter = new EntityInsertionAdapter<PersistedDevice>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR REPLACE means a row that violates a uniqueness constraint is deleted and
                // replaced by the new values instead of making the insert fail.
                return "INSERT OR REPLACE INTO `persisted_devices` (`address`,`created_timestamp`,`name`,`model_number`,`product_number`,`serial_number`,`firmware_revision`,`is_stvzo`) VALUES (?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PersistedDevice entity) {
                // A null address is bound as SQL NULL because bindString does not accept null.
                if (entity.getAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAddress());
                }
                // The created timestamp and product number are primitives, so they are bound
                // directly with no null check.
                statement.bindLong(2, entity.getCreatedTimestamp());
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getModelNumber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getModelNumber());
                }
                statement.bindLong(5, entity.getProductNumber());
                if (entity.getSerialNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSerialNumber());
                }
                if (entity.getFirmwareRevision() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getFirmwareRevision());
                }
                // The flag is stored as an integer column and read back with getInt in the query
                // callables.
                statement.bindLong(8, entity.isStvzo());
            }
        };
        this.updateAdapter = new EntityDeletionOrUpdateAdapter<PersistedDevice>(roomDatabase) {
            @Override
            public String createQuery() {
                // OR ABORT makes a constraint violation abort this statement and raise an error,
                // which propagates out of updateDevice.
                return "UPDATE OR ABORT `persisted_devices` SET `address` = ?,`created_timestamp` = ?,`name` = ?,`model_number` = ?,`product_number` = ?,`serial_number` = ?,`firmware_revision` = ?,`is_stvzo` = ? WHERE `address` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement statement, PersistedDevice entity) {
                if (entity.getAddress() == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, entity.getAddress());
                }
                statement.bindLong(2, entity.getCreatedTimestamp());
                if (entity.getName() == null) {
                    statement.bindNull(3);
                } else {
                    statement.bindString(3, entity.getName());
                }
                if (entity.getModelNumber() == null) {
                    statement.bindNull(4);
                } else {
                    statement.bindString(4, entity.getModelNumber());
                }
                statement.bindLong(5, entity.getProductNumber());
                if (entity.getSerialNumber() == null) {
                    statement.bindNull(6);
                } else {
                    statement.bindString(6, entity.getSerialNumber());
                }
                if (entity.getFirmwareRevision() == null) {
                    statement.bindNull(7);
                } else {
                    statement.bindString(7, entity.getFirmwareRevision());
                }
                statement.bindLong(8, entity.isStvzo());
                // Parameter 9 reuses the entity's own address for the WHERE clause, so the row is
                // matched by that address and the address value is never changed. A null address
                // binds NULL, and address = NULL is never true in SQL, so no row is updated.
                if (entity.getAddress() == null) {
                    statement.bindNull(9);
                } else {
                    statement.bindString(9, entity.getAddress());
                }
            }
        };
        // Removes at most the rows whose address equals the bound argument.
        this.deleteByAddressStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM persisted_devices WHERE address = ?";
            }
        };
        this.deleteAllStatement = new SharedSQLiteStatement(roomDatabase) {
            @Override
            public String createQuery() {
                return "DELETE FROM persisted_devices";
            }
        };
    }

    /**
     * One-shot reader for findDevice: it runs its query once and then releases it, so an instance
     * must not be called twice.
     */
    class FindDeviceCallable implements Callable {
        final RoomSQLiteQuery statement;

        FindDeviceCallable(RoomSQLiteQuery roomSQLiteQuery) {
            this.statement = roomSQLiteQuery;
        }

        @Override
        public PersistedDevice call() {
            PersistedDevice persistedDevice;
            // The false argument means the cursor is not copied into memory first, and the null
            // argument means no cancellation signal is passed to this query.
            Cursor cursor = DBUtil.query(DeviceDaoImpl.this.database, this.statement, false, null);
            try {
                // Columns are resolved by name. getColumnIndexOrThrow throws if a column is
                // missing, for example when the table schema no longer matches the SQL.
                int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "created_timestamp");
                int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "model_number");
                int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "product_number");
                int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "serial_number");
                int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "firmware_revision");
                int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "is_stvzo");
                // Only the first row is read. On an empty cursor moveToFirst returns false and the
                // result is null.
                if (cursor.moveToFirst()) {
                    persistedDevice = new PersistedDevice(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7), cursor.getInt(columnIndexOrThrow8));
                } else {
                    persistedDevice = null;
                }
                return persistedDevice;
            } finally {
                // Closing the cursor and releasing the query back to Room's pool happen even if
                // mapping throws. After release, the query object must not be used again.
                cursor.close();
                this.statement.release();
            }
        }
    }

    /**
     * Returns the shared immutable empty list from Collections, so callers cannot add to it.
     */
    public static List<Class<?>> emptyDeviceList() {
        return Collections.emptyList();
    }

    @Override
    public Object insertDevice(final PersistedDevice persistedDevice, Continuation<? super Unit> continuation) {
        // The true flag tells Room this work is a write transaction, and the callable also
        // brackets the insert in its own begin and end calls.
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                // setTransactionSuccessful is reached only if the insert returns normally. An
                // exception skips it, so endTransaction rolls the change back.
                DeviceDaoImpl.this.database.beginTransaction();
                try {
                    DeviceDaoImpl.this.insertAdapter.insert(persistedDevice);
                    DeviceDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object insertDevices(final List<PersistedDevice> list, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                DeviceDaoImpl.this.database.beginTransaction();
                try {
                    // The whole list is written in one transaction, so a failure on any row rolls
                    // back every row. An empty list commits nothing.
                    DeviceDaoImpl.this.insertAdapter.insert(list);
                    DeviceDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object updateDevice(final PersistedDevice persistedDevice, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                DeviceDaoImpl.this.database.beginTransaction();
                try {
                    // The count of updated rows returned by handle is ignored, so updating a
                    // device whose address is not stored finishes normally and changes nothing.
                    DeviceDaoImpl.this.updateAdapter.handle(persistedDevice);
                    DeviceDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceDaoImpl.this.database.endTransaction();
                }
            }
        }, continuation);
    }

    @Override
    public Object deleteDevice(final String address, Continuation<? super Unit> continuation) {
        return CoroutinesRoom.execute(this.database, true, new Callable() {
            @Override
            public Unit call() {
                // The shared statement is acquired and bound before the transaction starts, and it
                // is released in the finally block below.
                SupportSQLiteStatement statement = DeviceDaoImpl.this.deleteByAddressStatement.acquire();
                String deviceAddress = address;
                if (deviceAddress == null) {
                    statement.bindNull(1);
                } else {
                    statement.bindString(1, deviceAddress);
                }
                DeviceDaoImpl.this.database.beginTransaction();
                try {
                    // The count of deleted rows is ignored, so deleting an unknown address is a
                    // silent no-op.
                    statement.executeUpdateDelete();
                    DeviceDaoImpl.this.database.setTransactionSuccessful();
                    return Unit.INSTANCE;
                } finally {
                    DeviceDaoImpl.this.database.endTransaction();
                    // Release happens after endTransaction and on every path, so a failed delete
                    // still returns the shared statement for reuse.
                    DeviceDaoImpl.this.deleteByAddressStatement.release(statement);
                }
            }
        }, continuation);
    }

    @Override
    public Flow observeDevice(String address) {
        // A pooled query with one argument slot. Unlike findDevice, this query lives as long as
        // the returned flow.
        final RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM persisted_devices WHERE address =?", 1);
        if (address == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, address);
        }
        // Room reruns the callable and emits a new value each time the persisted_devices table is
        // invalidated by a write. The false flag runs reads outside a transaction, and the flow
        // emits null while no row matches.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"persisted_devices"}, new Callable() {
            // The query is shared by every emission of the flow, so it is released only once the callable is collected
            @Override
            protected void finalize() {
                query.release();
            }

            @Override
            public PersistedDevice call() {
                PersistedDevice persistedDevice;
                Cursor cursor = DBUtil.query(DeviceDaoImpl.this.database, query, false, null);
                try {
                    int columnIndexOrThrow = CursorUtil.getColumnIndexOrThrow(cursor, "address");
                    int columnIndexOrThrow2 = CursorUtil.getColumnIndexOrThrow(cursor, "created_timestamp");
                    int columnIndexOrThrow3 = CursorUtil.getColumnIndexOrThrow(cursor, "name");
                    int columnIndexOrThrow4 = CursorUtil.getColumnIndexOrThrow(cursor, "model_number");
                    int columnIndexOrThrow5 = CursorUtil.getColumnIndexOrThrow(cursor, "product_number");
                    int columnIndexOrThrow6 = CursorUtil.getColumnIndexOrThrow(cursor, "serial_number");
                    int columnIndexOrThrow7 = CursorUtil.getColumnIndexOrThrow(cursor, "firmware_revision");
                    int columnIndexOrThrow8 = CursorUtil.getColumnIndexOrThrow(cursor, "is_stvzo");
                    if (cursor.moveToFirst()) {
                        persistedDevice = new PersistedDevice(cursor.isNull(columnIndexOrThrow) ? null : cursor.getString(columnIndexOrThrow), cursor.getLong(columnIndexOrThrow2), cursor.isNull(columnIndexOrThrow3) ? null : cursor.getString(columnIndexOrThrow3), cursor.isNull(columnIndexOrThrow4) ? null : cursor.getString(columnIndexOrThrow4), cursor.getInt(columnIndexOrThrow5), cursor.isNull(columnIndexOrThrow6) ? null : cursor.getString(columnIndexOrThrow6), cursor.isNull(columnIndexOrThrow7) ? null : cursor.getString(columnIndexOrThrow7), cursor.getInt(columnIndexOrThrow8));
                    } else {
                        persistedDevice = null;
                    }
                    return persistedDevice;
                } finally {
                    // Only the cursor is closed per emission. The query stays bound for the next
                    // rerun.
                    cursor.close();
                }
            }
        });
    }

    @Override
    public Object findDevice(String address, Continuation<? super PersistedDevice> continuation) {
        // A new pooled query is acquired for each call, and FindDeviceCallable releases it after
        // its single run.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM persisted_devices WHERE address =?", 1);
        if (address == null) {
            query.bindNull(1);
        } else {
            query.bindString(1, address);
        }
        // The cancellation signal lets a cancelled coroutine abort the running SQLite query
        // instead of waiting for it to finish.
        return CoroutinesRoom.execute(this.database, false, DBUtil.createCancellationSignal(), new FindDeviceCallable(query), continuation);
    }
}
