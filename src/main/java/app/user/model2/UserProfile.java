/*
 * Holds one user's profile with the shared response fields: names, type, location, age, bio,
 * remark, ratio, counters, rank, an optional video, and lists of photos and flags. The lists start
 * empty and grow only through addPhoto and addFlag. Their getters return the lists themselves, so
 * changes made through them show up here. Scalar fields have no range checks, so age or rank holds
 * whatever was last set, or 0 when never set.
 */
package app.user.model2;

import com.cyneno.common.photo.bean.PhotoItem;
import com.cyneno.fire.main.module.NormalFlag;
import com.cyneno.fire.main.module.VideoItem;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

/**
 * 个人信息
 */

public class UserProfile extends BaseResponse {

    /**
     * Filled with PhotoItem objects by addPhoto in insertion order; add has no check, so
     * duplicates and nulls are kept.
     */
    private List photos = new ArrayList();
    private String name;
    private byte type;
    private String location;
    private int age;
    /**
     * Filled with NormalFlag objects by addFlag, in the order they are added.
     */
    private List flags = new ArrayList();
    private String bio;

    private String remark; //备注
    private float ratio;

    private String nickname;
    private int fansCount; //粉丝数
    private int followCount;//关注
    private int likes; //被赞次数

    /**
     * Stays null until setVideo is called, so readers must handle a profile with no video.
     */
    private VideoItem video;
    private int rank;

    public List getPhotos() {
        return photos;
    }

    public void addPhoto(PhotoItem item) {
        photos.add(item);
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public byte getType() {
        return type;
    }

    public void setType(byte type) {
        this.type = type;
    }

    public String getLocation() {
        return location;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public int getAge() {
        return age;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public List getFlags() {
        return flags;
    }

    public void addFlag(NormalFlag flag) {
        flags.add(flag);
    }

    public String getBio() {
        return bio;
    }

    public void setBio(String bio) {
        this.bio = bio;
    }

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public String getNickname() {
        return nickname;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public VideoItem getVideo() {
        return video;
    }

    public void setVideo(VideoItem video) {
        this.video = video;
    }

    public void setLikes(int likes) {
        this.likes = likes;
    }


    public int getLikes() {
        return likes;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRemark() {
        return remark;
    }

    public void setRatio(float ratio) {
        this.ratio = ratio;
    }

    public float getRatio() {
        return ratio;
    }

    public int getRank() {
        return rank;
    }

    public void setRank(int rank) {
        this.rank = rank;
    }
}
