/*
 * A photo picker screen: it shows the current album's photos in a grid with a leading add cell,
 * lets the user switch albums from a popup, and returns the checked photos as JSON under
 * RESULT_PATH_KEY. Photos load on a worker thread and reach ImageGalleryHandler on the main
 * thread, which builds or refills the PhotoGridAdapter. Photo taps post bus event 3, which becomes
 * a refresh message so the grid and the selected count update.
 */
package com.cyneno.fire.photo;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.cyneno.common.CommonUtils;
import com.cyneno.common.Logger;
import com.cyneno.common.photo.bean.AlbumInfo;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import event.BusEvent;
import event.BusEventListener;
import event.EventBus;
import gallery.DirPicker;
import gallery.GalleryEventBus;

import java.util.ArrayList;
import java.util.List;

public class ImageGalleryActivity extends BaseFireActivity implements BusEventListener {
    final String TAG = ImageGalleryActivity.class.getSimpleName();

    private ImageView backButton;
    private LinearLayout galleryPoolView;
    private TextView titleView;
    GridView gridView;
    private TextView selectedCountView;
    private Button commitButton;

    private List albums;
    PopupWindow albumsPopup;
    PhotoGridAdapter adapter;
    /**
     * The album whose photos are shown; it stays null when GalleryDataManager has no albums.
     */
    AlbumInfo currentAlbum;
    private GalleryAbiumsView albumsView;
    /**
     * These values must match case labels 1 and 2 in ImageGalleryHandler; LoadPhotosRunnable also
     * sends 1 directly.
     */
    private final int MSG_PHOTOS_LOADED = 1;
    private final int MSG_REFRESH_VIEW = 2;

    public final static String RESULT_PATH_KEY = "key.result.path";


    /**
     * The limit of checked photos, from the extra.maxcount extra with a default of 1; 1 or less
     * means single-select.
     */
    int maxCount = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_image_gallery_activity);
        // Registered here and unregistered in onDestroy, so bus events stop once the activity is
        // destroyed.
        EventBus.getInstance().register(this);
        backButton = (ImageView) findViewById(R.id.btn_back);
        galleryPoolView = (LinearLayout) findViewById(R.id.gallery_pool);
        titleView = (TextView) findViewById(R.id.gallery_name);
        gridView = (GridView) findViewById(R.id.imageList);
        selectedCountView = (TextView) findViewById(R.id.selected_count);
        commitButton = (Button) findViewById(R.id.commit);
        backButton.setOnClickListener(clickListener);
        galleryPoolView.setOnClickListener(clickListener);
        commitButton.setOnClickListener(clickListener);
        // Intent data must be read before loadPhotos, which relies on currentAlbum and, through
        // the adapter, on maxCount.
        loadIntentData(getIntent());
        loadPhotos();
        // Runs before any adapter exists, so a multi-select counter first reads 0.
        updateSelectedCount();
    }

    private View.OnClickListener clickListener = new ToolbarClickListener(this);

    private void loadIntentData(Intent intent) {
        maxCount = intent.getIntExtra("extra.maxcount", 1);
        Logger.debug(TAG, "initData - " + maxCount);
        albums = GalleryDataManager.getInstance().getAlbums();
        if (albums != null && albums.size() > 0) {
            currentAlbum = (AlbumInfo) albums.get(0);
        }
        updateTitle();
    }


    /**
     * Created with the activity on the main thread, so its messages are handled there.
     */
    Handler handler = new ImageGalleryHandler(this);


    final void updateTitle() {
        if (currentAlbum != null) {
            titleView.setText(currentAlbum.getAlbumName());
        }
    }

    final void loadPhotos() {
        // With no album, or an album id of 0, an empty list goes straight to the handler, so the
        // grid still appears with only the add cell.
        if (currentAlbum == null || currentAlbum.getAlbumId() == 0) {
            handler.sendMessage(handler.obtainMessage(MSG_PHOTOS_LOADED, new ArrayList()));
            return;
        }
        // Each call starts a new thread; the photo list is read off the main thread and delivered
        // back through handler.
        new Thread(new LoadPhotosRunnable(this)).start();
    }


    final void showAlbumPopup() {
        if (albumsView == null) {
            albumsView = new GalleryAbiumsView(this);
            albumsView.setOnAlbumsSelectedListener(albumSelectListener);
        }
        if (albumsPopup == null) {
            // Built once, 100 dp wide, with a transparent color drawable as its background, and
            // reused on later calls.
            albumsPopup = new PopupWindow(albumsView, CommonUtils.dipToPx(this, 100), LinearLayout.LayoutParams.WRAP_CONTENT);
            albumsPopup.setOutsideTouchable(false);
            albumsPopup.setBackgroundDrawable(new ColorDrawable(Color.parseColor("#00000000")));

        }
        albumsPopup.showAsDropDown(galleryPoolView);

    }


    final void dismissAlbumPopup() {
        if (albumsPopup != null && albumsPopup.isShowing()) {
            albumsPopup.dismiss();
        }
    }

    private AlbumSelectListener albumSelectListener = new AlbumSelectListener(this);
    View.OnClickListener addPhotoClickListener = new GalleryConfirmClickListener(this);

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        GalleryEventBus.getInstance().handleActivityResult(requestCode, resultCode, data, this);
    }

    DirPicker.DirPickListener pickCallback = new GalleryResultCallback(this);

    final void finishWithCancel() {
        setResult(RESULT_CANCELED);
        finish();
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
        if (adapter != null) {
            // Releasing the adapter clears its checked set.
            adapter.release();
        }
    }

    final void updateSelectedCount() {
        // For example, maxCount 3 with 2 checked shows 2/3; single-select hides the counter.
        if (maxCount <= 1) {
            selectedCountView.setVisibility(View.GONE);
        } else {
            selectedCountView.setVisibility(View.VISIBLE);
            selectedCountView.setText(String.format("%s/%s",
                    adapter == null ? 0 : adapter.getCheckedCount(), maxCount));
        }
    }


    @Override
    public void onEvent(BusEvent event) {
        switch (event.getType()) {
            case 3:
                // The refresh goes through handler, so it runs on the handler's thread whatever
                // thread posted the event.
                handler.sendEmptyMessage(MSG_REFRESH_VIEW);
                break;
            default:
                break;
        }
    }
}
