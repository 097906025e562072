/*
 * Passes each message event to a CustomMessage created in the constructor, then checks the
 * listener list, which starts empty and is only read here.
 */
package fit.profile;

import java.util.ArrayList;
import java.util.Iterator;

public class MesgEventDispatcher implements MessageListener2
{
	private CustomMessage broadcaster;
	private ArrayList listeners;

	public MesgEventDispatcher()
	{
		this.broadcaster = new CustomMessage();
		this.listeners = new ArrayList();
	}

	@Override
	public void onMessage(final MesgEvent event)
	{
		// Dispatch comes first, so the broadcaster receives the event before the listener list is
		// examined.
		this.broadcaster.dispatch(event);
		// The listener list is never filled; reaching an element fails.
		Iterator iterator = this.listeners.iterator();
		if (iterator.hasNext())
		{
			android.support.v4.media.session.ListenerTypeCheck.fail(iterator.next());
			throw null;
		}
	}
}
