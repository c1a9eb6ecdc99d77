/*
 * Carries account counters and a balance alongside the shared response fields; all of them are
 * plain fields with getters and setters, so nothing here checks or computes their values.
 */
package app.user.model2;

import result.BaseResponse;

public class AccountStats extends BaseResponse {

    private int fansCount;
    /**
     * A double, so fractional amounts are held in binary floating point rather than as exact
     * decimals.
     */
    private double balance;
    private int followCount;
    private int likeCount;

    public int getFansCount() {
        return fansCount;
    }

    public void setFansCount(int fansCount) {
        this.fansCount = fansCount;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    public int getFollowCount() {
        return followCount;
    }

    public void setFollowCount(int followCount) {
        this.followCount = followCount;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
