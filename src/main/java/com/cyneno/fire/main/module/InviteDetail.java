package com.cyneno.fire.main.module;

import android.text.TextUtils;

import app.user.model.AlipayInfoData;
import com.cyneno.common.PreferenceHelper;
import event.BusEvent;
import event.EventBus;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class InviteDetail extends InviteContent {

    private String title;
    private String phone;
    private String location;
    private String summary;
    private String detail;
    private String note;
    private String extra;
    private String reason;
    private String reply;
    private int visitCount = 0;
    private int rank = 0;
    private int hits = 0;
    private int type;
    private long timestamp = 0L;
    private double score;
    private int rating;
    private String city;
    private HashMap itemsByType = new HashMap();
    private int pageIndex;
    private List members = new ArrayList();
    private String chatPassword;
    private String videoUrl;
    private String videoThumb;
    private String videoFailReason;
    private List banners = new ArrayList();
    private int unreadNoteMsgCount;
    private int inviteStatus;
    private int invitePageNumber;

    @Override
    public String getPhone() {
        return this.phone;
    }

    @Override
    public void setPhone(String phone) {
        this.phone = phone;
    }

    @Override
    public String getTitle() {
        return this.title;
    }

    @Override
    public void setTitle(String title) {
        this.title = title;
    }

    public String getLocation() {
        return this.location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getVisitCount() {
        return this.visitCount;
    }

    public void setVisitCount(int visitCount) {
        this.visitCount = visitCount;
    }

    public int getRank() {
        return this.rank;
    }

    public String getSummary() {
        return this.summary;
    }

    public void setSummary(String summary) {
        this.summary = summary;
    }

    public int getPageIndex() {
        return this.pageIndex;
    }

    public void setPageIndex(int pageIndex) {
        this.pageIndex = pageIndex;
    }

    public String getDetail() {
        return this.detail;
    }

    public void setDetail(String detail) {
        this.detail = detail;
    }

    public int getType() {
        return this.type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getNote() {
        return this.note == null ? "" : this.note;
    }

    public void setNote(String note) {
        this.note = note;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }

    public InviteItem getItemByType(int type) {
        return (InviteItem) this.itemsByType.get(new Integer(type));
    }

    public void putItem(InviteItem item) {
        if (item != null) {
            this.itemsByType.put(new Integer(item.getInviteTypeId()), item);
        }
    }

    public boolean isRated() {
        return this.rating > 0;
    }

    public void applyResponse(AlipayInfoData data) {
        if (data != null && data.isBound()) {
            this.rating = data.getId();
            this.reply = data.getAccount();
            this.reason = data.getRealName();
        }

    }

    public String getExtra() {
        return this.extra;
    }

    public void setExtra(String extra) {
        this.extra = extra;
    }

    public int getRating() {
        return this.rating;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public String getReply() {
        return this.reply;
    }

    public void setReply(String reply) {
        this.reply = reply;
    }

    public String getReason() {
        return this.reason;
    }

    public void setReason(String reason) {
        this.reason = reason;
    }

    public void setMembers(List members) {
        this.members.clear();
        if (members != null && members.size() != 0) {
            this.members.addAll(members);
        }

    }

    public List getMembers() {
        return new ArrayList(this.members);
    }

    public double getScore() {
        return this.score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public int getHits() {
        return this.hits;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void addHit() {
        ++this.hits;
    }

    public long getTimestamp() {
        return this.timestamp;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public String getCity() {
        if (TextUtils.isEmpty(this.city)) {
            this.city = PreferenceHelper.getString("show.city.selected", "");
        }

        return this.city;
    }

    public String getCityOrDefault() {
        return TextUtils.isEmpty(this.city) ? PreferenceHelper.getString("show.city.selected", "杭州市") : this.city;
    }

    /**
     * The city the requests send for the current user: the one chosen, or the default.
     */
    @Override
    public String getCityName() {
        return getCityOrDefault();
    }

    public void setCity(String city) {
        if (city != null && !city.equals(this.city)) {
            EventBus.getInstance().post(new BusEvent(13));
        }

        this.city = city;
        PreferenceHelper.putString("show.city.selected", city);
    }

    /*
     * The logged-in user. LoginCallback fills these from the user-info reply; several are kept in
     * the fields of InviteContent: the user id in count, the nick name in content, the avatar in
     * address, the sex in category, the chat id in contact, the roles in level, the mobile in
     * phone, the tags in videoItems, the introduction in tag and the milanix id in ticketCount.
     */

    public int getUserId() {
        return getCount();
    }

    public void setUserId(int userId) {
        setCount(userId);
    }

    public String getNickName() {
        return getContent();
    }

    public void setNickName(String nickName) {
        setContent(nickName);
    }

    public String getAvatar() {
        return getAddress();
    }

    public void setAvatar(String avatar) {
        setAddress(avatar);
    }

    public byte getSex() {
        return getCategory();
    }

    public void setSex(byte sex) {
        setCategory(sex);
    }

    public String getChatId() {
        return getContact();
    }

    public void setChatPassword(String chatPassword) {
        this.chatPassword = chatPassword;
    }

    public int getRole() {
        return getLevel();
    }

    public boolean isPhoneBound() {
        return !TextUtils.isEmpty(getPhone());
    }

    public double getBalance() {
        return this.score;
    }

    public void setBalance(double balance) {
        this.score = balance;
    }

    public String getVideoUrl() {
        return this.videoUrl;
    }

    public void setVideoUrl(String videoUrl) {
        this.videoUrl = videoUrl;
    }

    public String getVideoThumb() {
        return this.videoThumb;
    }

    public void setVideoThumb(String videoThumb) {
        this.videoThumb = videoThumb;
    }

    /**
     * 0 not checked, 1 being checked, 2 passed, 3 failed.
     */
    public int getVideoStatus() {
        return this.type;
    }

    public void setVideoStatus(int videoStatus) {
        this.type = videoStatus;
    }

    public String getVideoFailReason() {
        return this.videoFailReason;
    }

    public void setVideoFailReason(String videoFailReason) {
        this.videoFailReason = videoFailReason;
    }

    public List getBanners() {
        return this.banners;
    }

    public void setBanners(List banners) {
        this.banners = banners;
    }

    /**
     * The draft kept for each invite type; null drops all of them.
     */
    public void setInviteItem(InviteItem item) {
        if (item == null) {
            this.itemsByType.clear();
        } else {
            putItem(item);
        }
    }

    public void setUnreadNoteMsgCount(int count) {
        this.unreadNoteMsgCount = count;
    }

    /**
     * Forgets the unread notice count.
     */
    public void clear() {
        this.unreadNoteMsgCount = 0;
    }

    public void setInviteStatus(int inviteStatus) {
        this.inviteStatus = inviteStatus;
    }

    public void setInvitePageNumber(int invitePageNumber) {
        this.invitePageNumber = invitePageNumber;
    }
}
