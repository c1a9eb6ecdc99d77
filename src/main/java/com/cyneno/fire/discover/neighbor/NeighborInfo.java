/*
 * Plain bean for one neighbor, shown by NeighborViewItem and extended by VisitorInfo with a visit
 * time. The view shows an invite label only when inviteNum is above 0, and it treats a negative
 * distance as unknown, showing a default text.
 */
package com.cyneno.fire.discover.neighbor;

public class NeighborInfo {

	private String name;
	private int sex;
	private String nickName;
	private int userId;
	private int inviteNum;
	private int distance;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public int getSex() {
		return sex;
	}

	public void setSex(int sex) {
		this.sex = sex;
	}

	public String getNickName() {
		return nickName;
	}

	public void setNickName(String nickName) {
		this.nickName = nickName;
	}

	public int getUserId() {
		return userId;
	}

	public void setUserId(int userId) {
		this.userId = userId;
	}

	public int getInviteNum() {
		return inviteNum;
	}

	public void setInviteNum(int inviteNum) {
		this.inviteNum = inviteNum;
	}

	public int getDistance() {
		return distance;
	}

	public void setDistance(int distance) {
		this.distance = distance;
	}
}
