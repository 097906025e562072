// Stand-in for a paired radar, radar with light (eRTL) or camera. It runs under Robolectric and talks to the app
// only through Android's Bluetooth API as Robolectric shadows it: it advertises through ShadowBluetoothLeScanner
// scan results, and when the app connects (BluetoothDevice.connectGatt) it sits between ShadowBluetoothGatt and
// the app's BluetoothGattCallback: it offers the GATT services that pick its type, keeps every characteristic's
// value (reads answer it, writes change it), acts on the writes that ask for something (recording, snapshot, SD
// format, Wi-Fi on/off, light frames, multi-link, GFDI and its protobuf and file services: see MultiLinkPort and
// ProtobufPort) and sends notifications: radar frames for the targets it is given, which move over time, every
// 200 ms while radar notifications are on, so the data keeps flowing.
// Callbacks and notifications arrive on the main looper.
package stubs.device;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanRecord;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.app.PendingIntent;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSpecifier;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;
import app.ble.GattUuids;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBluetoothAdapter;
import org.robolectric.shadows.ShadowBluetoothDevice;
import org.robolectric.shadows.ShadowBluetoothGatt;
import org.robolectric.shadows.ShadowBluetoothLeScanner;
import org.robolectric.shadows.ShadowBluetoothManager;
import org.robolectric.shadows.ShadowConnectivityManager;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowScanResult;
import org.robolectric.shadows.ShadowWifiManager;
import org.robolectric.util.ReflectionHelpers;
import stubs.server.CameraServer;

public final class DeviceStandIn {
    /** The device kinds; each offers the GATT services that make the app pick its type. */
    public enum Kind { RADAR, RADAR_LIGHT, CAMERA }

    static final long RADAR_PERIOD_MS = 200;
    private static final int READ = BluetoothGattCharacteristic.PROPERTY_READ;
    private static final int WRITE = BluetoothGattCharacteristic.PROPERTY_WRITE;
    private static final int NOTIFY = BluetoothGattCharacteristic.PROPERTY_NOTIFY;
    static final UUID CCCD = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    static final UUID DEVICE_NAME = shortUuid(0x2A00);
    static final UUID SERVICE_CHANGED = shortUuid(0x2A05);
    // Camera characteristics the numeric names of GattUuids do not hold yet (same vendor base).
    static final UUID INCIDENT_DETECTION_EVENT = vendor(12610);
    // Light frames: [0x20][type][kind][payload]; kind 0x01 is the device's answer (what the app's handler reads).
    static final byte LIGHT_FRAME = 0x20;
    static final byte LIGHT_ANSWER = 0x01;
    static final byte LIGHT_OFF = 0x1F;
    /** The light's mode codes: five custom flash slots and four built-in modes. */
    static final int[] LIGHT_MODES = {0x01, 0x02, 0x03, 0x04, 0x05, 0x11, 0x12, 0x13, 0x14};
    static final int TAIL_LIGHT = 9;
    static final long LIGHT_ANSWER_GAP_MS = 150;
    /** The tail light's rotation out of the box: day flash, solid, group ride, night flash. */
    static final byte[] DEFAULT_ROTATION = {0x13, 0x11, 0x12, 0x14};
    /** The tail light's threat-mode switches out of the box: threat mode on (bits 4-5 = 1). */
    static final byte[] THREAT_SWITCHES = {0x10};

    public final Kind kind;
    public final String address;
    private final String name;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final Map<UUID, BluetoothGattService> services = new LinkedHashMap<>();
    private final Map<UUID, BluetoothGattCharacteristic> characteristics = new HashMap<>();
    private final List<Link> links = new CopyOnWriteArrayList<>();
    private final List<RadarTarget> targets = new ArrayList<>();
    /** The light's state, by frame type and first payload byte (peripheral or sub-command). */
    private final Map<Integer, byte[]> lightState = new HashMap<>();
    /** The mode the tail light shows: its status reports it. */
    private byte tailLightMode = DEFAULT_ROTATION[0];
    private final Runnable radarTick = this::radarTick;
    private final Runnable beacon = this::beacon;
    private final Runnable advertising = this::advertising;
    private ScanResult advertised;
    private final Network accessPoint = ShadowNetwork.newInstance(Math.abs(hashCode() % 10000) + 100);
    private long lastTick;
    private long nextLightAnswer;
    private int radarError = -1;
    private boolean recording;
    private boolean wifiInRange = true;
    private int snapshots;
    private MultiLinkPort multiLink;
    private CameraServer cameraServer;
    private File mediaDir;
    private String ssid = "";
    private String password = "";
    /** The position injection in progress (it arrives in parts), and the fixes and speeds the phone has sent. */
    private final ByteArrayOutputStream positionPart = new ByteArrayOutputStream();
    private final List<double[]> positions = new CopyOnWriteArrayList<>();
    private final List<Double> speeds = new CopyOnWriteArrayList<>();

