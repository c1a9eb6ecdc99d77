/*
 * A single shared instance keeps the listener list. post queues delivery on the main looper, so
 * even a post from the main thread runs later, not inline.
 */
package event;

import android.os.Handler;
import android.os.Looper;

import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Hands every posted event to all registered listeners, on the main thread, whatever thread posts
 * it.
 */
public class EventBus
{
	private static EventBus instance = new EventBus();

	private CopyOnWriteArrayList<BusEventListener> listeners = new CopyOnWriteArrayList<BusEventListener>();

	private Handler handler = new Handler(Looper.getMainLooper());

	public static EventBus getInstance()
	{
		return instance;
	}

	public void register(BusEventListener listener)
	{
		// addIfAbsent keeps a listener registered twice from hearing an event twice.
		listeners.addIfAbsent(listener);
	}

	public void unregister(BusEventListener listener)
	{
		listeners.remove(listener);
	}

	public void post(final BusEvent event)
	{
		handler.post(new Runnable()
		{
			@Override
			public void run()
			{
				// The copy-on-write list iterates a snapshot, so a listener may unregister during
				// delivery.
				for (Iterator<BusEventListener> it = listeners.iterator(); it.hasNext();)
				{
					it.next().onEvent(event);
				}
			}
		});
	}
}
