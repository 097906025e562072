/*
 * Immutable value holding Android device and build details. It is created only through its nested
 * Builder because the constructor is private. The Builder collects each field through chained
 * setters, and build() copies the current values into a new instance; no field is required, so
 * unset ones stay null. equals, hashCode and toString all cover the same twelve fields, and
 * equality is checked against any AndroidClientInfo through its getters, not only against this
 * class.
 */
package app.logging2;

final class AndroidClientInfoImpl extends AndroidClientInfo {
  /**
   * Boxed so that an unset SDK level is null rather than zero; every field here may be null.
   */
  private final Integer sdkVersion;

  private final String model;

  private final String hardware;

  private final String device;

  private final String product;

  private final String osBuild;

  private final String manufacturer;

  private final String fingerprint;

  private final String locale;

  private final String country;

  private final String mccMnc;

  private final String applicationBuild;

  /**
   * Reached only from Builder.build(); values are stored as given, with no null checks or
   * defaults.
   */
  private AndroidClientInfoImpl(Integer sdkVersion, String model, String hardware, String device,
      String product, String osBuild, String manufacturer, String fingerprint, String locale,
      String country, String mccMnc, String applicationBuild) {
    this.sdkVersion = sdkVersion;
    this.model = model;
    this.hardware = hardware;
    this.device = device;
    this.product = product;
    this.osBuild = osBuild;
    this.manufacturer = manufacturer;
    this.fingerprint = fingerprint;
    this.locale = locale;
    this.country = country;
    this.mccMnc = mccMnc;
    this.applicationBuild = applicationBuild;
  }

  @Override
  public String getApplicationBuild() {
    return applicationBuild;
  }

  @Override
  public String getCountry() {
    return country;
  }

  @Override
  public String getDevice() {
    return device;
  }

  @Override
  public String getFingerprint() {
    return fingerprint;
  }

  @Override
  public boolean equals(Object other) {
    // Same-reference shortcut; otherwise every field is compared in turn below.
    if (other == this) {
      return true;
    }
    // Accepts any AndroidClientInfo and reads the other side through getters, so a different
    // implementation with equal values compares equal. Each field counts as equal when both are
    // null or when equals holds, and the && chain stops at the first mismatch.
    if (other instanceof AndroidClientInfo) {
      return ((this.sdkVersion == null)
               ? (((AndroidClientInfo) other).getSdkVersion() == null)
               : this.sdkVersion.equals(((AndroidClientInfo) other).getSdkVersion()))
          && ((this.model == null)
                  ? (((AndroidClientInfo) other).getModel() == null)
                  : this.model.equals(((AndroidClientInfo) other).getModel()))
          && ((this.hardware == null)
                  ? (((AndroidClientInfo) other).getHardware() == null)
                  : this.hardware.equals(((AndroidClientInfo) other).getHardware()))
          && ((this.device == null)
                  ? (((AndroidClientInfo) other).getDevice() == null)
                  : this.device.equals(((AndroidClientInfo) other).getDevice()))
          && ((this.product == null)
                  ? (((AndroidClientInfo) other).getProduct() == null)
                  : this.product.equals(((AndroidClientInfo) other).getProduct()))
          && ((this.osBuild == null)
                  ? (((AndroidClientInfo) other).getOsBuild() == null)
                  : this.osBuild.equals(((AndroidClientInfo) other).getOsBuild()))
          && ((this.manufacturer == null)
                  ? (((AndroidClientInfo) other).getManufacturer() == null)
                  : this.manufacturer.equals(((AndroidClientInfo) other).getManufacturer()))
          && ((this.fingerprint == null)
                  ? (((AndroidClientInfo) other).getFingerprint() == null)
                  : this.fingerprint.equals(((AndroidClientInfo) other).getFingerprint()))
          && ((this.locale == null)
                  ? (((AndroidClientInfo) other).getLocale() == null)
                  : this.locale.equals(((AndroidClientInfo) other).getLocale()))
          && ((this.country == null)
                  ? (((AndroidClientInfo) other).getCountry() == null)
                  : this.country.equals(((AndroidClientInfo) other).getCountry()))
          && ((this.mccMnc == null)
                  ? (((AndroidClientInfo) other).getMccMnc() == null)
                  : this.mccMnc.equals(((AndroidClientInfo) other).getMccMnc()))
          && ((this.applicationBuild == null)
                  ? (((AndroidClientInfo) other).getApplicationBuild() == null)
                  : this.applicationBuild.equals(((AndroidClientInfo) other).getApplicationBuild()));
    }
    // Null and non-AndroidClientInfo arguments land here.
    return false;
  }

  @Override
  public String getHardware() {
    return hardware;
  }

  @Override
  public String getLocale() {
    return locale;
  }

  @Override
  public String getManufacturer() {
    return manufacturer;
  }

