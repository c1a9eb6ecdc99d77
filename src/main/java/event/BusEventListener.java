package event;

/**
 * EventBus calls this on the main thread.
 */
public interface BusEventListener
{
	public void onEvent(BusEvent event);
}
