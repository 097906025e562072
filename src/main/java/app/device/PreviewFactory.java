/*
 * Contract for building a BleDevice preview from a string, a RecordDao and a flag.
 */
package app.device;

import app.ble.RecordDao;
import ble.connection.BleDevice;

    public interface PreviewFactory {
        BleDevice createPreview(String str, RecordDao recordDao, boolean z);
    }
