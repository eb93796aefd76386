/*
 * Shows training records in a RecyclerView list. onCreate inflates item_my_training into a
 * MyHolder, and onBind fills it only for MyTrainingBean.MyTranListBean items. The date, 培训人 and
 * 培训对象 lines all use one string resource, formatted with a label and a value and then parsed as
 * HTML. The topic is set as plain text with "——" as the fallback argument.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.MyTrainingBean;
import com.telsario.filedwork.common.TypeConvertUtil;
import com.telsario.filedwork.ui.adapter.base.BaseRecyclerAdapter;

/**
 * Uses the raw BaseRecyclerAdapter type, and onBind still receives each item as Object.
 */
public class MyTrainingAdapter extends BaseRecyclerAdapter {
    private Context mContext;
    public MyTrainingAdapter(Context context) {
        mContext=context;
    }

    @Override
    public RecyclerView.ViewHolder onCreate(ViewGroup parent, int viewType) {
        // Inflates with mContext and the parent, leaving the attach to RecyclerView.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_my_training, parent, false);
        return new MyHolder(view);
    }

    @Override
    public void onBind(RecyclerView.ViewHolder holder, int position, Object data) {
        if(data instanceof MyTrainingBean.MyTranListBean){
            // The my_training format gets two arguments, the label first and then the value. For
            // example, 培训人： and a name N fill its two placeholders. An empty string is the
            // fallback argument for each value.
            MyTrainingBean.MyTranListBean bean=(MyTrainingBean.MyTranListBean)data;
            //时间
            ((MyHolder)holder).tv_date.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.my_training), "时间：", TypeConvertUtil.getString(bean.getTrainDate(), ""))));
            //培训人
            ((MyHolder)holder).tv_trainee.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.my_training), "培训人：", TypeConvertUtil.getString(bean.getTrainUserName(), ""))));
            //培训对象
            ((MyHolder)holder).tv_storage.setText(Html.fromHtml(String.format(mContext.getResources().getString(R.string.my_training), "培训对象：", TypeConvertUtil.getString(bean.getTrainTarget(), ""))));
            //主题
            ((MyHolder)holder).tv_name.setText(TypeConvertUtil.getString(bean.getTrainName(),"——"));
        }
    }

    /**
     * ButterKnife fills these fields through MyTrainingAdapter$MyHolder_ViewBinding.
     */
    class MyHolder extends BaseRecyclerAdapter.Holder {
        @BindView(R.id.tv_name)
        TextView tv_name;//训练主题
        @BindView(R.id.tv_date)
        TextView tv_date;//训练时间
        @BindView(R.id.tv_trainee)
        TextView tv_trainee;//培训人
        @BindView(R.id.tv_storage)
        TextView tv_storage;//培训对象
        public MyHolder(View itemView) {
            super(itemView);
            // Binds the four annotated fields when the holder is created.
            ButterKnife.bind(this,itemView);
        }
    }
}
