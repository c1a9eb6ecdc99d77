/*
 * Screen that shows the phones string array in a list through PhoneAdapter, together with an
 * HTML-formatted tip and a back bar. openWebView starts WebViewActivity with a url and a title,
 * and htmlUrls holds six bundled asset pages.
 */
package com.cyneno.fire.userinfo.setting;

import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.widget.BaseAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.cyneno.common.StringUtils;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.WebViewActivity;
import com.cyneno.fire.common.ui.BackBarView;

/**
 * 关于推送页面
 */
public class AboutPushActivity extends BaseFireActivity {

	private BackBarView backBar;
	private ListView listView;
	String[] phones;
	String[] htmlUrls = new String[] { "file:///android_asset/huawei.html", "file:///android_asset/sumsung.html","file:///android_asset/oppo.html","file:///android_asset/vivo.html",
			"file:///android_asset/meizu.html", "file:///android_asset/other.html" };

	/**
	 * Built at construction, before phones is filled; onCreate loads phones before initViews
	 * attaches the adapter.
	 */
	private BaseAdapter adapter = new PhoneAdapter(this);


	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.fire_setting_about_push);

		phones = this.getResources().getStringArray(R.array.phones);

		initViews();
	}

	private void initViews() {
		backBar = (BackBarView) findViewById(R.id.back_bar);
		backBar.setBackClickListener(new AboutPushBackListener(this));
		backBar.setTitle(R.string.fire_question_about_push_title);
		listView = (ListView) findViewById(R.id.phone_list);
		listView.setAdapter(adapter);
		adapter.notifyDataSetChanged();
		listView.setOnItemClickListener(new AboutPushItemClickListener(this));

		TextView tips = (TextView) findViewById(R.id.tips);
		// Html.fromHtml turns the markup in the tip string into styled text.
		tips.setText(Html.fromHtml(getString(R.string.fire_question_about_push_message_tips)));
	}

	final void openWebView(String url, String title) {
		// A null or empty url starts nothing.
		if (!StringUtils.isEmpty(url)) {
			Intent intent = new Intent(this, WebViewActivity.class);
			intent.putExtra("url", url);
			intent.putExtra("title", title);
			startActivity(intent);
		}
	}

}
