// Stand-in for the slide check that guards login (a sign-in service that can't be had here): it shows
// a slider, and once it is dragged to the end it hands back, as "resultString", the fields that login
// posts with the account (scene, nc_token, sig, sessionid), made on this device.
package com.telsario.filedwork.login.view;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.UUID;

public class SecurityValidationActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView hint = new TextView(this);
        hint.setText("向右滑动验证");
        SeekBar slider = new SeekBar(this);
        slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (progress == seekBar.getMax()) {
                    passed();
                }
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        layout.addView(hint);
        layout.addView(slider);
        setContentView(layout);
    }

    private void passed() {
        JSONObject result = new JSONObject();
        try {
            result.put("scene", "nc_login");
            result.put("nc_token", UUID.randomUUID().toString());
            result.put("sig", UUID.randomUUID().toString());
            result.put("sessionid", UUID.randomUUID().toString());
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        setResult(RESULT_OK, new Intent().putExtra("resultString", result.toString()));
        finish();
    }
}
