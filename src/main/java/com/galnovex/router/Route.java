/*
 * A Route splits a URI string into a base URI of scheme, authority and path plus a Bundle of typed
 * query parameters. postCard turns that pair into an ARouter Postcard keyed by the base URI. Each
 * navigate overload asks NCZRouter for a matching policy and uses the default policy when none
 * matches.
 */
package com.galnovex.router;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.Set;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 基础路由
 */
public class Route {

    private static final String TAG = "NCZRouter";
    private Uri mRouteUri;
    protected Bundle mParams;
    private int mFlag = 0;

    public Route(String uri) {
        Uri parsed = Uri.parse(uri);
        Set<String> paramNames = parsed.getQueryParameterNames();
        StringBuilder paramBuilder = new StringBuilder();
        for(String paramName : paramNames) {
            // Values are added without quotes, so parsing the JSON decides their type. A value
            // with a comma, colon or brace breaks parsing, and then every value is kept as a string.
            paramBuilder.append(paramName).append(":")
                    .append(parsed.getQueryParameter(paramName)).append(",");
        }
        if(paramBuilder.length() > 0) {
            paramBuilder.insert(0,"{");
            // Drops the trailing comma the loop leaves.
            paramBuilder.deleteCharAt(paramBuilder.length() - 1);
            paramBuilder.append("}");
            try {
                mParams = Utils.jsonToBundle(new JSONObject(paramBuilder.toString()));
            } catch (JSONException e) {
                Log.e(TAG, "route parse uri failed " + e.getMessage());
                mParams = new Bundle();
                for(String paramName : paramNames) {
                    mParams.putString(paramName, parsed.getQueryParameter(paramName));
                }
            }
        } else {
            mParams = new Bundle();
        }
        // Query and fragment are left out, so name() and policy matching see only scheme,
        // authority and path.
        mRouteUri = new Uri.Builder().scheme(parsed.getScheme()).authority(parsed.getAuthority())
                .path(parsed.getPath()).build();
    }

    public Route(String scheme, String authority, String path, Bundle parameters) {
        // The authority is taken as already encoded, unlike in the parsing constructor; a null
        // parameter Bundle becomes an empty one.
        mRouteUri = new Uri.Builder().scheme(scheme).encodedAuthority(authority).path(path).build();
        mParams = (parameters == null) ? new Bundle() : parameters;
    }

    public Uri uri() {
        return mRouteUri;
    }

    /**
     * Flags accumulate by OR and are applied to the postcard only when non-zero.
     */
    public Route addFlag(int flag) {
        this.mFlag |= flag;
        return this;
    }

    public int getFlag() {
        return mFlag;
    }

    Postcard postCard() {
        // The full base URI string serves as the ARouter path.
        Postcard postcard = ARouter.getInstance().build(this.name()).with(this.parameters());
        if(mFlag != 0) {
            postcard.addFlags(mFlag);
        }
        return postcard;
    }

    public Bundle parameters() {
        return mParams;
    }

    /**
     * Replaces the Bundle wholesale instead of merging it with the parsed parameters.
     */
    public void setParams(Bundle parameters) {
        mParams = parameters;
    }

    public String name() {
        return mRouteUri.toString();
    }

    @Override
    public String toString() {
        return mRouteUri.toString() + " " + mParams.toString();
    }

    /**
     * Passes the Application context, so under the native policy the non-Activity branch runs and
     * adds FLAG_ACTIVITY_NEW_TASK; requestCode is 0.
     */
    public void navigate() {
        RoutePolicy policy = NCZRouter.instance().findPolicy(this);
        if(policy != null) {
            policy.navigate(NCZRouter.instance().getApplicationContext(), this, 0);
        } else {
            NCZRouter.instance().getDefault().navigate(NCZRouter.instance().getApplicationContext(),
                    this, 0);
        }
    }

    public void navigate(Context context) {
        RoutePolicy policy = NCZRouter.instance().findPolicy(this);
        if(policy != null) {
            policy.navigate(context, this, 0);
        } else {
            NCZRouter.instance().getDefault().navigate(context, this, 0);
        }
    }

    public void navigate(Activity activity) {
        RoutePolicy policy = NCZRouter.instance().findPolicy(this);
        if(policy != null) {
            policy.navigate(activity, this, 0);
        } else {
            NCZRouter.instance().getDefault().navigate(activity, this, 0);
        }
    }

    /**
     * Only this overload forwards a real request code; the others pass 0.
     */
    public void navigate(Activity activity, int requestCode) {
        RoutePolicy policy = NCZRouter.instance().findPolicy(this);
        if(policy != null) {
            policy.navigate(activity, this, requestCode);
        } else {
            NCZRouter.instance().getDefault().navigate(activity, this, requestCode);
        }
    }

}
