/*
 * Carries one double value in a response that otherwise takes all its fields from BaseResponse.
 */
package com.cyneno.fire.order.http.module;

import result.BaseResponse;

public class DoubleBean extends BaseResponse
{

	private double value;

	public double getValue()
	{
		return value;
	}

	public void setValue(double value)
	{
		this.value = value;
	}
}
