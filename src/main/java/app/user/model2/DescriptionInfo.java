/*
 * Wraps a single text value as a response object, with a plain getter and setter.
 */
package app.user.model2;

import result.BaseResponse;

/**
 * 用户描述信息
 */

public class DescriptionInfo extends BaseResponse {

    private String text;

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
