/*
 * Shows the images of one storage folder as a selectable grid and returns the chosen paths to its
 * caller. onCreate reads the pick limit, wires the views and starts a background scan under a
 * progress dialog; the first message on handler then fills the grid and builds the folder popup.
 * Picking a folder in that popup rebuilds the grid adapter for it. Selection lives in the static
 * ImageGridAdapter.selectedPaths list, which finishWithResult copies into the result and then
 * clears; cancelling leaves it as it is. Every touch first passes through the swipe-back detector.
 */
package com.zhy.imageloader;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.cyneno.common.Logger;
import com.cyneno.common.ui.SwipeBackDetector;
import gallery.DirPicker;
import gallery.GalleryEventBus;
import model.DirInfo;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public class ImageAblumsActivity extends Activity implements
		DirPopupWindow.DirSelectListener {

	public static final String EXTRA_RESULT_LIST = "fire.result.list";
	public static final String EXTRA_MAX_COUNT = "fire.extra.max.count";
	private RelativeLayout bottomLayout;
	HashSet selectedPaths = new HashSet();
	private GridView gridView;
	private TextView totalCountView;

	ProgressDialog progressDialog;
	private List dirNames;
	private ImageGridAdapter adapter;

	private View topLayout;
	TextView chooseDirView;
	DirPopupWindow dirPopup;
	List dirItems = new ArrayList();
	int maxImageCount = 0;
	/**
	 * Pick limit from the intent, 1 if absent; above 1 the grid allows multiple picks and the
	 * counter is shown.
	 */
	int maxCount = 0;
	private Button commitButton;
	private ImageView backButton;
	private ImageView takePhotoButton;

	/**
	 * Folder shown in the grid; while it is null, updateGrid only shows a toast.
	 */
	File currentDir;
	int currentIndex;
	/**
	 * Created with the activity on the main thread, so ActivityHandler's UI steps run there.
	 */
	Handler handler = new ActivityHandler(this);
	private int screenHeight;

	public ImageGridAdapter.SelectListener selectListener = new SelectCallback(
			this);

	/**
	 * Rebuilds the adapter from currentDir's names; multi-select is on only when maxCount is above
	 * 1.
	 */
	final void updateGrid() {
		if (currentDir == null) {
			Toast.makeText(getApplicationContext(), "嘻嘻，一张图片没扫描到",
					Toast.LENGTH_SHORT).show();
		} else {
			dirNames = getImageNames(currentDir);
			adapter = new ImageGridAdapter(getApplicationContext(), dirNames,
					R.layout.grid_item, currentDir.getAbsolutePath(),
					maxCount > 1);
			adapter.setSelectListener(selectListener);
			gridView.setAdapter(adapter);
		}
	}

	/**
	 * 得到图片集合
	 * 
	 * @param dir
	 * @return
	 */
	@SuppressWarnings("unchecked")
	private List getImageNames(File dir) {
		List names = new ArrayList();
		if (dir == null || !dir.isDirectory()) {
			return names;
		}
		// A null or empty listing leaves the name list empty.
		File[] fs = listImageFiles(dir);
		List files = fs != null && fs.length > 0 ? Arrays.asList(fs) : null;
		if (files != null) {
			Collections.sort(files, new FileTimeComparator(this));
			for (int x = 0; x < files.size(); x++) {
				File file = (File) files.get(x);
				String theName = file.getName();
				// Names are collected after the sort, so a repeated name keeps its first, newest
				// place.
				if (!names.contains(theName)) {
					names.add(theName);
				}
			}
		}
		return names;
	}

	/**
	 * The counter reads count over maxCount, such as 2/9 with two picked of nine; with a limit of
	 * 1 it is hidden.
	 */
	void updateCount(int count) {
		if (maxCount > 1) {
			totalCountView.setVisibility(View.VISIBLE);
			totalCountView.setText(String.format("%s/%s", count, maxCount));
		} else {
			totalCountView.setVisibility(View.GONE);
		}
	}

	final void showDirPopup() {
		// Height is 70% of the screen, so a 1920-pixel screen gives 1344; the popup is built here
		// but not shown.
		dirPopup = new DirPopupWindow(LayoutParams.MATCH_PARENT,
				(int) (screenHeight * 0.7), dirItems, LayoutInflater.from(
						getApplicationContext()).inflate(R.layout.list_dir,
						null));
		// Dismissing restores window alpha through DismissListener, and a folder pick calls
		// onDirSelected.
		dirPopup.setOnDismissListener(new DismissListener(this));
		dirPopup.setDirSelectListener(this);
	}

	/**
	 * 获取指定目录下的所有图片
	 * 
	 * @param dir
	 * @return
	 */
	File[] listImageFiles(File dir) {
		if (dir == null || !dir.isDirectory())
			return null;
		return dir.listFiles(new ImageFileFilter(this));
	}

	private SwipeBackDetector swipeBackHelper;
	private SwipeBackDetector.OnBackListener backCallback = new BackListener(
			this);

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.ablums_activity);

		swipeBackHelper = new SwipeBackDetector(backCallback);

		this.maxCount = getIntent().getIntExtra(EXTRA_MAX_COUNT, 1);
		DisplayMetrics dm = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(dm);
		// screenHeight must be set before the scan ends, since showDirPopup sizes the popup from
		// it.
		this.screenHeight = dm.heightPixels;
		initViews();
		// Views must exist before the scan starts, because the handler's updateGrid uses gridView.
		loadImages();

		bindChooseDirListener();
		// The shared selection may still hold paths from an earlier picker that was cancelled, so
		// the counter starts from its size.
		updateCount(ImageGridAdapter.selectedPaths.size());
	}

	@Override
	public boolean dispatchTouchEvent(MotionEvent event) {
		boolean result = true;
		if (swipeBackHelper != null) {
			result = swipeBackHelper.handleTouchEvent(event);
		}
		Log.d("BaseFireActivity", "dispatchTouchEvent - " + result);
		// When the detector returns false, the event is consumed here and never reaches the views.
		return result ? super.dispatchTouchEvent(event) : false;
	}

	private void loadImages() {
		// Without mounted external storage, no dialog is shown and no scan runs.
		if (!Environment.getExternalStorageState().equals(
				Environment.MEDIA_MOUNTED)) {
			Toast.makeText(this, "暂无外部存储", Toast.LENGTH_SHORT).show();
			return;
		}
		progressDialog = ProgressDialog.show(this, null, "正在加载...");
		// The scan runs off the main thread; the progress dialog stays up until ActivityHandler
		// dismisses it.
		new Thread(new ImageScanTask(this)).start();
	}

	private void initViews() {
		this.gridView = (GridView) findViewById(R.id.id_gridView);
		this.chooseDirView = (TextView) findViewById(R.id.id_choose_dir);
		this.totalCountView = (TextView) findViewById(R.id.id_total_count);
		this.commitButton = (Button) findViewById(R.id.btn_commit);
		this.backButton = (ImageView) findViewById(R.id.back);
		this.takePhotoButton = (ImageView) findViewById(R.id.take_photo);
		this.topLayout = findViewById(R.id.top_layout);

		this.commitButton.setOnClickListener(clickListener);
		this.backButton.setOnClickListener(clickListener);
		this.takePhotoButton.setOnClickListener(clickListener);

		bottomLayout = (RelativeLayout) findViewById(R.id.id_bottom_ly);
		// The top bar is made visible only on API 19 and later.
		if (Build.VERSION.SDK_INT > 18) {
			topLayout.setVisibility(View.VISIBLE);
		}
	}

	private View.OnClickListener clickListener = new ActionClickListener(this);

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Results are passed on, together with this activity, to the shared gallery event bus.
		GalleryEventBus.getInstance().handleActivityResult(requestCode,
				resultCode, data, this);
	}

	final void cancelAndFinish() {
		// Cancelling returns no data and does not clear the shared selection.
		setResult(RESULT_CANCELED);
		this.finish();
	}

	final void submitSelected() {
		finishWithResult(ImageGridAdapter.selectedPaths);
	}

	@Override
	public void onBackPressed() {
		cancelAndFinish();
	}

	void finishWithResult(List paths) {
		ImageAblumsResult ablumsResult = new ImageAblumsResult();
		// A null list still finishes with RESULT_OK and an empty result.
		if (paths != null) {
			Iterator iterator = paths.iterator();
			while (iterator.hasNext()) {
				String path = (String) iterator.next();
				Logger.log("abums clicked", "result [" + path);
				ablumsResult.addPath(path);
			}
		}
		// Cleared after copying so the next picker starts with nothing selected.
		ImageGridAdapter.selectedPaths.clear();
		Intent intent = new Intent();
		intent.putExtra(EXTRA_RESULT_LIST, ablumsResult);
		setResult(RESULT_OK, intent);
		this.finish();
	}

	private void bindChooseDirListener() {
		this.chooseDirView.setOnClickListener(new ChooseDirClickListener(this));
	}

	DirPicker.DirPickListener pickListener = new DirPickCallback(this);

	@Override
	public void onDirSelected(DirInfo dir) {
		// Same rebuild as updateGrid, for the picked folder; dirPopup must already exist, which
		// showDirPopup ensures after the scan.
		currentDir = new File(dir.getDirPath());
		dirNames = getImageNames(currentDir);
		adapter = new ImageGridAdapter(getApplicationContext(), dirNames,
				R.layout.grid_item, currentDir.getAbsolutePath(),
				maxCount > 1);
		adapter.setSelectListener(selectListener);
		gridView.setAdapter(adapter);
		chooseDirView.setText(dir.getName());
		dirPopup.dismiss();
	}

}
