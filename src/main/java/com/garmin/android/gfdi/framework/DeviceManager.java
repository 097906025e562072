/*
 * Presents a GFDI device connection through the older capability interfaces, one proxy per MAC
 * address in the shared registry. The constructor registers the proxy under four interfaces.
 * setGfdiDevice stores the device and builds wrappers for system events, file transfer and device
 * settings from the handlers it finds. Most operations forward to those wrappers and quietly do
 * nothing when the wrapper is absent or the listener is null. terminate clears and closes the
 * device. mGfdiDevice, pairingState and supportsMultiLink are written under the inherited lock,
 * while the wrapper fields are read without it.
 */
package com.garmin.android.gfdi.framework;

import android.content.Context;
import android.text.TextUtils;

import com.garmin.android.deviceinterface.capabilities.SyncDownloadCapability;
import com.garmin.android.gfdi.AuthRegistry;
import com.garmin.device.datatypes.DeviceProfile;

import capability.FileTransferCapability;
import capability.ProxyCapability;
import capability.SystemCapability;

import gfdi.DeviceInfo;
import gfdi.GfdiDevice;

import timesync.CurrentTimeManager;
import timesync.DownloadCapability;
import timesync.SystemEventCapability;
import timesync.SystemEventType;

import fit.FitSubTypeConverter;

import client.config.PairingState;
import client.config.RemoteDeviceProxy;
import client.config.RemoteDeviceRegistry;
import client.config.DeviceManager2;

import realtime.support.TagFormatter;

import device.file.FileTransferManager;

import java.io.File;
import java.util.Arrays;
import java.util.Locale;

public final class DeviceManager extends CapabilitiesProxy implements RemoteDeviceProxy, FileTransferCapability, SyncDownloadCapability, ProxyCapability, SystemCapability {
    private static final int INVALID = -1;
    /**
     * The next three wrapper fields stay null until setGfdiDevice finds the matching handlers.
     */
    private FileManagerCompat mFileManager;
    private GfdiDevice mGfdiDevice;
    private SetDeviceSettingsCompat mSetDeviceSettings;
    private SystemEventCompat mSystemEvent;
    /**
     * Null when idle or once pairing has finished, whether it succeeded or failed.
     */
    private PairingState pairingState = null;
    private boolean supportsMultiLink = false;

    /**
     * Returns the existing DeviceManager for this MAC, in which case connectionType is ignored.
     * Otherwise it creates and registers a new one. It throws if a different kind of proxy is
     * registered for the MAC.
     */
    public static DeviceManager register(Context context, String macAddress, int connectionType) {
        RemoteDeviceRegistry registry = (RemoteDeviceRegistry) DeviceManager2.getOrCreate(context).getRegistry();
        RemoteDeviceProxy proxy2 = registry.get(macAddress);
        if (proxy2 == null) {
            DeviceManager deviceManager = new DeviceManager(macAddress, connectionType);
            registry.register(macAddress, deviceManager);
            return deviceManager;
        } else if (proxy2 instanceof DeviceManager) {
            return (DeviceManager) proxy2;
        } else {
            throw new IllegalStateException("Registered RemoteDeviceProxy is not a DeviceManager");
        }
    }

    public DeviceManager(String macAddress, int connectionType) {
        super(macAddress, connectionType);
        // Putting this proxy in the map lets getCapability return it at the first lookup step for
        // these interfaces.
        setGenericCapability(FileTransferCapability.class, this);
        setGenericCapability(SyncDownloadCapability.class, this);
        setGenericCapability(ProxyCapability.class, this);
        setGenericCapability(SystemCapability.class, this);
    }

    @Override
    @SuppressWarnings("unchecked")
    protected <T> T childGetCapability(Class<T> capabilityClass) {
        T handle;
        GfdiDevice device;
        synchronized (this.lock) {
            device = this.mGfdiDevice;
        }
        if (capabilityClass.isInstance(device)) {
            return (T) device;
        }
        if (device == null) {
            handle = null;
        } else {
            // Otherwise asks the device for a handler registered under the requested class.
            handle = (T) device.findHandler(capabilityClass);
        }
        return handle;
    }

    private GfdiDevice getGfdiDevice() {
        GfdiDevice gfdiDevice;
        synchronized (this.lock) {
            gfdiDevice = this.mGfdiDevice;
        }
        return gfdiDevice;
    }

