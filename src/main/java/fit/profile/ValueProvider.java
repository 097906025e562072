/*
 * Abstract source of one int, which each subclass supplies through getValue.
 */
package fit.profile;

public abstract class ValueProvider {
	
	public abstract int getValue();

}
