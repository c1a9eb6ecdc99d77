/*
 * Builds the filter popup with four flag blocks (price, sex, service and game) and turns their
 * selections into a query string and a display label. The constructor inflates the views and posts
 * a message that loads the flag lists one second later. setCategory must be called before then for
 * the service and game lists to match the category. Reset clears every block, while confirm only
 * dismisses the popup, and the caller then reads getFilterParams and getSelectedTitles. Price, sex
 * and service use only their first selected flag, while every selected game is passed on.
 */
package com.cyneno.fire.main.filter;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.flags.GameFlagCache;
import app.request.home.MilanixFilterBuilder;
import com.cyneno.common.CommonUtils;
import com.cyneno.common.ScreenUtils;
import com.cyneno.common.ui.PopupContent;
import com.cyneno.common.ui.PopupWindowHelper;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.NormalFlag;
import session.UserSession;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class FilterPanel implements PopupContent {
    private Context context;
    private View rootView;
    private FilterBlock priceBlock;
    private FilterBlock serviceBlock;
    private FilterBlock sexBlock;
    private FilterBlock gameBlock;

    private TextView resetButton;
    private TextView confirmButton;

    // 游戏大区类型
    private int categoryId;

    /**
     * The popup owner; the confirm button's listener dismisses the popup through it.
     */
    PopupWindowHelper callback;

    // 服务类型分类
    private List serviceFlags = new ArrayList();

    private View.OnClickListener clickListener = new FilterPanelClickListener(this);

    private Random random = new Random();

    private Handler handler = new FilterPanelHandler(this);

    private static final int MSG_LOAD_FLAGS = 1;


    public FilterPanel(Context context, PopupWindowHelper callback) {
        this.context = context;
        this.callback = callback;
        initViews();
        // The flag lists fill in one second after construction, and categoryId is read at that
        // moment, not here.
        handler.sendEmptyMessageDelayed(MSG_LOAD_FLAGS, 1000);
    }

    private void initViews() {
        LayoutInflater inflater = LayoutInflater.from(this.context);
        rootView = inflater.inflate(R.layout.fire_main_filter_layout, null);
        resetButton = (TextView) rootView.findViewById(R.id.reset_btn);
        resetButton.setOnClickListener(clickListener);
        confirmButton = (TextView) rootView.findViewById(R.id.confirm_btn);
        confirmButton.setOnClickListener(clickListener);


        priceBlock = (FilterBlock) rootView.findViewById(R.id.price_layout);
        priceBlock.setTitle(R.string.fire_main_filter_price_title);

        serviceBlock = (FilterBlock) rootView.findViewById(R.id.service_layout);
        serviceBlock.setTitle(R.string.fire_main_filter__service_title);
        sexBlock = (FilterBlock) rootView.findViewById(R.id.sex_layout);
        sexBlock.setTitle(R.string.fire_sex);
        gameBlock = (FilterBlock) rootView.findViewById(R.id.game_layout);
        gameBlock.setTitle(R.string.fire_main_filter_game_title);
    }

    public void setCategory(int category) {
        this.categoryId = category;
    }

    /**
     * Clears all four blocks without touching the flag lists or dismissing the popup.
     */
    final void resetSelection() {
        priceBlock.clearSelection();
        sexBlock.clearSelection();
        gameBlock.clearSelection();
        serviceBlock.clearSelection();
    }


    private void loadPriceFlags() {
        priceBlock.setItems(UserSession.priceFlags);
    }

    /**
     * Fills all four blocks. The service and game lists depend on the current categoryId.
     */
    public void loadFlags() {
        loadPriceFlags();
        loadServiceFlags();
        loadSexFlags();
        loadGameFlags();
    }


    private void loadServiceFlags() {
        //服务项目
        for (int i = 0; i < GameFlagCache.getInstance().getServerList(categoryId).size(); i++) {
            // Each cache entry is wrapped in a new NormalFlag built from it before being added to
            // serviceFlags.
            serviceFlags.add(new NormalFlag((NormalFlag) GameFlagCache.getInstance().getServerList(categoryId).get(i)));
        }
        serviceBlock.setItems(serviceFlags);
    }


    private void loadSexFlags() {
			/* 性别 */
        List sexFlags = new ArrayList(2);
        // Ids 1 and 2 fit in a byte, which getFilterParams relies on when it casts the sex id.
        sexFlags.add(new NormalFlag(1, context.getString(R.string.fire_sex_man)));
        sexFlags.add(new NormalFlag(2, context.getString(R.string.fire_sex_women)));
        sexBlock.setItems(sexFlags);
    }

    private void loadGameFlags() {
        gameBlock.setItems(GameFlagCache.getInstance().getGameList(categoryId));
    }

    @Override
    public View getView() {
        return rootView;
    }

    @Override
    public int getHeight() {
        // Screen height minus 170dp and the status bar. For a 1920-pixel screen, 510 pixels for
        // 170dp and a 72-pixel status bar, the panel is 1338 pixels tall. The context must be an
        // Activity for the cast to work.
        return ScreenUtils.getScreenHeight() - CommonUtils.dipToPx(context, 170.0F) - ScreenUtils.getStatusBarHeight((Activity) context);
    }

    @Override
    public int getWidth() {
        return ViewGroup.LayoutParams.MATCH_PARENT;
    }

    @Override
    public boolean isOutsideTouchable() {
        return false;
    }


    public String getFilterParams() {
        MilanixFilterBuilder builder = new MilanixFilterBuilder();
        // 设置价格属性
        if (!CommonUtils.isListEmpty(priceBlock.getSelectedItems())) {
            // Only the first selected price is sent, even if the block allows multiple choice.
            builder.setPrice(((NormalFlag) priceBlock.getSelectedItems().get(0)).getId());

        }
        // 设置性别
        if (!CommonUtils.isListEmpty(sexBlock.getSelectedItems())) {
            builder.setSex((byte) ((NormalFlag) sexBlock.getSelectedItems().get(0)).getId());

        }
        // 设置服务项目
        if (!CommonUtils.isListEmpty(serviceBlock.getSelectedItems())) {
            builder.setServiceType(((NormalFlag) serviceBlock.getSelectedItems().get(0)).getId());
        }

        // 设置游戏参数
        if (!CommonUtils.isListEmpty(gameBlock.getSelectedItems())) {
            // Unlike the other blocks, the whole list of selected games goes to the builder.
            builder.setGames(gameBlock.getSelectedItems());
        }

        return builder.buildQuery();
    }

    public String getSelectedTitles() {
        StringBuffer sb = new StringBuffer();
        // isFirst stays true until something is appended, and a comma goes only between parts. For
        // example, price "A" plus games "X" and "Y" gives "A,X,Y".
        boolean isFirst = true;
        // 价格
        if (!CommonUtils.isListEmpty(priceBlock.getSelectedItems())) {
            sb.append(((NormalFlag) priceBlock.getSelectedItems().get(0)).getTitle());
            isFirst = false;
        }
        // 性别
        if (!CommonUtils.isListEmpty(sexBlock.getSelectedItems())) {
            if (!isFirst) {
                sb.append(",");
            }
            sb.append(((NormalFlag) sexBlock.getSelectedItems().get(0)).getTitle());
            isFirst = false;
        }
        // 服务项目
        if (!CommonUtils.isListEmpty(serviceBlock.getSelectedItems())) {
            if (!isFirst) {
                sb.append(",");
            }
            sb.append(((NormalFlag) serviceBlock.getSelectedItems().get(0)).getTitle());
            isFirst = false;
        }

        // 游戏
        if (!CommonUtils.isListEmpty(gameBlock.getSelectedItems())) {
            if (!isFirst) {
                sb.append(",");
            }
            // Games are also joined with commas among themselves, after the one comma that
            // separates them from earlier parts.
            for (int i = 0; i < gameBlock.getSelectedItems().size(); i++) {
                NormalFlag flag = (NormalFlag) gameBlock.getSelectedItems().get(i);
                if (i != 0) {
                    sb.append(",");
                }
                sb.append(flag.getTitle());
            }
        }

        // With nothing selected, the result is an empty string.
        return sb.toString();
    }


}