    @Override
    public String toString() {
        // Before setGfdiDevice, unit id, product number and software version print -1, device name
        // prints empty and model name prints null, from the private getters' fallbacks.
        Object[] objArr = new Object[11];
        objArr[0] = getMacAddress();
        objArr[1] = null;
        objArr[2] = Long.valueOf(getUnitId());
        objArr[3] = Integer.valueOf(getProductNumber());
        objArr[4] = getDeviceName();
        objArr[5] = getDeviceModelName();
        objArr[6] = Integer.valueOf(getSoftwareVersion());
        objArr[7] = Integer.valueOf(getConnectionType());
        objArr[8] = Arrays.toString(getSupportedFitSubTypes());
        objArr[9] = Long.valueOf(getDownloadBitMask());
        objArr[10] = Boolean.valueOf(isDualBluetoothConnection());
        // Index 1 is always null, so "deprecated" prints "null". Note that getSupportedFitSubTypes
        // returns an empty array before setGfdiDevice has set mFileManager.
        return String.format(Locale.getDefault(), "[remote device proxy (device manager)] macAddress: %1$s, deprecated: %2$s, unitId: %3$d, productNumber: %4$d, deviceName: %5$s, deviceModelName: %6$s, softwareVersion: %7$d, connectionType: %8$s, getSupportedFitSubTypes: %9$s, downloadBitMask: %10$d, isDualBluetoothConnection: %11$s", objArr);
    }

    @Override
    public DeviceProfile getProfile() {
        GfdiDevice gfdiDevice;
        synchronized (this.lock) {
            gfdiDevice = this.mGfdiDevice;
        }
        // No profile exists until setGfdiDevice has run, and none after terminate.
        if (gfdiDevice == null) {
            return null;
        }
        DeviceInfo deviceInfo = gfdiDevice.getConnection();
        // Combines the connection's own data with this proxy's connection type, dual-pairing MAC
        // address and multilink flag.
        return new DeviceProfile(deviceInfo.getUnitId(), deviceInfo.getProductNumber(), deviceInfo.getDeviceName(), deviceInfo.getSoftwareVersion(), deviceInfo.getConnectionId(), getConnectionType(), deviceInfo.getConfigurationFlags(), getDualPairingMacAddress(), this.supportsMultiLink, deviceInfo.getBluetoothLimitation());
    }

    @Override
    protected String getTag() {
        // Also runs from the base constructor while mGfdiDevice is still null, so the logger's tag
        // is built with a unit id of -1.
        return TagFormatter.format("GDI#", "DeviceManager", this, getMacAddress(), getUnitId());
    }

    public void authenticateDevice(String passkey) {
        // The passkey is stored in the AuthRegistry singleton, keyed by this proxy's MAC address.
        AuthRegistry.getInstance().setPasskey(this.mMacAddress, passkey);
    }

    public void authenticateDevice(byte[] outOfBandPasskey) {
        AuthRegistry.getInstance().setOutOfBandPasskey(this.mMacAddress, outOfBandPasskey);
    }

    public void setPairingState(PairingState state) {
        SystemEventCompat systemEvent;
        // Ignored before a system event wrapper exists, or when state is null.
        if (this.mSystemEvent != null && state != null) {
            synchronized (this.lock) {
                // Either finishing state clears the stored state, so isPairing turns false. Any
                // other state is kept.
                if (PairingState.FINISHED_WITH_SUCCESS == state || PairingState.FINISHED_WITH_FAILURE == state) {
                    this.pairingState = null;
                } else {
                    this.pairingState = state;
                }
                // The wrapper is captured inside the lock so that the send happens after the lock
                // is released.
                systemEvent = this.mSystemEvent;
            }
            systemEvent.sendPairingState(state);
        }
    }

    public void setSupportsMultiLink(boolean supportsMultiLink) {
        synchronized (this.lock) {
            this.supportsMultiLink = supportsMultiLink;
        }
    }

    /**
     * gfdiDevice must be non-null, because its handlers are queried right after it is stored.
     */
    public void setGfdiDevice(GfdiDevice gfdiDevice) {
        synchronized (this.lock) {
            this.mGfdiDevice = gfdiDevice;
        }
        SystemEventCapability systemEventCapability = (SystemEventCapability) gfdiDevice.findHandler(SystemEventCapability.class);
        // When a handler is missing, the matching field keeps its earlier value, which is null on
        // the first call.
        if (systemEventCapability != null) {
            this.mSystemEvent = new SystemEventCompat(systemEventCapability, gfdiDevice.getConnection().getConnectionId());
        }
        FileTransferManager fileTransferManager = (FileTransferManager) gfdiDevice.findHandler(FileTransferManager.class);
        if (fileTransferManager != null) {
            FileManagerCompat fileManagerCompat = new FileManagerCompat(fileTransferManager, gfdiDevice.getConnection());
            this.mFileManager = fileManagerCompat;
            // Also registered by class, so getCapability(FileManagerCompat.class) finds it in the
            // map.
            setGenericCapability(FileManagerCompat.class, fileManagerCompat);
        }
        CurrentTimeManager currentTimeManager = (CurrentTimeManager) gfdiDevice.findHandler(CurrentTimeManager.class);
        // The settings wrapper is always created, even when no CurrentTimeManager handler was
        // found.
        this.mSetDeviceSettings = new SetDeviceSettingsCompat(gfdiDevice.getConnection(), currentTimeManager);
    }

