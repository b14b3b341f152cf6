/*
 * Bottom popup that shares an invite link to WeChat, either to a chat or to the timeline. The
 * constructor inflates the layout, binds the three views through the generated binding class and
 * keeps the bean. onViewClicked picks the WeChat scene, and shareCircle loads the bean's icon as a
 * 480×480 bitmap with Glide. Only when that load succeeds does share build a webpage message with
 * the bitmap as thumbnail and send it through the WeChat API. Because the image load usually
 * finishes later, the popup is normally dismissed before the request is sent.
 */
package com.ixvera.cozhaopin.ui.mine.adapter;

import android.content.Context;
import android.graphics.Bitmap;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.ixvera.cozhaopin.R;
import com.ixvera.cozhaopin.api.NetUrlUtils;
import com.ixvera.cozhaopin.ui.mine.bean.InviteShareBean;
import com.ixvera.cozhaopin.utils.AnimationUtils;
import com.ixvera.cozhaopin.wxapi.WXEntryActivity;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.target.SimpleTarget;
import com.bumptech.glide.request.transition.Transition;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage;
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

import razerdp.basepopup.BasePopupWindow;

public class SharePop extends BasePopupWindow {


    @BindView(R.id.iv_close)
    ImageView ivClose;
    @BindView(R.id.tv_share_friend)
    TextView tvShareFriend;
    @BindView(R.id.tv_circle)
    TextView tvCircle;
    /**
     * Supplies the icon, link, title and content for the share; it must be non-null before any
     * share button is tapped, since shareCircle and share read it without a null check.
     */
    private InviteShareBean bean;

    public SharePop(Context context, InviteShareBean bean) {
        super(context);
        setContentView(R.layout.share_pop);
        // Binding must follow setContentView, because ButterKnife searches getContentView() for
        // the three ids and throws here if one is missing.
        ButterKnife.bind(this, getContentView());
        setShowAnimation(AnimationUtils.bottomInmAnim());
        setDismissAnimation(AnimationUtils.bottomOutAnim());
        this.bean = bean;
    }

    /**
     * One handler serves all three views; the switch on the clicked id decides between closing and
     * the two share scenes.
     */
    @OnClick({R.id.iv_close, R.id.tv_share_friend, R.id.tv_circle})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_close:
                dismiss();
                break;
            case R.id.tv_share_friend:
                // The scene constant is the only difference between the two share buttons; scene
                // is declared in this case and reused in the next, which Java allows because all
                // switch cases share one scope.
                int scene = SendMessageToWX.Req.WXSceneSession; //微信好友
                shareCircle(scene);
                // dismiss runs right after the asynchronous image load starts, so the share
                // request usually goes out after the popup is gone.
                dismiss();
                break;
            case R.id.tv_circle:
                scene = SendMessageToWX.Req.WXSceneTimeline; // 朋友圈
                shareCircle(scene);
                dismiss();
                break;
        }
    }

    private void shareCircle(int scene) {
        // DiskCacheStrategy.RESOURCE caches the decoded, resized image, so a later share of the
        // same icon can skip the download.
        Glide.with(getContext()).asBitmap().load(NetUrlUtils.createPhotoUrl(bean.getIcon()))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE).
                into(new SimpleTarget<Bitmap>(480, 480) {
                    @Override
                    public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                        share(scene,resource);
                    }
                });
    }

    private void share(int scene,Bitmap bitmap) {
        // A new API handle is created for each share; the third argument asks the SDK to check the
        // app signature.
        IWXAPI api = WXAPIFactory.createWXAPI(getContext(), "YOUR_WECHAT_APP_ID",true);
        WXWebpageObject wxMiniProgramObject = new WXWebpageObject();
        wxMiniProgramObject.webpageUrl =bean.getUrl();
        WXMediaMessage wxMsg = new WXMediaMessage(wxMiniProgramObject);
        wxMsg.title = bean.getContent();
        wxMsg.description = bean.getTitle();
        wxMsg.thumbData = WXEntryActivity.bitmapBytes(bitmap, 32);
        SendMessageToWX.Req req = new SendMessageToWX.Req();
        // The transaction string lets the WeChat response delivered to the app's callback activity
        // be matched to this request.
        req.transaction = WXEntryActivity.buildTransaction("webpage");
        req.message = wxMsg;
        req.scene = scene;
        // sendReq hands the request to the WeChat app; its result comes back through the app's
        // WeChat callback activity, not to this popup.
        api.sendReq(req);
    }
}
