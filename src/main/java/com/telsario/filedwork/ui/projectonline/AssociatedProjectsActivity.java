/*
 * Edits the list of linked projects. The list arrives as JSON under "projects", is read back into
 * the projects list and is shown by the adapter. Records picked in RelateProjectRecordActivity
 * come back as SAVE_MY_RELATE_PROJECT_RECORD events and are merged by project id. checkEmpty
 * switches between the empty and filled layouts after each change. Save sends a copy of the list
 * as NOTICE_VISIT_ADD_PROJECT and closes the screen.
 */
package com.telsario.filedwork.ui.projectonline;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.AssociatedProjectBean;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.databinding.AcPoAssociatedProjectsBinding;
import com.telsario.filedwork.ui.adapter.AsscociatedProjectsAdapter;
import com.telsario.filedwork.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * The projects a training or a visit record is linked to: each can be removed, more are added from
 * the user's project records (RelateProjectRecordActivity), and Save hands the list back
 * (NOTICE_VISIT_ADD_PROJECT).
 */
public class AssociatedProjectsActivity extends BaseActivity implements AsscociatedProjectsAdapter.ListOptListener {

    /**
     * Intent extra key shared by actionStart and initData.
     */
    private static final String PROJECTS = "projects";

    private AcPoAssociatedProjectsBinding binding;
    /**
     * Holds AssociatedProjectBean objects under Object; receiveEvent casts them back.
     */
    private final ArrayList<Object> projects = new ArrayList<>();
    private AsscociatedProjectsAdapter adapter;

    public static void actionStart(Context context, ArrayList<Object> projectList) {
        Intent intent = new Intent(context, AssociatedProjectsActivity.class);
        // The list travels as a JSON string and is read back as AssociatedProjectBean, whatever
        // element type the caller used.
        intent.putExtra(PROJECTS, new Gson().toJson(projectList));
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        binding = AcPoAssociatedProjectsBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
    }

    @Override
    protected void initData() {
        ((TextView) findViewById(R.id.tv_title)).setText("关联项目");
        findViewById(R.id.tv_left).setVisibility(View.VISIBLE);
        TextView save = findViewById(R.id.tv_right);
        save.setVisibility(View.VISIBLE);
        save.setText("保存");
        // With no extra, the JSON string is null and Gson returns null, so the screen starts with
        // an empty list.
        List<AssociatedProjectBean> given = new Gson().fromJson(getIntent().getStringExtra(PROJECTS),
                new TypeToken<List<AssociatedProjectBean>>() {
                }.getType());
        if (given != null) {
            projects.addAll(given);
        }
        adapter = new AsscociatedProjectsAdapter(this, this);
        binding.rvProject.setLayoutManager(new LinearLayoutManager(this));
        binding.rvProject.setAdapter(adapter);
        adapter.setData(projects);
        checkEmpty();
    }

    @Override
    protected void initListener() {
        findViewById(R.id.tv_left).setOnClickListener(v -> finish());
        findViewById(R.id.tv_right).setOnClickListener(v -> {
            // A copy is sent so receivers do not share this screen's list.
            EventBusUtil.sendEvent(new Event<>(EventCode.NOTICE_VISIT_ADD_PROJECT, new ArrayList<>(projects)));
            finish();
        });
        binding.tvEmptyAdd.setOnClickListener(v -> RelateProjectRecordActivity.actionStart(this));
        binding.tvNoEmptyAdd.setOnClickListener(v -> RelateProjectRecordActivity.actionStart(this));
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    public EventCode[] registerEventCode() {
        return new EventCode[]{EventCode.SAVE_MY_RELATE_PROJECT_RECORD};
    }

    /** The records ticked in RelateProjectRecordActivity join the list, each project once. */
    @Override
    public void receiveEvent(Event<Object> event) {
        // Event data must be a list of AssociatedProjectBean. For example, with P1 listed and P1
        // and P2 picked, only P2 is added. A picked record with a null id never matches and is
        // always added.
        for (Object picked : (List<?>) event.getData()) {
            String id = ((AssociatedProjectBean) picked).getProjectId();
            boolean present = false;
            for (Object project : projects) {
                // Keeps scanning once a match is found; a single match is enough. Records added
                // earlier in the same event are checked too, so repeats within one pick are also
                // dropped.
                present |= id != null && id.equals(((AssociatedProjectBean) project).getProjectId());
            }
            if (!present) {
                projects.add(picked);
            }
        }
        adapter.notifyDataSetChanged();
        checkEmpty();
    }

    @Override
    public void deleteOfPosition(int position) {
        adapter.removeDataOfPosition(position);
        // Re-checks emptiness so removing the last project shows the empty layout.
        checkEmpty();
    }

    private void checkEmpty() {
        binding.llEmpty.setVisibility(projects.isEmpty() ? View.VISIBLE : View.GONE);
        binding.llNoEmpty.setVisibility(projects.isEmpty() ? View.GONE : View.VISIBLE);
    }
}
