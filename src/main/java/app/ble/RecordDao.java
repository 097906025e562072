/*
 * Declares data-access operations over stored records: counts, filtered queries, lookups by id
 * list or UUID, and bulk deletion. saveRecord and saveBatch take a BLE command together with its
 * raw bytes, and observeItems streams device events as LiveData.
 */
package app.ble;

import androidx.lifecycle.LiveData;

import ble.command.BleCommand2;
import ble.command.ReadCharacteristicCommand;

import java.util.List;
import java.util.Map;
import java.util.UUID;

public interface RecordDao {
    int countAll();

    int countByIds(List items);

    int countPending(List items);

    LiveData<app.device.handlers.DeviceEvent> observeItems();

    void saveRecord(BleCommand2 command, byte[] data);

    boolean deleteAll(List items);

    List queryByFilter(Map criteria);

    void saveBatch(ReadCharacteristicCommand command, byte[] data);

    List findAllByIds(List items);

    boolean existsByUuid(UUID uuid);
}
