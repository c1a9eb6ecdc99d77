package com.cyneno.fire.login.http.mode;

import result.BaseResponse;

/**
 * The login credentials: the code is the user id, the title the token.
 */
public class InviteRecord extends BaseResponse {
    private int code;
    private String title;

    public int getCode() {
        return this.code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getTitle() {
        return this.title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
