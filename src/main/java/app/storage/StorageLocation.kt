/*
 * A closed choice between two media locations: Pictures or Movies.
 */
package app.storage

sealed class StorageLocation {
  object Pictures : StorageLocation()

  object Movies : StorageLocation()
}
