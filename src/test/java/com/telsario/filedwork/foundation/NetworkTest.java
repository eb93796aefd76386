package com.telsario.filedwork.foundation;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galnovex.b2b.mvvm.BaseViewModel;
import com.galnovex.b2b.net.ResponseThrowable;
import com.galnovex.b2b.network.http.HttpRequest;
import com.galnovex.b2b.network.http.JsonCallback;
import com.galnovex.b2b.network.http.RetrofitHelper;
import com.galnovex.b2b.network.upload.FileUploader;
import com.galnovex.network.http.HttpResult;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.telsario.filedwork.bean.CustomerNewDetailBean;
import com.telsario.filedwork.bean.KeyValueBean;
import com.telsario.filedwork.bean.User;
import com.telsario.filedwork.common.DesUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.customer.model.CustomerBaseModel;
import com.telsario.filedwork.customer.viewmodel.AddressViewModel;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.net.ICallBackV1;
import com.telsario.filedwork.librarypublic.net.ICallBackV2;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse;
import com.telsario.filedwork.librarypublic.response.TelsarioResponse2;
import com.telsario.filedwork.my.model.LoginModel;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.List;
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

    /** Calls the model's login and returns the answer its callback got (null after a failure). */
    private static TelsarioResponse2<User> autoLogin(String password) {
        AtomicReference<TelsarioResponse2<User>> answer = new AtomicReference<>();
        new DesUtil("DES_KEY_PLACEHOLDER");
        new LoginModel().autoLogin("demo", DesUtil.encrypt(password), "", new ICallBackV2<TelsarioResponse2<User>>() {
            @Override
            public void onResponse(TelsarioResponse2<User> response) {
                answer.set(response);
            }

            @Override
            public void onErrorResponse(Exception e) {
            }
        });
        AppHost.settle();
        return answer.get();
    }

    @Test
    public void modelPostReachesGatewayAndItsAnswerArrivesParsed() {
        TelsarioResponse2<User> answer = autoLogin("demo123");
        assertTrue(answer.isSuccess());
        assertEquals("10001", answer.getInfo().userId);
    }

    @Test
    public void gatewayRefusalArrivesAsNotSuccessWithItsMessage() {
        TelsarioResponse2<User> answer = autoLogin("wrong");
        assertEquals(1, answer.getCode());
        assertEquals("账号或密码错误", answer.getMsg());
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
    public void employeeServiceAnswerArrivesParsedThroughHttpUtils() {
        AtomicReference<TelsarioResponse<List<KeyValueBean>>> answer = new AtomicReference<>();
        new CustomerBaseModel("foundation").queryCstBase(new RequestParams(), new ICallBackV1<TelsarioResponse<List<KeyValueBean>>>() {
            @Override
            public void onResponse(TelsarioResponse<List<KeyValueBean>> response) {
                answer.set(response);
            }

            @Override
            public void onErrorResponse(Exception e) {
            }
        });
        AppHost.settle();
        assertTrue(answer.get().isSuccess());
        assertEquals("前台", answer.get().getResult().get(0).value);
    }

    @Test
    public void viewModelPostsItsFieldsThroughRetrofitAndTheListShowsThem() {
        CustomerNewDetailBean.Address address = new CustomerNewDetailBean.Address();
        address.cstId = "C1001";
        address.provinceName = "浙江省";
        address.cityName = "杭州市";
        address.districtName = "滨江区";
        address.address = "江南大道88号";
        address.longitude = "120.21";
        address.latitude = "30.19";
        address.consignee = "周立";
        address.mobile = "13800002222";
        AddressViewModel model = new AddressViewModel();
        model.addAddress("10001", address, false, null, null, null, null, null, null);
        AppHost.settle();
        assertEquals(Boolean.TRUE, model.getSuccess().getValue());

        String[] list = {null};
        HttpUtils.post(Constants.CUSTOMER_ADDRESS_LIST, new RequestParams("cstId", "C1001"), new AsyncHttpResponseHandler() {
            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                list[0] = new String(responseBody, StandardCharsets.UTF_8);
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
            }
        });
        AppHost.settle();
        assertTrue(list[0], list[0].contains("江南大道88号") && list[0].contains("周立"));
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

    @Test
    public void uploadedFileIsStoredAndItsUrlArrives() throws Exception {
        File file = File.createTempFile("card", ".jpg");
        byte[] bytes = {(byte) 0xFF, (byte) 0xD8, 1, 2, 3, 0, (byte) 0xFF, (byte) 0xD9};
        Files.write(file.toPath(), bytes);
        String[] url = {null};
        FileUploader.instance().upload(file, new FileUploader.UploadListener() {
            @Override
            public void onSuccess(String stored) {
                url[0] = stored;
            }

            @Override
            public void onFail(int code, String msg) {
            }
        });
        AppHost.settle();
        try (InputStream in = new URL(url[0]).openStream()) {
            assertArrayEquals(bytes, in.readAllBytes());
        }
    }
}
