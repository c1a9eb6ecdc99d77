package com.cyneno.fire.main.module;

import com.cyneno.fire.R;

import java.util.ArrayList;
import java.util.List;

public class InviteTypeFlag extends NormalFlag {
    private int locationName;
    private List gameList = new ArrayList();
    private List serverList = new ArrayList();

    public InviteTypeFlag(int code, String name) {
        super(code, name);
        switch(code) {
            case 1:
                this.locationName = R.string.fire_category_milanix;
                break;
            case 2:
                this.locationName = R.string.fire_category_ball;
                break;
            case 3:
                this.locationName = R.string.fire_category_game;
        }

    }

    public List getGameList() {
        return this.gameList;
    }

    public List getServerList() {
        return this.serverList;
    }

    public void addGame(NormalFlag flag) {
        if (!this.gameList.contains(flag)) {
            this.gameList.add(flag);
        }

    }

    public void addServer(ServiceFlag flag) {
        if (!this.serverList.contains(flag)) {
            this.serverList.add(flag);
        }

    }

    public int getLocationName() {
        return this.locationName;
    }

    public void setLocationName(int locationName) {
        this.locationName = locationName;
    }
}
