/*
 * Shows a group's members and, for admins, up to two trailing action rows for adding and removing
 * members. The data list holds members only, and getItemCount and getItemViewType derive the extra
 * positions from its size and mIsAdmin. onCreateViewHolder inflates one of three layouts by type,
 * and onBindViewHolder fills member rows or wires clicks to OnItemOptListener. setIsAdmin does not
 * refresh the list, so call it before setData or follow it with a notify.
 */
package com.telsario.filedwork.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.im.bean.GroupPeopleBean;
import com.telsario.filedwork.widget.CircleImageView;
import com.galnovex.imageloader.ImageLoderManager;

import java.util.ArrayList;

/**
 * 描述：群信息成员列表适配器（管理员额外显示添加、删除入口）
 */
public class GroupInfoAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * View types; the values only need to be distinct and to match the switches in
     * onCreateViewHolder and onBindViewHolder.
     */
    public static final int ITEM_MEMBER = 0;
    public static final int ITEM_ADD = 1;
    public static final int ITEM_DELETE = 2;

    /**
     * Member beans only; the action rows are not stored here but added by position.
     */
    private ArrayList<Object> mDataList = new ArrayList<>();
    private Context mContext;
    private OnItemOptListener mOnItemOptListener;
    /**
     * Controls whether the add and delete rows appear; it is read on each count and type lookup.
     */
    private Boolean mIsAdmin = false;

    public void setIsAdmin(Boolean admin) {
        mIsAdmin = admin;
    }

    public GroupInfoAdapter(Context context) {
        super();
        this.mContext = context;
    }

    public void setOnItemOptListener(OnItemOptListener listener) {
        this.mOnItemOptListener = listener;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to it show on the next
     * refresh.
     */
    public void setData(ArrayList<Object> datas) {
        this.mDataList = datas;
        notifyDataSetChanged();
    }

    /**
     * Clears the current list in place, which also empties a list the caller passed to setData.
     */
    public void clearAllDatas() {
        if (this.mDataList == null) {
            this.mDataList = new ArrayList<>();
        }
        this.mDataList.clear();
        notifyDataSetChanged();
    }


    @Override
    public int getItemCount() {
        int count = 0;
        int size = mDataList != null ? mDataList.size() : 0;
        // Admin counts: 0 members give 0 rows, 1 member gives 2 rows (member, add), and 3 members
        // give 5 rows (three members, add, delete). The delete row appears only with more than one
        // member.
        if(mIsAdmin){
            if(size == 1){
                count = size + 1;
            }else if(size > 1){
                count = size + 2;
            }else{
                count = size;
            }
        }else{
            count = size;
        }
        return count;
    }

    @Override
    public int getItemViewType(int position) {
        int size = mDataList != null ? mDataList.size() : 0;
        if(mIsAdmin){
            // With one member, position 0 is the member and position 1 is the add row; any other
            // position falls through to ITEM_MEMBER.
            if(size == 1){
                if(position == 0){
                    return ITEM_MEMBER;
                }else if(position == 1){
                    return ITEM_ADD;
                }
            }else if(size > 1){
                // For size 3: positions 0-2 are members, 3 is the add row and 4 is the delete row.
                if(position < size){
                    return ITEM_MEMBER;
                }else if(position == size){
                    return ITEM_ADD;
                }else{
                    return ITEM_DELETE;
                }
            }
        }
        return ITEM_MEMBER;
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        View view;
        switch (viewType) {
            case ITEM_MEMBER:
                view = inflate(parent, R.layout.item_im_group_info_member);
                holder = new MyHolder(view);
                break;
            case ITEM_ADD:
                view = inflate(parent, R.layout.item_im_group_info_member_add);
                holder = new AddHolder(view);
                break;
            case ITEM_DELETE:
                view = inflate(parent, R.layout.item_im_group_info_member_delete);
                holder = new DeleteHolder(view);
                break;
            default:
                // Reached only if getItemViewType returns a value outside the three constants.
                throw new IllegalArgumentException("Wrong type!");
        }
        return holder;
    }

    private View inflate(ViewGroup parent, int layoutId) {
        return LayoutInflater.from(parent.getContext()).inflate(layoutId, parent, false);
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        // The type is recomputed from the position, so the cast below matches the holder created
        // for that same type.
        int type = getItemViewType(position);
        System.out.println("type=" + type);
        switch (type) {
            case ITEM_MEMBER:
                onBindMyHolder((MyHolder) holder, position);
                break;
            case ITEM_ADD:
                onBindAddHolder((AddHolder) holder, position);
                break;
            case ITEM_DELETE:
                onBindDeleteHolder((DeleteHolder) holder, position);
                break;
            default:
                break;
        }
    }

    private void onBindMyHolder(MyHolder holder, int position) {
        // Member positions index the list directly because the action rows sit only at positions
        // at or past the list size. The entry must be a GroupPeopleBean or the cast fails.
        GroupPeopleBean item = (GroupPeopleBean) mDataList.get(position);
        ImageLoderManager.getInstance()
                .displayImageForView(holder.iv_avatar, item.getKzHead(), R.drawable.ic_my_avatar_default);
        holder.tv_name.setText(item.getKzName());
        if (item.isAdmin()) {
            holder.tv_admin.setVisibility(View.VISIBLE);
        } else {
            holder.tv_admin.setVisibility(View.GONE);
        }
        // The logo appears only when identity is "1", compared ignoring case.
        if ("1".equalsIgnoreCase(TypeConvertUtil.getString(item.getIdentity(), ""))) {
            holder.iv_logo.setVisibility(View.VISIBLE);
        } else {
            holder.iv_logo.setVisibility(View.GONE);
        }
    }

    private void onBindAddHolder(AddHolder holder, int position) {
        // A new click listener is set on each bind. mOnItemOptListener is read at click time, so a
        // listener set later still works, and a null one makes the click do nothing.
        holder.rl_add.setOnClickListener(view -> {
            if (mOnItemOptListener != null) {
                mOnItemOptListener.addMember();
            }
        });
    }

    private void onBindDeleteHolder(DeleteHolder holder, int position) {
        // Same pattern as the add row, calling deleteMember instead.
        holder.rl_delete.setOnClickListener(view -> {
            if (mOnItemOptListener != null) {
                mOnItemOptListener.deleteMember();
            }
        });
    }

    class MyHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.iv_avatar)
        CircleImageView iv_avatar;
        @BindView(R.id.iv_logo)
        CircleImageView iv_logo;
        @BindView(R.id.tv_name)
        TextView tv_name;
        @BindView(R.id.tv_admin)
        TextView tv_admin;

        public MyHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class AddHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_add)
        RelativeLayout rl_add;

        public AddHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    class DeleteHolder extends RecyclerView.ViewHolder {

        @BindView(R.id.rl_delete)
        RelativeLayout rl_delete;

        public DeleteHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives taps on the admin-only add and delete rows; no position or member is passed to it.
     */
    public interface OnItemOptListener {

        void deleteMember();

        void addMember();
    }

}
