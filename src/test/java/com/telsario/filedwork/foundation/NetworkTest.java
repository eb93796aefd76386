package com.telsario.filedwork.foundation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galnovex.b2b.mvvm.BaseViewModel;
import com.galnovex.b2b.net.ResponseThrowable;
import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;
import com.galnovex.b2b.network.http.RetrofitHelper;
import com.galnovex.network.http.HttpResult;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telsario.filedwork.bean.User;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.concurrent.atomic.AtomicReference;

import cz.msebera.android.httpclient.Header;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * The three ways the app reaches its backend (HttpRequest of the models, HttpUtils of the employee
 * screens, Retrofit of the view models) and the file upload, against the backend stand-in.
 */
@RunWith(RobolectricTestRunner.class)
public class NetworkTest {

    /** The gateway's login as a suspending Retrofit call, to meet its refusal. */
    interface Gateway {
        @FormUrlEncoded
        @POST("/superapi/login_superman")
        Object login(@Field("userName") String userName, @Field("password") String password,
                     Continuation<? super HttpResult<User>> continuation);

        @FormUrlEncoded
        @POST("/superapi/foundation_no_such_service")
        Object missing(@Field("id") String id, Continuation<? super HttpResult<User>> continuation);
    }

    @Before
    public void setUp() {
        AppHost.backend();
    }

    @Test
    public void failuresReachTheErrorCallbacks() {
        AtomicReference<Exception> okFailure = new AtomicReference<>();
        new HttpRequest("foundation").request(2, Constants.getGateWayUrl() + "/superapi/foundation_no_such_service",
                new HashMap<String, String>(), new JsonCallback<TelsarioResponse2<User>>() {
                    @Override
                    public void onFailure(Exception e) {
                        okFailure.set(e);
                    }

                    @Override
                    public void onResponse(TelsarioResponse2<User> response) {
                    }
                });
        int[] asyncStatus = {0};
        HttpUtils.post(Constants.getDatabaseUrl() + "foundation_no_such_service", new RequestParams(), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                asyncStatus[0] = statusCode;
            }
        });
        AppHost.settle();
        assertNotNull(okFailure.get());
        assertEquals(404, asyncStatus[0]);
    }

    @Test
    public void viewModelSendsRefusalAndFailureToItsErrorBranch() {
        Gateway gateway = RetrofitHelper.getInstance().getServer(Gateway.class);
        BaseViewModel model = new BaseViewModel();
        AtomicReference<ResponseThrowable> error = new AtomicReference<>();
        model.<User>launchOnlyresult((scope, c) -> gateway.login("demo", "wrong", c), user -> Unit.INSTANCE,
                e -> {
                    error.set(e);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE, true);
        AppHost.settle();
        assertEquals("账号或密码错误", error.get().errMsg);
        assertNotNull(model.getDefUI().getDismissDialog().getValue());

        model.<User>launchOnlyresult((scope, c) -> gateway.missing("1", c), user -> Unit.INSTANCE,
                e -> {
                    error.set(e);
                    return Unit.INSTANCE;
                }, () -> Unit.INSTANCE, false);
        AppHost.settle();
        assertTrue(error.get().errMsg, error.get().errMsg.contains("404"));
    }
}
