/*
 * Updates the main view's count badge when it receives message what 1, taking the count from arg1.
 */
package com.cyneno.fire.order.manage;

import android.os.Handler;
import android.os.Message;
import android.view.View;

class BadgeCountHandler extends Handler
{

	final OrderManagerMainView view;

	BadgeCountHandler(OrderManagerMainView view)
	{
		this.view = view;
	}

	@Override
	public void handleMessage(Message msg)
	{
		switch (msg.what)
		{
		case 1:
			int count = msg.arg1;
			// A count of zero or less hides the badge. A count above 99 shows as 99+, so 150 shows
			// 99+ while 5 shows 5.
			if (count > 0)
			{
				view.countText.setVisibility(View.VISIBLE);
				String msgCount = "";
				if (count > 99)
				{
					msgCount += "99+";
				}
				else if (count > 0)
				{
					msgCount = String.valueOf(count);
				}
				view.countText.setText(msgCount);
			}
			else
			{
				view.countText.setVisibility(View.GONE);
			}
			break;
		}
	}
}