    public boolean isPairing() {
        boolean z;
        synchronized (this.lock) {
            // True only while the last stored state is STARTED.
            z = this.pairingState == PairingState.STARTED;
        }
        return z;
    }

    public boolean isHandshakeCompleted() {
        boolean z;
        synchronized (this.lock) {
            // True from setGfdiDevice until terminate clears the device.
            z = this.mGfdiDevice != null;
        }
        return z;
    }

    public String resolveGarminDeviceFileType(byte driCode) {
        // Depends on mFileManager having been set by setGfdiDevice.
        return this.mFileManager.resolveGarminDeviceFileType(driCode);
    }

    public void terminate() {
        // The field is cleared before close, so a repeated call finds null and does nothing. close
        // runs while the lock is held.
        synchronized (this.lock) {
            GfdiDevice localDevice = this.mGfdiDevice;
            this.mGfdiDevice = null;
            if (localDevice != null) {
                this.mLogger.info("Terminating RemoteDeviceProxy (DeviceManager)");
                localDevice.close();
            }
        }
    }

    public void setSetupWizardState(PairingState state) {
        // Like the other system event methods below, this reads the wrapper once into a local and
        // is a no-op before setGfdiDevice has built it.
        SystemEventCompat systemEventCompat = this.mSystemEvent;
        if (systemEventCompat != null && state != null) {
            systemEventCompat.setSetupWizardState(state);
        }
    }

    public void setSyncState(PairingState state) {
        SystemEventCompat systemEventCompat = this.mSystemEvent;
        if (systemEventCompat != null && state != null) {
            systemEventCompat.setSyncState(state);
        }
    }

    public void setCurrentTime(SystemCapability.CurrentTimeListener listener) {
        // No-op until setGfdiDevice has created the settings wrapper.
        SetDeviceSettingsCompat setDeviceSettingsCompat = this.mSetDeviceSettings;
        if (setDeviceSettingsCompat != null) {
            setDeviceSettingsCompat.setCurrentTime(listener);
        }
    }

    public void requestFactoryReset(SystemCapability.FactoryResetListener listener) {
        SystemEventCompat systemEventCompat = this.mSystemEvent;
        if (systemEventCompat != null) {
            systemEventCompat.requestFactoryReset(listener);
        }
    }

    @Override
    public void completeHandshake() {
        SystemEventCompat systemEventCompat = this.mSystemEvent;
        if (systemEventCompat != null) {
            // The handshake event is sent with a null payload.
            systemEventCompat.sendSystemEvent(SystemEventType.HANDSHAKE_COMPLETE, null);
        }
    }

    public void setTutorialComplete() {
        SystemEventCompat systemEventCompat = this.mSystemEvent;
        if (systemEventCompat != null) {
            systemEventCompat.sendSystemEvent(SystemEventType.TUTORIAL_COMPLETE, null);
        }
    }

    public void setApplicationVisibility(boolean shouldHide) {
        SystemEventCompat systemEventCompat = this.mSystemEvent;
        if (systemEventCompat != null) {
            systemEventCompat.setApplicationVisibility(shouldHide);
        }
    }

    public void requestRemoteDeviceDisconnection(SystemCapability.DisconnectListener listener) {
        SystemEventCompat systemEventCompat = this.mSystemEvent;
        if (systemEventCompat != null) {
            systemEventCompat.requestRemoteDeviceDisconnection(listener);
        }
    }

    public void initiateRemoteDeviceSoftwareUpdate(SystemCapability.SoftwareUpdateListener listener) {
        SystemEventCompat systemEventCompat = this.mSystemEvent;
        if (systemEventCompat != null) {
            systemEventCompat.initiateRemoteDeviceSoftwareUpdate(listener);
        }
    }

    public void redisplayPairingPasskey() {
        // Only logs a warning. No passkey is shown again.
        this.mLogger.warn("Unexpected call to redisplayPairingPasskey");
    }

    private String getDeviceModelName() {
        // Both name getters read the connection's getDeviceName and differ only in their fallback:
        // null here, and an empty string in getDeviceName.
        return getGfdiDevice() != null ? getGfdiDevice().getConnection().getDeviceName() : null;
    }

