/*
 * Writes a byte sequence to one GATT characteristic as a series of blocking writes. No chunk is
 * larger than the size read from the device on that loop pass. Full chunks are copied into a
 * reusable buffer sized to that chunk, and a shorter final chunk goes into a fresh array. Each
 * write's Future is awaited before the next chunk is sent, so chunks reach the device in order,
 * and any failure surfaces as a GattException.
 */
package app.ble.stream;

import java.io.OutputStream;
import java.util.Arrays;
import java.util.UUID;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

import app.ble.util.BleDevice;
import app.ble.util.GattException;

public class BleCharacteristicOutputStream extends OutputStream {
    private final BleDevice gatt;
    private final UUID serviceUuid;
    private final UUID characteristicUuid;
    /**
     * Reused across calls for full-size chunks. It is reallocated when the reported size exceeds
     * its length and is never shrunk.
     */
    private byte[] buffer;


    public BleCharacteristicOutputStream(BleDevice gatt, UUID service, UUID characteristic) {
        if (gatt == null) {
            throw new IllegalArgumentException("gatt is null");
        } else if (service == null) {
            throw new IllegalArgumentException("service is null");
        } else if (characteristic == null) {
            throw new IllegalArgumentException("characteristic is null");
        }
        this.gatt = gatt;
        this.serviceUuid = service;
        this.characteristicUuid = characteristic;
    }

    /**
     * Sends the whole array; a null array fails with a NullPointerException at buffer.length.
     */
    public void write(byte[] buffer) throws GattException{
        write(buffer, 0, buffer.length);
    }

    @Override
    public void write(int b) throws GattException {
        // A single byte is sent as a one-element write.
        write(new byte[] { (byte)b });
    }
    @Override
    public void write(byte[] buffer, int offset, int byteCount) throws GattException {
        int pos = offset;
        // pos walks through the source array and remaining counts the bytes still unsent. Both
        // advance only after a chunk's write completes.
        int remaining = byteCount;
        // Sends the data in chunks no larger than the size reported by the device.
        while (pos < offset + byteCount) {
            // The size is read again on every pass, so a change between chunks affects the next
            // chunk.
            int mtu = this.gatt.getConnectionState();
            int currentByteCount = Math.min(this.gatt.getConnectionState(), remaining);
            // A new buffer is allocated only when none exists yet or when the reported size has
            // outgrown it.
            if (this.buffer == null || this.buffer.length < mtu) {
                this.buffer = new byte[mtu];
            }
            byte[] currentBuffer;
            // A chunk that fills the whole reused buffer is copied into it. A shorter last
            // chunk gets its own array of the right length so nothing extra is sent. Example: size
            // 20, 45 bytes gives 20, 20, then a new 5-byte array.
            if (currentByteCount == this.buffer.length) {
                currentBuffer = this.buffer;
                System.arraycopy(buffer, pos, this.buffer, 0, currentByteCount);
            } else {
                currentBuffer = Arrays.copyOfRange(buffer, pos, pos + currentByteCount);
            }
            Future future = this.gatt.writeCharacteristic(this.serviceUuid, this.characteristicUuid, currentBuffer);
            try {
                // Blocks until the device write finishes. On failure pos is not advanced and the
                // exception ends the whole write, but the earlier chunks have already been sent.
                future.get();
                pos += currentByteCount;
                remaining -= currentByteCount;
            } catch (InterruptedException e) {
                // Restores the interrupt flag so callers can still see the interrupt after the
                // wrapped exception is thrown.
                Thread.currentThread().interrupt();
                throw new GattException("Write failed: thread interrupted", e);
            } catch (ExecutionException e) {
                Throwable cause = e.getCause();
                // A GattException from the write is rethrown unchanged; any other cause is wrapped
                // in a new GattException.
                if (cause instanceof GattException) {
                    throw (GattException) cause;
                } else {
                    throw new GattException("Write failed", cause);
                }
            }
        }
    }
}
