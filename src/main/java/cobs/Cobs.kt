package cobs

import java.io.ByteArrayOutputStream
import java.io.EOFException
import java.io.IOException
import java.io.InputStream
import java.io.OutputStream

/** A frame that is not valid COBS. */
class CobsDecodeException(message: String) : Exception(message)

/**
 * Consistent Overhead Byte Stuffing as GFDI frames it: each frame is sent as
 * 0x00, the COBS-encoded bytes, 0x00.
 */
object Cobs {
    fun encode(data: ByteArray, offset: Int = 0, length: Int = data.size): ByteArray {
        // Capacity covers one code byte per 254 data bytes, plus the two delimiters and the final
        // code byte.
        val out = ByteArrayOutputStream(length + length / 254 + 3)
        val block = ByteArrayOutputStream(254)
        // A leading zero lets a receiver find the frame start even after stray bytes.
        out.write(0)
        for (i in offset until offset + length) {
            if (data[i] == 0.toByte()) {
                // A zero ends the block. Its code is the block length + 1, and the zero itself is
                // left implied.
                out.write(block.size() + 1)
                block.writeTo(out)
                block.reset()
            } else {
                block.write(data[i].toInt())
                // A run of 254 non-zero bytes is flushed under code 0xFF, which implies no zero
                // follows it.
                if (block.size() == 254) {
                    out.write(0xFF)
                    block.writeTo(out)
                    block.reset()
                }
            }
        }
        // The last block is always written, even when empty. Empty input encodes as 00 01 00, and
        // 11 00 22 as 00 02 11 02 22 00.
        out.write(block.size() + 1)
        block.writeTo(out)
        out.write(0)
        return out.toByteArray()
    }

    @Throws(CobsDecodeException::class)
    fun decode(encoded: ByteArray): ByteArray {
        val out = ByteArrayOutputStream(encoded.size)
        var i = 0
        while (i < encoded.size) {
            val code = encoded[i].toInt() and 0xFF
            if (code == 0) throw CobsDecodeException("Zero byte inside a frame")
            // A code that reaches past the array means a truncated or corrupt frame.
            if (i + code > encoded.size) throw CobsDecodeException("Block runs past the frame end")
            for (j in i + 1 until i + code) {
                if (encoded[j] == 0.toByte()) throw CobsDecodeException("Zero byte inside a frame")
                out.write(encoded[j].toInt())
            }
            i += code
            // A zero is restored only after a code below 0xFF and not after the last block, which
            // marks the frame's end.
            if (code < 0xFF && i < encoded.size) out.write(0)
        }
        return out.toByteArray()
    }
}

/** Reads COBS frames from a stream. */
class CobsReader(private val input: InputStream) {
    /** Blocks until a whole frame has arrived and returns its decoded bytes. */
    @Throws(IOException::class, CobsDecodeException::class)
    fun readDecodedFrame(): ByteArray {
        val frame = ByteArrayOutputStream()
        while (true) {
            val b = input.read()
            // Bytes of a frame cut short by the end of the stream are dropped.
            if (b < 0) throw EOFException("End of stream")
            if (b == 0) {
                // Zeros with nothing before them are skipped, so a closing and an opening
                // delimiter back to back yield no empty frame.
                if (frame.size() > 0) return Cobs.decode(frame.toByteArray())
            } else {
                frame.write(b)
            }
        }
    }

    fun close() {
        // A failure while closing is ignored.
        try {
            input.close()
        } catch (_: IOException) {
        }
    }
}

/** Writes each [write] call as one COBS frame. */
class CobsOutputStream(private val output: OutputStream) : OutputStream() {
    /**
     * A single byte becomes a whole frame of its own.
     */
    override fun write(b: Int) = write(byteArrayOf(b.toByte()), 0, 1)

    override fun write(b: ByteArray, off: Int, len: Int) {
        // Flushed on every call so each frame goes out as soon as it is written.
        output.write(Cobs.encode(b, off, len))
        output.flush()
    }

    override fun close() = output.close()
}
