package app.device.handlers;

import ble.command.BleCommand2;

public interface CharacteristicHandler {
    /**
     * Builds a DeviceEvent from a command and its raw payload bytes.
     */
    DeviceEvent create3(BleCommand2 cmd, byte[] data, androidx.lifecycle.i0_2 protocol);
}
