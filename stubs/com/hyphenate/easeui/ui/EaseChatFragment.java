// Stand-in for EaseUI's chat page, written from the app's calls: a support Fragment that lists the messages
// exchanged with one user, marks them read, sends typed text through the chat manager and shows new
// messages as they arrive. Evaluation messages use the app's EaseChatRowEvaluate; an invite chat
// ("extra.im.action" 2) shows the app's invite card on top. Avatar clicks go to the chat fragment listener.
package com.hyphenate.easeui.ui;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.hyphenate.EMMessageListener;
import com.hyphenate.chat.EMClient;
import com.hyphenate.chat.EMConversation;
import com.hyphenate.chat.EMMessage;
import com.hyphenate.easeui.extra.EaseInviteView;
import com.hyphenate.easeui.extra.ExtraTypeHelper;
import com.hyphenate.easeui.utils.EaseUserUtils;
import com.hyphenate.easeui.widget.chatrow.EaseChatRowEvaluate;

import java.util.ArrayList;
import java.util.List;

public class EaseChatFragment extends Fragment {

    private String toChatUsername;
    private EaseChatFragmentListener chatFragmentListener;
    private final List<EMMessage> messages = new ArrayList<EMMessage>();
    private MessageAdapter adapter;
    private ListView listView;
    private EditText input;

    private final EMMessageListener messageListener = new EMMessageListener() {
        @Override
        public void onMessageReceived(List<EMMessage> received) {
            for (EMMessage message : received) {
                if (TextUtils.equals(message.getFrom(), toChatUsername) && getActivity() != null) {
                    getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            refresh();
                        }
                    });
                    return;
                }
            }
        }

        @Override
        public void onCmdMessageReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageReadAckReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageDeliveryAckReceived(List<EMMessage> messages) {
        }

        @Override
        public void onMessageChanged(EMMessage message, Object change) {
        }
    };

    /**
     * The peer comes only from this setter, which must run before onCreateView because the invite
     * card reads it there; EaseUI's fragment takes the user from its arguments instead.
     */
    public void setChattoUser(String username) {
        toChatUsername = username;
    }

    public void setChatFragmentListener(EaseChatFragmentListener listener) {
        chatFragmentListener = listener;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);

        Bundle args = getArguments();
        if (args != null && args.getInt("extra.im.action", 0) == 2) {
            EaseInviteView inviteView = new EaseInviteView(context);
            inviteView.setData(toChatUsername, args.getInt("extra.invite.type", 0),
                    args.getInt("extra.invite.price", 0), args.getSerializable("extra.invite.item"));
            root.addView(inviteView);
        }

        listView = new ListView(context);
        adapter = new MessageAdapter();
        listView.setAdapter(adapter);
        root.addView(listView, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));

        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(LinearLayout.HORIZONTAL);
        input = new EditText(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        Button send = new Button(context);
        send.setText("发送");
        send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sendTextMessage(input.getText().toString());
            }
        });
        bar.addView(send);
        root.addView(bar);
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        EMClient.getInstance().chatManager().addMessageListener(messageListener);
        refresh();
    }

    @Override
    public void onPause() {
        super.onPause();
        EMClient.getInstance().chatManager().removeMessageListener(messageListener);
    }

    /**
     * Empty text is not sent.
     */
    protected void sendTextMessage(String content) {
        if (TextUtils.isEmpty(content) || toChatUsername == null) {
            return;
        }
        // The message goes out without the app getting a chance to add attributes; EaseUI's
        // fragment first passes each outgoing message to its helper's onSetMessageAttributes.
        EMMessage message = EMMessage.createTxtSendMessage(content, toChatUsername);
        EMClient.getInstance().chatManager().sendMessage(message);
        input.setText("");
        refresh();
    }

    private void refresh() {
        if (toChatUsername == null || adapter == null) {
            return;
        }
        EMConversation conversation = EMClient.getInstance().chatManager().getConversation(toChatUsername);
        conversation.markAllMessagesAsRead();
        messages.clear();
        messages.addAll(conversation.getAllMessages());
        adapter.notifyDataSetChanged();
        listView.setSelection(messages.size() - 1);
    }

    public void onBackPressed() {
        if (getActivity() != null) {
            getActivity().finish();
        }
    }

    private class MessageAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return messages.size();
        }

        @Override
        public Object getItem(int position) {
            return messages.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return ExtraTypeHelper.getExtraType(messages.get(position)) == ExtraTypeHelper.TYPE_EVALUATE ? 1 : 0;
        }

        /**
         * Only text and evaluation rows exist here; EaseUI's adapter also has rows for image,
         * voice, location and other message types.
         */
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            final EMMessage message = messages.get(position);
            if (getItemViewType(position) == 1) {
                EaseChatRowEvaluate row = convertView instanceof EaseChatRowEvaluate
                        ? (EaseChatRowEvaluate) convertView
                        : new EaseChatRowEvaluate(parent.getContext(), message, position, this);
                row.setUpView(message, position);
                return row;
            }
            Context context = parent.getContext();
            LinearLayout row = new LinearLayout(context);
            row.setOrientation(LinearLayout.HORIZONTAL);
            boolean sent = message.direct() == EMMessage.Direct.SEND;
            row.setGravity(sent ? Gravity.END : Gravity.START);
            int padding = (int) (6 * context.getResources().getDisplayMetrics().density);
            row.setPadding(padding, padding, padding, padding);
            ImageView avatar = new ImageView(context);
            EaseUserUtils.setUserAvatar(context, message.getFrom(), avatar);
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (chatFragmentListener != null) {
                        chatFragmentListener.onAvatarClick(message.getFrom());
                    }
                }
            });
            TextView text = new TextView(context);
            text.setPadding(padding, 0, padding, 0);
            text.setText(message.getText());
            int size = padding * 6;
            if (sent) {
                row.addView(text);
                row.addView(avatar, new LinearLayout.LayoutParams(size, size));
            } else {
                row.addView(avatar, new LinearLayout.LayoutParams(size, size));
                row.addView(text);
            }
            return row;
        }
    }

    /**
     * Events of the chat page that the app handles.
     */
    public interface EaseChatFragmentListener {
        /**
         * Only the avatar click is declared here; EaseUI's listener also has callbacks such as
         * onSetMessageAttributes and onMessageBubbleClick.
         */
        void onAvatarClick(String username);
    }
}