    /**
     * @param modelNumber what the device-information model number answers (the app reads a model code from it)
     * @param serialNumber the unit id, also advertised in the manufacturer data
     */
    public DeviceStandIn(Kind kind, String address, String name, String modelNumber, long serialNumber,
            String firmwareRevision) {
        this.kind = kind;
        this.address = address;
        this.name = name;
        service(GattUuids.genericAccessService).characteristic(DEVICE_NAME, READ, bytes(name));
        service(GattUuids.genericAttributeService).characteristic(SERVICE_CHANGED,
                BluetoothGattCharacteristic.PROPERTY_INDICATE, new byte[0]);
        service(GattUuids.DEVICE_INFORMATION_SERVICE_UUID)
                .characteristic(GattUuids.DEVICE_INFORMATION_MODEL_NUMBER_CHARACTERISTIC_UUID, READ, bytes(modelNumber))
                .characteristic(GattUuids.DEVICE_INFORMATION_SERIAL_NUMBER_CHARACTERISTIC_UUID, READ, bytes(Long.toString(serialNumber)))
                .characteristic(GattUuids.DEVICE_INFORMATION_FIRMWARE_REVISION_CHARACTERISTIC_UUID, READ, bytes(firmwareRevision));
        service(GattUuids.MICRO_RADAR_SERVICE_UUID).characteristic(GattUuids.MICRO_RADAR_MEASUREMENT_CHARACTERISTIC_UUID, NOTIFY, new byte[0]);
        if (kind != Kind.RADAR_LIGHT) {
            service(GattUuids.BATTERY_SERVICE_UUID).characteristic(GattUuids.BATTERY_LEVEL_CHARACTERISTIC_UUID, READ | NOTIFY, new byte[] {100});
        }
        if (kind == Kind.RADAR_LIGHT) {
            service(GattUuids.E_RTL_SERVICE_UUID)
                    .characteristic(GattUuids.E_RTL_CHARACTERISTIC_UUID_READ, READ | NOTIFY, lightStatus())
                    .characteristic(GattUuids.E_RTL_CHARACTERISTIC_UUID_WRITE, WRITE | NOTIFY, new byte[0]);
        }
        if (kind == Kind.CAMERA) {
            Service av = service(GattUuids.AV_SERVICE_UUID);
            for (UUID uuid : new UUID[] {GattUuids.AUDIO_REC_ON_OFF_CHARACTERISTIC, GattUuids.RTC_DATE_TIME_CHARACTERISTIC,
                    GattUuids.UTC_OFFSET_CHARACTERISTIC, GattUuids.RESOLUTION_FRAME_RATE_CHARACTERISTIC, GattUuids.SPEED_OVERLAY_CHARACTERISTIC,
                    GattUuids.LOCATION_OVERLAY_CHARACTERISTIC, GattUuids.DATE_TIME_OVERLAY_CHARACTERISTIC, GattUuids.SPEED_UNITS_CHARACTERISTIC,
                    GattUuids.DATE_FORMAT_CHARACTERISTIC, GattUuids.TIME_FORMAT_CHARACTERISTIC, GattUuids.RECORDING_MODE_CHARACTERISTIC,
                    GattUuids.CAMERA_RECORDING_TRIGGERED_BY_RADAR_CHARACTERISTIC, GattUuids.SAVED_VIDEO_LENGTH_CHARACTERISTIC, GattUuids.VEHICLE_SPEED_OVERLAY_CHARACTERISTIC}) {
                av.characteristic(uuid, READ | WRITE | NOTIFY, new byte[] {0});
            }
            av.characteristic(GattUuids.VIDEO_CAPTURE_CHARACTERISTIC, WRITE, new byte[] {0}) // video capture
                    .characteristic(GattUuids.SNAPSHOT_CAPTURE_CHARACTERISTIC, WRITE, new byte[] {0}) // snapshot capture
                    .characteristic(GattUuids.VIDEO_STATUS_CHARACTERISTIC, READ | NOTIFY, new byte[] {0}) // video status
                    .characteristic(GattUuids.SNAPSHOT_STATUS_CHARACTERISTIC, READ | NOTIFY, new byte[] {0}); // snapshot status
            service(GattUuids.NETWORK_SERVICE_UUID).characteristic(GattUuids.NETWORK_INFO_CHARACTERISTIC_UUID, READ, new byte[0]);
            service(GattUuids.WIRELESS_SERVICE_UUID).characteristic(GattUuids.WIRELESS_WIFI_ON_OFF_CHARACTERISTIC_UUID, READ | WRITE | NOTIFY,
                    new byte[] {0});
            service(GattUuids.MISC_SETTINGS_SERVICE_UUID)
                    .characteristic(GattUuids.FORMAT_SD_CHARACTERISTIC_UUID, WRITE | NOTIFY, new byte[] {0}) // format SD
                    .characteristic(GattUuids.INCIDENT_DETECTION_SETTING_CHARACTERISTIC_UUID, READ | WRITE | NOTIFY, new byte[] {1})
                    .characteristic(GattUuids.DEVICE_NAME_CHARACTERISTIC_UUID, READ | WRITE, bytes(name))
                    .characteristic(GattUuids.SD_ERROR_CHARACTERISTIC_UUID, READ | NOTIFY, new byte[] {0, 0}) // SD error flags, 16 bits
                    .characteristic(INCIDENT_DETECTION_EVENT, NOTIFY, new byte[] {0})
                    .characteristic(GattUuids.REBOOT_CAMERA_CHARACTERISTIC_UUID, WRITE, new byte[] {0}) // reboot
                    .characteristic(GattUuids.BATTERY_CHARGING_STATUS_CHARACTERISTIC_UUID, READ | NOTIFY, new byte[] {0}); // charging
            service(GattUuids.vendorChar12656);
            service(GattUuids.vendorChar12672);
            service(GattUuids.GPS_SERVICE_UUID)
                    .characteristic(GattUuids.GPS_POSITION_INJECTION_CHARACTERISTIC_UUID, WRITE, new byte[0]) // position injection
                    .characteristic(GattUuids.ANT_GPS_SOURCE_PRESENT_CHARACTERISTIC_UUID, READ | NOTIFY, new byte[] {0}) // ANT GPS source
                    .characteristic(GattUuids.SPEED_INJECTION_CHARACTERISTIC_UUID, WRITE, new byte[0]); // speed injection
            service(GattUuids.vendorChar12704);
            setWifiCredentials(name.replace(' ', '_'), "0123456789");
        }
    }

