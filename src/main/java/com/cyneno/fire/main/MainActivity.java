package com.cyneno.fire.main;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import app.location.ForceLocationManager;
import com.cyneno.common.PreferenceHelper;
import com.cyneno.fire.BaseFireActivity;
import com.cyneno.fire.R;
import com.cyneno.fire.discover.MainDiscoverView;
import com.cyneno.fire.invite.InviteDialog;
import com.cyneno.fire.main.im.MainImView;
import com.cyneno.fire.video.VideoRecordTipActivity;
import event.BusEvent;
import event.BusEventListener;
import event.EventBus;

import java.util.ArrayList;
import java.util.List;

/**
 * <pre>
 * 首页: 首页 / 发现 / 消息 / 我的 四个页面, 中间按钮发布邀约
 * </pre>
 * The pages are built once and handed to the pager by MainPagerAdapter. Tab buttons go through
 * MainTabClickListener, and every page change through MainPageChangeListener to selectTab.
 */
public class MainActivity extends BaseFireActivity implements BusEventListener {
    /**
     * Intent extra set by LoginUtils.gotoMain: the launch came from a video-audit notification.
     */
    public static final String EXTRA_FROM_VIDEO_NOTIFY = "from.video.notify";
    /**
     * Set once the user has closed the first-run guide.
     */
    private static final String KEY_GUIDE_SHOWN = "main.guide.shown";
    /**
     * Bus event 12, the located city differs from the chosen one, goes on to MainActivityHandler
     * as its message 12.
     */
    private static final int MSG_CITY_CHANGED = 12;

    /**
     * The pages in tab order: 0 home, 1 discover, 2 im, 3 mine.
     */
    List views = new ArrayList();
    MainActivityView currentView;
    MainViewPager viewPager;
    InviteDialog inviteDialog;

    private View guideLayout;
    private ImageView[] tabIcons;
    private final int[] tabIconRes = {R.mipmap.fire_tabbar_home, R.mipmap.fire_tabbar_discover,
            R.mipmap.fire_tabbar_im, R.mipmap.fire_tabbar_mine};
    private final int[] tabIconSelectedRes = {R.mipmap.fire_tabbar_home_selected,
            R.mipmap.fire_tabbar_discover_selected, R.mipmap.fire_tabbar_im_selected,
            R.mipmap.fire_tabbar_mine_selected};

    /**
     * Created during construction on the main thread, so bus events posted from any thread show
     * their dialog there.
     */
    Handler handler = new MainActivityHandler(this);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fire_main);

        initViews();
        EventBus.getInstance().register(this);

        // The gallery index is built off the main thread for the photo pickers.
        new PhotoSyncThread(this).start();
        // A fresh location on each start of the main screen; a new city offers the switch dialog.
        ForceLocationManager.getInstance().start(this);

        if (getIntent().getBooleanExtra(EXTRA_FROM_VIDEO_NOTIFY, false)) {
            startActivity(new Intent(this, VideoRecordTipActivity.class));
        }
    }

    private void initViews() {
        views.add(new MainHomeView(this));
        views.add(new MainDiscoverView(this));
        views.add(new MainImView(this));
        views.add(new MainMineView(this));

        viewPager = (MainViewPager) findViewById(R.id.view_pager);
        viewPager.setOffscreenPageLimit(views.size() - 1);
        viewPager.setAdapter(new MainPagerAdapter(this));
        viewPager.addOnPageChangeListener(new MainPageChangeListener(this));

        View.OnClickListener tabClickListener = new MainTabClickListener(this);
        findViewById(R.id.btn_home).setOnClickListener(tabClickListener);
        findViewById(R.id.btn_discover).setOnClickListener(tabClickListener);
        findViewById(R.id.btn_im).setOnClickListener(tabClickListener);
        findViewById(R.id.btn_mine).setOnClickListener(tabClickListener);
        findViewById(R.id.btn_inivte).setOnClickListener(tabClickListener);
        findViewById(R.id.btn_guide_close).setOnClickListener(tabClickListener);

        tabIcons = new ImageView[] {(ImageView) findViewById(R.id.icon_home),
                (ImageView) findViewById(R.id.icon_discover), (ImageView) findViewById(R.id.icon_im),
                (ImageView) findViewById(R.id.icon_mine)};

        guideLayout = findViewById(R.id.layout_guide);
        guideLayout.setVisibility(PreferenceHelper.getBoolean(KEY_GUIDE_SHOWN, false) ? View.GONE : View.VISIBLE);

        // The pager reports no change for its first page, so the home tab is selected here.
        selectTab(0);
    }

    /**
     * Marks the tab's button, then releases the page that was shown and shows the new one. The
     * page already shown is left as it is.
     */
    void selectTab(int position) {
        MainActivityView view = (MainActivityView) views.get(position);
        if (view == currentView) {
            return;
        }
        for (int i = 0; i < tabIcons.length; i++) {
            tabIcons[i].setImageResource(i == position ? tabIconSelectedRes[i] : tabIconRes[i]);
        }
        if (currentView != null) {
            currentView.onRelease();
        }
        currentView = view;
        currentView.onShow();
    }

    /**
     * Coming back to the front refreshes the page shown, as a tab change does.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        currentView.onShow();
    }

    void hideGuide() {
        guideLayout.setVisibility(View.GONE);
        PreferenceHelper.putBoolean(KEY_GUIDE_SHOWN, true);
    }

    /**
     * Every page gets each event. A change of the located city also offers the switch dialog.
     */
    @Override
    public void onEvent(BusEvent event) {
        for (Object view : views) {
            ((MainActivityView) view).onEvent(event);
        }
        if (event.getType() == MSG_CITY_CHANGED) {
            handler.sendEmptyMessage(MSG_CITY_CHANGED);
        }
    }

    /**
     * The pager's swipes take the place of the swipe-back gesture here.
     */
    @Override
    protected boolean shouldInterceptTouch() {
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getInstance().unregister(this);
        if (currentView != null) {
            currentView.onRelease();
        }
    }
}
