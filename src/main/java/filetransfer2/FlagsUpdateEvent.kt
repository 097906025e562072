/*
 * Holds one file's updated and removed flag sets, compared by value.
 */
package filetransfer2

import java.util.UUID

data class FlagsUpdateEvent(
    private val fileId: UUID,
    private val updatedFlags: Set<UUID>,
    private val removedFlags: Set<UUID>
)
