/*
 * Shows the user's message tab in three parts: the newest system message, a horizontal strip of
 * people who greeted the user, and the IM conversation list. Each time the fragment resumes it
 * reloads all three, the first two from the app's server and the third from the Tencent IM
 * conversation manager. A listener registered in initView and removed in onDestroyView also
 * reloads the conversations whenever the SDK reports a new or changed one. Tapping a conversation
 * or a greeting opens ChatActivity with the peer's id and display name, and tapping the system
 * message row opens SysMsgActivity.
 */
package com.ixvera.cozhaopin.ui.message;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.OnClick;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ixvera.commoncore.utils.ImageUtils;
import com.ixvera.commoncore.utils.JSONUtils;
import com.ixvera.cozhaopin.MyApplication;
import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.base.CommonQuickAdapter;
import com.ixvera.cozhaopin.base.LazyBaseFragments;
import com.ixvera.cozhaopin.bean.SystemBean;
import com.ixvera.cozhaopin.http.BaseCallBack;
import com.ixvera.cozhaopin.http.BaseOkHttpClient;
import com.ixvera.cozhaopin.http.RequestUtils;
import com.ixvera.cozhaopin.pop.DeleteChatPop;
import com.ixvera.cozhaopin.ui.message.adapter.HiChatAdapter;
import com.ixvera.cozhaopin.ui.message.bean.HiChatBean;
import com.tencent.imsdk.v2.V2TIMCallback;
import com.tencent.imsdk.v2.V2TIMConversation;
import com.tencent.imsdk.v2.V2TIMConversationListener;
import com.tencent.imsdk.v2.V2TIMConversationResult;
import com.tencent.imsdk.v2.V2TIMManager;
import com.tencent.imsdk.v2.V2TIMMessage;
import com.tencent.imsdk.v2.V2TIMValueCallback;

import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import okhttp3.Call;

/**
 * The message tab of both main screens: the newest system message, which opens the system message
 * list, the people who have written to this user (greetings), and the chat conversations, each of
 * which opens its chat.
 */
public class MessageFragment extends LazyBaseFragments {

    @BindView(R.id.lySysMsg)
    LinearLayout lySysMsg;
    @BindView(R.id.tvSysContent)
    TextView tvSysContent;
    @BindView(R.id.rvConversation)
    RecyclerView rvConversation;
    @BindView(R.id.tvNodata)
    TextView tvNodata;
    @BindView(R.id.lyHi)
    LinearLayout lyHi;
    @BindView(R.id.rvHi)
    RecyclerView rvHi;

    private ConversationAdapter adapter;
    private HiChatAdapter hiAdapter;

    /**
     * Ignores the lists the SDK passes and refetches the whole list, so the adapter shows the
     * SDK's current first page rather than merging updates.
     */
    private final V2TIMConversationListener conversationListener = new V2TIMConversationListener() {
        @Override
        public void onNewConversation(List<V2TIMConversation> conversationList) {
            getConversations();
        }

        @Override
        public void onConversationChanged(List<V2TIMConversation> conversationList) {
            getConversations();
        }
    };

    @Override
    public int bindLayout() {
        return R.layout.frag_message;
    }

    @Override
    public void initView() {
        rvConversation.setLayoutManager(new LinearLayoutManager(ctx));
        rvConversation.setAdapter(adapter = new ConversationAdapter());
        // ChatActivity receives "id" as the peer user id and "title" as the screen title. Greeting
        // taps below send the same keys.
        adapter.setOnItemClickListener((a, view, position) -> {
            V2TIMConversation conversation = adapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", conversation.getUserID());
            bundle.putString("title", conversation.getShowName());
            MyApplication.openActivity(ctx, ChatActivity.class, bundle);
        });
        // A long press offers to delete the conversation with its messages.
        adapter.setOnItemLongClickListener((a, view, position) -> {
            // The popup anchors under the pressed row. The conversation is deleted only when the
            // user confirms, and on success the list is reloaded rather than the row being removed
            // locally.
            DeleteChatPop pop = new DeleteChatPop(ctx);
            pop.setonClick(() -> V2TIMManager.getConversationManager().deleteConversation(
                    adapter.getData().get(position).getConversationID(), new V2TIMCallback() {
                        @Override
                        public void onSuccess() {
                            getConversations();
                        }

                        @Override
                        public void onError(int code, String desc) {
                            toast(desc);
                        }
                    }));
            pop.showAsDropDown(view);
            // Returning true consumes the long press, so the row's click listener does not also
            // open the chat.
            return true;
        });
        rvHi.setLayoutManager(new LinearLayoutManager(ctx, LinearLayoutManager.HORIZONTAL, false));
        rvHi.setAdapter(hiAdapter = new HiChatAdapter());
        hiAdapter.setOnItemClickListener((a, view, position) -> {
            HiChatBean hi = hiAdapter.getData().get(position);
            Bundle bundle = new Bundle();
            bundle.putString("id", hi.getUid());
            bundle.putString("title", hi.getNickname());
            MyApplication.openActivity(ctx, ChatActivity.class, bundle);
        });
        // Added once per view creation. onDestroyView removes it, so a recreated view does not
        // pile up duplicate listeners.
        V2TIMManager.getConversationManager().addConversationListener(conversationListener);
    }

