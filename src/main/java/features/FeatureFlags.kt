/*
 * Adds a DeviceInfo extension reporting whether configuration flag 90 is present.
 */
package features

import gfdi.DeviceInfo

internal val DeviceInfo.isFeatureEnabled
       get() = this.configurationFlags.contains(90)
