/*
 * Orders versions by major, then minor, then micro, so 1.10.0 sorts after 1.9.5.
 */
package multilink

data class MultiLinkVersion(
  val major: Int,
  val minor: Int,
  val micro: Int
) : Comparable<MultiLinkVersion> {

  override fun compareTo(other: MultiLinkVersion): Int {
    if (major != other.major) return major.compareTo(other.major)
    if (minor != other.minor) return minor.compareTo(other.minor)
    return micro.compareTo(other.micro)
  }
}
