package app.device.pairing

import android.content.Context
import handshake.DeviceOptions
import product.DeviceProduct

/**
 * Provides product-specific options to device connections
 */
interface ProductOptionsProvider {
    /**
     * Gets the [DeviceOptions] associated with the [productNumber]
     *
     * @param productNumber unique id for a product
     * @param assumeOs5Product Whether to fall back to [DeviceOptions.FENIX_3_OPTIONS] instead of
     * [DeviceOptions.DUAL_OPTIONS] when the product number is unknown
     * @return [DeviceOptions] for specified [productNumber]
     */
    fun getProductOptions(productNumber: String, assumeOs5Product: Boolean):DeviceOptions =
        (DeviceProduct.productsByNumber[productNumber] as DeviceProduct?)?.deviceFamily ?:
            if(assumeOs5Product) DeviceOptions.FENIX_3_OPTIONS else DeviceOptions.DUAL_OPTIONS

    /**
     * Whether the user is pairing a device in the app now
     */
    fun isInPairingFlow(): Boolean

    /**
     * The context of the user
     */
    val context: Context
    /**
     * Whether or not this library is ready
     */
    val isReady: Boolean
}
