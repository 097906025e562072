/*
 * Handles reconnection of an already paired device: records the reconnect, applies product
 * options, saves the device, and requests fresh device XML when its firmware is newer than the
 * cached copy. initialize must run first so the stored delegate can later be offered a firmware
 * update. The XML comes back through a listener that saves it and then hands it to the delegate.
 */
package handshake

import android.content.Context
import app.device.pairing.PairingInitializer
import app.pairing.handshake.AbstractHandshakeStrategy
import app.pairing.handshake.DeviceState
import app.permissions.GarminXmlListener
import app.permissions.PermissionConfigTask
import delegates.HandshakeDelegate
import deviceinfo.DeviceType
import firmware.FirmwareChecker

/**
 * "Non setup" here refers to the fact that we're already paired and this is just a reconnection,
 * not true first time device setup.
 */
class BtcNonSetupStrategy : AbstractHandshakeStrategy("BtcNonSetupStrategy") {
	
	override fun initialize(handshakeOptions: DeviceOptions, delegate: HandshakeDelegate?) {
		mNonSetupDelegate = delegate
	}
	
	override fun onHandshakeCompleted(context: Context, device: DeviceType) {
		val macAddress = device.macAddress
		
		DeviceState.startReconnect(macAddress)
		
		// Type 2 is a Bluetooth Classic connection
		if (device.type == 2) {
			LOG.info("***** BTC RECONNECT START ***** $macAddress")
		} else {
			LOG.info("***** DUAL PAIRING BLE RECONNECT START ***** $macAddress")
		}
		
		downloadProductInfo(device)
		saveDeviceToDatabase(device)
		
		// Only the first element of the stored message pair serves as the cached XML; with no
		// stored record the check gets null.
		val cachedXml = PairingInitializer.databaseDelegate.getDeviceMessage(device)?.first
		
		if (FirmwareChecker.isNewerThanCachedXml(device, cachedXml)) {
			LOG.debug("Device firmware version is greater than the cached XML firmware version... requesting device XML download.")
			readDeviceXml(device)
		}
		
		// Runs whether or not an XML read was requested above.
		completeHandshake(device, true)
		
		if (device.type == 2) {
			LOG.info("***** BTC RECONNECT COMPLETE ***** $macAddress")
		} else {
			LOG.info("***** DUAL PAIRING BLE RECONNECT COMPLETE ***** $macAddress")
		}
	}
	
	private fun downloadProductInfo(handshakeDevice: DeviceType?) {
		// Skipped for a null device or a product number of zero or below; the number is looked up
		// as text.
		if (handshakeDevice != null && handshakeDevice.productNumber > 0) {
			val adapter = PairingInitializer.dataCallback
			
			val configTask = PermissionConfigTask(
				handshakeDevice,
				adapter.getProductOptions(
					handshakeDevice.productNumber.toString(),
					false
				)
			)
			
			configTask.applySettings()
		}
	}
	
	private fun readDeviceXml(handshakeDevice: DeviceType) {
		LOG.debug("readGarminDeviceXml(${handshakeDevice.macAddress})")
		
		val callback = object : GarminXmlListener {
			override fun onGarminDeviceXmlRead(result: Pair<*, *>?, error: String?) {
				// The first element of the result pair is taken as the XML; a null result reaches
				// onXmlRead as a failure.
				val xml: ByteArray? = result?.first as ByteArray?
				onXmlRead(handshakeDevice, xml, error)
			}
		}
		PairingInitializer.adapter.updateDeviceSettings(handshakeDevice.macAddress, callback)
	}
	
	private fun onXmlRead(handshakeDevice: DeviceType, xml: ByteArray?, error: String?) {
		// Empty bytes count as a failure like null, so neither is saved nor sent for an update
		// check.
		if (xml == null || xml.size == 0) {
			LOG.warn("onGarminDeviceXmlRead(${handshakeDevice.unitId}-${handshakeDevice.macAddress}) failure: $error")
		} else {
			LOG.info("onGarminDeviceXmlRead(${handshakeDevice.unitId}-${handshakeDevice.macAddress})")
			
			saveDeviceXml(handshakeDevice, xml)
			// Saving first stores the new XML before the delegate is asked about an update.
			checkFirmwareUpdate(handshakeDevice, xml)
		}
	}
	
	private fun saveDeviceXml(handshakeDevice: DeviceType, xml: ByteArray) {
		LOG.debug("saveGarminDeviceXml")
		PairingInitializer.databaseDelegate.setDeviceData(handshakeDevice, xml)
	}
	
	/**
	 * Hands the device information XML to the non-setup delegate for a firmware update check.
	 *
	 * @param device     The device to check.
	 * @param deviceInfo The device information XML.
	 */
	private fun checkFirmwareUpdate(device: DeviceType, deviceInfo: ByteArray) {
		// Never true when reached from onXmlRead, which already filters out empty arrays.
		if (deviceInfo.size == 0) {
			val deviceId = device.unitId
			LOG.warn("checkForFirmwareUpdate: missing required device information ($deviceId), aborting")
			return
		}
		
		LOG.debug("checkForFirmwareUpdate(${device.unitId})")
		mNonSetupDelegate?.showFirmwareUpdate(device.unitId, deviceInfo)
	}
	
	/**
	 * The delegate handed to initialize; without one (the reconnection worker has none) no update
	 * is offered.
	 */
	private var mNonSetupDelegate: HandshakeDelegate? = null
	
	companion object {
		private val LOG: org.slf4j.Logger = org.slf4j.LoggerFactory.getLogger("PAIR#BtcNonSetupStrategy")
	}
}
