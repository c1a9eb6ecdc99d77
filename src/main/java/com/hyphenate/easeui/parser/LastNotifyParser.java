/*
 * Parses the latest-notification reply into a LastNotifyResponse. After copying the error fields,
 * on code 0 it points its json cursor at the module object and reads the noteMsgList array. For
 * each element it builds a LastSystemNotify from the time, alerts, num and type keys.
 */
package com.hyphenate.easeui.parser;

import com.hyphenate.easeui.model.LastNotifyResponse;
import com.hyphenate.easeui.model.LastSystemNotify;

import parse.BaseParser;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class LastNotifyParser extends BaseParser 
{	
	private final static String KEY_MESSAGE_LIST = "noteMsgList";
	private final static String KEY_MESSAGE_TYPE = "type";
	private final static String KEY_LAST_TIME = "time";
	private final static String KEY_LAST_MESSAGE = "alerts";
	private final static String KEY_MESSAGE_COUNT = "num";
	
	private LastNotifyResponse result;
	
	public LastNotifyParser(String jsonString) 
	{
		super(jsonString);
		result = new LastNotifyResponse();
	}

	@Override
	public void parse() 
	{
		result.setErrMsg(getErrorMsg());
		result.setErrorCode(getErrorCode());
		if (result.getErrorCode() == 0) {
			// Reassigning the inherited json field makes BaseParser's getters read from module
			// instead of the root.
			this.json = getJSONObject("module");
			parseNotifyItems( getJSONArray(KEY_MESSAGE_LIST) );
		}
	}
	
	private void parseNotifyItems( JSONArray array )
	{
		if ( array == null || array.length() == 0 )
			return;
		try 
		{
			// A JSONException ends the loop early, and items already added stay in the result.
			for ( int i = 0; i < array.length(); i++ )
			{
				// Same cursor move per element, so after the loop json points at the last element
				// read.
				this.json = (JSONObject)array.get( i );
				LastSystemNotify notify = new LastSystemNotify();
				notify.setLastTime( getLong( KEY_LAST_TIME ) );
				notify.setLastNotify( getString( KEY_LAST_MESSAGE ) );
				notify.setUnReadedCount( getInt( KEY_MESSAGE_COUNT ) );
				notify.setType( getByte( KEY_MESSAGE_TYPE ) );
				result.addFirstNotifyItem( notify );
			}
		}
		catch (JSONException e) 
		{
			e.printStackTrace();
		}
	}
	
	@Override
	public LastNotifyResponse getResult() 
	{
		return result;
	}

}
