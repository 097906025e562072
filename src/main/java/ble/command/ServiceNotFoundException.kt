/*
 * Thrown by validation when a device lacks the command's service.
 */
package ble.command

class ServiceNotFoundException(message: String) : Exception(message)
