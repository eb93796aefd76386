/*
 * Shows up to three groups of customer images, each as a titled row holding a non-scrolling grid
 * of pictures. setData takes a map from group key 0, 1 or 2 to that group's image list, copies
 * each list's image sources into a string array and triggers a rebind. getCount and
 * getItemViewType derive the rows from which of the three keys the map holds, so a missing group
 * leaves no gap. Each group keeps one grid adapter for the adapter's lifetime, refilled on every
 * bind, and tapping a picture opens the image pager with that group's array and the tapped index.
 * setData must come before the list asks for rows, because imgMaps starts as null.
 */
package com.telsario.filedwork.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.CustomerDetailBean;
import com.telsario.filedwork.common.LogUtils;
import com.telsario.filedwork.ui.imagebrower.ImagePagerActivity;
import com.telsario.filedwork.widget.NoScrollGridView;
import com.nostra13.universalimageloader.utils.L;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

//卡片图片
public class CustomerCardImageAdapter extends BaseAdapter {
    /**
     * Matches the three group keys, so the list hands a recycled view back only to a row of the
     * same group.
     */
    private final int VIEW_TYPE = 3;
    private final int TYPE_0 = 0;
    private final int TYPE_1 = 1;
    private final int TYPE_2 = 2;
    private final LayoutInflater inflater;
    private Context mContext;
    /**
     * These start empty so the size and toString calls in setData work when the first map lacks a
     * key.
     */
    private List<CustomerDetailBean.Image> imagesList0 = new ArrayList<CustomerDetailBean.Image>();
    private List<CustomerDetailBean.Image> imagesList1 = new ArrayList<CustomerDetailBean.Image>();
    private List<CustomerDetailBean.Image> imagesList2 = new ArrayList<CustomerDetailBean.Image>();
    /**
     * Created once in the constructor and reused on every bind of its group.
     */
    private CustomerCardImageItemAdapter itemAdapter0;
    private CustomerCardImageItemAdapter itemAdapter1;
    private CustomerCardImageItemAdapter itemAdapter2;
    /**
     * Row titles, indexed by group key.
     */
    private String[] titleArray = {"名片","营业执照","法人身份证"};
    /**
     * Image source strings in the same order as each list; rebuilt in setData and passed to the
     * image pager on a tap.
     */
    private String[] imagesArray0;
    private String[] imagesArray1;
    private String[] imagesArray2;
    private Map<Integer,List<?>> imgMaps;

    public CustomerCardImageAdapter(Context context){
        this.mContext = context;
        inflater = LayoutInflater.from(context);
        itemAdapter0 = new CustomerCardImageItemAdapter(mContext);
        itemAdapter1 = new CustomerCardImageItemAdapter(mContext);
        itemAdapter2 = new CustomerCardImageItemAdapter(mContext);
    }

    @Override
    public int getItemViewType(int position) {
        // Row n shows the n-th group key (0, 1 or 2) present in the map.
        int n = -1;
        for (int key = TYPE_0; key <= TYPE_2; key++) {
            // n advances only for keys that are present: with keys 0 and 2 in the map, position 0
            // returns 0 and position 1 returns 2, because key 1 is skipped.
            if (imgMaps.containsKey(key) && ++n == position) {
                return key;
            }
        }
        // Reached only for positions at or beyond getCount.
        return TYPE_2;
    }

    @Override
    public int getViewTypeCount() {
        return VIEW_TYPE;
    }

    /**
     * Keys 0, 1 and 2 pick the group. A key that is missing keeps the list from the last call.
     * Other keys are skipped here and in getCount.
     */
    public void setData(Map<Integer,List<?>> imgMaps){
        if(imgMaps == null){
            this.imgMaps = new HashMap<Integer,List<?>>();
        }else{
            this.imgMaps = imgMaps;
        }

        Set<Map.Entry<Integer,List<?>>> set = this.imgMaps.entrySet();
        if(set != null){
            Iterator<Map.Entry<Integer,List<?>>> it = set.iterator();
            while(it.hasNext()){
                Map.Entry<Integer,List<?>> entry = it.next();
                int key = entry.getKey();
                if(key == 0){
                    // The cast is unchecked; a list holding some other element type fails only
                    // later, when imageSrc is read in the loops below.
                    imagesList0 = (List<CustomerDetailBean.Image>) entry.getValue();
                }else if(key == 1){
                    imagesList1 = (List<CustomerDetailBean.Image>) entry.getValue();
                }else if(key == 2){
                    imagesList2 = (List<CustomerDetailBean.Image>) entry.getValue();
                }
            }
        }
        L.d("TAG", imagesList0.toString()+imagesList1.toString()+imagesList2.toString());
        // The arrays are rebuilt from whatever lists are held now, including any kept from an
        // earlier call.
        int length0 = imagesList0.size();
        imagesArray0 = new String[length0];
        for (int i=0;i<imagesList0.size();i++){
            imagesArray0[i] = imagesList0.get(i).imageSrc;
        }
        int length1 = imagesList1.size();
        imagesArray1 = new String[length1];
        for (int i=0;i<imagesList1.size();i++){
            imagesArray1[i] = imagesList1.get(i).imageSrc;
        }

        int length2 = imagesList2.size();
        imagesArray2 = new String[length2];
        for (int i=0;i<imagesList2.size();i++){
            imagesArray2[i] = imagesList2.get(i).imageSrc;
        }
        System.out.print("imagesArray0"+ imagesArray0 +"imagesArray1"+ imagesArray1 + "imagesArray2"+ imagesArray2);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // One row per group key (0, 1 or 2) present in the map.
        int count = 0;
        for (int key = TYPE_0; key <= TYPE_2; key++) {
            if (imgMaps.containsKey(key)) {
                count++;
            }
        }
        return count;
    }

