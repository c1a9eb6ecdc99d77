/*
 * Shows an evaluation prompt for an order whose data travels in the chat message's extension JSON.
 * onSetUpView parses that JSON into mParser; for a received message not yet marked evaluated, it
 * asks the server through CheckEvalTask, writes the answer back into the message, and posts
 * MSG_EVAL_GET so mHandler redraws the texts. The button opens either the evaluation screen or the
 * details screen, based on message direction and the parser's flag. mParser is shared by setup,
 * the request callback, the handler and the click listener.
 */
package com.hyphenate.easeui.widget.chatrow;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.View;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.R;
import com.hyphenate.easeui.http.CheckEvalTask;
import com.hyphenate.easeui.http.module.HttpCheckEval;
import com.hyphenate.easeui.parser.EvaluateParser;
import com.cyneno.common.Logger;
import com.cyneno.RequestManager;
import result.BaseResponse;

import app.task.ResponseCallback;

import org.json.JSONObject;

public class EaseChatRowEvaluate extends EaseChatRow {

    private final String TAG = "EaseChatRowEvaluate";

    private TextView    mNote;

    private TextView    mSub;

    private Button      mBtn;

    /**
     * Rebuilt on every onSetUpView call, so callbacks from an earlier request update whichever
     * parser is current when they run.
     */
    EvaluateParser      mParser;

    public EaseChatRowEvaluate(Context context, EMMessage message, int position, BaseAdapter adapter) {
        super(context, message, position, adapter);

    }

    @Override
    protected void onInflatView() {
        inflater.inflate(R.layout.ease_row_received_evaluate, this);
    }

    @Override
    protected void onFindViewById() {
        mNote = (TextView) findViewById(R.id.text_note);
        mSub = (TextView) findViewById(R.id.text_sub);
        mBtn = (Button) findViewById(R.id.btn_evaluate);
        mBtn.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a received, not yet evaluated order can be evaluated; otherwise show the details
                if (message.direct() == EMMessage.Direct.RECEIVE && mParser != null && !mParser.isEvaluate()) {
                    evaluate();
                } else {
                    seeEvaluate();
                }
            }
        });
    }

    @Override
    protected void onUpdateView() {
        // Refreshes the whole list rather than only this row.
        adapter.notifyDataSetChanged();
    }

    @Override
    protected void onBubbleClick() {

    }

    @Override
    public void onSetUpView() {
        JSONObject obj = EvaluateParser.getExtraJsonObj(message);
        Logger.debug(TAG, "onSetUpView - " + obj.toString());
        mParser = new EvaluateParser(obj);
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            // Only unevaluated received messages trigger a network check; once the flag is stored
            // as true, later setups skip the request.
            if (mParser != null && !mParser.isEvaluate()) {
                CheckEvalTask task = new CheckEvalTask(new ResponseCallback(getContext()) {
                    @Override
                    public void onSuccess(BaseResponse result) {
                        HttpCheckEval response = (HttpCheckEval) result;
                        mParser.setEvaluate(response.isEval());
                        // Storing the updated JSON under em_apns_ext and persisting it with
                        // updateMessage is what lets later setups read the flag without asking the
                        // server again.
                        message.setAttribute("em_apns_ext", mParser.writeBackToJson());
                        EMClient.getInstance().chatManager().updateMessage(message);
                        // The redraw goes through mHandler, so the texts are set on the thread
                        // whose Looper the handler was bound to when this row was built.
                        mHandler.sendEmptyMessage(MSG_EVAL_GET);
                    }

                    @Override
                    public void onError(int code, String error) {
                        // A failed check leaves the same text state that was shown while the
                        // request was pending.
                        updateTexts(true);
                    }
                }, mParser.getOrderId());
                RequestManager.getInstance().execute(task);
                // Sets the texts right away with true, so the row shows that state until the
                // request answers.
                updateTexts(true);
            } else {
                updateTexts(mParser.isEvaluate());
            }
        } else {
            updateTexts(mParser.isEvaluate());
        }
    }

    private final int MSG_EVAL_GET  = 1;

    /**
     * Created without an explicit Looper, so it uses the Looper of the thread that constructs this
     * row.
     */
    Handler           mHandler      = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case MSG_EVAL_GET:
                    updateTexts(mParser.isEvaluate());
                    break;
                default:
                    break;
            }
        }
    };

    /**
     * For received rows the note shows the other user's nickname, and the button reads
     * fire_evaluate_ed_btn when false and fire_evaluate_not_yet_btn when true. Sent rows show the
     * same three not_yet strings whatever the flag.
     */
    final void updateTexts(boolean isEvaluate) {
        if (message.direct() == EMMessage.Direct.RECEIVE) {
            mNote.setText(mParser.getUserInfo().getNick());
            mSub.setText(getContext().getString(R.string.fire_evaluate_ed_sub));
            if (!isEvaluate) {
                mBtn.setText(getContext().getString(R.string.fire_evaluate_ed_btn));
            } else {
                mBtn.setText(getContext().getString(R.string.fire_evaluate_not_yet_btn));
            }
        } else {
            mNote.setText(getContext().getString(R.string.fire_evaluate_not_yet_note));
            mSub.setText(getContext().getString(R.string.fire_evaluate_not_yet_sub));
            mBtn.setText(getContext().getString(R.string.fire_evaluate_not_yet_btn));
        }
    }

    final void seeEvaluate() {
        try {
            // The activity is looked up by class name at run time; if it cannot be found, the
            // exception is printed and no screen opens.
            Intent i = new Intent(getContext(),
                    Class.forName("com.cyneno.fire.evaluate.EvaluateDetailActivity"));
            i.putExtra("extra.order.id", mParser.getOrderId());
            i.putExtra("extra.is.customer", mParser.isConsumer());
            i.putExtra("extra.hide.notify", true);
            getContext().startActivity(i);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }

    final void evaluate() {
        try {
            Intent i = new Intent(getContext(), Class.forName("com.cyneno.fire.evaluate.EvaluateActivity"));
            // Passes everything the evaluation screen needs from the parser, including the other
            // user's id, avatar and nickname, the order id, consumer flag, scene type and sex.
            i.putExtra("extra.user.userid", mParser.getUserInfo().getUserId());
            i.putExtra("extra.order.id", mParser.getOrderId());
            i.putExtra("extra.user.avator", mParser.getUserInfo().getHeadUrl());
            i.putExtra("extra.user.nickname", mParser.getUserInfo().getNick());
            i.putExtra("extra.is.customer", mParser.isConsumer());
            i.putExtra("extra.invite.type", mParser.getSceneType());
            i.putExtra("extra.sex", mParser.getSex());
            getContext().startActivity(i);
        } catch (ClassNotFoundException e) {
            e.printStackTrace();
        }
    }
}
