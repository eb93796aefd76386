/*
 * Shows the details of one customer visit, loaded from the server. actionStart packs the customer
 * id, visit id and a flag that shows or hides the history button into the launching Intent. initUI
 * inflates and binds the views. initData then reads those extras, styles the title bar, attaches
 * adapters to still-empty lists and calls getData. getData posts the ids and stores the parsed
 * visit, pictures, collection tags and car models in fields. refreshUI copies those fields into
 * the views and hides sections with nothing to show. The click handlers read the same fields and
 * do nothing useful until a successful response has filled visitListBean.
 */
package com.telsario.filedwork.ui.visit;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.Html;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CarModelBean;
import com.telsario.filedwork.bean.Image;
import com.telsario.filedwork.bean.VisitBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.CommonUtils;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.common.SpannableStringBuilderUtil;
import com.telsario.filedwork.common.StringUtils;
import com.telsario.filedwork.common.T;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.config.Constants;
import com.telsario.filedwork.https.HttpUtils;
import com.telsario.filedwork.ui.adapter.VisitDetailsCarAdapter;
import com.telsario.filedwork.ui.adapter.VisitDetailsProjectAdapter;
import com.telsario.filedwork.ui.adapter.VisitedDetailsImgAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;
import com.telsario.filedwork.widget.CircleImageView;
import com.telsario.filedwork.widget.CustomDialog;
import com.telsario.filedwork.widget.MyListView;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.loopj.android.http.AsyncHttpResponseHandler;
import com.loopj.android.http.RequestParams;
import com.galnovex.commonui.flowlayout.FlowLayout;
import com.galnovex.commonui.flowlayout.TagAdapter;
import com.galnovex.commonui.flowlayout.TagFlowLayout;
import com.galnovex.imageloader.ImageLoderManager;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 新版拜访详情页
 */
