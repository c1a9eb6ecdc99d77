/*
 * Carries out the list presenter's steps by message code: 1 starts a load, 2 shows the last update
 * time and 3 applies a loaded page. For page 1 it chooses among the no-data view, the few-data
 * hint and neither. It then passes the bars to the adapter, which clears old rows only for page 1.
 */
package com.cyneno.fire.main;

import android.os.Handler;
import android.os.Message;
import android.view.View;

import com.cyneno.common.CommonUtils;
import com.cyneno.fire.R;
import com.cyneno.fire.main.module.InviteTypeFlag;

import app.flags.GameFlagCache;
import app.model.MilaNixList;

import java.util.List;

class ResultHandler extends Handler{
    final MilaNixListPresenter presenter;

    ResultHandler(MilaNixListPresenter presenter){
        this.presenter = presenter;
    }

    @Override
    public void handleMessage(Message msg) {
        switch (msg.what){
            case 1:
                presenter.loadData();
                break;
            case 2:
                presenter.showLastUpdateTime();
                break;
            case 3:
                handleResult(msg);
                break;
            default:
                break;
        }
    }

    private void handleResult(Message msg){
        MilaNixList netList = (MilaNixList)msg.obj;
        List netBars = netList.getNetBars();
        // The no-data view is hidden and the list shown for every result, so a later page also
        // undoes an earlier empty state.
        presenter.noDataView.setVisibility(View.GONE);
        presenter.listView.setVisibility(View.VISIBLE);
        if(presenter.pageIndex == 1) {//第一页：处理空数据和少量数据提示
            if(CommonUtils.isListEmpty(netBars)){
                InviteTypeFlag inviteTypeFlag = GameFlagCache.getInstance().getInviteType(presenter.inviteType);
                if(inviteTypeFlag!=null) {
                    presenter.noDataText.setText(presenter.context.getString(R.string.fire_milanix_no_bussiness,presenter.context.getString(inviteTypeFlag.getLocationName())));
                }
                presenter.noDataView.setVisibility(View.VISIBLE);
                presenter.listView.setVisibility(View.GONE);
            }else if(netBars.size() > 0 && netBars.size() < 3){
                presenter.fewDataView.setVisibility(View.VISIBLE);
            }else{
                presenter.fewDataView.setVisibility(View.GONE);
            }
        }
        presenter.adapter.updateItems(netBars,presenter.pageIndex==1);
    }
}
