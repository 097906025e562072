/*
 * Holds a product number with an optional firmware version and unit id.
 */
package multilink

data class ProductInfo(
    val productNumber: Int,
    val firmwareVersion: Int?,
    val unitId: Long?
)
