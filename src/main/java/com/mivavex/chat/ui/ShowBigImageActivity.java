package com.mivavex.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.hyphenate.easeui.utils.EaseImageUtils;
import com.mivavex.chat.ChatHelper;
import com.mivavex.chat.Constant;
import com.mivavex.chat.R;

/**
 * An image message at full size (its local file, else its address); a tap closes it. Opened with
 * "vin" it offers reading a VIN from the image: the result is the host app's VIN recognition page
 * for the image's address, for the chat to open.
 */
public class ShowBigImageActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.em_activity_show_big_image);
        String localUrl = getIntent().getStringExtra("localUrl");
        String remoteUrl = getIntent().getStringExtra("remoteUrl");
        ImageView image = findViewById(R.id.image);
        EaseImageUtils.loadImage(this, TextUtils.isEmpty(localUrl) ? remoteUrl : localUrl, image,
                R.drawable.em_chat_row_promotion_default);
        image.setOnClickListener(v -> finish());
        View recognize = findViewById(R.id.tv_recognize_vin);
        recognize.setVisibility(getIntent().getBooleanExtra("vin", false) ? View.VISIBLE : View.GONE);
        recognize.setOnClickListener(v -> {
            setResult(RESULT_OK, new Intent(Constant.INTENT_ACTION_VIN_IDENTIFY + "." + ChatHelper.appType.name())
                    .putExtra("vinCodeImageUrl", remoteUrl)
                    .putExtra("isShowSendToGroup", true));
            finish();
        });
    }
}
