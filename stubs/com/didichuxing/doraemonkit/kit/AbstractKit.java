// Stand-in for a DoraemonKit tool: its icon, name, what a tap does and its start-up step.
package com.didichuxing.doraemonkit.kit;

import android.app.Activity;
import android.content.Context;

import com.didichuxing.doraemonkit.DoraemonKit;

public abstract class AbstractKit {
    public abstract void onClick(Context context);

    public abstract int getIcon();

    public abstract int getName();

    public abstract void onAppInit(Context context);

    public Activity currentActivity() {
        return DoraemonKit.currentActivity();
    }
}
