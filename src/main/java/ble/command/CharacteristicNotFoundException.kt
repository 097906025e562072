/*
 * Thrown by validation when a device lacks the command's characteristic.
 */
package ble.command

class CharacteristicNotFoundException(message: String) : Exception(message)