    private String getDeviceName() {
        return getGfdiDevice() != null ? getGfdiDevice().getConnection().getDeviceName() : "";
    }

    private long getUnitId() {
        // -1 marks a missing device. The next two getters use the same value.
        return getGfdiDevice() != null ? getGfdiDevice().getConnection().getUnitId() : -1;
    }

    private int getProductNumber() {
        return getGfdiDevice() != null ? getGfdiDevice().getConnection().getProductNumber() : -1;
    }

    private int getSoftwareVersion() {
        return getGfdiDevice() != null ? getGfdiDevice().getConnection().getSoftwareVersion() : -1;
    }

    public byte[] getSupportedFitSubTypes() {
        FileManagerCompat fileManagerCompat = this.mFileManager;
        if (fileManagerCompat == null) {
            // Empty until setGfdiDevice finds a file transfer handler.
            return new byte[0];
        }
        return FitSubTypeConverter.toByteArray(fileManagerCompat.getSupportedFileSubTypes());
    }

    public long getDownloadBitMask() {
        // The capability is only looked up and checked; no mask is reported.
        getCapability(DownloadCapability.class);
        return -1L;
    }

    private boolean isDualBluetoothConnection() {
        return getGfdiDevice() != null && getGfdiDevice().getConnection().isDualBluetoothConnection();
    }

    private String getDualPairingMacAddress() {
        GfdiDevice gfdiDevice = this.mGfdiDevice;
        if (gfdiDevice == null) {
            return null;
        }
        // Connection type 1 selects getBtcMacAddress. Any other type selects getBleMacAddress.
        return getConnectionType() == 1 ? gfdiDevice.getConnection().getBtcMacAddress() : gfdiDevice.getConnection().getBleMacAddress();
    }

    @Override
    public void readGarminDeviceXml(FileTransferCapability.DeviceXmlListener fileResultListener) {
        // The request is dropped without calling the listener when the listener is null or no file
        // manager exists. The following file methods follow the same rule.
        if (fileResultListener != null && this.mFileManager != null) {
            this.mFileManager.readDeviceXml(fileResultListener);
        }
    }

    public void listFiles(byte driCode, byte[] filters, FileTransferCapability.FileListListener fileResultListener) {
        if (fileResultListener != null && this.mFileManager != null) {
            this.mFileManager.listFiles(driCode, filters, fileResultListener);
        }
    }

    public void listPendingUploadFiles(byte[] filters, FileTransferCapability.FileListListener fileResultListener) {
        if (fileResultListener != null && this.mFileManager != null) {
            // Delegates to listFiles with the fixed dri code 3.
            listFiles((byte) 3, filters, fileResultListener);
        }
    }

    public void extractFile(int index, File destination, String destinationFile, FileTransferCapability.FileResultListener fileResultListener) {
        if (fileResultListener != null && this.mFileManager != null) {
            // Only destination's parent directory is forwarded, alongside the separate file name,
            // so destination must be non-null.
            this.mFileManager.readFile(index, destination.getParent(), destinationFile, fileResultListener);
        }
    }

    public void extractFile(String uuid, File destination, FileTransferCapability.FileResultListener fileResultListener) {
        if (!TextUtils.isEmpty(uuid) && fileResultListener != null && this.mFileManager != null) {
            // uuid is parsed as a decimal file index, so "12" reads index 12. A non-numeric uuid
            // throws NumberFormatException. The file name is passed as null.
            this.mFileManager.readFile(Integer.parseInt(uuid), destination.getParent(), null, fileResultListener);
        }
    }

    public void archiveFile(String uuid, FileTransferCapability.FileArchiveListener archiveResultListener) {
        if (!TextUtils.isEmpty(uuid) && archiveResultListener != null && this.mFileManager != null) {
            // uuid is parsed the same way as in extractFile.
            this.mFileManager.archive(Integer.parseInt(uuid), archiveResultListener);
        }
    }

    public void saveFile(String uuid, File file, byte dataType, byte subType, String fileName, long fileSize, boolean compressed, SyncDownloadCapability.ResultListener fileResultListener) {
        if (fileResultListener != null && this.mFileManager != null) {
            // fileSize is accepted but not forwarded.
            this.mFileManager.saveFile(uuid, file, dataType, subType, fileName, compressed, fileResultListener);
        }
    }

    public boolean isFileUploadInProgress(int index) {
        if (this.mFileManager != null) {
            // Without a file manager, no upload can be reported as in progress.
            return this.mFileManager.isFileUploadInProgress(index);
        }
        return false;
    }
}
