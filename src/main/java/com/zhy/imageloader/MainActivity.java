/*
 * Demo screen whose button launches the picker and which logs each path the picker returns.
 */
package com.zhy.imageloader;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.widget.Button;

import java.util.Iterator;

public class MainActivity extends Activity {
	private Button startButton;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.main_activity);
		startButton = (Button) findViewById(R.id.gogogo);
		startButton.setOnClickListener(new PickerLauncher(this));
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode,
			Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		// Only request code 1 is read; other codes are ignored.
		case 1:
			// A cancelled pick returns no data, so only RESULT_OK is unpacked.
			if (resultCode == RESULT_OK) {
				ImageAblumsResult result = (ImageAblumsResult) data
						.getSerializableExtra(ImageAblumsActivity.EXTRA_RESULT_LIST);
				// The extra may be absent, hence the null check.
				if (result != null) {
					Iterator paths = result.getPathList().iterator();
					while (paths.hasNext()) {
						Log.d("XXFXXFXXF",
								"path - " + (String) paths.next());
					}
				}
			}
			break;
		default:
			break;

		}
	}

}
