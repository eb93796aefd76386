package com.telsario.filedwork.host;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.TextView;

import com.galnovex.b2b.network.upload.FileUploader;
import com.galnovex.network.http.NczNetWorkUtils;
import com.google.gson.JsonObject;
import com.loopj.android.http.AsyncHttpClient;
import com.telsario.backend.BackendServer;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.SPUtils;
import com.telsario.filedwork.R;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.login.view.SecurityValidationActivity;
import com.telsario.filedwork.ui.LoginActivity;

import okhttp3.OkHttpClient;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.ThreadPoolExecutor;

/**
 * What the tests and the start command share: the backend stand-in on this machine, screens started
 * and followed the way the app starts them, the main thread run until the app's network answers
 * have arrived, and what a screen shows.
 */
public final class AppHost {

    private static boolean backend;

    private AppHost() {
    }

    /**
     * Starts the backend stand-in once, on the port the app's Constants point at, and has it forget
     * what earlier tests posted: each test starts from its data file. ARouter, the privacy
     * password's state and the FileProvider's folders start over too, as in a new process. The
     * tests of a sandbox share the app's one HTTP client, whose pooled connection is now and then
     * found shut down before a request is sent (InterruptedIOException "Connection has been shut
     * down"): such a request is tried again.
     */
    public static void backend() {
        resetRouter();
        resetFileProvider();
        AsyncHttpClient.allowRetryExceptionClass(java.io.InterruptedIOException.class);
        com.telsario.filedwork.interfaces.userstate.IsFirstContext.getIsFirstContext()
                .setState(new com.telsario.filedwork.interfaces.userstate.FirstUseState());
        if (!backend) {
            try {
                BackendServer.start();
            } catch (java.net.BindException e) {
                // an earlier test class's sandbox started it on this port: it answers already
            } catch (IOException e) {
                throw new IllegalStateException("the backend stand-in can't start", e);
            }
            backend = true;
        }
        try {
            java.net.HttpURLConnection reset = (java.net.HttpURLConnection) new java.net.URL(
                    com.telsario.filedwork.config.Constants.getGateWayUrl() + "/").openConnection();
            reset.setRequestMethod("DELETE");
            reset.getResponseCode();
            reset.disconnect();
        } catch (IOException e) {
            throw new IllegalStateException("the backend stand-in doesn't answer", e);
        }
    }

    /**
     * Runs the steps against the stand-in serving its data file's records as edited (a path taken
     * away or renamed, a list made longer), then starts it over from the file itself.
     */
    public static void withData(java.util.function.UnaryOperator<JsonObject> edit, Runnable steps) throws IOException {
        JsonObject data;
        try (java.io.Reader in = new java.io.InputStreamReader(BackendServer.class.getClassLoader()
                .getResourceAsStream("com/telsario/backend/backend-data.json"), java.nio.charset.StandardCharsets.UTF_8)) {
            data = com.google.gson.JsonParser.parseReader(in).getAsJsonObject();
        }
        data = edit.apply(data);
        java.io.File file = java.io.File.createTempFile("backend-data", ".json");
        file.deleteOnExit();
        java.nio.file.Files.write(file.toPath(), data.toString().getBytes(java.nio.charset.StandardCharsets.UTF_8));
        System.setProperty(BackendServer.DATA_PROPERTY, file.getPath());
        try {
            backend();
            steps.run();
        } finally {
            System.clearProperty(BackendServer.DATA_PROPERTY);
            backend();
        }
    }

