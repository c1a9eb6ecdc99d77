/*
 * Receives the result of an evaluation-status check for one notification row and writes it back
 * into that row's stored extra JSON. The extra nests its module as a JSON string, so the module is
 * parsed, updated and serialized again into the root before the result is stored.
 */
package com.cyneno.fire.notification;

import android.content.Context;
import android.text.TextUtils;

import app.task.ResponseCallback;

import com.hyphenate.easeui.http.module.HttpCheckEval;

import org.json.JSONException;
import org.json.JSONObject;

import result.BaseResponse;

class CheckEvalCallback extends ResponseCallback {

    final NotificationItem item;
    final String json;

    CheckEvalCallback(NotificationItem item, Context context, String json) {
        super(context);
        this.item = item;
        this.json = json;
    }

    @Override
    public void onSuccess(BaseResponse response) {
        onEvalChecked((HttpCheckEval) response);
    }

    public void onEvalChecked(HttpCheckEval evalChecked) {
        try {
            // json is the extra string captured when the check started; the update is built from
            // it, not from whatever the row holds now.
            JSONObject root = new JSONObject(json);
            String module = root.optString("module");
            JSONObject moduleJson = new JSONObject(module);
            // The checked flag is stored as 1 or 0 in the module object.
            moduleJson.put("isEval", evalChecked.isEval() ? 1 : 0);
            // The module goes back in as a string, matching how it was read with optString.
            root.put("module", moduleJson.toString());
            String newJson = root.toString();
            String orderId = moduleJson.optString("orderId", "");
            // Rows are reused for other items, so the row may now show another notification; the
            // new JSON is stored only if the current extra has the same orderId. For example, a
            // check started for order 5 that ends after the row was rebound to order 9 leaves the
            // row unchanged.
            if (item.data != null && !TextUtils.isEmpty(item.data.getExtraData())) {
                JSONObject oldJson = new JSONObject(item.data.getExtraData());
                String oldModule = oldJson.optString("module");
                JSONObject oldModuleJson = new JSONObject(oldModule);
                String oldId = oldModuleJson.optString("orderId", "");
                if (oldId.equals(orderId)) {
                    item.data.setExtraData(newJson);
                }
            }
        } catch (JSONException e) {
            // Malformed JSON leaves the row's data as it was.
            e.printStackTrace();
        }
    }

    /**
     * A failed check leaves the stored extra untouched.
     */
    @Override
    public void onError(int errorType, String message) {

    }
}
