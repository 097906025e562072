/*
 * Immutable pairing of a client type with optional Android client details, built through the
 * nested Builder since the constructor is private. Either field may be null, and equals, hashCode
 * and toString each cover both fields.
 */
package app.logging2;

final class ClientInfoImpl extends ClientInfo {
  private final ClientType clientType;

  private final AndroidClientInfo androidClientInfo;

  private ClientInfoImpl(ClientType clientType, AndroidClientInfo androidClientInfo) {
    this.clientType = clientType;
    this.androidClientInfo = androidClientInfo;
  }

  @Override
  public AndroidClientInfo getAndroidClientInfo() {
    return androidClientInfo;
  }

  @Override
  public ClientType getClientType() {
    return clientType;
  }

  @Override
  public boolean equals(Object other) {
    if (other == this) {
      return true;
    }
    if (other instanceof ClientInfo) {
      // Compares with any ClientInfo through its getters. Both fields must match, null matching
      // only null, and the Android details compare by their own equals.
      return ((this.clientType == null)
                  ? (((ClientInfo) other).getClientType() == null)
                  : this.clientType.equals(((ClientInfo) other).getClientType()))
          && ((this.androidClientInfo == null)
                  ? (((ClientInfo) other).getAndroidClientInfo() == null)
                  : this.androidClientInfo.equals(((ClientInfo) other).getAndroidClientInfo()));
    }
    return false;
  }

  @Override
  public int hashCode() {
    // Uses the same multiply-by-1000003-then-XOR scheme in equals' field order, so equal values
    // give equal hashes; a null field adds 0.
    int h = 1;
    h *= 1000003;
    h ^= (clientType == null) ? 0 : this.clientType.hashCode();
    h *= 1000003;
    h ^= (androidClientInfo == null) ? 0 : this.androidClientInfo.hashCode();
    return h;
  }

  @Override
  public String toString() {
    return "ClientInfo{"
        + "clientType=" + clientType + ", "
        + "androidClientInfo=" + androidClientInfo
        + "}";
  }

  static final class Builder extends ClientInfo.Builder {
    private ClientType clientType;

    private AndroidClientInfo androidClientInfo;

    @Override
    public ClientInfo build() {
      // Either value may still be null here; nothing is checked before construction.
      return new ClientInfoImpl(this.clientType, this.androidClientInfo);
    }

    @Override
    public ClientInfo.Builder setAndroidClientInfo(AndroidClientInfo androidClientInfo) {
      this.androidClientInfo = androidClientInfo;
      return this;
    }

    @Override
    public ClientInfo.Builder setClientType(ClientType clientType) {
      this.clientType = clientType;
      return this;
    }
  }
}
