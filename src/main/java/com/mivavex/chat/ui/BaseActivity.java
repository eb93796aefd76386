package com.mivavex.chat.ui;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;

import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.config.GalnoVexImManager;
import com.mivavex.chat.widget.WaterMarkBg;

import java.util.Collections;

/**
 * The chat module's pages: their context and log tag, the user's watermark and phone calls.
 */
public class BaseActivity extends AppCompatActivity {
    protected final String TAG = getClass().getSimpleName();
    protected Activity mContext;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mContext = this;
    }

    /** Lays the user's name over the page's background, as the chat does (GalnoVexImManager). */
    protected void setWaterMark() {
        ChatHelper.UserInfoCallBack user = ChatHelper.getInstance().getUserInfoCallBack();
        if (!GalnoVexImManager.getShowWaterMark() && user != null && !TextUtils.isEmpty(user.getUserName())) {
            getWindow().getDecorView().setBackground(
                    new WaterMarkBg(this, Collections.singletonList(user.getUserName()), -45, 15));
        }
    }

    /** Opens the dialer with the number, for the user to call. */
    protected void isCallPhone(String phone) {
        if (!TextUtils.isEmpty(phone)) {
            startActivity(new Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + phone)));
        }
    }
}
