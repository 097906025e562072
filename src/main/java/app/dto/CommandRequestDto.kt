/*
 * Holds a command name that Gson serializes under the "command" key, and bases equality and hash
 * code on that name alone.
 */
package app.dto

import com.google.gson.annotations.SerializedName

open class CommandRequestDto(
    @SerializedName("command")
    private val command: String
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CommandRequestDto) return false
        val that = other as CommandRequestDto
        if (command != that.command) return false
        return true
    }

    override fun hashCode(): Int {
        return command.hashCode()
    }
}
