/*
 * Carries one String value in a response that otherwise takes all its fields from BaseResponse.
 */
package com.cyneno.fire.order.http.module;

import result.BaseResponse;

public class StringBean extends BaseResponse
{
	private String value;

	public void setValue(String value)
	{
		this.value = value;
	}

	public String getValue()
	{
		return this.value;
	}
}
