/*
 * Runs the invite-friends screen. It requests the invite count through the base presenter's HTTP
 * helper, loads the signed-in account's avatar, shows the referral code with a copy button, and
 * renders a QR code for a download link. Each view method reads the account from the application
 * singleton and does nothing when it is null. setQRImage stores its chosen link in download_link,
 * then builds the QR bitmap on a background thread and hands it back on the UI thread through
 * InviteFriendsInterface.setQrCode.
 */
package com.tormenix.presenter;

import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.drawable.Drawable;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.tormenix.api.ApiProxy;
import com.tormenix.utils.QRCodeUtil;
import com.pribevan.mvp.presenter.IBasePresenter;
import com.pribevan.mvp.view.IBaseView;
import com.pribevan.utils.ToastUtils;
import com.pribevan.xsb_core_net.application.XSBCoreApplication;
import com.pribevan.xsb_core_net.basebean.Account;
import com.zjrb.core.common.glide.GlideApp;
import com.zjrb.core.common.glide.GlideRequest;

import java.io.File;

import pribevan.com.xsb_vip.R;
import pribevan.com.xsb_vip.activity.InviteFriendsInterface;

public class FriendPresenter extends IBasePresenter<IBaseView> {

    /**
     * setQRImage writes this field before its background task starts, and the task reads the field
     * when it runs. A call whose type is neither 1 nor 2 leaves the previous link in place.
     */
    private String download_link = "";

    /**
     * Removes every "/" + net_url_path segment from the base URL to get the host root: base
     * "H/seg/x" with path "seg" becomes "H/x". If the path appears without a leading slash,
     * contains matches but replace changes nothing.
     */
    private String getBaseUrl() {
        String baseUrl = XSBCoreApplication.getInstance().getBaseUrl();
        String net_url_path = XSBCoreApplication.getInstance().getResources().getString(R.string.net_url_path);
        if (baseUrl.contains(net_url_path)) {
            return baseUrl.replace("/" + net_url_path, "");
        }
        return baseUrl;
    }

    /**
     * 获取邀请数量
     */
    public void getInviteCount() {
        getHttpData(ApiProxy.getInstance().getInviteCount(), 1);
    }

    /**
     * 加载头像
     */
    public void setIcon(Context context, ImageView headImageView) {
        Account account = XSBCoreApplication.getInstance().getAccount();
        if (account == null) return;
        GlideRequest<Drawable> drawableGlideRequest = GlideApp
                .with(context)
                .load(account.image_url);
        if (drawableGlideRequest != null) {
            // One default image serves as the placeholder while loading and as the error image
            // when image_url cannot be loaded.
            int imgID = R.mipmap.personalpage_personalimage_default;
            drawableGlideRequest
                    .placeholder(imgID)
                    .error(imgID)
                    .into(headImageView);  //头像
        }
    }

    /**
     * 加载邀请码 和 复制
     *
     * @param inviteFriends 由此类调用
     * @param codeView      设置邀请码
     * @param copyView      复制按钮
     */
    public void setInviteCode(final InviteFriendsInterface inviteFriends, final TextView codeView, View copyView) {
        final Account account = XSBCoreApplication.getInstance().getAccount();
        // Without both a cached account and a logged-in state, the method returns before setting
        // any text or click listener, so the copy button does nothing.
        if (account == null || !XSBCoreApplication.getInstance().isLogin()) {
            return;
        }
        codeView.setText(account.ref_code);  //邀请码
        //监听复制邀请码
        copyView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener checks the ref_code of the account captured at bind time, but it
                // copies the text currently shown in codeView.
                if (!TextUtils.isEmpty(account.ref_code)) {
                    // 获取系统剪贴板
                    ClipboardManager clipboard = (ClipboardManager) inviteFriends.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
                    // If the clipboard service is unavailable, nothing is copied and no toast is
                    // shown.
                    if (clipboard != null) {
                        clipboard.setText(codeView.getText().toString());
                        ToastUtils.show(inviteFriends.getActivity(), "邀请码复制成功");
                    }
                }
            }
        });
    }

    /**
     * 加载二维码图片
     */
    public void setQRImage(final InviteFriendsInterface inviteFriends, int type) {
        Account account = XSBCoreApplication.getInstance().getAccount();
        if (account == null) return;
        if (type == 1) {  //客户端下载二维码
            download_link = account.download_link;
        } else if (type == 2) {
            String host = getBaseUrl();  //原域前缀
            // The tenant download page is built on the root from getBaseUrl, so the link omits the
            // API path segment.
            download_link = host + "/client/download.html?tenant_id=" + XSBCoreApplication.getInstance().getTENANT_ID();  //域名 + 租户id
        }
        // With an empty or null link, no QR work starts and setQrCode is never called.
        if (TextUtils.isEmpty(download_link)) return;
        AsyncTask.execute(new Runnable() {
            @Override
            public void run() {
                //转化二维码
                float dimensionPixel = inviteFriends.getActivity().getResources().getDimension(R.dimen.member_221_DP);
                // Every call writes to this same cache file, overwriting the previous QR image.
                String bitmapPath = inviteFriends.getActivity().getCacheDir().getAbsolutePath() + File.separator + "qrcode.bin";
                // Square bitmap; the file is decoded only when QRCodeUtil.createQRImage returns true.
                Bitmap qrcodeBitmap = QRCodeUtil.createQRImage(download_link,
                        (int) dimensionPixel,
                        (int) dimensionPixel,
                        null, bitmapPath) ? BitmapFactory.decodeFile(bitmapPath) : null;
                if (qrcodeBitmap != null) {
                    // setQrCode is posted to the UI thread because the bitmap is built on an
                    // AsyncTask executor thread. If generation or decoding fails, nothing is
                    // delivered.
                    inviteFriends.getActivity().runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            inviteFriends.setQrCode(qrcodeBitmap);
                        }
                    });
                }
            }
        });
    }

}