  @Override
  public int hashCode() {
    // Mixes fields in the same order equals checks them: multiply by 1000003, then XOR in the
    // field's hash, with null counted as 0. Equal instances hash every field equally, so the
    // result stays consistent with equals; int overflow simply wraps.
    int h = 1;
    // With only sdkVersion set to 30 and everything else null, h becomes 1000003 ^ 30 here and is
    // then just multiplied by 1000003 eleven more times.
    h *= 1000003;
    h ^= (sdkVersion == null) ? 0 : this.sdkVersion.hashCode();
    h *= 1000003;
    h ^= (model == null) ? 0 : this.model.hashCode();
    h *= 1000003;
    h ^= (hardware == null) ? 0 : this.hardware.hashCode();
    h *= 1000003;
    h ^= (device == null) ? 0 : this.device.hashCode();
    h *= 1000003;
    h ^= (product == null) ? 0 : this.product.hashCode();
    h *= 1000003;
    h ^= (osBuild == null) ? 0 : this.osBuild.hashCode();
    h *= 1000003;
    h ^= (manufacturer == null) ? 0 : this.manufacturer.hashCode();
    h *= 1000003;
    h ^= (fingerprint == null) ? 0 : this.fingerprint.hashCode();
    h *= 1000003;
    h ^= (locale == null) ? 0 : this.locale.hashCode();
    h *= 1000003;
    h ^= (country == null) ? 0 : this.country.hashCode();
    h *= 1000003;
    h ^= (mccMnc == null) ? 0 : this.mccMnc.hashCode();
    h *= 1000003;
    h ^= (applicationBuild == null) ? 0 : this.applicationBuild.hashCode();
    return h;
  }

  @Override
  public String getMccMnc() {
    return mccMnc;
  }

  @Override
  public String getModel() {
    return model;
  }

  @Override
  public String getOsBuild() {
    return osBuild;
  }

  @Override
  public String getProduct() {
    return product;
  }

  @Override
  public Integer getSdkVersion() {
    // Returns the boxed value, so callers that unbox it must handle null.
    return sdkVersion;
  }

  @Override
  public String toString() {
    // Lists all twelve fields in declaration order; null fields print as "null".
    return "AndroidClientInfo{"
        + "sdkVersion=" + sdkVersion + ", "
        + "model=" + model + ", "
        + "hardware=" + hardware + ", "
        + "device=" + device + ", "
        + "product=" + product + ", "
        + "osBuild=" + osBuild + ", "
        + "manufacturer=" + manufacturer + ", "
        + "fingerprint=" + fingerprint + ", "
        + "locale=" + locale + ", "
        + "country=" + country + ", "
        + "mccMnc=" + mccMnc + ", "
        + "applicationBuild=" + applicationBuild
        + "}";
  }

  /**
   * Each setter overwrites one field and returns this so calls can be chained, and a field that is
   * never set stays null.
   */
  static final class Builder extends AndroidClientInfo.Builder {
    /**
     * Starts null, like every Builder field, until its setter runs.
     */
    private Integer sdkVersion;

    private String model;

    private String hardware;

    private String device;

    private String product;

    private String osBuild;

    private String manufacturer;

    private String fingerprint;

    private String locale;

    private String country;

    private String mccMnc;

    private String applicationBuild;

    @Override
    public AndroidClientInfo build() {
      // Copies the current values, so later setter calls on the same Builder do not change
      // instances already built, and build() can be called again for a fresh one.
      return new AndroidClientInfoImpl(
          this.sdkVersion,
          this.model,
          this.hardware,
          this.device,
          this.product,
          this.osBuild,
          this.manufacturer,
          this.fingerprint,
          this.locale,
          this.country,
          this.mccMnc,
          this.applicationBuild);
    }

    @Override
    public AndroidClientInfo.Builder setApplicationBuild(String applicationBuild) {
      // Setters accept null and do no validation; passing null clears a value set earlier.
      this.applicationBuild = applicationBuild;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setCountry(String country) {
      this.country = country;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setDevice(String device) {
      this.device = device;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setFingerprint(String fingerprint) {
      this.fingerprint = fingerprint;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setHardware(String hardware) {
      this.hardware = hardware;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setLocale(String locale) {
      this.locale = locale;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setManufacturer(String manufacturer) {
      this.manufacturer = manufacturer;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setMccMnc(String mccMnc) {
      this.mccMnc = mccMnc;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setModel(String model) {
      this.model = model;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setOsBuild(String osBuild) {
      this.osBuild = osBuild;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setProduct(String product) {
      this.product = product;
      return this;
    }

    @Override
    public AndroidClientInfo.Builder setSdkVersion(Integer sdkVersion) {
      // Takes a boxed Integer, so null can be passed to leave the SDK level unset.
      this.sdkVersion = sdkVersion;
      return this;
    }
  }
}
