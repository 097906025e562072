/*
 * Turns a command's raw response bytes into a DeviceEvent, given a live event holder.
 */
package app.device.handlers;

import ble.command.BleCommand2;

public interface CharacteristicHandler {
    DeviceEvent handle(BleCommand2 cmd, byte[] data, androidx.lifecycle.MutableLiveData<DeviceEvent> protocol);
}