public class VisitNew2DetailsActivity extends BaseActivity {
    /**
     * Every view field below is injected by ButterKnife.bind in initUI, so each one stays null
     * until that call and must not be touched before it.
     */
    @BindView(R.id.tv_left)
    TextView tv_left;
    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.tv_right)
    TextView tv_right;
    /**
     * Shown in place of sv_content by refreshUI when the response held no parsable visit, and
     * hidden again once one is present.
     */
    @BindView(R.id.sv_clear)
    View sv_clear;
    @BindView(R.id.sv_content)
    ScrollView sv_content;

    @BindView(R.id.civ_head_image)
    CircleImageView civ_head_image;
    @BindView(R.id.tv_head_name)
    TextView tv_head_name;
    @BindView(R.id.tv_cst_category)
    TextView tv_cst_category;
    @BindView(R.id.tv_authentication)
    TextView tv_authentication;
    /**
     * Bound to the tv_name id but holds the customer name, while tv_head_name holds the nickname
     * in the header.
     */
    @BindView(R.id.tv_name)
    TextView tv_customer_name;
    @BindView(R.id.tv_address)
    TextView tv_address;
    @BindView(R.id.tv_address1)
    TextView tv_address1;
    /**
     * Bound to the tv_grade_name id; refreshUI shows it with a suffix only when a grade is present
     * and hides it otherwise.
     */
    @BindView(R.id.tv_grade_name)
    TextView tv_level;
    @BindView(R.id.tv_type)
    TextView tv_type;
    @BindView(R.id.tv_ownership_warehouse)
    TextView tv_ownership_warehouse;
    @BindView(R.id.tv_date)
    TextView tv_date;
    @BindView(R.id.tv_person)
    TextView tv_person;
    @BindView(R.id.tv_role)
    TextView tv_role;
    @BindView(R.id.tv_purpose)
    TextView tv_purpose;
    @BindView(R.id.tv_experience)
    TextView tv_experience;
    /**
     * fy_base takes the collection tags, fy_purpose the comma-split purpose names and
     * fy_experience the comma-split detail tag names.
     */
    @BindView(R.id.fy_base)
    TagFlowLayout fy_base;
    @BindView(R.id.fy_purpose)
    TagFlowLayout fy_purpose;
    @BindView(R.id.fy_experience)
    TagFlowLayout fy_experience;

    /**
     * Each card, product and car section comes with a divider view, and refreshUI hides the pair
     * when its list is empty.
     */
    @BindView(R.id.ly_cards)
    LinearLayout ly_cards;
    @BindView(R.id.gv_cards)
    NoScrollGridView gv_cards;
    @BindView(R.id.ll_pro)
    LinearLayout ll_pro;
    @BindView(R.id.lv_pro)
    MyListView lv_pro;
    @BindView(R.id.ll_car)
    LinearLayout ll_car;
    @BindView(R.id.lv_car)
    MyListView lv_car;

    @BindView(R.id.ly_base)
    LinearLayout ly_base;
    @BindView(R.id.ly_address)
    LinearLayout ly_address;
    @BindView(R.id.ly_purpose)
    LinearLayout ly_purpose;
    @BindView(R.id.ly_experience)
    LinearLayout ly_experience;
    @BindView(R.id.ly_person)
    LinearLayout ly_person;
    @BindView(R.id.ly_role)
    LinearLayout ly_role;
    @BindView(R.id.rl_cust)
    RelativeLayout rl_cust;
    /**
     * Hidden in initData together with the header padding change.
     */
    @BindView(R.id.line)
    View line;
    @BindView(R.id.line_card)
    View line_card;
    @BindView(R.id.line_pro)
    View line_pro;
    @BindView(R.id.line_car)
    View line_car;
    @BindView(R.id.line_experience)
    View line_experience;
    /**
     * Filled from the extras in initData and read again straight from the Intent in getData before
     * it is sent.
     */
    private String visitId;
    private String customerId;
    /**
     * Read from ACache under the key userId in initData.
     */
    private String userId;
    private ACache mAcache;
    /**
     * Rebuilt on every tap in a picture grid and passed to toImageBrower1 with the tapped index;
     * imagesArray1 always holds exactly one element, the header image.
     */
    private String[] imagesArray;
    private String[] imagesArray1;
    VisitedDetailsImgAdapter visitedImgAdapter = null;
    /**
     * This list instance is handed to visitedImgAdapter in initData, and refreshUI appends to it
     * only the pictures whose pictureType is 2.
     */
    List<Image> picturesMen = new ArrayList<>();
    /**
     * Replaced by the list parsed from visitPictures on each successful response, so it is never
     * the same instance the adapter holds.
     */
    List<Image> visitPictures = new ArrayList<>();
    VisitDetailsCarAdapter carAdapter;
    VisitDetailsProjectAdapter projectAdapter;
    /**
     * Stays null until a response arrives; refreshUI builds the fy_base tags only when it is
     * non-empty.
     */
    List<VisitBean.VisitCollections> visitCollections = null;
    /**
     * Cleared by both dialog buttons, so the next call to backTipsDialog builds a new dialog.
     */
    private CustomDialog mDialog;
    /**
     * Keeps true when the extra is missing, so the history button shows by default.
     */
    private Boolean isShowRight = true;
    /**
     * The first empty instance goes to carAdapter; getData then swaps in the parsed list, which
     * refreshUI hands to the adapter again through setData.
     */
    ArrayList<CarModelBean> visitCarModels = new ArrayList<>();
    /**
     * The same instance given to projectAdapter in initData; refreshUI clears it and refills it in
     * place.
     */
    ArrayList<Object> projects = new ArrayList<Object>();
    /**
     * Null until a successful response, which is why the header, person and history handlers check
     * it first.
     */
    VisitBean.VisitListBean visitListBean;

    /**
     * The extra keys cstId, visitId and isShowRight must match the keys initData looks up, or the
     * values are silently dropped.
     */
    public static void actionStart(Context context, String cstId, String VisitId, Boolean isShowRight) {
        Intent intent = new Intent(context, VisitNew2DetailsActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("cstId", cstId);
        bundle.putString("visitId", VisitId);
        bundle.putBoolean("isShowRight", isShowRight);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        // setContentView must run before bind, otherwise ButterKnife finds no views to inject.
        setContentView(R.layout.ac_visit_new2_details);
        ButterKnife.bind(this);
    }

    @Override
    protected void initData() {
        //处理顶部客户头像divider
        rl_cust.setPadding(26, 0, 0, 0);
        line.setVisibility(View.GONE);
        Bundle bundle = this.getIntent().getExtras();
        // A key that is absent leaves its field at its default, so with no extras both ids stay
        // null and the history button stays visible.
        if (null != bundle) {
            if (bundle.containsKey("visitId")) {
                visitId = bundle.getString("visitId");
            }
            if (bundle.containsKey("cstId")) {
                customerId = bundle.getString("cstId");
            }
            if (bundle.containsKey("isShowRight")) {
                isShowRight = bundle.getBoolean("isShowRight", true);
            }
        }

        // The cache must be opened before userId can be read from it.
        mAcache = ACache.get(this);
        userId = mAcache.getAsString("userId");

        if (isShowRight) {
            tv_right.setVisibility(View.VISIBLE);
        } else {
            tv_right.setVisibility(View.GONE);
        }

        tv_left.setVisibility(View.VISIBLE);
        tv_title.setText("拜访详情");

        tv_right.setPadding(40, 0, 40, 0);

        // setCompoundDrawables draws a drawable at its own bounds, so the bounds must be set first
        // or the icon would have zero size.
        Drawable img_right = getResources().getDrawable(R.mipmap.icon_visit_history);
        img_right.setBounds(0, 0, img_right.getMinimumWidth(), img_right.getMinimumHeight());
        tv_right.setCompoundDrawables(null, null, img_right, null);
        // Stretching the button to the full bar height while wrapping its width gives it a taller
        // touch area around the icon.
        ViewGroup.LayoutParams layoutParams = tv_right.getLayoutParams();
        layoutParams.height = ViewGroup.LayoutParams.MATCH_PARENT;
        layoutParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_right.setLayoutParams(layoutParams);

        // Each adapter is bound to an empty list here so the views exist before data arrives;
        // refreshUI later pushes the loaded data through setData.
        visitedImgAdapter = new VisitedDetailsImgAdapter(VisitNew2DetailsActivity.this, 1);
        // 添加图片数据
        visitedImgAdapter.setData(picturesMen);
        gv_cards.setAdapter(visitedImgAdapter);

        //设置产品
        projectAdapter = new VisitDetailsProjectAdapter(this);
        projectAdapter.setData(projects);
        lv_pro.setAdapter(projectAdapter);

        //设置车型
        carAdapter = new VisitDetailsCarAdapter(this);
        carAdapter.setData(visitCarModels);
        lv_car.setAdapter(carAdapter);

        // Called last because refreshUI, which runs after the response, needs the adapters created
        // above.
        getData();
    }

    @Override
    protected void initListener() {

        tv_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                VisitNew2DetailsActivity.this.finish();
            }
        });

        tv_person.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog shows the phone number itself as its message, so nothing opens when
                // the visit has no phone.
                if (visitListBean != null && !TextUtils.isEmpty(visitListBean.visitRolephone)) {
                    backTipsDialog(visitListBean.visitRolephone);
                }
            }
        });

        tv_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (visitListBean == null) return;

                Bundle bundle = new Bundle();
                bundle.putString("cstId", customerId);
                // putSerializable only accepts a Serializable, so VisitListBean must stay
                // serializable for the history screen to receive it.
                bundle.putSerializable("visitListBean", visitListBean);
                openActivity(VisitNew2HistoryActivity.class, bundle);

            }
        });


        civ_head_image.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                imagesArray1 = new String[1];
                // Only a non-empty customer image is opened; the relative path is turned into a
                // full URL by StringUtils.imageUrlWrap.
                if (visitListBean != null && !TextUtils.isEmpty(visitListBean.customerImg)) {
                    imagesArray1[0] = StringUtils.imageUrlWrap(visitListBean.customerImg);

                    toImageBrower1(0, imagesArray1);
                }
            }
        });

        gv_cards.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The URL array follows picturesMen in order, which is the list the grid adapter
                // shows, so position lines up with it; with three cards, tapping the second passes
                // index 1 with an array of three URLs.
                if (picturesMen != null && picturesMen.size() > 0) {
                    imagesArray = new String[picturesMen.size()];
                    for (int i = 0; i < picturesMen.size(); i++) {
                        imagesArray[i] = StringUtils.imageUrlWrap(picturesMen.get(i).url);
                    }
                    toImageBrower1(position, imagesArray);
                }
            }
        });

    }

    private void refreshUI() {
        // With no parsed visit, the empty view replaces the content and no field below is read,
        // which avoids dereferencing the null bean.
        if (visitListBean == null) {
            sv_content.setVisibility(View.GONE);
            sv_clear.setVisibility(View.VISIBLE);
            return;
        } else {
            sv_content.setVisibility(View.VISIBLE);
            sv_clear.setVisibility(View.GONE);
        }
        //设置头部信息
        ImageLoderManager.getInstance().displayImageForView(civ_head_image, visitListBean.customerImg, R.drawable.default_cust_head);
        // TypeConvertUtil.getString supplies the dash placeholder when a value is missing, and the
        // same placeholder is used for every missing field on this screen.
        tv_head_name.setText(TypeConvertUtil.getString(visitListBean.nickName, "——"));
        tv_cst_category.setText(TypeConvertUtil.getString(visitListBean.customerLabel, "——"));
        if (visitListBean.certifyStatus == true) {
            tv_authentication.setText("已实名");
            tv_authentication.setTextColor(Color.parseColor("#79b788"));
            tv_authentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_yes));
        } else {
            tv_authentication.setText("未实名");
            tv_authentication.setTextColor(Color.parseColor("#ec7575"));
            tv_authentication.setBackground(getResources().getDrawable(R.drawable.bg_common_authentication_no));
        }

        //客户名称
        tv_customer_name.setText(TypeConvertUtil.getString(visitListBean.customerName, "——"));
        tv_address.setText(TypeConvertUtil.getString(visitListBean.customerAddress, "——"));
        tv_address1.setText(TypeConvertUtil.getString(visitListBean.visitAddress, "——"));
        // A grade "A" is shown as "A级", while an empty or null grade hides the view completely.
        if (!TextUtils.isEmpty(visitListBean.grade)) {
            tv_level.setVisibility(View.VISIBLE);
            tv_level.setText(visitListBean.grade + "级");
        } else {
            tv_level.setVisibility(View.GONE);
        }
        tv_cst_category.setText(TypeConvertUtil.getString(visitListBean.customerLabel, "——"));
        // visitModel is a boxed value, so the null check must come before comparing it with 1 or 2
        // to avoid unboxing null; 1 and 2 choose the two labels, and any other value, null
        // included, shows the dash.
        if (visitListBean.visitModel != null && 1 == visitListBean.visitModel) { //日常拜访
            // The shared string resource is a format template filled with a label and a value, and
            // Html.fromHtml renders any markup the template contains.
            tv_type.setText(Html.fromHtml(String.format(getResources().getString(R.string.visit_title_content_new),
                    "拜访类型:     ", "日常拜访")));
        } else if (visitListBean.visitModel != null && 2 == visitListBean.visitModel) { //信息采集
            tv_type.setText(Html.fromHtml(String.format(getResources().getString(R.string.visit_title_content_new),
                    "拜访类型:     ", "信息采集")));
        } else {
            tv_type.setText(Html.fromHtml(String.format(getResources().getString(R.string.visit_title_content_new),
                    "拜访类型:     ", "——")));
        }

        tv_ownership_warehouse.setText(Html.fromHtml(String.format(getResources().getString(R.string.visit_title_content_new),
                "归属仓库:     ", TypeConvertUtil.getString(visitListBean.departmentName, "——"))));

        // TextUtils.isEmpty treats an empty date string the same as null, so both show the dash.
        String visitDate = !TextUtils.isEmpty(visitListBean.visitDate) ? visitListBean.visitDate : "——";
        tv_date.setText(Html.fromHtml(String.format(getResources().getString(R.string.visit_title_content_new), "拜访日期:     ", visitDate)));
        String visitRolename = TypeConvertUtil.getString(visitListBean.visitRolename, "——");
        String visitRolephone = TypeConvertUtil.getString(visitListBean.visitRolephone, "——");
        String visitRole = "(" + TypeConvertUtil.getString(visitListBean.visitRole, "——") + ")";
        // Each part is joined with three spaces, so a missing name and phone with role Owner gives
        // "——   (Owner)   ——", and each part gets its own color in the span builder.
        String all = visitRolename + "   " + visitRole + "   " + visitRolephone;
        SpannableStringBuilder spannableStringBuilder = SpannableStringBuilderUtil.getSpannableStringBuilder3(
                all, visitRolename, getResources().getColor(R.color.col_333), 14,
                visitRole, getResources().getColor(R.color.col_999), 14,
                visitRolephone, getResources().getColor(R.color.col_5677fb), 14);
        tv_person.setText(spannableStringBuilder);
        tv_role.setText(TypeConvertUtil.getString(visitListBean.visitRole, "——"));
        tv_purpose.setText(TypeConvertUtil.getString(visitListBean.visitPurposeName, "——"));
        tv_experience.setText(TypeConvertUtil.getString(visitListBean.visitDetail, "——"));

        // Each picture with pictureType 2 is copied field by field into a new Image before it is
        // added; all other types are skipped.
        if (visitPictures != null && visitPictures.size() > 0) {
            for (int i = 0; i < visitPictures.size(); i++) {
                Image mImage = new Image();
                if (2 == visitPictures.get(i).pictureType) {
                    mImage.pictureType = visitPictures.get(i).pictureType;
                    mImage.url = visitPictures.get(i).url;
                    mImage.createName = visitPictures.get(i).createName;
                    mImage.id = visitPictures.get(i).id;
                    mImage.visitId = visitPictures.get(i).visitId;
                    picturesMen.add(mImage);
                }
            }
            visitedImgAdapter.setData(picturesMen);
        }

        // The check reads the adapter count instead of the list, so it reflects exactly what the
        // grid would display.
        if (visitedImgAdapter.getCount() == 0) {
            ly_cards.setVisibility(View.GONE);
            gv_cards.setVisibility(View.GONE);
            line_card.setVisibility(View.GONE);
        }
        // Both helpers read visitListBean, which is already known to be non-null at this point.
        setExperienceValue();
        setPurposeValue();
        //设置产品
        projects.clear();
        // Refilling the same instance keeps the reference that projectAdapter already holds valid.
        projects.addAll(visitListBean.projects);
        if (projects != null && !projects.isEmpty()) {
            projectAdapter.setData(projects);
            ll_pro.setVisibility(View.VISIBLE);
            line_pro.setVisibility(View.VISIBLE);
        } else {
            ll_pro.setVisibility(View.GONE);
            line_pro.setVisibility(View.GONE);
        }
        //设置车型
        if (visitCarModels != null && !visitCarModels.isEmpty()) {
            carAdapter.setData(visitCarModels);
            ll_car.setVisibility(View.VISIBLE);
        } else {
            ll_car.setVisibility(View.GONE);
            line_car.setVisibility(View.GONE);
        }

        //设置采集信息标签
        if (visitCollections != null && !visitCollections.isEmpty()) {
            fy_base.setAdapter(new TagAdapter<VisitBean.VisitCollections>(visitCollections) {
                @Override
                public View getView(FlowLayout parent, int position, VisitBean.VisitCollections tag) {
                    TextView tv = (TextView) LayoutInflater.from(VisitNew2DetailsActivity.this).inflate(R.layout.tv, fy_base, false);
                    tv.setTextColor(getResources().getColor(R.color.app_main_color));                         //设置字体颜色
                    tv.setBackground(getResources().getDrawable(R.drawable.bg_circle_col_3d8df2));   //设置背景颜色
                    // productN and num are joined with no separator, so "Tires" and 4 show as
                    // "Tires4".
                    tv.setText(tag.productN + tag.num);                                   //设置资源
                    return tv;
                }
            });
        }

    }

    /**
     * Splits the comma-separated purpose names into one tag each, so "A,B" gives two tags and "A"
     * gives one; String.split drops trailing empty parts, so "A,B," also gives two tags, but
     * "A,,B" keeps an empty middle tag. An empty value returns early and leaves fy_purpose
     * unchanged.
     */
    private void setPurposeValue() {
        if (TextUtils.isEmpty(visitListBean.visitPurposeName)) {
            return;
        }
        //设置目的标签
        ArrayList list = new ArrayList();
        if (visitListBean.visitPurposeName.contains(",")) {
            String[] strs = visitListBean.visitPurposeName.split(",");
            for (int i = 0; i < strs.length; i++) {
                list.add(strs[i]);
            }
        } else {
            list.add(visitListBean.visitPurposeName);
        }
        fy_purpose.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tv = (TextView) LayoutInflater.from(VisitNew2DetailsActivity.this).inflate(R.layout.tv, fy_base, false);
                tv.setTextColor(getResources().getColor(R.color.col_5677fb));                         //设置字体颜色
                tv.setBackground(getResources().getDrawable(R.drawable.bg_text_5677fb));   //设置背景颜色
                tv.setText(tag);                                   //设置资源
                return tv;
            }
        });
    }

    /**
     * Builds the experience tags from detailTagsName using the same comma splitting as
     * setPurposeValue, and returns early without touching fy_experience when the value is empty.
     */
    private void setExperienceValue() {
        if (TextUtils.isEmpty(visitListBean.detailTagsName)) {
            return;
        }
        ArrayList list = new ArrayList();
        if (visitListBean.detailTagsName.contains(",")) {
            String[] strs = visitListBean.detailTagsName.split(",");
            for (int i = 0; i < strs.length; i++) {
                list.add(strs[i]);
            }
        } else {
            list.add(visitListBean.detailTagsName);
        }
        //设置体验标签
        fy_experience.setAdapter(new TagAdapter<String>(list) {
            @Override
            public View getView(FlowLayout parent, int position, String tag) {
                TextView tv = (TextView) LayoutInflater.from(VisitNew2DetailsActivity.this).inflate(R.layout.tv, fy_base, false);
                tv.setTextColor(getResources().getColor(R.color.col_5677fb)); //设置字体颜色
                tv.setBackground(getResources().getDrawable(R.drawable.bg_text_5677fb));
                tv.setText(tag);
                return tv;
            }
        });
    }


    private void getData() {
        // When offline, nothing is requested and the views keep the empty state set up in
        // initData.
        if (!CommonUtils.isNetworkAvailable()) {
            T.showShort(VisitNew2DetailsActivity.this, getResources().getString(R.string.error_network));
            return;
        }
        // The value is read again from the Intent, so it must be the visitId extra that
        // actionStart put in.
        visitId = getIntent().getStringExtra("visitId");

        RequestParams params = new RequestParams();
        params.put("visitId", visitId);
        // Appending an empty string turns the id into text before it goes into the request
        // parameters.
        params.put("customerId", customerId + "");
        HttpUtils.post(VisitNew2DetailsActivity.this, Constants.VISIT_DETAIL, params, new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {
                super.onStart();

                // This dialog is paired with closeLoadingDialog in onFinish, which the handler
                // runs after both success and failure.
                showLoadingDialog("正在刷新...");
            }

            @Override
            public void onFinish() {
                super.onFinish();

                closeLoadingDialog();
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // The response bytes are decoded with the platform default charset.
                String json = new String(responseBody);
                LogUtils.d(TAG, json);
                try {
                    JSONObject jsonObject = new JSONObject(json);
                    // The body is an envelope of success, info and result, and result is itself a
                    // JSON string that is parsed a second time below.
                    boolean success = jsonObject.optBoolean("success");
                    String info = jsonObject.optString("info");
                    String result = jsonObject.optString("result");
                    if (success) {
                        JSONObject object = new JSONObject(result);

                        Gson gson = new Gson();
                        // Gson fills one field from each of the four keys customerVisit,
                        // visitPictures, visitCollections and visitCars; a key that is missing
                        // turns into an empty string for Gson, which yields null for that field.
                        visitListBean = gson.fromJson(object.optString("customerVisit"), VisitBean.VisitListBean.class);
                        List<Image> images = gson.fromJson(object.optString("visitPictures"), new TypeToken<ArrayList<Image>>() {
                        }.getType());
                        visitCollections = gson.fromJson(object.optString("visitCollections"), new TypeToken<ArrayList<VisitBean.VisitCollections>>() {
                        }.getType());
                        visitCarModels = (ArrayList) gson.fromJson(object.optString("visitCars"), new TypeToken<ArrayList<CarModelBean>>() {
                        }.getType());
                        // All the fields are assigned before refreshUI runs, because it reads them
                        // rather than taking parameters.
                        visitPictures = images;
                        refreshUI();
                    } else {
                        // When success is false, the server's info text is shown and the screen is
                        // left unchanged.
                        showToast(info);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    LogUtils.d(TAG, e.toString());
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // Shows the error's message text directly to the user.
                LogUtils.d(TAG, error.getMessage());
                T.showShort(VisitNew2DetailsActivity.this, error.getMessage());
            }
        });
    }

    /**
     * Opens a dialog showing the phone number, with a cancel button and a call button; the call
     * button passes the same string to isCallPhone before closing.
     */
    private void backTipsDialog(final String message) {
        CustomDialog.Builder builder = new CustomDialog.Builder(this);
        builder.setMessageTextSize(20);
        builder.setMessage(message);
        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
        builder.setPositiveButton("拨打电话", new android.content.DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                isCallPhone(message);
                if (mDialog != null) {
                    mDialog.dismiss();
                    mDialog = null;
                }
            }
        });
        // A dialog still held from an earlier call is shown again instead of being rebuilt, so the
        // builder's new message only takes effect once mDialog has been cleared by a button.
        if (mDialog == null) {
            mDialog = builder.create();
        }
        mDialog.show();
    }

}
