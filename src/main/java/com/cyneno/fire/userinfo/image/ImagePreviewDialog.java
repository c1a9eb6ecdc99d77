/*
 * Full-screen dialog that previews a list of ImageBean entries. A list of one entry is shown in
 * the fixed singleItem view, and any other size goes into a ViewPager whose pages are the
 * FireImageDetailItem views kept in items. Clicking an item runs VideoClickListener, and the back
 * button dismisses the dialog. close recycles the decoded bitmaps before dismissing.
 */
package com.cyneno.fire.userinfo.image;

import android.app.Dialog;
import android.content.Context;
import android.os.Build;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.cyneno.fire.R;
import image.ImageLoader;

import java.util.ArrayList;
import java.util.List;

/**
 * 图片预览控件
 */
public class ImagePreviewDialog extends Dialog {
	
	private ViewPager pager;
	private ImagePagerAdapter adapter;
	
	private ImageLoader imageLoader = ImageLoader.getInstance();
	
	/**
	 * Raw list of FireImageDetailItem pages; the adapter reads it directly, so
	 * notifyDataSetChanged must follow any change.
	 */
	private List items = new ArrayList();
	
	/**
	 * 单张图片控件
	 */
	private FireImageDetailItem singleItem;

	/**
	 * 返回按钮
	 */
	ImageView back;

	private View.OnClickListener itemClickListener = new VideoClickListener(this);
	
	private View.OnClickListener backClickListener = new BackClickListener(this);

	public ImagePreviewDialog(Context context) {
		super(context, R.style.Dialog_Fullscreen);
		setContentView(R.layout.fire_image_detail_activity);
		
		back = (ImageView)findViewById(R.id.back);
		pager = (ViewPager)findViewById(R.id.detail_view_pager);
		singleItem = (FireImageDetailItem) findViewById(R.id.img_single);
		
		back.setOnClickListener(backClickListener);
		
		adapter = new ImagePagerAdapter();
		pager.setAdapter(adapter);
		
		// On API 19 and above, the back button's top margin is set to the status bar height once,
		// before its first draw.
		if (Build.VERSION.SDK_INT > 18) {
			back.getViewTreeObserver().addOnPreDrawListener(new StatusBarMarginListener(this, context));
		}
	}
	
	public void setImages(List images){
		if(images != null){
			// A null list is ignored; an empty list takes the pager branch and shows no pages.
			if(images.size() == 1){
				pager.setVisibility(View.GONE);
				singleItem.setVisibility(View.VISIBLE);
				
				singleItem.recycleBitmap();
				singleItem.setOnClickListener(itemClickListener);
				singleItem.setBean((ImageBean)images.get(0), imageLoader);
				
			} else {
				pager.setVisibility(View.VISIBLE);
				singleItem.setVisibility(View.GONE);
				
				// Old pages release their bitmaps before new ones are built.
				clearItems();
				
				for (Object object : images) {

					FireImageDetailItem item = new FireImageDetailItem(getContext());
			        item.setOnClickListener(itemClickListener);
			        
			        item.setBean((ImageBean)object, imageLoader);
			        
			        items.add(item);
				}
				
				adapter.notifyDataSetChanged();
			}
		}
	}
	
	public void clearItems(){
		if(items != null){
			for (Object object : items) {
				if(object != null){
					((FireImageDetailItem)object).recycleBitmap();
				}
			}
			items.clear();
		}
	}

	private class ImagePagerAdapter extends PagerAdapter {

		@Override
		public int getCount() {
			return items.size();
		}

		@Override
		public boolean isViewFromObject(View view, Object o) {
			return view == o;
		}

		@Override
		public void destroyItem(ViewGroup container, int position, Object object) {
			container.removeView((View) object);
		}

		@Override
		public Object instantiateItem(ViewGroup view, int position) {
			view.addView((View) items.get(position), 0);
			return items.get(position);
		}

		@Override
		public int getItemPosition(Object object) {
			// POSITION_NONE makes the ViewPager drop and re-create every page on
			// notifyDataSetChanged, so a new image list replaces the old pages.
			return POSITION_NONE;
		}

	}

	public void showPage(int position) {
		if (pager.getVisibility() == View.VISIBLE) {
			pager.setCurrentItem(mapPosition(position));
		}
	}

	private int mapPosition(int position) {
		// The count equals items.size(), so wi stays below the size and wrapIndex(wi) returns wi;
		// the result is then position itself. For example, with 5 items wi is 2, and position 3
		// maps to 2 + (3 - 2) = 3.
		int wi = adapter.getCount() / 2;
		return wi + (position - wrapIndex(wi));
	}

	private int wrapIndex(int position) {
		int wrappedPosition;
		if (items.size() == 0) {
			wrappedPosition = 0;
		} else {
			wrappedPosition = position % items.size();
			// Java's % keeps the sign of the dividend, so -1 with 4 items gives -1, which is moved
			// to 3.
			if (wrappedPosition < 0) {
				wrappedPosition = items.size() + wrappedPosition;
			}
		}

		return wrappedPosition;
	}
	
	public void close(){
		clearItems();
		if(singleItem != null){
			singleItem.recycleBitmap();
		}
		dismiss();
	}

}