    @Override
    public Object getItem(int i) {
        return imgMaps.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        ViewHolder0 holder0 = null;
        ViewHolder1 holder1 = null;
        ViewHolder2 holder2 = null;
        int type = getItemViewType(i);
        // All three holder types wrap the same layout; separate classes keep the tag cast tied to
        // the view type.
        if(view == null){
            switch (type){
                case TYPE_0:
                    holder0 = new ViewHolder0();
                    view = inflater.inflate(R.layout.item_cust_cardimage,null);
                    holder0.tv_img_title0 = (TextView)view.findViewById(R.id.tv_img_title);
                    holder0.gv_img0 = (NoScrollGridView)view.findViewById(R.id.gv_img);
                    view.setTag(holder0);
                    break;
                case TYPE_1:
                    holder1 = new ViewHolder1();
                    view = inflater.inflate(R.layout.item_cust_cardimage,null);
                    holder1.tv_img_title1 = (TextView)view.findViewById(R.id.tv_img_title);
                    holder1.gv_img1 = (NoScrollGridView)view.findViewById(R.id.gv_img);
                    view.setTag(holder1);
                    break;
                case TYPE_2:
                    holder2 = new ViewHolder2();
                    view = inflater.inflate(R.layout.item_cust_cardimage,null);
                    holder2.tv_img_title2 = (TextView)view.findViewById(R.id.tv_img_title);
                    holder2.gv_img2 = (NoScrollGridView)view.findViewById(R.id.gv_img);
                    view.setTag(holder2);
                    break;
            }
        }else{
            switch (type){
                case TYPE_0:
                    holder0 = (ViewHolder0) view.getTag();
                    break;
                case TYPE_1:
                    holder1 = (ViewHolder1) view.getTag();
                    break;
                case TYPE_2:
                    holder2 = (ViewHolder2) view.getTag();
                    break;
            }
        }
        // Binding runs for new and recycled views alike: it sets the title, refills the group's
        // shared grid adapter and replaces the click listener.
        switch (type){
            case TYPE_0:
                LogUtils.d(imagesList0.toString()+imagesList1.toString()+imagesList2.toString());
                holder0.tv_img_title0.setText(titleArray[0]);
                // The same adapter instance is attached again on each bind, and setData on it
                // swaps in the current list.
                itemAdapter0.setData(imagesList0);
                holder0.gv_img0.setAdapter(itemAdapter0);
                holder0.gv_img0.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // imagesArray0 holds the sources in imagesList0 order, so the cell index
                        // picks the matching image when the grid lists its cells in that order.
                        toImageBrower(i,imagesArray0);
                    }
                });
                break;
            case TYPE_1:
                holder1.tv_img_title1.setText(titleArray[1]);
                itemAdapter1.setData(imagesList1);
                holder1.gv_img1.setAdapter(itemAdapter1);
                holder1.gv_img1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        toImageBrower(i,imagesArray1);
                    }
                });
                break;
            case TYPE_2:
                holder2.tv_img_title2.setText(titleArray[2]);
                itemAdapter2.setData(imagesList2);
                holder2.gv_img2.setAdapter(itemAdapter2);
                holder2.gv_img2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        toImageBrower(i,imagesArray2);
                    }
                });
                break;
        }
        return view;
    }

    /**
     * Passes the whole group's sources as "image_urls" and the tapped cell as "image_index", so
     * the pager receives the full group and which entry was chosen.
     */
    private void toImageBrower(int position, String[] imagesArray){
        Intent intent = new Intent(mContext, ImagePagerActivity.class);
        intent.putExtra("image_urls", imagesArray);
        intent.putExtra("image_index", position);
        mContext.startActivity(intent);
    }
    class ViewHolder0{
        TextView tv_img_title0;
        NoScrollGridView gv_img0;
    }
    class ViewHolder1{
        TextView tv_img_title1;
        NoScrollGridView gv_img1;
    }
    class ViewHolder2{
        TextView tv_img_title2;
        NoScrollGridView gv_img2;
    }
}
