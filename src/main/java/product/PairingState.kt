package product

import app.ble.util.BleDevice

/** The device being paired: its address and, once connected, its GATT. */
class PairingState(val address: String, val bleDevice: BleDevice?)