    /**
     * ARouter keeps the application of the sandbox's first test and its init flag (its init is done
     * once a process): it is started again with this test's, as the app starts it.
     */
    private static void resetRouter() {
        try {
            for (String type : new String[]{"launcher.ARouter", "launcher._ARouter"}) {
                Field init = Class.forName("com.alibaba.android.arouter." + type).getDeclaredField("hasInit");
                init.setAccessible(true);
                init.set(null, false);
            }
            java.lang.reflect.Method clear = Class.forName("com.alibaba.android.arouter.core.Warehouse").getDeclaredMethod("clear");
            clear.setAccessible(true);
            clear.invoke(null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        com.alibaba.android.arouter.launcher.ARouter.init(app());
    }

    /**
     * The FileProvider keeps the folders it hands files out of from its first use in the sandbox,
     * an earlier test's data folders: it reads them again for this test's.
     */
    private static void resetFileProvider() {
        try {
            Field cache = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            cache.setAccessible(true);
            ((Map<?, ?>) cache.get(null)).clear();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Grants what the manifest asks for, as a user who allowed it all when asked. */
    public static void grantPermissions() {
        try {
            shadowOf(app()).grantPermissions(app().getPackageManager().getPackageInfo(app().getPackageName(),
                    android.content.pm.PackageManager.GET_PERMISSIONS).requestedPermissions);
        } catch (android.content.pm.PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** Creates, starts and resumes the screen, then lets it load. */
    /** Stores what LoginActivity stores for the demo account (a salesman, 王明 of 华东销售一部). */
    public static void signIn() {
        signIn("10001", "王明", "2001", "华东销售一部");
    }

    /** Signs the employee in, as LoginActivity stores the account. */
    public static void signIn(String userId, String name, String departmentId, String departmentName) {
        ACache cache = ACache.get(app());
        cache.put("token", "token-" + userId);
        cache.put("userId", userId);
        cache.put("name", name);
        cache.put("departmentId", departmentId);
        cache.put("departmentName", departmentName);
        SPUtils.saveStringData(app(), "token", "token-" + userId);
        SPUtils.saveStringData(app(), "userId", userId);
    }

    public static <T extends Activity> T open(Class<T> screen) {
        return open(screen, new Intent(app(), screen));
    }

    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        T activity = Robolectric.buildActivity(screen, intent).setup().get();
        settle();
        return activity;
    }

    /** Opens the screen that the app last asked to start, or null when it asked for none. */
    @SuppressWarnings("unchecked")
    public static Activity follow() {
        Intent intent = shadowOf(app()).getNextStartedActivity();
        if (intent == null || intent.getComponent() == null) {
            return null;
        }
        try {
            Class<? extends Activity> screen =
                    (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
            return open(screen, intent);
        } catch (ClassNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Runs the main thread, moving its clock on, while the app's requests to the backend come back
     * (they answer on the main thread) and its delayed steps come due; on a busy machine it goes on,
     * up to twenty seconds, while any of the app's HTTP clients still has a request under way,
     * and then long enough for the answer's views to be laid out.
     */
    public static void settle() {
        long until = System.currentTimeMillis() + 20_000;
        for (int quiet = 0; quiet < 40; quiet++) {
            if (requestsInFlight() && System.currentTimeMillis() < until) {
                quiet = 0;
            }
            ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
            try {
                Thread.sleep(15);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
                return;
            }
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ZERO);
    }

    private static boolean requestsInFlight() {
        try {
            ExecutorService pool = ((AsyncHttpClient) field(HttpUtils.class, null, "CLIENT")).getThreadPool();
            return pool instanceof ThreadPoolExecutor
                    && ((ThreadPoolExecutor) pool).getTaskCount() > ((ThreadPoolExecutor) pool).getCompletedTaskCount()
                    || calling(field(NczNetWorkUtils.class, null, "sClient"))
                    || calling(field(com.galnovex.b2b.network.http.HttpRequest.class, null, "CLIENT"))
                    // the uploader's calls, those made on a worker thread too
                    || calling(field(FileUploader.class, FileUploader.instance(), "mClient"))
                    // an OkHttp thread names itself after the call it runs, whichever client made it
                    || Thread.getAllStackTraces().keySet().stream().anyMatch(t -> t.getName().startsWith("OkHttp http"));
        } catch (ReflectiveOperationException e) {
            return false;
        }
    }

    private static Object field(Class<?> owner, Object of, String name) throws ReflectiveOperationException {
        Field field = owner.getDeclaredField(name);
        field.setAccessible(true);
        return field.get(of);
    }

    private static boolean calling(Object client) {
        return client != null && ((OkHttpClient) client).dispatcher().runningCallsCount() > 0;
    }

    /** The texts the screen shows, in order: what its visible text views hold. */
    public static List<String> texts(Activity activity) {
        List<String> texts = new ArrayList<>();
        collect(activity.getWindow().getDecorView(), texts);
        return texts;
    }

    /** The view under root that shows this text (trimmed), or null. */
    public static View find(View view, String text) {
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString().trim())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the list row of the screen that shows this text, as a finger on the row does. */
    public static void tapRow(Activity screen, String text) {
        View row = find(screen.getWindow().getDecorView(), text);
        while (!(row.getParent() instanceof AdapterView)) {
            row = (View) row.getParent();
        }
        AdapterView<?> list = (AdapterView<?>) row.getParent();
        list.performItemClick(row, list.getPositionForView(row), 0);
        settle();
    }

    private static void collect(View view, List<String> texts) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                collect(group.getChildAt(i), texts);
            }
        }
    }

    public static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    public static void click(Activity activity, int id) {
        activity.findViewById(id).performClick();
        settle();
    }

    /**
     * Signs the account in at the login screen as a user does (the slide check passed) and opens
     * the screen the login goes on to.
     */
    public static Activity logIn(String account, String password) {
        LoginActivity login = open(LoginActivity.class);
        type(login, R.id.et_account, account);
        type(login, R.id.et_pwd, password);
        click(login, R.id.btn_submit);
        passSlideCheck(login);
        return follow();
    }

    /**
     * Passes the slide check that the screen asked for (the screen started it for a result) and
     * hands its result back to the screen. No web engine runs the slide page (the sign-in
     * service's), so this does the page's part once it is slid: it gives the result the service
     * gives (the fields that login posts with the account: the scene of the page's address,
     * nc_token, sig, sessionid), made on this device.
     */
    public static void passSlideCheck(Activity asking) {
        SecurityValidationActivity slide = openSlideCheck(asking);
        JsonObject result = new JsonObject();
        result.addProperty("scene", Uri.parse(shadowOf(find(slide.getWindow().getDecorView(), WebView.class))
                .getLastLoadedUrl()).getQueryParameter("codeType"));
        result.addProperty("nc_token", UUID.randomUUID().toString());
        result.addProperty("sig", UUID.randomUUID().toString());
        result.addProperty("sessionid", UUID.randomUUID().toString());
        slide(asking, slide, result.toString());
    }

    /** Opens the slide check that the screen asked for (the screen started it for a result). */
    public static SecurityValidationActivity openSlideCheck(Activity asking) {
        Intent check = shadowOf(asking).getNextStartedActivityForResult().intent;
        Intent started = shadowOf(app()).peekNextStartedActivity();
        if (started != null && started.filterEquals(check)) {
            shadowOf(app()).getNextStartedActivity();   // taken here, not by follow()
        }
        return Robolectric.buildActivity(SecurityValidationActivity.class, check).setup().get();
    }

    /**
     * Does the slide page's part: calls its JavaScript interface, MobileFunction.getSlideData, with
     * what the page gives, as the page's script does, and hands the check's result back to the
     * screen that asked for it.
     */
    public static void slide(Activity asking, SecurityValidationActivity slide, String given) {
        Object bridge = shadowOf(find(slide.getWindow().getDecorView(), WebView.class)).getJavascriptInterface("MobileFunction");
        try {
            java.lang.reflect.Method call = bridge.getClass().getMethod("getSlideData", String.class);
            call.setAccessible(true);
            call.invoke(bridge, given);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("the slide page's interface can't be called", e);
        }
        shadowOf(asking).receiveResult(slide.getIntent(), shadowOf(slide).getResultCode(), shadowOf(slide).getResultIntent());
        settle();
    }

    private static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
