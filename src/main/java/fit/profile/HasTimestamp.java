/*
 * Gets timestamp, message index, product and sensor info; sets only timestamp and product info.
 */
package fit.profile;

public interface HasTimestamp
{
	ProductInfo getProductInfo();

	void setProductInfo(final ProductInfo productInfo);

	SensorInfo getSensorInfo();

	void setTimestamp(final DateTime dateTime);

	Short getMessageIndex();

	DateTime getTimestamp();
}
