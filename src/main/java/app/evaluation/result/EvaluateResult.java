/*
 * Holds the parsed evaluation detail on top of BaseResponse's error code and message;
 * EvaluateParser2 fills it.
 */
package app.evaluation.result;

import com.cyneno.fire.evaluate.EvaluateItem;

import result.BaseResponse;

public class EvaluateResult extends BaseResponse
{

	/**
	 * Null when the response has no matching object or the parse failed.
	 */
	private EvaluateItem forYou;
	private EvaluateItem forMe;
	/**
	 * Set to "" when "module" lacks the key, and left null when "module" itself is missing.
	 */
	private String chatId;
	
	private int propertyType;

	public EvaluateItem getForYou() {
		return forYou;
	}

	public void setForYou(EvaluateItem forYou) {
		this.forYou = forYou;
	}

	public EvaluateItem getForMe() {
		return forMe;
	}

	public void setForMe(EvaluateItem forMe) {
		this.forMe = forMe;
	}

	public String getChatId() {
		return chatId;
	}

	public void setChatId(String chatId) {
		this.chatId = chatId;
	}

	public int getPropertyType() {
		return propertyType;
	}

	public void setPropertyType(int propertyType) {
		this.propertyType = propertyType;
	}

}
