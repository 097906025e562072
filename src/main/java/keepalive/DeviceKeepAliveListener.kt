/*
 * Checks keep-alive replies arriving on a multiplexed channel and only logs them: byte 0 selects
 * the kind of message and byte 1 carries a status. Nothing is sent back, and closing the channel
 * needs no cleanup.
 */
package keepalive

import binary.io.HexFormatter
import multilink.MultiLinkListener

/**
 * Callback for handling KeepAlive events from one multiplexed channel.
 */
class DeviceKeepAliveListener : MultiLinkListener {
    override fun onData(handle: Int, data: ByteArray) {
        try {
            if (data.size < 2) {
                logger.warn("Invalid KeepAlive message size:${
                    HexFormatter.format(data)
                }")
                return
            }

            // Kind 0 is accepted silently. Kind 2 with a non-zero status, e.g. 02 01, is logged as
            // a failed enable. Any other kind is logged as unexpected.
            when (data[0]) {
                0.toByte() -> {
                    // NOP, expected.
                }
                2.toByte() -> {
                    if (data[1].toInt() != 0) {
                        logger.error("Failed to enable KeepAlive:${HexFormatter.format(data)}")
                    }
                }
                else -> {
                    logger.warn("Unexpected device KeepAlive request:${HexFormatter.format(data)}")
                }
            }
        } catch (e: Exception) {
            logger.error("Failed to parse KeepAlive data:${
                HexFormatter.format(data)
            }", e)
        }
    }

    override fun onClosed(handle: Int) {
        // NOP
    }
}
