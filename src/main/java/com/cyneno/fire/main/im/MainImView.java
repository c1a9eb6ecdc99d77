package com.cyneno.fire.main.im;

import android.app.Activity;
import android.os.Handler;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.hyphenate.EMConnectionListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.easeui.http.GetNoteMsgCountTask;
import com.hyphenate.easeui.ui.ConversationListViewHolder;
import com.hyphenate.easeui.ui.EaseConversationListFragment;
import com.hyphenate.easeui.ui.NotifyListViewHolder;
import com.cyneno.RequestManager;
import com.cyneno.common.ui.CommonTabHost;
import com.cyneno.fire.R;
import com.cyneno.fire.login.LoginUtils;
import event.BusEvent;

import java.util.ArrayList;
import java.util.List;

public class MainImView extends BaseMainIMView {

    private static final int PAGE_COUNT = 2;

    protected boolean needReconnect;
    protected Handler handler;
    ViewPager viewPager;
    private CommonTabHost tabHost;

    // Made in initData: the base constructor calls it before this class's field initializers run.
    protected EMConnectionListener connectionListener;

    private FrameLayout errorLayout;
    List pageViews;
    ConversationListViewHolder conversationHolder;
    NotifyListViewHolder notifyHolder;

    private PagerAdapter pagerAdapter;

    List tabItems;
    private EaseConversationListFragment.EaseConversationListItemClickListener itemClickListener;

    public MainImView(Activity activity) {
        super(activity);
    }

    private void initPagerAdapter() {
        pagerAdapter = new MainImPagerAdapter(this);
    }

    private void initHandler() {
        handler = new MainImHandler(this);
    }

    @Override
    protected View createContentView() {
        return LayoutInflater.from(getContext()).inflate(R.layout.ease_fragment_conversation_list, this, false);
    }

    @Override
    protected void initWidgets() {
        errorLayout = (FrameLayout) getView().findViewById(R.id.fl_error_item);
        initHandler();
        initItemClickListener();
        initTabs();
        initPages();
    }

    private void initTabs() {
        tabItems = new ArrayList();
        tabHost = (CommonTabHost) getView().findViewById(R.id.tab_host);
        MainImView.TabItemHolder sessionTab = new MainImView.TabItemHolder();
        sessionTab.setSelected(true);
        sessionTab.setTitle(R.string.session);
        tabHost.addTab(sessionTab.getTabView());
        tabItems.add(sessionTab);
        MainImView.TabItemHolder notifyTab = new MainImView.TabItemHolder();
        notifyTab.setSelected(false);
        notifyTab.setTitle(R.string.notify_title);
        tabHost.addTab(notifyTab.getTabView());
        tabItems.add(notifyTab);
        tabHost.setTabOnChangedListener(new TabChangeListener(this));
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabItems.size(); ++i) {
            MainImView.TabItemHolder view = (MainImView.TabItemHolder)tabItems.get(i);
            view.setSelected(position == i);
        }
    }

    private void initPages() {
        initPagerAdapter();
        viewPager = (ViewPager) getView().findViewById(R.id.pages);
        conversationHolder = new ConversationListViewHolder(getActivity());
        conversationHolder.setConversationListItemClickListener(itemClickListener);
        pageViews = new ArrayList();
        pageViews.add(conversationHolder.getView());
        notifyHolder = new NotifyListViewHolder(getActivity());
        pageViews.add(notifyHolder.getView());
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(new PageChangeListener(this));
        viewPager.setCurrentItem(0);
        setTab(0);
    }

    final void setTab(int position) {
        tabHost.selectTab(position);
        selectTab(position);
    }

    @Override
    protected void initData() {
        conversationHolder.setUpView();
        connectionListener = new ConnectionListener(this);
        EMClient.getInstance().addConnectionListener(connectionListener);
    }

    protected void hideErrorLayout() {
        errorLayout.setVisibility(GONE);
    }

    protected void showErrorLayout() {
        errorLayout.setVisibility(VISIBLE);
    }

    @Override
    public void onShow() {
        super.onShow();
        refreshData();
    }

    private void getSystemNotifyUnReadCount() {
        GetNoteMsgCountTask task = new GetNoteMsgCountTask(new NoteMsgCountCallback(this, getActivity()));
        RequestManager.getInstance().execute(task);
    }

    @Override
    protected void onRelease() {
        super.onRelease();
        EMClient.getInstance().removeConnectionListener(connectionListener);
    }

    @Override
    protected Parcelable onSaveInstanceState() {
        super.onSaveInstanceState();
        return new ImParcelable(needReconnect);
    }

    @Override
    protected void onRestoreInstanceState(Parcelable state) {
        super.onRestoreInstanceState(state);
        if (state != null) {
            ImParcelable savedState = (ImParcelable) state;
            this.needReconnect = savedState.getFlag();
        }
    }

    private void initItemClickListener() {
        itemClickListener = new ConversationClickListener(this);
    }

    private void refreshData() {
        this.conversationHolder.refresh(LoginUtils.isLoggedIn());
        this.notifyHolder.refresh(LoginUtils.isLoggedIn());
        ((TabItemHolder)this.tabItems.get(0)).setUnreadCount(EMClient.getInstance().chatManager().getUnreadMsgsCount());
        getSystemNotifyUnReadCount();
    }

    @Override
    public void onEvent(BusEvent event) {
        switch(event.getType()) {
            case 6:
            case 199999:
                refreshData();
            default:

        }
    }

    class TabItemHolder {
        private TextView titleView;
        private ImageView notifyIconView;
        private View tabLayout;
        private View tabView = LayoutInflater.from(MainImView.this.getActivity()).inflate(R.layout.fire_im_main_tab_item, null);

        private TabItemHolder() {
            this.titleView = (TextView)this.tabView.findViewById(R.id.title);
            this.notifyIconView = (ImageView)this.tabView.findViewById(R.id.notify_icon);
            this.tabLayout = this.tabView.findViewById(R.id.tab_layout);
        }

        private void setTitle(int title) {
            this.titleView.setText(title);
        }

        private void setSelected(boolean selected) {
            this.tabLayout.setSelected(selected);
        }

        final void setUnreadCount(int count) {
            this.notifyIconView.setVisibility(count > 0?VISIBLE:GONE);
        }

        public View getTabView() {
            return this.tabView;
        }
    }
}
