/*
 * Shows a short toast and a debug log line for each headset broadcast, built from the intent's
 * state and microphone extras.
 */
package com.mivavex.chat.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.widget.Toast;

import com.hyphenate.util.EMLog;

public class HeadsetReceiver extends BroadcastReceiver{

	@Override
	public void onReceive(Context context, Intent intent) {
		// A missing extra defaults to 0, which the message reports as false; any nonzero value
		// reports true.
		int state = intent.getIntExtra("state", 0);
		intent.getStringExtra("name");
		int microphone = intent.getIntExtra("microphone", 0);
		String str = String.format("耳机插入: %b, 有麦克风: %b", state != 0, microphone != 0);
		EMLog.d("HeadsetReceiver", str);
		Toast toast = Toast.makeText(context, str, Toast.LENGTH_SHORT);
		toast.show();
	}

}