    // ----- what a run or a test gives the device -----

    /** Makes the device seen by the app's scans: now, and in every scan started later. */
    public void advertise() {
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        BluetoothDevice device = adapter.getRemoteDevice(address);
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setName(name);
        shadowDevice.setType(BluetoothDevice.DEVICE_TYPE_LE);
        shadowDevice.setGattConnectionInterceptor(this::connected);
        ScanResult result = new ScanResult(device, ScanRecord.parseFromBytes(advertisement()), -55,
                SystemClock.elapsedRealtimeNanos());
        ShadowBluetoothLeScanner scanner = Shadow.extract(adapter.getBluetoothLeScanner());
        scanner.addScanResult(result);
        advertised = result;
        main.removeCallbacks(advertising);
        main.post(advertising);
        for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
            ScanCallback callback = scan.scanCallback();
            boolean matches = scan.scanFilters().isEmpty();
            for (ScanFilter filter : scan.scanFilters()) {
                matches |= filter.matches(result);
            }
            if (callback != null && matches) {
                main.post(() -> callback.onScanResult(ScanSettings.CALLBACK_TYPE_ALL_MATCHES, result));
            }
        }
    }

    /**
     * While advertised and not connected, the device answers every 500 ms the scans that report through a
     * PendingIntent, as Android does: the intent is sent with the scan result list and the callback type.
     */
    private void advertising() {
        ShadowBluetoothLeScanner scanner = Shadow.extract(BluetoothAdapter.getDefaultAdapter().getBluetoothLeScanner());
        for (ShadowBluetoothLeScanner.ScanParams scan : scanner.getActiveScans()) {
            boolean matches = scan.scanFilters().isEmpty();
            for (ScanFilter filter : scan.scanFilters()) {
                matches |= filter.matches(advertised);
            }
            if (scan.pendingIntent() != null && matches && links.isEmpty()) {
                Intent results = new Intent()
                        .putParcelableArrayListExtra(BluetoothLeScanner.EXTRA_LIST_SCAN_RESULT,
                                new ArrayList<>(List.of(advertised)))
                        .putExtra(BluetoothLeScanner.EXTRA_CALLBACK_TYPE, ScanSettings.CALLBACK_TYPE_ALL_MATCHES);
                try {
                    scan.pendingIntent().send(RuntimeEnvironment.getApplication(), 0, results);
                } catch (PendingIntent.CanceledException e) {
                    // the scan was stopped meanwhile
                }
            }
        }
        main.postDelayed(advertising, 500);
    }

    /** The phone and the device have been bonded before (as after an earlier pairing): it is in the bonded list. */
    public void bondWithPhone() {
        bond(BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address));
    }

    /**
     * Gives the device the multi-link service (6A4E2800) with GFDI over it, as a device that the app's device library
     * talks to (call before advertise). The info pages and Device Information report this product number.
     */
    public void enableMultiLink(int productNumber) {
        long unitId = Long.parseLong(new String(value(GattUuids.DEVICE_INFORMATION_SERIAL_NUMBER_CHARACTERISTIC_UUID), StandardCharsets.UTF_8));
        int version = (int) Math.round(Double.parseDouble(new String(value(GattUuids.DEVICE_INFORMATION_FIRMWARE_REVISION_CHARACTERISTIC_UUID),
                StandardCharsets.UTF_8)) * 100);
        multiLink = new MultiLinkPort(bytes -> update(MultiLinkPort.DATA, bytes), productNumber, unitId, version,
                name, new String(value(GattUuids.DEVICE_INFORMATION_MODEL_NUMBER_CHARACTERISTIC_UUID), StandardCharsets.UTF_8), address);
        int writes = WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE;
        service(MultiLinkPort.SERVICE)
                .characteristic(MultiLinkPort.INFO, READ | WRITE, new byte[0])
                .characteristic(MultiLinkPort.DATA, NOTIFY | writes, new byte[0])
                .characteristic(MultiLinkPort.COMMAND, writes, new byte[0]);
    }

    /** The GFDI message types the app has sent over multi-link, in order (empty without multi-link). */
    public List<Integer> gfdiMessagesReceived() {
        return multiLink == null ? new ArrayList<>() : multiLink.receivedMessages();
    }

    /** The protobuf services the app has asked the device for, in order (empty without multi-link). */
    public List<String> protobufRequests() {
        return multiLink == null ? new ArrayList<>() : multiLink.protobuf.requests();
    }

    /** The software updates the app has pushed over the file-access service, each as the bytes that arrived. */
    public List<byte[]> softwareUpdatesReceived() {
        List<byte[]> updates = new ArrayList<>();
        if (multiLink != null) {
            for (ProtobufPort.Item item : multiLink.protobuf.pushed(
                    com.garmin.proto.generated.GDIFileAccess.DataType.Format.SOFTWARE_UPDATE)) {
                updates.add(item.data);
            }
        }
        return updates;
    }

    /** Whether the GFDI handshake got through the configuration exchange. */
    public boolean isGfdiConfigured() {
        return multiLink != null && multiLink.isConfigured();
    }

    /** The vehicles the radar sees from now on (replacing the earlier ones). */
    public synchronized void setTargets(List<RadarTarget> newTargets) {
        targets.clear();
        targets.addAll(newTargets);
    }

    /** Reports a radar fault with the given code in the next frames, until clearRadarError. */
    public synchronized void setRadarError(int code) {
        radarError = code;
    }

    public synchronized void clearRadarError() {
        radarError = -1;
    }

    public void setBatteryLevel(int percent) {
        update(GattUuids.BATTERY_LEVEL_CHARACTERISTIC_UUID, new byte[] {(byte) percent});
    }

    /** The camera's Wi-Fi network: NETWORK_INFO answers 6 bytes (the app skips them), the password, the SSID, NUL. */
    public void setWifiCredentials(String ssid, String password) {
        this.ssid = ssid;
        this.password = password;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[6], 0, 6);
        byte[] pass = Arrays.copyOf(password.getBytes(StandardCharsets.UTF_8), 10);
        out.write(pass, 0, 10);
        byte[] name = ssid.getBytes(StandardCharsets.UTF_8);
        out.write(name, 0, name.length);
        out.write(0);
        set(GattUuids.NETWORK_INFO_CHARACTERISTIC_UUID, out.toByteArray());
    }

    /** Whether the camera's access point is within the phone's reach: in its Wi-Fi scans (else only another network is) and offered to its connectivity. */
    public void setWifiInRange(boolean inRange) {
        wifiInRange = inRange;
    }

    public String ssid() {
        return ssid;
    }

    public String password() {
        return password;
    }

    /**
     * The camera's HTTP server, reached over the camera's Wi-Fi: it is announced over DNS-SD while the app has the
     * camera's Wi-Fi switched on, and an SD-card format empties its media folder.
     */
    public void setCameraServer(CameraServer server, File mediaDir) {
        this.cameraServer = server;
        this.mediaDir = mediaDir;
    }

    /** The current value of a characteristic: what the app last wrote, or what the device last reported. */
    public byte[] value(UUID characteristic) {
        BluetoothGattCharacteristic ch = characteristics.get(characteristic);
        return ch == null ? null : ch.getValue();
    }

    /** A setting changed on the device itself (as from its own buttons): kept and reported to the app. */
    public void setSetting(UUID characteristic, byte[] value) {
        update(characteristic, value);
    }

    /**
     * The positions the phone has injected, each {latitude, longitude, altitude m, epoch seconds} as the device decodes
     * the 25-byte fix: [fix type][lat i32][lon i32][alt f32][time u32][two f32], little-endian, lat/lon in semicircles.
     */
    public List<double[]> positionsReceived() {
        return positions;
    }

    /** The speeds the phone has injected, in m/s (one byte, steps of 0.25 m/s). */
    public List<Double> speedsReceived() {
        return speeds;
    }

    public boolean isRecording() {
        return recording;
    }

    /** How many snapshots the app has asked the camera for. */
    public int snapshotsTaken() {
        return snapshots;
    }

    public boolean isConnected() {
        return !links.isEmpty();
    }

    /** Ends every connection from the device's side (as when it is switched off). */
    public void disconnect() {
        for (Link link : links) {
            ShadowBluetoothGatt shadowGatt = Shadow.extract(link.gatt);
            shadowGatt.notifyDisconnection(address);
        }
    }

    // ----- the connection -----

    private void connected(BluetoothGatt gatt) {
        ShadowBluetoothGatt shadowGatt = Shadow.extract(gatt);
        Link link = new Link(gatt, shadowGatt.getGattCallback());
        shadowGatt.setGattCallback(link);
        for (BluetoothGattService service : services.values()) {
            shadowGatt.addDiscoverableService(service);
            for (BluetoothGattCharacteristic ch : service.getCharacteristics()) {
                if ((ch.getProperties() & NOTIFY) != 0) {
                    shadowGatt.allowCharacteristicNotification(ch);
                }
            }
        }
        links.add(link);
        connectedToPhone(true);
        main.post(() -> shadowGatt.notifyConnection(address));
        main.post(() -> bond(gatt.getDevice()));
    }

    /**
     * While any connection is up, the device is among the phone's connected GATT devices, as Android lists them
     * (BluetoothManager.getConnectionState reads that list); another client connects to it without a scan.
     */
    private void connectedToPhone(boolean connected) {
        BluetoothDevice device = BluetoothAdapter.getDefaultAdapter().getRemoteDevice(address);
        List<?> listed = ReflectionHelpers.getStaticField(ShadowBluetoothManager.class, "bleDevices");
        listed.removeIf(entry -> device.equals(ReflectionHelpers.callInstanceMethod(entry, "device")));
        ShadowBluetoothManager manager = Shadow.extract(RuntimeEnvironment.getApplication()
                .getSystemService(BluetoothManager.class));
        manager.addDevice(BluetoothProfile.GATT, connected ? BluetoothProfile.STATE_CONNECTED
                : BluetoothProfile.STATE_DISCONNECTED, device);
    }

    /**
     * The device asks for bonding on its first connection, as one with encrypted characteristics does; the phone
     * accepts: bonding, then bonded, each announced with Android's bond-state broadcast, and the device joins the
     * adapter's bonded devices.
     */
    private void bond(BluetoothDevice device) {
        if (device.getBondState() == BluetoothDevice.BOND_BONDED) {
            return;
        }
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setCreatedBond(true);
        bondState(device, BluetoothDevice.BOND_NONE, BluetoothDevice.BOND_BONDING);
        bondState(device, BluetoothDevice.BOND_BONDING, BluetoothDevice.BOND_BONDED);
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> bonded = new HashSet<>(adapter.getBondedDevices());
        bonded.add(device);
        ShadowBluetoothAdapter shadowAdapter = Shadow.extract(adapter);
        shadowAdapter.setBondedDevices(bonded);
    }

    private static void bondState(BluetoothDevice device, int previous, int state) {
        ShadowBluetoothDevice shadowDevice = Shadow.extract(device);
        shadowDevice.setBondState(state);
        Intent intent = new Intent(BluetoothDevice.ACTION_BOND_STATE_CHANGED)
                .putExtra(BluetoothDevice.EXTRA_DEVICE, device)
                .putExtra(BluetoothDevice.EXTRA_PREVIOUS_BOND_STATE, previous)
                .putExtra(BluetoothDevice.EXTRA_BOND_STATE, state);
        RuntimeEnvironment.getApplication().sendBroadcast(intent);
    }

    /** The device's side of one GATT connection: it sees every request the shadow passes back to the app. */
    private final class Link extends BluetoothGattCallback {
        final BluetoothGatt gatt;
        final BluetoothGattCallback app;
        final Set<UUID> notifying = new HashSet<>();

        Link(BluetoothGatt gatt, BluetoothGattCallback app) {
            this.gatt = gatt;
            this.app = app;
        }

        void notifyApp(BluetoothGattCharacteristic ch, byte[] value) {
            if (notifying.contains(ch.getUuid())) {
                main.post(() -> {
                    ch.setValue(value);
                    app.onCharacteristicChanged(gatt, ch, value);
                });
            }
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                links.remove(this);
                notifying.clear();
                connectedToPhone(!links.isEmpty());
            }
            app.onConnectionStateChange(g, status, newState);
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            app.onServicesDiscovered(g, status);
        }

        @Override
        @SuppressWarnings("deprecation")
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            app.onCharacteristicRead(g, ch, status);
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic ch, byte[] value, int status) {
            app.onCharacteristicRead(g, ch, value, status);
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic ch, int status) {
            byte[] value = ch.getValue() == null ? new byte[0] : ch.getValue().clone();
            app.onCharacteristicWrite(g, ch, status);
            written(ch, value);
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            if (CCCD.equals(descriptor.getUuid())) {
                UUID uuid = descriptor.getCharacteristic().getUuid();
                boolean on = descriptor.getValue() != null && descriptor.getValue().length > 0
                        && descriptor.getValue()[0] != 0;
                if (on) {
                    notifying.add(uuid);
                } else {
                    notifying.remove(uuid);
                }
                if (GattUuids.MICRO_RADAR_MEASUREMENT_CHARACTERISTIC_UUID.equals(uuid) && on) {
                    startRadar();
                }
            }
            app.onDescriptorWrite(g, descriptor, status);
        }

        @Override
        public void onMtuChanged(BluetoothGatt g, int mtu, int status) {
            app.onMtuChanged(g, mtu, status);
        }

        @Override
        public void onReadRemoteRssi(BluetoothGatt g, int rssi, int status) {
            app.onReadRemoteRssi(g, rssi, status);
        }
    }

    // ----- what the device does with a write -----

    private void written(BluetoothGattCharacteristic ch, byte[] value) {
        UUID uuid = ch.getUuid();
        byte first = value.length == 0 ? 0 : value[0];
        if (GattUuids.VIDEO_CAPTURE_CHARACTERISTIC.equals(uuid)) { // video capture: 1 starts or stops, 0 stops
            recording = first == 1 && !recording;
            update(GattUuids.VIDEO_STATUS_CHARACTERISTIC, new byte[] {(byte) (recording ? 1 : 0)});
        } else if (GattUuids.SNAPSHOT_CAPTURE_CHARACTERISTIC.equals(uuid) && first == 1) { // snapshot: busy, then done
            snapshots++;
            update(GattUuids.SNAPSHOT_STATUS_CHARACTERISTIC, new byte[] {1});
            main.postDelayed(() -> update(GattUuids.SNAPSHOT_STATUS_CHARACTERISTIC, new byte[] {0}), 500);
        } else if (GattUuids.FORMAT_SD_CHARACTERISTIC_UUID.equals(uuid) && first == 1) { // format SD: busy, then done
            update(GattUuids.FORMAT_SD_CHARACTERISTIC_UUID, new byte[] {1});
            main.postDelayed(() -> {
                formatSd();
                update(GattUuids.FORMAT_SD_CHARACTERISTIC_UUID, new byte[] {0});
            }, 1000);
        } else if (GattUuids.WIRELESS_WIFI_ON_OFF_CHARACTERISTIC_UUID.equals(uuid)) { // Wi-Fi: 2 on, 0 off
            wifi(first != 0);
            update(uuid, value);
        } else if (GattUuids.DEVICE_NAME_CHARACTERISTIC_UUID.equals(uuid)) { // device name, as the generic access name too
            set(DEVICE_NAME, value);
        } else if (GattUuids.E_RTL_CHARACTERISTIC_UUID_WRITE.equals(uuid)) {
            light(value);
        } else if (GattUuids.GPS_POSITION_INJECTION_CHARACTERISTIC_UUID.equals(uuid)) { // position injection: 25 bytes over several writes
            position(value);
        } else if (GattUuids.SPEED_INJECTION_CHARACTERISTIC_UUID.equals(uuid) && value.length > 0) { // speed injection
            speeds.add((first & 0xff) * 0.25);
        } else if (multiLink != null && MultiLinkPort.INFO.equals(uuid)) {
            multiLink.infoWritten(value);
            set(uuid, multiLink.infoPage);
        } else if (multiLink != null && (MultiLinkPort.DATA.equals(uuid) || MultiLinkPort.COMMAND.equals(uuid))) {
            multiLink.written(value);
        } else if ((ch.getProperties() & NOTIFY) != 0) { // a setting: kept, and reported back
            update(uuid, value);
        }
    }

    /**
     * A light frame [0x20][type][kind][payload...]; every answer is [0x20][type][0x01][...], notified on the same
     * characteristic. Type 0x03 (a custom slot's brightness and steps, the slot in the top 3 bits of the peripheral
     * byte), 0x04 (threat-mode switches) and 0x06/0x05 (a peripheral's rotation, four modes) are kept and answered
     * back, and 0x04 of kind 0x00 asks for the switches (the kept ones, or those out of the box); 0x06/0x01 sets a
     * peripheral's operating mode (a byte that is none of its modes shows Off) and answers that
     * mode, the modes the light has (0x06/0x02, a bitmap of mode codes) and its rotation (0x06/0x05); 0x06/0x02 asks
     * for that bitmap; 0x06/0x03 switches a peripheral to a rotation index (0-3): its operating mode becomes that slot
     * of its rotation, set and answered as 0x06/0x01; 0x07 (next rotation) is acknowledged; 0x01 (factory reset) alone
     * is answered with a password, and with that password back the light forgets every kept state and restarts (drops
     * the link). The tail light's operating mode shows in the status characteristic, notified a little after it
     * changes.
     */
    private void light(byte[] frame) {
        if (frame.length < 4 || frame[0] != LIGHT_FRAME) {
            return;
        }
        int type = frame[1] & 0xff;
        byte[] payload = Arrays.copyOfRange(frame, 3, frame.length);
        if (type == 0x03) {
            lightState.put(lightKey(type, payload[0] & 0x1f, 0), payload);
            answerLight(type, payload);
        } else if (type == 0x04 && frame[2] == 0x00) {
            answerLight(type, lightState.getOrDefault(lightKey(type, 0, 0), THREAT_SWITCHES));
        } else if (type == 0x04) {
            lightState.put(lightKey(type, 0, 0), payload);
            answerLight(type, payload);
        } else if (type == 0x06 && payload.length >= 2) {
            int peripheral = payload[0] & 0xff;
            int sub = payload[1] & 0xff;
            if (sub == 0x05) {
                byte[] rotation = Arrays.copyOf(payload, 6);
                lightState.put(lightKey(type, peripheral, sub), rotation);
                answerLight(type, rotation);
            } else if (sub == 0x01 && payload.length >= 3) {
                byte mode = isLightMode(payload[2]) ? payload[2] : LIGHT_OFF;
                if (peripheral == TAIL_LIGHT) {
                    tailLightMode = mode;
                }
                answerLight(type, new byte[] {(byte) peripheral, 0x01, mode});
                answerLight(type, modesBitmap(peripheral));
                answerLight(type, rotation(peripheral));
                reportStatus();
            } else if (sub == 0x02) {
                answerLight(type, modesBitmap(peripheral));
            } else if (sub == 0x03 && payload.length >= 3 && (payload[2] & 0xff) < 4) {
                light(new byte[] {LIGHT_FRAME, 0x06, 0x01, (byte) peripheral, 0x01, rotation(peripheral)[2 + payload[2]]});
            }
        } else if (type == 0x07) {
            answerLight(type, new byte[0]);
        } else if (type == 0x01 && payload.length == 1) {
            answerLight(type, resetPassword());
        } else if (type == 0x01 && Arrays.equals(payload, resetPassword())) {
            lightState.clear();
            tailLightMode = DEFAULT_ROTATION[0];
            main.postDelayed(this::disconnect, LIGHT_ANSWER_GAP_MS); // restarting
        }
    }

    /** [0x00][the unit id, 4 bytes]: what the light answers a reset request with, and takes back as its go-ahead. */
    private byte[] resetPassword() {
        int unitId = (int) Long.parseLong(new String(value(GattUuids.DEVICE_INFORMATION_SERIAL_NUMBER_CHARACTERISTIC_UUID), StandardCharsets.UTF_8));
        return ByteBuffer.allocate(5).put((byte) 0).putInt(unitId).array();
    }

    private static boolean isLightMode(byte code) {
        return code == LIGHT_OFF || Arrays.stream(LIGHT_MODES).anyMatch(mode -> mode == code);
    }

    /** [peripheral][0x05][four mode codes]: the kept rotation, or the one out of the box. */
    private byte[] rotation(int peripheral) {
        byte[] kept = lightState.get(lightKey(0x06, peripheral, 0x05));
        if (kept != null) {
            return kept;
        }
        byte[] rotation = {(byte) peripheral, 0x05, 0, 0, 0, 0};
        System.arraycopy(DEFAULT_ROTATION, 0, rotation, 2, 4);
        return rotation;
    }

    /** The status follows a peripheral's change, as its own notification. */
    private void reportStatus() {
        later(GattUuids.E_RTL_CHARACTERISTIC_UUID_READ, lightStatus());
    }

    /**
     * The light's status, 20 bytes: byte 13 the tail light's mode (bits 0-4) and state (bits 5-7, 0 = operational),
     * byte 18 the system state (1 = on) and rotation, byte 19 no errors.
     */
    private byte[] lightStatus() {
        byte[] status = new byte[20];
        status[13] = (byte) (tailLightMode & 0x1f);
        status[18] = 0x01;
        return status;
    }

    private void position(byte[] part) {
        positionPart.write(part, 0, part.length);
        if (positionPart.size() < 25) {
            return;
        }
        ByteBuffer fix = ByteBuffer.wrap(positionPart.toByteArray()).order(ByteOrder.LITTLE_ENDIAN);
        positionPart.reset();
        double perDegree = 2147483648.0 / 180.0;
        fix.get();
        double latitude = fix.getInt() / perDegree;
        double longitude = fix.getInt() / perDegree;
        double altitude = fix.getFloat();
        positions.add(new double[] {latitude, longitude, altitude, fix.getInt() & 0xffffffffL});
    }

    /** [peripheral][0x02][a bitmap of the light's mode codes, u32 little-endian]. */
    private byte[] modesBitmap(int peripheral) {
        int bitmap = 0;
        for (int code : LIGHT_MODES) {
            bitmap |= 1 << code;
        }
        return ByteBuffer.allocate(6).order(ByteOrder.LITTLE_ENDIAN).put((byte) peripheral).put((byte) 0x02)
                .putInt(bitmap).array();
    }

    private void answerLight(int type, byte[] payload) {
        byte[] answer = new byte[3 + payload.length];
        answer[0] = LIGHT_FRAME;
        answer[1] = (byte) type;
        answer[2] = LIGHT_ANSWER;
        System.arraycopy(payload, 0, answer, 3, payload.length);
        later(GattUuids.E_RTL_CHARACTERISTIC_UUID_WRITE, answer);
    }

    /**
     * The light's notifications go out one at a time, LIGHT_ANSWER_GAP_MS apart and that long after what caused them,
     * as a device answers on its next connection events; the app hears each on its own.
     */
    private void later(UUID characteristic, byte[] value) {
        long now = SystemClock.uptimeMillis();
        nextLightAnswer = Math.max(now, nextLightAnswer) + LIGHT_ANSWER_GAP_MS;
        main.postAtTime(() -> update(characteristic, value), nextLightAnswer);
    }

    private static int lightKey(int type, int peripheral, int sub) {
        return (type << 16) | (peripheral << 8) | sub;
    }

    /** The light's kept state: type 0x03 by peripheral, 0x04, or 0x06 by peripheral and sub-command; or null. */
    public byte[] lightState(int type, int peripheral, int sub) {
        return lightState.get(lightKey(type, peripheral, sub));
    }

    private void wifi(boolean on) {
        main.removeCallbacks(beacon);
        // its access point in the phone's Wi-Fi scans while it is on
        ShadowWifiManager scans = Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(WifiManager.class));
        scans.setScanResults(on ? java.util.Collections.singletonList(ShadowScanResult.newInstance(
                wifiInRange ? ssid : "Another network", address, "[WPA2-PSK-CCMP][ESS]", -50, 2437)) : new ArrayList<>());
        if (on) {
            main.post(beacon);
        } else {
            ShadowConnectivityManager connectivity = Shadow.extract(
                    RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class));
            connectivity.removeNetwork(accessPoint);
        }
        if (cameraServer == null) {
            return;
        }
        try {
            if (on) {
                cameraServer.advertise(name);
            } else {
                cameraServer.withdraw();
            }
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * While its Wi-Fi is on, the camera's access point is in range: every 500 ms it is offered to the phone's
     * connectivity (Robolectric's ConnectivityManager), so a request for its SSID with WPA2 is answered with
     * onAvailable.
     */
    private void beacon() {
        ConnectivityManager manager = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager.class);
        ShadowConnectivityManager connectivity = Shadow.extract(manager);
        connectivity.setNetworkCallbacksEnabled(true);
        NetworkCapabilities capabilities = new NetworkCapabilities.Builder()
                .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_RESTRICTED)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_TRUSTED)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VPN)
                .addCapability(NetworkCapabilities.NET_CAPABILITY_NOT_VCN_MANAGED)
                .setNetworkSpecifier(new WifiNetworkSpecifier.Builder().setSsid(ssid).setWpa2Passphrase(password)
                        .build())
                .build();
        if (wifiInRange) {
            connectivity.setNetworkCapabilities(accessPoint, capabilities);
        }
        main.postDelayed(beacon, 500);
    }

    private void formatSd() {
        File[] files = mediaDir == null ? null : mediaDir.listFiles();
        if (files != null) {
            for (File file : files) {
                deleteTree(file);
            }
        }
    }

    private static void deleteTree(File file) {
        File[] children = file.listFiles();
        if (children != null) {
            for (File child : children) {
                deleteTree(child);
            }
        }
        file.delete();
    }

    // ----- radar frames -----

    private void startRadar() {
        main.removeCallbacks(radarTick);
        lastTick = SystemClock.uptimeMillis();
        main.post(radarTick);
    }

    private void radarTick() {
        boolean anyone = false;
        for (Link link : links) {
            anyone |= link.notifying.contains(GattUuids.MICRO_RADAR_MEASUREMENT_CHARACTERISTIC_UUID);
        }
        if (!anyone) {
            return;
        }
        long now = SystemClock.uptimeMillis();
        update(GattUuids.MICRO_RADAR_MEASUREMENT_CHARACTERISTIC_UUID, radarFrame((now - lastTick) / 1000.0));
        lastTick = now;
        main.postDelayed(radarTick, RADAR_PERIOD_MS);
    }

    /** [header][3 bytes a target]*; with a fault: [header | 1][code]. */
    synchronized byte[] radarFrame(double elapsedSeconds) {
        if (radarError >= 0) {
            return new byte[] {0x01, (byte) radarError};
        }
        targets.removeIf(target -> !target.advance(elapsedSeconds));
        byte[] frame = new byte[1 + 3 * targets.size()];
        for (int i = 0; i < targets.size(); i++) {
            targets.get(i).encode(frame, 1 + 3 * i);
        }
        return frame;
    }

    // ----- the GATT table -----

    private void set(UUID characteristic, byte[] value) {
        BluetoothGattCharacteristic ch = characteristics.get(characteristic);
        if (ch != null) {
            ch.setValue(value);
        }
    }

    /** Sets a characteristic's value and notifies every connection that has its notifications on. */
    private void update(UUID characteristic, byte[] value) {
        BluetoothGattCharacteristic ch = characteristics.get(characteristic);
        if (ch == null) {
            return;
        }
        ch.setValue(value);
        for (Link link : links) {
            link.notifyApp(ch, value);
        }
    }

    private Service service(UUID uuid) {
        BluetoothGattService service = new BluetoothGattService(uuid, BluetoothGattService.SERVICE_TYPE_PRIMARY);
        services.put(uuid, service);
        return new Service(service);
    }

    private final class Service {
        final BluetoothGattService service;

        Service(BluetoothGattService service) {
            this.service = service;
        }

        Service characteristic(UUID uuid, int properties, byte[] value) {
            int permissions = BluetoothGattCharacteristic.PERMISSION_READ
                    | BluetoothGattCharacteristic.PERMISSION_WRITE;
            BluetoothGattCharacteristic ch = new BluetoothGattCharacteristic(uuid, properties, permissions);
            ch.setValue(value);
            if ((properties & (NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) != 0) {
                ch.addDescriptor(new BluetoothGattDescriptor(CCCD, permissions));
            }
            service.addCharacteristic(ch);
            characteristics.put(uuid, ch);
            return this;
        }
    }

    /**
     * Flags, the radar and multi-link services (what the app's scan filters look for), the name, the vendor data
     * with the unit id.
     */
    private byte[] advertisement() {
        ByteBuffer out = ByteBuffer.allocate(128).order(ByteOrder.LITTLE_ENDIAN);
        out.put((byte) 2).put((byte) 0x01).put((byte) 0x06);
        List<UUID> advertised = new ArrayList<>();
        advertised.add(GattUuids.MICRO_RADAR_SERVICE_UUID);
        if (multiLink != null) {
            advertised.add(MultiLinkPort.SERVICE);
        }
        out.put((byte) (1 + 16 * advertised.size())).put((byte) 0x07);
        for (UUID uuid : advertised) {
            out.putLong(uuid.getLeastSignificantBits()).putLong(uuid.getMostSignificantBits());
        }
        byte[] nameBytes = name.getBytes(StandardCharsets.UTF_8);
        out.put((byte) (1 + nameBytes.length)).put((byte) 0x09).put(nameBytes);
        long unitId = Long.parseLong(new String(value(GattUuids.DEVICE_INFORMATION_SERIAL_NUMBER_CHARACTERISTIC_UUID), StandardCharsets.UTF_8));
        int model = Integer.parseInt(new String(value(GattUuids.DEVICE_INFORMATION_MODEL_NUMBER_CHARACTERISTIC_UUID), StandardCharsets.UTF_8).trim());
        out.put((byte) 10).put((byte) 0xFF).putShort((short) 0x0087)
                .put((byte) (model >> 8)).put((byte) model).put((byte) 0x01).putInt((int) unitId);
        return Arrays.copyOf(out.array(), out.position());
    }

    private static byte[] bytes(String text) {
        return text.getBytes(StandardCharsets.UTF_8);
    }

    private static UUID shortUuid(int number) {
        return UUID.fromString(String.format("%08x-0000-1000-8000-00805f9b34fb", number));
    }

    private static UUID vendor(int number) {
        return UUID.fromString(String.format("ABD2%x-81B1-4429-BC15-EB4869827151", number));
    }
}
