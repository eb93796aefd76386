/*
 * Shows the details of one training record fetched from the server. actionStart puts the training
 * ID and a back-home flag into the intent extras. initData builds the adapters for the four lists,
 * reads those extras and calls getData, which posts the ID, parses the JSON reply into
 * mTrainDetail and hands it to refreshUI to fill the text views and lists. The click listeners
 * read mTrainDetail and the filled lists to open the customer board, the department screen, the
 * image browser, file viewers or a project web page. Back navigation either returns to
 * MenuActivity page 0 or simply finishes.
 */
package com.telsario.filedwork.ui.projectonline;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.TrainDetail;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.home.view.MenuActivity;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.librarypublic.widgets.MaxRecyclerView;
import com.telsario.filedwork.route.CustomerRoutes;
import com.telsario.filedwork.ui.adapter.TrainDetailAdapter;
import com.telsario.filedwork.ui.adapter.TrainDetailOfImagesAdapter;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.ui.webview.TbsReaderActivity;
import com.telsario.filedwork.ui.webview.WebViewActivity;
import com.telsario.filedwork.ui.webview.newwebview.BaseWebViewActivity;
import com.telsario.filedwork.widget.recyclerview.MyDecoration;
import com.google.gson.Gson;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.umeng.analytics.MobclickAgent;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public class TrainDetailActivity extends BaseActivity {
    /**
     * Extras key for the training ID; getData also sends it as the request parameter name.
     */
    public static final String TRAIN_ID = "trainId";//培训ID
    /**
     * Extras key for the flag that back() reads to choose between returning to the menu and
     * finishing.
     */
    public static final String IS_BACK_HOME = "isBackHome";//是否回首页

    @BindView(R.id.tv_left)
    TextView tv_left;//返回视图

    @BindView(R.id.tv_title)
    TextView tv_title;//标题视图

    @BindView(R.id.tv_train_name)
    TextView tv_train_name;//培训名称

    @BindView(R.id.tv_train_user)
    TextView tv_train_user;//创建人

    @BindView(R.id.tv_train_date)
    TextView tv_train_date;//培训时间

    @BindView(R.id.tv_train_targettypename)
    TextView tv_train_targettypename;//培训对象类型

    @BindView(R.id.ll_train_targetname)
    LinearLayout ll_train_targetname;//目标信息点击

    @BindView(R.id.tv_train_targetname)
    TextView tv_train_targetname;//目标信息

    @BindView(R.id.rv_train_peoples)
    MaxRecyclerView rv_train_peoples;//参与人员

    @BindView(R.id.tv_remark)
    TextView tv_remark;//备注信息

    @BindView(R.id.rv_train_images)
    RecyclerView rv_train_images;//签名附件

    @BindView(R.id.ll_train_files)
    LinearLayout ll_train_files;

    @BindView(R.id.rv_train_files)
    MaxRecyclerView rv_train_files;//培训文件附件

    @BindView(R.id.ll_train_projects)
    LinearLayout ll_train_projects;

    @BindView(R.id.rv_train_projects)
    MaxRecyclerView rv_train_projects;//关联项目

    @BindView(R.id.ll_train_address)
    LinearLayout ll_train_address;//位置信息

    @BindView(R.id.tv_train_address)
    TextView tv_train_address;//位置信息

    /**
     * Holds signature image URLs as plain strings; the click handler turns the list into a String
     * array, so only strings are ever added to it.
     */
    private TrainDetailOfImagesAdapter mTrainDetailOfImagesAdapter;//培训详情-签名
    private ArrayList<Object> mImagesList = new ArrayList<>();
    private TrainDetailAdapter mPeoplesAdapter;//培训详情-人员适配器
    /**
     * refreshUI clears and refills this list on each load, and the adapter is given this same
     * list.
     */
    private ArrayList<Object> mPeoplesList = new ArrayList<>();//人员array
    private TrainDetailAdapter mFilesAdapter;//归档文件-适配器
    private ArrayList<Object> mFilesList = new ArrayList<>();//文件array
    private TrainDetailAdapter mProjectsAdapter;//关联项目-适配器
    private ArrayList<Object> mProjectsList = new ArrayList<>();//项目array

    /**
     * Set from the IS_BACK_HOME extra in initData and read by back().
     */
    private Boolean mIsBackHome;
    /**
     * Used to pass the chosen project's page parameter under the key pageParam before its web page
     * opens.
     */
    private ACache mAcache;
    private String mTrainId;
    /**
     * Stays null until a successful reply carries a non-empty result; refreshUI and the target
     * click handler return early while it is null.
     */
    private TrainDetail mTrainDetail;//培训详情

    /**
     * Launches this screen with both extras, e.g. actionStart(ctx, id, true) makes back navigation
     * open the menu instead of just closing.
     */
    public static void actionStart(Context context, String trainId, boolean isBackHome) {
        Intent intent = new Intent(context, TrainDetailActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString(TRAIN_ID, trainId);
        bundle.putBoolean(IS_BACK_HOME, isBackHome);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // The layout must be set before binding, because ButterKnife looks up every annotated view
        // in it.
        setContentView(R.layout.ac_train_detail);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("培训详情");

        mAcache = ACache.get(this);
        // All four adapters are created here; initListener attaches click listeners to them, so it
        // depends on initData having run first.
        mTrainDetailOfImagesAdapter = new TrainDetailOfImagesAdapter(this);
        mPeoplesAdapter = new TrainDetailAdapter(this);
        mFilesAdapter = new TrainDetailAdapter(this);
        mProjectsAdapter = new TrainDetailAdapter(this);

        // Signature images are shown five per row, e.g. seven images fill one row of five and a
        // second row of two.
        GridLayoutManager multiCheckLayoutManager = new GridLayoutManager(this, 5);
        rv_train_images.setLayoutManager(multiCheckLayoutManager);
        rv_train_images.setAdapter(mTrainDetailOfImagesAdapter);

        LinearLayoutManager peoplesLayoutManager = new LinearLayoutManager(this);
        rv_train_peoples.setLayoutManager(peoplesLayoutManager);
        rv_train_peoples.setAdapter(mPeoplesAdapter);
        rv_train_peoples.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider_eb));

        LinearLayoutManager filesLayoutManager = new LinearLayoutManager(this);
        rv_train_files.setLayoutManager(filesLayoutManager);
        rv_train_files.setAdapter(mFilesAdapter);
        rv_train_files.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider_eb));
        // Only the files list has nested scrolling switched off.
        rv_train_files.setNestedScrollingEnabled(false);

        LinearLayoutManager projectsLayoutManager = new LinearLayoutManager(this);
        rv_train_projects.setLayoutManager(projectsLayoutManager);
        rv_train_projects.setAdapter(mProjectsAdapter);
        rv_train_projects.addItemDecoration(new MyDecoration(this, 1, R.drawable.bg_divider_eb));

        Bundle bundle = getIntent().getExtras();
        // Missing extras leave mTrainId and mIsBackHome at their defaults; the request is still
        // sent.
        if (bundle != null) {
            if (bundle.containsKey(TRAIN_ID)) {
                mTrainId = bundle.getString(TRAIN_ID);
            }
            if (bundle.containsKey(IS_BACK_HOME)) {
                mIsBackHome = bundle.getBoolean(IS_BACK_HOME, false);
            }
        }

        // Starts the detail request as soon as the views and adapters are ready.
        getData(true);
    }

    @Override
    protected void initListener() {
        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                back();
            }
        });

        //点击培训目标
        ll_train_targetname.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Taps before the detail has loaded are ignored.
                if (mTrainDetail == null) {
                    return;
                }

                /***培训对象类型 1：选择客户，2：组织架构**/
                String trainTargetType = mTrainDetail.getTrainTargetType();
                if (TextUtils.isEmpty(trainTargetType)) {
                    return;
                }

                // Type "1" opens the customer board for the target ID, type "2" opens the
                // department screen with the whole detail object, and any other value does
                // nothing.
                if ("1".equalsIgnoreCase(trainTargetType)) {//点击跳转客户看板

                    /*** 培训目标 培训对象类型：1：客户 **/
                    String trainTargetId = mTrainDetail.getTrainTargetId();
                    // Without a target ID there is no customer to open, so the tap is ignored.
                    if (TextUtils.isEmpty(trainTargetId)) {
                        return;
                    }
                    CustomerRoutes.customerBoard(mContext, trainTargetId);

                } else if ("2".equalsIgnoreCase(trainTargetType)) {//点击选择的组织机构，查询对应的客户列表
                    /*** 培训目标 培训对象类型：2：组织机构 **/
                    TrainTargetDepartmentActivity.actionStart(TrainDetailActivity.this, mTrainDetail);
                }
            }
        });

        //点击签名信息，预览附件
        mTrainDetailOfImagesAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                if (mImagesList == null) {
                    return;
                }
                // Positions line up with the adapter because the adapter shows this same list in
                // the same order.
                String[] imageArray = mImagesList.toArray(new String[0]);
                toImageBrower(position, imageArray);
            }
        });

        //点击培训文件，预览
        mFilesAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // The cast holds because refreshUI fills the files list only with TrainFile
                // objects.
                TrainDetail.TrainFile file = (TrainDetail.TrainFile) item;

                String url = file.getUrl();
                if (TextUtils.isEmpty(url)) {
                    showToast("当前链接出错了~");
                    return;
                }

                // Suffix check chooses the viewer, e.g. "a/plan.jpeg" opens in WebViewActivity
                // while "a/plan.pdf" opens in TbsReaderActivity; the match is case-sensitive, so
                // "A.JPG" goes to the reader.
                if (url.endsWith(".png") ||
                        url.endsWith("jpg") ||
                        url.endsWith("jpeg")) {
                    WebViewActivity.actionStart(TrainDetailActivity.this, "", url);
                } else {
                    TbsReaderActivity.actionStart(TrainDetailActivity.this, url);
                }
            }
        });

        //点击项目名称，预览
        mProjectsAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position, Object item) {
                // The cast holds because refreshUI fills the projects list only with TrainProject
                // objects.
                TrainDetail.TrainProject project = (TrainDetail.TrainProject) item;

                String url = project.getUrl();
                // Projects without a URL do nothing when tapped.
                if (!TextUtils.isEmpty(url)) {
                    Bundle bundle = new Bundle();
                    bundle.putString("url", url);
                    //页面参数：项目编号
                    Map<String, Object> map = new HashMap<String, Object>();
                    map.put("projectId", project.getProjectId());
                    Gson gson = new Gson();
                    String pageParam = gson.toJson(map);
                    mAcache.put("pageParam", pageParam);

                    BaseWebViewActivity.actionStart(TrainDetailActivity.this, "", url);

                    //友盟统计:项目详情页
                    HashMap<String, Object> eventParams = new HashMap<>();
                    eventParams.put("userId",userId);
                    eventParams.put("departmentName",departmentName);
                    MobclickAgent.onEventObject(mContext,"ProjectInfoPage", eventParams);
                }
            }
        });
    }

    @Override
    public void onBackPressed() {
        // The system back key follows the same route as the title-bar back button.
        back();
    }

    private void back() {
        // True opens MenuActivity on page 0 and closes this screen; false just finishes.
        if (mIsBackHome) {
            Bundle bundle = new Bundle();
            bundle.putInt("page", 0);
            openActivityAndCloseThis(MenuActivity.class, bundle);
        } else {
            finish();
        }
    }

    private void refreshUI() {
        // Nothing is drawn until a detail has been parsed.
        if (mTrainDetail == null) {
            return;
        }

        //培训标题
        tv_train_name.setText(mTrainDetail.getTrainName());

        //创建人
        tv_train_user.setText(mTrainDetail.getCreateName() + "（" + mTrainDetail.getCreator() + "）");

        //培训时间
        tv_train_date.setText(mTrainDetail.getTrainDate());

        //培训对象类型
        tv_train_targettypename.setText(mTrainDetail.getTrainTargetTypeName());

        //培训目标名称
        tv_train_targetname.setText(mTrainDetail.getTrainTargetName());

        /**********************************************************************************

         ***********人员列表-begin***********

         ***********************************************************************************/
        mPeoplesList.clear();
        List<TrainDetail.TrainTarget> peoples = mTrainDetail.getTrainTarget();
        // setData is called only when the reply has at least one person.
        if (peoples != null && peoples.isEmpty() == false) {
            for (TrainDetail.TrainTarget p : peoples) {
                mPeoplesList.add(p);
            }
            mPeoplesAdapter.setData(mPeoplesList);
        }
        /**********************************************************************************

         ***********人员列表-end***********

         ***********************************************************************************/

        //备注
        tv_remark.setText(mTrainDetail.getRemark());

        /**********************************************************************************

         ***********签名列表-begin***********

         ***********************************************************************************/
        mImagesList.clear();
        List<String> imageList = mTrainDetail.getTrainImageList();
        if (imageList != null && imageList.isEmpty() == false) {
            for (String url : imageList) {
                mImagesList.add(url);
            }

            mTrainDetailOfImagesAdapter.setData(mImagesList);
        }
        /**********************************************************************************

         ***********签名列表-end***********

         ***********************************************************************************/

        /**********************************************************************************

         ***********附件列表-begin***********

         ***********************************************************************************/
        mFilesList.clear();
        List<TrainDetail.TrainFile> files = mTrainDetail.getTrainFileList();
        if (files != null && files.isEmpty() == false) {
            for (TrainDetail.TrainFile f : files) {
                mFilesList.add(f);
            }

            mFilesAdapter.setData(mFilesList);
        }

        // The files section is shown only when at least one file arrived, e.g. zero files hides
        // the whole block; the people and signature sections have no such toggle.
        if (mFilesList != null && mFilesList.size() > 0) {
            ll_train_files.setVisibility(View.VISIBLE);
        } else {
            ll_train_files.setVisibility(View.GONE);
        }
        /**********************************************************************************

         ***********附件列表-end***********

         ***********************************************************************************/

        /**********************************************************************************

         ***********项目列表-begin***********

         ***********************************************************************************/
        mProjectsList.clear();
        List<TrainDetail.TrainProject> projects = mTrainDetail.getTrainProjectList();
        if (projects != null && projects.isEmpty() == false) {
            for (TrainDetail.TrainProject p : projects) {
                mProjectsList.add(p);
            }

            mProjectsAdapter.setData(mProjectsList);
        }

        // Same rule as the files section: the projects block is hidden when no projects arrived.
        if (mProjectsList != null && mProjectsList.size() > 0) {
            ll_train_projects.setVisibility(View.VISIBLE);
        } else {
            ll_train_projects.setVisibility(View.GONE);
        }
        /**********************************************************************************

         ***********项目列表-end***********

         ***********************************************************************************/

        //位置信息
        tv_train_address.setText(mTrainDetail.getAddress());
    }

    /**
     * desc: 查询培训详情
     */
    private void getData(final boolean refresh) {
        // With no network a toast is shown, no request is made and the current detail stays as it
        // is.
        if (!CommonUtils.isNetworkAvailable()) {
            showToast(getResources().getString(R.string.error_network));
            return;
        }

        RequestParams params = new RequestParams();
        params.put(TRAIN_ID, mTrainId);

        HttpUtils.post(this, Constants.PO_TRAIN_DETAIL, params, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                super.onStart();

            }

            @Override
            public void onFinish() {
                super.onFinish();

            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Bytes are decoded with the platform default charset before JSON parsing.
                String result = new String(responseBody);
                try {
                    JSONObject object = new JSONObject(result);
                    // The reply is an envelope with a success flag, an info message and a result
                    // string that holds the detail JSON; optString returns "" when a key is
                    // absent.
                    boolean succeess = object.optBoolean("success");
                    String infoTip = object.optString("info");
                    String data = object.optString("result");
                    if (succeess) {
                        Gson gson = new Gson();
                        // An empty result keeps any earlier detail, yet refreshUI still runs and
                        // redraws from it.
                        if (!TextUtils.isEmpty(data) && data != null) {
                            mTrainDetail = gson.fromJson(data, TrainDetail.class);
                        }

                        refreshUI();

                    } else {
                        // On a false success flag the server's info message is shown to the user.
                        showToast(infoTip);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Network or HTTP failures show the error's message as a toast.
                LogUtils.d(TAG, error.getMessage());
                showToast(error.getMessage());
            }
        });
    }
}
