/*
 * Hosts one chat conversation screen. It reads the peer id from the launch extras and finishes at
 * once if that id is empty. Otherwise it attaches a chat fragment, reusing the restored one after
 * recreation, and forwards back presses and activity results to it. On first creation the launch
 * intent is replayed through onNewIntent after a short delay. Later intents either make the
 * fragment send a VIN or order message, or, when they name a different peer, replace this screen
 * with a new one.
 */
package com.mivavex.chat.ui;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;

import com.gyf.immersionbar.ImmersionBar;
import com.hyphenate.easeui.ui.EaseChatFragment;
import com.mivavex.chat.R;
import com.mivavex.chat.runtimepermissions.PermissionsManager;

public class ChatActivity extends BaseActivity {
	/**
	 * Points at the live instance. It is set in onCreate and cleared in onDestroy only while it
	 * still refers to this object, so an older screen being destroyed after a newer one was
	 * created does not null out the newer reference.
	 */
	public static ChatActivity activityInstance;
	private EaseChatFragment chatFragment;
	String toChatUsername;
	private String mKzCustomerId;
	private Handler mHandler = new Handler();

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.em_activity_chat);
		activityInstance = this;
		//get user id
		Bundle bundle = getIntent().getExtras();
		if(bundle != null){
			if(bundle.containsKey("userId")){
				toChatUsername = bundle.getString("userId");
			}
			if(bundle.containsKey("kzCustomerId")){
				mKzCustomerId = bundle.getString("kzCustomerId");
			}
		}
		// Leaving before the fragment is created means chatFragment stays null for a screen
		// finished here.
		if(TextUtils.isEmpty(toChatUsername)) {
			finish();
			return;
		}
		// After recreation the fragment manager has already restored the earlier fragment into the
		// container, so reusing it avoids adding a second one.
		if (savedInstanceState != null) {
			chatFragment = (EaseChatFragment) getSupportFragmentManager().findFragmentById(R.id.container);
		}
		if (chatFragment == null) {
			chatFragment = createChatFragment();
			//pass parameters to chat fragment
			chatFragment.setArguments(getIntent().getExtras());
			getSupportFragmentManager().beginTransaction().add(R.id.container, chatFragment).commit();
		}
		//设置状态栏颜色
		ImmersionBar.with(this).fitsSystemWindows(true)
				.statusBarColor(R.color.white)
				.keyboardEnable(true)
				.statusBarDarkFont(true)
				.init();
		setWaterMark();
	}

	@Override
	protected void onPostCreate(Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);
		// Skipping the replay on recreation keeps a launch action, such as sending a VIN message,
		// from being performed twice.
		if (savedInstanceState != null) {
			return;
		}
		//延迟处理启动时的intent
		mHandler.postDelayed(new Runnable() {
			@Override
			public void run() {
				onNewIntent(getIntent());
			}
		}, 500);
	}


	/**
	 * 创建聊天Fragment，子类可覆盖
	 */
	protected EaseChatFragment createChatFragment(){
		return new ChatFragment();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Drops the pending delayed replay so it cannot run against a destroyed screen.
		mHandler.removeCallbacksAndMessages(null);
		if (activityInstance == this) {
			activityInstance = null;
		}
	}



	/**
	 * 处理新的intent
	 */
	@Override
	protected void onNewIntent(Intent intent) {
		// 保证只有一个聊天页面
		String username = intent.getStringExtra("userId");
		String action = intent.getStringExtra("action");
		// An action extra takes precedence over userId. "vin" passes the vinCode and list extras,
		// and "order" passes the whole extras bundle. The casts rely on createChatFragment
		// returning a ChatFragment.
		if (action != null) {
			if (action.equals("vin")) {
				final String vin = intent.getStringExtra("vinCode");
				String list = intent.getStringExtra("list");
				((ChatFragment) chatFragment).sendVinMessage(vin, list);
			} else if (action.equals("order")) {
				Bundle extras = intent.getExtras();
				((ChatFragment) chatFragment).sendOrderMessage(extras);
			}
		} else if (username != null) {
			// The same peer keeps this screen. A different peer finishes it and starts a new one
			// from the same intent, so only one chat screen stays open.
			if (toChatUsername.equals(username)) {
				super.onNewIntent(intent);
			} else {
				finish();
				startActivity(intent);
			}
		}
	}

	@Override
	public void onBackPressed() {
		chatFragment.onBackPressed();
	}

	public String getToChatUsername(){
	    return toChatUsername;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionsManager.getInstance().notifyPermissionsChange(permissions, grantResults);
    }


    @Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		chatFragment.onActivityResult(requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}
}
