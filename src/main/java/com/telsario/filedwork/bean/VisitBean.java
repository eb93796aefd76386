/*
 * Groups the data for a customer visit. It holds who visited, visit and no-visit counts, location
 * and address, and a nested VisitListBean with the visit record itself. It also holds lists of car
 * models, collected products and pictures. The nested classes are plain field holders. Only
 * VisitListBean is Serializable, so it is the part that can be passed on its own through Java
 * serialization, while the outer VisitBean is not Serializable.
 */
package com.telsario.filedwork.bean;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class VisitBean {
    public Integer visitModel;

    public String userId;
    public String userName;
    public Integer countOfMonth;

    public VisitListBean customerVisit;
    public String visitCount;

    public String noVisitCount;
    public String latitude;
    public String longitude;
    public String visitAddress;
    public String visitDetail;

    public List<CarModelBean> visitCarModels;


    public List<VisitCollections> visitCollections;
    /**
     * The list element type is Image, not the CustomerVisitPictureEntity or VisitPictures classes
     * declared below.
     */
    public List<Image> visitPictures;

    /**
     * Picture row with boxed numeric ids. pictureType uses the codes given in its field comment.
     */
    public static class CustomerVisitPictureEntity {

        public Integer id;
        public Integer visitId;
        public String url;
        public Integer pictureType;  //1.门头 2  内景 -1 代表拜访内景
        public String createName;


    }



    /**
     * The visit record itself. Being Serializable lets it go into an Intent or Bundle as one
     * extra. Its projects list must then hold Serializable elements too, or writing throws
     * NotSerializableException.
     */
    public static class VisitListBean implements Serializable {

        public String id;
        /**
         * 拜访模式
         * 0 自由拜访
         * 1 计划拜访
         */
        public Integer visitModel=1;
        public String userId;
        public String departmentId;
        public String visitPlanDate;
        public String visitTime;
        public String customerId;
        public String shopownerId;
        public String shopownerName;
        public String customerContact;
        public String latitude;
        public String longitude;
        public String visitAddress;
        public ArrayList<VisitDetailsProjectBean> projects;
        public String visitDetail;
        public String createName;
        public String createTime;
        public String modifyName;
        public String modifyTime;
        public String departmentName;
        public String customerAddress;
        public String customerLabel;
        public String customerName;
        public String customerPhone;
        public String customerImg;
        public String userName;
        public String userPhone;
        public String visitPurposeName;
        public String visitPlanDay;
        public String directShop;   //直属门店
        public String name;
        public String nickName;//公司
        public String category;
        /**
         * Boxed Boolean, so handle null separately from false.
         */
        public Boolean certifyStatus;
        public String grade;    //等级
        public Integer visitType; //1 从拜访待处理  0 从客户进入
        public String visitDate; //客户本人填报时间参数
        public String visitRolename; //身份证的姓名
        public String visitRolephone; //身份证拜访人手机号
        public String visitRole; //身份证拜访人身份
        public List<String> customerVisit;  //拜访责任人 可以多选

        public  String directshopId; //直属门店id
        public String visitPurpose; //拜访目的

        public String detailTags; //详细标签json 字符串
        public String detailTagsName; //详细标签名称

        /**
         * isVisit and isOverdue are strings. Compare them as text such as "true" or "1", not as
         * booleans or ints.
         */
        public String isVisit;  //等待反馈false 跟进记录true

        public String isOverdue; //1 逾期  0 正常
        public List<String> projectIds; //项目id
        public String remindId; //消息提醒id

        public String cstId;
    }

    /**
     * One collected product line. num and isMust are boxed Integers and may be null.
     */
    public static class VisitCollections {

        public String id;
        public String visitId;
        public String categoryId;
        public String categoryName;
        public Integer num;
        public String productN;
        public String productId;
        public String unit;
        public Integer isMust;
        public String createTime;

    }

    /**
     * Has the same fields as CustomerVisitPictureEntity, but its ids are strings instead of
     * Integers.
     */
    public static class VisitPictures {

        public String id;
        public String visitId;
        public String url;
        public Integer pictureType;  //1.门头 2  内景 -1 代表拜访内景
        public String createName;
    }
}
