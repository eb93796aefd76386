/*
 * Shows each invitation row from a GroupInvitationBean and passes accept or refuse taps to an
 * optional listener. The read flag and the invite result, both compared as strings, decide which
 * parts of the row are visible.
 */
package com.telsario.filedwork.im.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.im.bean.GroupInvitationBean;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * The invitations to join groups: the message, its time and group, and either the answer given
 * or the accept and refuse buttons; an unread one is marked.
 */
public class GroupInvitationAdapter extends BaseRecyclerAdapter<Object> {

    /**
     * Both callbacks get the adapter position as bound and the bean as an Object.
     */
    public interface OnItemOptListener {
        void onAccept(int position, Object data);

        void onRefuse(int position, Object data);
    }

    private final Context mContext;
    private OnItemOptListener mOptListener;

    public GroupInvitationAdapter(Context context) {
        mContext = context;
    }

    public void setOnItemOptListener(OnItemOptListener listener) {
        mOptListener = listener;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_im_group_invitation, parent, false));
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object item) {
        // Every item must be a GroupInvitationBean; any other type throws ClassCastException here.
        GroupInvitationBean bean = (GroupInvitationBean) item;
        View view = holder.itemView;
        ((TextView) view.findViewById(R.id.tv_title)).setText(bean.title);
        ((TextView) view.findViewById(R.id.tv_content)).setText(bean.text);
        ((TextView) view.findViewById(R.id.tv_time)).setText(bean.sendDateStr);
        ((TextView) view.findViewById(R.id.tv_group_name)).setText(bean.getGroupName());
        // Only an isRead of exactly "0" shows the mark; null or any other value hides it.
        view.findViewById(R.id.iv_unread).setVisibility("0".equals(bean.getIsRead()) ? View.VISIBLE : View.GONE);
        // "1" is accepted and "2" is refused. Any other value, including null, counts as
        // unanswered, so the buttons show instead of the result.
        boolean answered = "1".equals(bean.getInviteResult()) || "2".equals(bean.getInviteResult());
        TextView result = view.findViewById(R.id.tv_result);
        result.setVisibility(answered ? View.VISIBLE : View.GONE);
        // Set even when hidden; any answered value other than "1" must be "2", so it shows the
        // refused text.
        result.setText("1".equals(bean.getInviteResult()) ? R.string.im_invitation_accepted : R.string.im_invitation_refused);
        View accept = view.findViewById(R.id.tv_accept);
        View refuse = view.findViewById(R.id.tv_refuse);
        accept.setVisibility(answered ? View.GONE : View.VISIBLE);
        refuse.setVisibility(answered ? View.GONE : View.VISIBLE);
        // Taps are ignored until setOnItemOptListener has been called.
        accept.setOnClickListener(v -> {
            if (mOptListener != null) {
                mOptListener.onAccept(position, bean);
            }
        });
        refuse.setOnClickListener(v -> {
            if (mOptListener != null) {
                mOptListener.onRefuse(position, bean);
            }
        });
    }
}
