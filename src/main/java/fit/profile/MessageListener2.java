/*
 * Callback contract: an implementer receives each MesgEvent through onMessage.
 */
package fit.profile;

public interface MessageListener2
{

	public void onMessage( final MesgEvent e );
}
