/*
 * Opens the help page of the tapped question.
 */
package com.cyneno.fire.userinfo.setting;

import android.view.View;
import android.widget.AdapterView;

class QuestionItemClickListener implements AdapterView.OnItemClickListener {
	private final QuestionActivity activity;

	QuestionItemClickListener(QuestionActivity activity) {
		this.activity = activity;
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// urls and titles are parallel arrays indexed by row position, so urls needs an entry for
		// every title.
		activity.openWebView(activity.urls[position], activity.titles[position]);
	}
}
