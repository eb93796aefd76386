package com.telsario.filedwork.bean.request;

import com.telsario.filedwork.bean.PlanDetail;
import java.util.List;

/**
 * Body of the upgrade progress recalculation: the plan level, its end month and the monthly sales.
 */
public class UpgradeProgressRequest {
    public String planLevel;
    public String endTime;
    public List<PlanDetail> salesDetailModels;
}
