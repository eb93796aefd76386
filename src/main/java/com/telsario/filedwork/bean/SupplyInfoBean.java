/*
 * Serializable holder for a customer's extra data: ids, identity name and number, mobile, branch,
 * tag ids, an updater and the sources of several images such as licence, card faces and shop door.
 */
package com.telsario.filedwork.bean;

import java.io.Serializable;

public class SupplyInfoBean  implements Serializable{

    public String certifyContractSrc;
    public String scaleId;
    public String idCardFaceSrc;
    public String cstId;
    public String updater;
    public String busiId;
    public String idNo;
    public String tagIds;
    public String type;
    public String lincenseSrc;
    public String mobile;
    public String idName;
    public String branchName;
    public String idCardBadgeSrc;
    public String doorImage;
}
