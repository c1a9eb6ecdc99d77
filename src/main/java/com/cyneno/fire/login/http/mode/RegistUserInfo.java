/*
 * Carries phone, code and password between the form and its request as plain strings; all three
 * are null until set, and the setters accept any value without trimming or validation.
 */
package com.cyneno.fire.login.http.mode;

/**
 * The form of the register and reset-password screens.
 */
public class RegistUserInfo {
    private String phone;
    private String code;
    private String password;

    public String getPhone() {
        return this.phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getCode() {
        return this.code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getPassword() {
        return this.password;
    }

    public void setPassword(String password) {
        this.password = password;
    }
}
