package com.cyneno;

import result.BaseResponse;

/**
 * Receives the parsed result of a task, on the worker thread that ran it.
 */
public interface TaskCallback
{
	public void onResponse(BaseResponse response);
}
