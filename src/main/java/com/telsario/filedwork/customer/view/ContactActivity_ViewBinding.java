/*
 * Binds ContactActivity's sixteen view fields to views found by id and sets them back to null on
 * unbind. The one-argument constructor searches the activity window's decor view. Each required
 * lookup throws when the id is absent, naming the quoted field, and the typed lookups also throw
 * when the view has a different class. Ids come from two R classes: the imported one supplies only
 * tv_right, and every other id is written with the app's fully qualified R.
 */
package com.telsario.filedwork.customer.view;

import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.hyphenate.easeui.R;

public class ContactActivity_ViewBinding implements Unbinder {
  private ContactActivity target;

  public ContactActivity_ViewBinding(ContactActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public ContactActivity_ViewBinding(ContactActivity target, View source) {
    this.target = target;

    target.tv_left = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_left, "field 'tv_left'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_title, "field 'tv_title'", TextView.class);
    // The short R here is the imported com.hyphenate.easeui.R, matching the id the activity's
    // BindView annotation uses for tv_right.
    target.tv_right = Utils.findRequiredViewAsType(source, R.id.tv_right, "field 'tv_right'", TextView.class);
    target.tv_isopen = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_isopen, "field 'tv_isopen'", TextView.class);
    target.btn_open = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.btn_open, "field 'btn_open'", Button.class);
    target.tv_name = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_phone, "field 'tv_phone'", TextView.class);
    target.tv_sex = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_sex, "field 'tv_sex'", TextView.class);
    target.tv_position = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_position, "field 'tv_position'", TextView.class);
    target.tv_officephone = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_officephone, "field 'tv_officephone'", TextView.class);
    target.tv_qq = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_qq, "field 'tv_qq'", TextView.class);
    target.tv_wechat = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_wechat, "field 'tv_wechat'", TextView.class);
    target.tv_email = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_email, "field 'tv_email'", TextView.class);
    target.tv_createtime = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_createtime, "field 'tv_createtime'", TextView.class);
    // The untyped findRequiredView is used because ll_b2b_account is declared as a plain View and
    // only its visibility is changed.
    target.ll_b2b_account = Utils.findRequiredView(source, com.telsario.filedwork.R.id.ll_b2b_account, "field 'll_b2b_account'");
    target.tv_b2b_account = Utils.findRequiredViewAsType(source, com.telsario.filedwork.R.id.tv_b2b_account, "field 'tv_b2b_account'", TextView.class);
  }

  @Override
  public void unbind() {
    ContactActivity target = this.target;
    // A second call throws because the first already cleared the target, and no field is touched
    // twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tv_left = null;
    target.tv_title = null;
    target.tv_right = null;
    target.tv_isopen = null;
    target.btn_open = null;
    target.tv_name = null;
    target.tv_phone = null;
    target.tv_sex = null;
    target.tv_position = null;
    target.tv_officephone = null;
    target.tv_qq = null;
    target.tv_wechat = null;
    target.tv_email = null;
    target.tv_createtime = null;
    target.ll_b2b_account = null;
    target.tv_b2b_account = null;
  }
}
