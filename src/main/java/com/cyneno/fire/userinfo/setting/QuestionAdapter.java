/*
 * Supplies TitleRowAdapter with the question screen's titles, read from the activity on every
 * call.
 */
package com.cyneno.fire.userinfo.setting;

/**
 * The question titles, one row each.
 */
class QuestionAdapter extends TitleRowAdapter {
	private final QuestionActivity activity;

	QuestionAdapter(QuestionActivity activity) {
		super(activity);
		this.activity = activity;
	}

	@Override
	String[] titles() {
		return activity.titles;
	}
}
