/*
 * Makes radio buttons nested at any depth inside a RadioGroup's child layouts take part in the
 * group's single choice. After inflation it walks every child that is not a button and gives each
 * nested button an id. It also hooks each nested button's checked listener so that it calls check
 * on the group. super.check finds the old and new buttons by id among all descendants and flips
 * their states.
 */
package com.telsario.filedwork.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

/**
 * A RadioGroup whose radio buttons may sit inside child layouts (a tab with its unread badge): the
 * nested buttons take part in the group's single choice like direct ones, one checked in the layout
 * included.
 */
public class TelsarioRadioGroup extends RadioGroup {

    /**
     * True while super.check runs. Flipping the old and new buttons fires the nested listeners,
     * and those calls must not start another check.
     */
    private boolean mChecking;

    public TelsarioRadioGroup(Context context) {
        super(context);
    }

    public TelsarioRadioGroup(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    protected void onFinishInflate() {
        super.onFinishInflate();
        for (int i = 0; i < getChildCount(); i++) {
            // RadioGroup itself handles direct RadioButton children, so only container children
            // are walked.
            if (!(getChildAt(i) instanceof RadioButton)) {
                hookNestedButtons(getChildAt(i));
            }
        }
    }

    private void hookNestedButtons(View view) {
        if (view instanceof RadioButton) {
            // The group tracks buttons by id, so a button without one gets a generated id.
            if (view.getId() == View.NO_ID) {
                view.setId(View.generateViewId());
            }
            ((RadioButton) view).setOnCheckedChangeListener((button, isChecked) -> {
                if (isChecked && !mChecking) {
                    check(button.getId());
                }
            });
            // A button inflated as checked becomes the group's choice; if several are checked, the
            // last one visited wins.
            if (((RadioButton) view).isChecked()) {
                check(view.getId());
            }
        } else if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                hookNestedButtons(group.getChildAt(i));
            }
        }
    }

    @Override
    public void check(int id) {
        if (mChecking) {
            return;
        }
        mChecking = true;
        super.check(id);
        mChecking = false;
    }
}
