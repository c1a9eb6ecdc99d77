// Stand-in for the Alipay SDK's PayTask, written for payment.PaymentDialog. Alipay is a payment
// service that can't be had here: every payment answers "6001" (the user left without paying),
// and only a test's own call to setResultStatus may make it answer another status.
package com.alipay.sdk.app;

import android.app.Activity;

public class PayTask {

    private static final String UNPAID = "6001";

    private static volatile String resultStatus = UNPAID;

    public PayTask(Activity activity) {
    }

    /**
     * For tests only: the status the next payments answer ("9000" paid, "8000" in confirm, other
     * codes failed). Null brings back the unpaid answer.
     */
    public static void setResultStatus(String status) {
        resultStatus = status == null ? UNPAID : status;
    }

    /**
     * Answers in the SDK's form "resultStatus={code};memo={text};result={order}".
     */
    public String pay(String orderInfo, boolean isShowPayLoading) {
        String status = resultStatus;
        String memo = "9000".equals(status) ? "" : "用户中途取消";
        return "resultStatus={" + status + "};memo={" + memo + "};result={" + ("9000".equals(status) ? orderInfo : "") + "}";
    }
}