    @Override
    public void initData() {
    }

    @Override
    protected void onFragmentResume() {
        // Reloads on every resume, so changes made on other screens show when the tab comes back.
        super.onFragmentResume();
        getSysMsg();
        getHiChats();
        getConversations();
    }

    @OnClick(R.id.lySysMsg)
    public void onViewClicked(View view) {
        Bundle bundle = new Bundle();
        // Type 1 is also SysMsgActivity's default, and that activity passes it to its request as
        // the message kind.
        bundle.putInt("type", 1);
        bundle.putString("title", "系统消息");
        MyApplication.openActivity(ctx, SysMsgActivity.class, bundle);
    }

    private void getSysMsg() {
        RequestUtils.getMostNews(ctx, new BaseCallBack<String>() {
            @Override
            public void onSuccess(String data, String msg) {
                // A null bean (empty or unparsable data) shows the placeholder text. Errors and
                // network failures leave the previous text in place.
                SystemBean bean = JSONUtils.jsonString2Bean(data, SystemBean.class);
                tvSysContent.setText(bean == null ? "暂无消息" : bean.getTitle());
            }

            @Override
            public void onError(int code, String msg) {
            }

            @Override
            public void onFailure(Call call, IOException e) {
            }
        });
    }

    /**
     * The people who have written to this user about a position or a resume (HI_LIAO_CHAT).
     */
    private void getHiChats() {
        // Only page 1 is requested, so the strip shows at most the server's first page of
        // greetings.
        BaseOkHttpClient.newBuilder().url(NetUrlUtils.HI_LIAO_CHAT).addParam("page", 1).post().json().build()
                .notEnqueue(ctx, new BaseCallBack<String>() {
                    @Override
                    public void onSuccess(String data, String msg) {
                        hiAdapter.addNewData(JSONUtils.jsonString2Beans(data, HiChatBean.class));
                        hiAdapter.notifyDataSetChanged();
                        // The whole greeting section is hidden when the list is empty rather than
                        // showing an empty strip.
                        lyHi.setVisibility(hiAdapter.getData().isEmpty() ? View.GONE : View.VISIBLE);
                    }

                    @Override
                    public void onError(int code, String msg) {
                    }

                    @Override
                    public void onFailure(Call call, IOException e) {
                    }
                });
    }

    private void getConversations() {
        // Asks for up to 100 conversations starting from sequence 0. Any beyond that are not
        // shown, because the result's next-page value is never used.
        V2TIMManager.getConversationManager().getConversationList(0, 100, new V2TIMValueCallback<V2TIMConversationResult>() {
            @Override
            public void onSuccess(V2TIMConversationResult result) {
                // Returns without touching the list if the adapter does not exist yet when the
                // result arrives.
                if (adapter == null) {
                    return;
                }
                adapter.addNewData(result.getConversationList());
                adapter.notifyDataSetChanged();
                // The empty-state text is the inverse of the list: it is visible only when there
                // are no conversations.
                tvNodata.setVisibility(adapter.getData().isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int code, String desc) {
                // Not signed in to IM yet: the list stays as it is until the tab shows again.
            }
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Without this, the SDK would keep calling getConversations for a fragment whose views
        // have been released.
        V2TIMManager.getConversationManager().removeConversationListener(conversationListener);
    }

    /**
     * One row per conversation: the peer, the newest message and its time.
     */
    private static class ConversationAdapter extends CommonQuickAdapter<V2TIMConversation> {

        ConversationAdapter() {
            super(R.layout.item_conversation);
        }

        @Override
        protected void convert(BaseViewHolder holder, V2TIMConversation item) {
            ImageUtils.getPic(item.getFaceUrl(), holder.getView(R.id.img), getContext(), R.mipmap.ic_default_header);
            holder.setText(R.id.tvName, item.getShowName());
            V2TIMMessage last = item.getLastMessage();
            // Rows are recycled, so a conversation with no last message must clear its content and
            // time, or it would show a previous row's text.
            if (last == null) {
                holder.setText(R.id.tvContent, "");
                holder.setText(R.id.tvTime, "");
                return;
            }
            // Only text messages show their text. Every other element type shows one fixed label.
            holder.setText(R.id.tvContent, last.getElemType() == V2TIMMessage.V2TIM_ELEM_TYPE_TEXT ? last.getTextElem().getText() : "[卡片消息]");
            // The SDK timestamp is in seconds and Date wants milliseconds, so 90 seconds becomes
            // 90000 ms. The pattern has no year, and the time zone is the device's default.
            holder.setText(R.id.tvTime, new SimpleDateFormat("MM-dd HH:mm", Locale.CHINA).format(new Date(last.getTimestamp() * 1000)));
        }
    }
}
