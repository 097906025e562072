package fit.profile;

/** The product details that a timestamped FIT message carries ({@link HasTimestamp}). */
public class ProductInfo {
}
