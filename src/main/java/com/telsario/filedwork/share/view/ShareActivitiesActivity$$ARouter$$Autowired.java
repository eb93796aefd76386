/*
 * Sets ShareActivitiesActivity.mPageType from the "androidType" intent extra when inject runs. If
 * the extra is absent, the field keeps its current value as the default.
 */
package com.telsario.filedwork.share.view;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShareActivitiesActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareActivitiesActivity substitute = (ShareActivitiesActivity)target;
    // The field must already hold its default here, PAGE_TYPE_IM, which is used when no extra was
    // sent.
    substitute.mPageType = substitute.getIntent().getIntExtra("androidType", substitute.mPageType);
  }
}
