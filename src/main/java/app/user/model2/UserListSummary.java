/*
 * Holds a score and a list of WalletDetailBean users as a response object. addUser appends without
 * a null check, so nulls and duplicates are kept, and getUsers returns the live list.
 */
package app.user.model2;

import com.cyneno.fire.userinfo.WalletDetailBean;

import java.util.ArrayList;
import java.util.List;

import result.BaseResponse;

public class UserListSummary extends BaseResponse {

    private double score;

    private List users = new ArrayList();

    public double getScore() {
        return score;
    }

    public void setScore(double score) {
        this.score = score;
    }

    public List getUsers() {
        return users;
    }

    public void addUser(WalletDetailBean user){
        users.add(user);
    }
}
