/*
 * Help screen that lists question titles from the question_itmes array through QuestionAdapter,
 * with a back bar. openWebView opens WebViewActivity with a url and a title, and urls holds four
 * remote help pages.
 */
package com.cyneno.fire.userinfo.setting;

import android.content.Intent;
import android.os.Bundle;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.cyneno.common.StringUtils;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;
import com.cyneno.fire.common.ui.BackBarView;

/**
 * 常见问题页面
 */
public class QuestionActivity extends BaseFireActivity {

	private BackBarView backBar;
	private ListView listView;

	String[] titles;

	/**
	 * Four help pages fetched over plain http.
	 */
	String[] urls = new String[] { "http://www.app-help.example/commonProblems.html", "http://www.app-help.example/postInvite.html",
			"http://www.app-help.example/medicalEquipment.html", "http://www.app-help.example/singleNoteBack.html" };

	/**
	 * Created before titles is loaded; onCreate fills titles before initViews sets the adapter on
	 * the list.
	 */
	private BaseAdapter adapter = new QuestionAdapter(this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_setting_question);

		titles = this.getResources().getStringArray(R.array.question_itmes);

		initViews();
	}

	private void initViews() {
		backBar = (BackBarView) findViewById(R.id.back_bar);
		backBar.setBackClickListener(new QuestionBackListener(this));

		listView = (ListView) findViewById(R.id.setting_list);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listView.setOnItemClickListener(new QuestionItemClickListener(this));
	}

	final void openWebView(String url, String title) {
		// A null or empty url is ignored, so no blank page is opened.
		if (!StringUtils.isEmpty(url)) {
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("title", title);
			startActivity(intent);
		}
	}
}
