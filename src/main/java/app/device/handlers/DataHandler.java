/*
 * Exposes device events as LiveData and turns a command's bytes and id into one.
 */
package app.device.handlers;

import androidx.lifecycle.LiveData;

import ble.command.BleCommand2;

public interface DataHandler {

    LiveData<DeviceEvent> observeItems();

    DeviceEvent handleResult(BleCommand2 cmd, byte[] data, int id);

}
