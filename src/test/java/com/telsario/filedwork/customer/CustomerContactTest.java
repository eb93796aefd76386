/*
 * Robolectric tests of a customer's contact list and contact form, each run with the backend set
 * up and a user signed in. The list is opened either for customer 1001 directly or through
 * CustomerTest.editMenuEntry, and rows counts its entries from the RecyclerView's adapter.
 * pickRole opens the role pop-up from the form, clicks a row built from its adapter, and confirms.
 * Each change is read back by reopening the list or the detail, and customer 1002's contact is
 * used to show the change stayed on 1001.
 */
package com.telsario.filedwork.customer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.customer.view.AddContactInformationActivity;
import com.telsario.filedwork.customer.view.ContactListActivity;
import com.telsario.filedwork.customer.view.CustomerDetailsInformationActivity;
import com.telsario.filedwork.host.AppHost;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** A customer's contacts: the list that the detail's edit menu opens, its edits and deletes, and the form that adds one. */
@RunWith(RobolectricTestRunner.class)
public class CustomerContactTest {

    @Before
    public void setUp() {
        // Each test needs the backend set up and a signed-in user before any screen loads its
        // data.
        AppHost.backend();
        AppHost.signIn();
    }

    private static ContactListActivity openList() {
        // Opens 1001's list straight by cstId, not through the detail's edit menu.
        return AppHost.open(ContactListActivity.class,
                new Intent(AppHost.app(), ContactListActivity.class).putExtra("cstId", "1001"));
    }

    /** Ticks the role pop-up's row (its 确定 and 取消 are the pop-up's alone, not the form's) and confirms. */
    private static void pickRole(Activity form, int row) {
        // Checked before the pop-up opens, so the lookups below by lv_pop1 and btn_confirm can
        // only find the pop-up's own views.
        CustomerTest.holdsNone(form, R.id.lv_pop1, R.id.btn_confirm, R.id.btn_cancel);
        AppHost.click(form, R.id.tv_position);
        // The role pop-up is the latest popup window the application's shadow recorded; its
        // content view holds the list and the buttons.
        View roles = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
        ListView roleList = roles.findViewById(R.id.lv_pop1);
        // The row is built from the adapter with no view to reuse, then clicked, which ticks that
        // role.
        roleList.getAdapter().getView(row, null, roleList).performClick();
        roles.findViewById(R.id.btn_confirm).performClick();
    }

    private static int rows(Activity list) {
        // Counts the adapter's items rather than the child views, so rows that are off screen
        // count too.
        return ((RecyclerView) list.findViewById(R.id.rv)).getAdapter().getItemCount();
    }

    @Test
    public void aContactEditedAndDeletedStaysSoForItsCustomerAlone() {
        Activity list = CustomerTest.editMenuEntry("1001", "联系人");
        assertTrue(list instanceof ContactListActivity);
        assertTrue(CustomerTest.shows(list, "李强      13800001111"));
        assertFalse(AppHost.texts(list).contains("张敏      13900002222"));
        CustomerTest.tapInRow(list, "李强      13800001111", R.id.tv_modify);
        Activity form = AppHost.follow();
        AppHost.type(form, R.id.ed_name, "李强国");
        // Row 3 of the roles is the one whose text holds 采购, as the check below shows.
        pickRole(form, 3);
        assertTrue(((TextView) form.findViewById(R.id.tv_position)).getText().toString().contains("采购"));
        AppHost.click(form, R.id.tv_right);
        assertTrue(form.isFinishing());

        list = CustomerTest.editMenuEntry("1001", "联系人");
        assertTrue(CustomerTest.shows(list, "李强国      13800001111"));
        // Deleting a contact needs no confirm dialog; afterwards 1001's list has no rows at all.
        CustomerTest.tapInRow(list, "李强国      13800001111", R.id.tv_del);
        assertEquals(0, rows(CustomerTest.editMenuEntry("1001", "联系人")));
        // 1002's contact is untouched by 1001's edit and delete.
        assertTrue(CustomerTest.shows(CustomerTest.editMenuEntry("1002", "联系人"), "张敏      13900002222"));
    }

    @Test
    public void addingAContactPostsItAndTheListShowsIt() {
        ContactListActivity list = openList();
        // The count is taken first, so the check after adding does not depend on how many contacts
        // the backend starts with.
        int before = rows(list);
        AppHost.click(list, R.id.btn_new_add);
        Activity form = AppHost.follow();
        AppHost.type(form, R.id.ed_name, "周立");
        AppHost.type(form, R.id.ed_mobile, "13700001234");
        pickRole(form, 1);
        AppHost.click(form, R.id.tv_right);
        assertTrue(form.isFinishing());
        ContactListActivity list2 = openList();
        assertEquals(before + 1, rows(list2));
        CustomerTest.tapInRow(list2, "周立      13700001234", R.id.tv_modify);   // its role kept: editable as it is
        Activity edit = AppHost.follow();
        AppHost.type(edit, R.id.ed_name, "周立新");
        AppHost.click(edit, R.id.tv_right);
        assertTrue(edit.isFinishing());
        // The detail shows the new name. 暂无职位 being absent means the role picked when adding
        // survived an edit that did not touch it.
        Activity detail = AppHost.open(CustomerDetailsInformationActivity.class,
                new Intent(AppHost.app(), CustomerDetailsInformationActivity.class).putExtra("cstId", "1001"));
        assertTrue(CustomerTest.shows(detail, "周立新"));
        assertFalse(AppHost.texts(detail).contains("暂无职位"));
    }

    @Test
    public void contactFormRefusesAnEmptyName() {
        Activity form = AppHost.open(AddContactInformationActivity.class,
                new Intent(AppHost.app(), AddContactInformationActivity.class).putExtra("cstId", "1001"));
        // The phone is filled in, so the empty name is the only reason for the refusal; the form
        // stays open.
        AppHost.type(form, R.id.ed_mobile, "13700001234");
        AppHost.click(form, R.id.tv_right);
        assertEquals("联系人不能为空哟！", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
    }
}
