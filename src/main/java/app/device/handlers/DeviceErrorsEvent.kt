package app.device.handlers

import app.flash.SystemError

/**
 * The errors a light reports; DefaultErtlRepository reads more than four of them as no tail light
 * attached.
 */
data class DeviceErrorsEvent(val errors: List<SystemError>) : DeviceEvent()
