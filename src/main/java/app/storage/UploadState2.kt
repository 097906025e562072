/*
 * A closed set of states: five singletons, plus UnknownError and InProgress, which each carry a
 * value and are compared by it.
 */
package app.storage

sealed class UploadState2 {

  object Idle : UploadState2()

  object Done : UploadState2()

  object Cancelled : UploadState2()

  object Paused : UploadState2()

  object ServerError : UploadState2()

  /**
   * Equality and hash code depend only on the wrapped cause, so two errors are equal whenever
   * their causes are equal by the cause's own equals.
   */
  class UnknownError(cause: Throwable) : UploadState2() {
	val cause: Throwable = cause

	override fun equals(other: Any?): Boolean {
	  if (this === other) return true
	  if (other !is UnknownError) return false

	  if (cause != other.cause) return false

	  return true
	}

	override fun hashCode(): Int {
	  return cause.hashCode()
	}

	override fun toString(): String {
	  return "UnknownError(cause=$cause)"
	}
  }

  /**
   * Two instances with the same progress value are equal and share a hash code.
   */
  class InProgress(progress: Int) : UploadState2() {
	val progress: Int = progress

	override fun equals(other: Any?): Boolean {
	  if (this === other) return true
	  if (other !is InProgress) return false

	  if (progress != other.progress) return false

	  return true
	}

	override fun hashCode(): Int {
	  return progress.hashCode()
	}

	override fun toString(): String {
	  return "InProgress(progress=$progress)"
	}
  }
}
