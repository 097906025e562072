/*
 * Declares an empty subclass of MesgEvent that adds no fields or behavior.
 */
package fit.profile;

public class CustomMessage extends MesgEvent {

}
