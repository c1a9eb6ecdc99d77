package com.cyneno.fire.login.http.mode;

import result.BaseResponse;

/**
 * A reply that carries one text, such as a sent verification code or an invite code.
 */
public class InviteMessage extends BaseResponse {
    private String message;

    public String getMessage() {
        return this.message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
