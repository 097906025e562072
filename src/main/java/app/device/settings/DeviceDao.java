/*
 * Declares suspend-style operations on stored devices, each keyed by an address string: single and
 * bulk insert, update, delete, a one-shot find and an observable Flow of one device. Write
 * operations complete with Unit.
 */
package app.device.settings;

import java.util.List;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

public interface DeviceDao {
    Object insertDevice(PersistedDevice persistedDevice, Continuation<? super Unit> continuation);

    Object insertDevices(List<PersistedDevice> list, Continuation<? super Unit> continuation);

    Object updateDevice(PersistedDevice persistedDevice, Continuation<? super Unit> continuation);

    Object deleteDevice(String address, Continuation<? super Unit> continuation);

    Flow<PersistedDevice> observeDevice(String address);

    Object findDevice(String address, Continuation<? super PersistedDevice> continuation);
}
