package event;

/**
 * An event posted on the EventBus. Listeners tell events apart by their type; the codes share one
 * number space across the app.
 */
public class BusEvent
{
	private int type;

	public BusEvent(int type)
	{
		this.type = type;
	}

	public int getType()
	{
		return type;
	}
}
