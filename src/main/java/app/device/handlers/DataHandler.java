package app.device.handlers;

import androidx.lifecycle.LiveData;

import ble.command.BleCommand2;

public interface DataHandler {

    LiveData getLiveData();

    /**
     * Builds a DeviceEvent from a command, its payload bytes and an id.
     */
    DeviceEvent create(BleCommand2 cmd, byte[] data, int id);

}
