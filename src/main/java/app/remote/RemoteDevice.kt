package app.remote

/**
 * A device saved by an earlier version of the app, before devices were kept in the database;
 * DefLocalDataMigrator moves each one into the database.
 */
data class RemoteDevice(
    val address: String,
    val createdTimestamp: Long,
    val name: String,
    val modelNumber: String?,
    val productNumber: Int,
    val serialNumber: String,
)
