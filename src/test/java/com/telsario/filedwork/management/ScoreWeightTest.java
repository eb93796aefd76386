/*
 * Robolectric tests of the score weight screens: custom templates created, edited, offered to a
 * store and deleted, the standard template edited, and the store, template and index screens.
 * setUp starts the backend, signs in, and clears the fragment that UseStoresFragment keeps in a
 * static field. Edits go to the backend, so a screen opened afterwards reflects them. The home,
 * store template and store setup screens all show a renamed template. Values are entered through
 * pop-ups whose number keyboard is confirmed by pressOk, which calls the keyboard's listener with
 * the done key.
 */
package com.telsario.filedwork.management;

import static com.telsario.filedwork.management.Screens.assertShows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.inputmethodservice.Keyboard;
import android.inputmethodservice.KeyboardView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.telsario.filedwork.R;
import com.telsario.filedwork.host.AppHost;
import com.telsario.filedwork.ui.scoreweight.AddAndEditorTemplateActivity;
import com.telsario.filedwork.ui.scoreweight.CustomTemplateActivity;
import com.telsario.filedwork.ui.scoreweight.IndexInterpretationActivity;
import com.telsario.filedwork.ui.scoreweight.ScoreWeightHomeActivity;
import com.telsario.filedwork.ui.scoreweight.StoreSetupActivity;
import com.telsario.filedwork.ui.scoreweight.StoreTemplateActivity;
import com.telsario.filedwork.ui.scoreweight.UseStoresFragment;

import java.lang.reflect.Method;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The score weights: custom templates saved, edited and deleted, a template's details, the stores' templates, the index notes. */
@RunWith(RobolectricTestRunner.class)
public class ScoreWeightTest {

    @Before
    public void setUp() {
        AppHost.backend();
        AppHost.signIn();
        // the 使用门店 page is kept in a static field: each test starts without it, as in a new process
        UseStoresFragment.fragment = null;
    }

    @Test
    public void customTemplatesListThemAndOpenOnesDetails() {
        CustomTemplateActivity.actionStart(Screens.caller());
        Activity screen = AppHost.follow();
        assertShows(screen, "标准门店模板");

        ListView list = screen.findViewById(R.id.lv_custom);
        // Row 0 is the first custom template, and tapping it opens that template's details.
        list.performItemClick(list.getChildAt(0), 0, 0);
        assertShows(AppHost.follow(), "标准门店模板");
    }

    @Test
    public void aTemplateIsSavedListedEditedOfferedToAStoreAndDeleted() {
        Activity home = AppHost.open(ScoreWeightHomeActivity.class);
        // 自定义模板 on the score weight home opens the custom template list; its tv_right starts the
        // editor for a new template.
        AppHost.tapRow(home, "自定义模板");
        Activity list = AppHost.follow();
        AppHost.click(list, R.id.tv_right);
        Activity editor = AppHost.follow();
        AppHost.type(editor, R.id.et_store_name, "社区店模板");
        setBaseline(editor, "55");
        AppHost.click(editor, R.id.tv_save);
        // The list activity opened earlier refreshes after the save and shows the new template.
        assertShows(list, "社区店模板");

        // offered to a store, which then shows its weights
        StoreTemplateActivity.actionStart(Screens.caller(), "2002");
        Activity store = AppHost.follow();
        assertShows(store, "标准门店模板");
        // Once chosen, the store shows the new template and its 55% baseline.
        choose(store, "社区店模板");
        assertShows(store, "社区店模板");
        assertShows(store, "55%");

        // its details: its own parameters and the store that uses it
        AppHost.tapRow(list, "社区店模板");
        Activity details = AppHost.follow();
        assertShows(details, "55%");
        // rb_store switches the details to the stores using the template: only the store it was
        // offered to.
        AppHost.click(details, R.id.rb_store);
        assertShows(details, "华东销售二部");
        assertFalse(AppHost.texts(details).contains("华东销售一部"));

        // edited: its baselines are checked against the defaults as the pop-up opens
        AppHost.click(details, R.id.tv_right);
        Activity edit = AppHost.follow();
        assertShows(edit, "社区店模板");
        AppHost.type(edit, R.id.et_store_name, "社区旗舰店模板");
        setBaseline(edit, "58");
        AppHost.click(edit, R.id.tv_save);
        // The list and the store are opened afresh, so they read the new name and the 58% baseline
        // from the backend.
        CustomTemplateActivity.actionStart(Screens.caller());
        list = AppHost.follow();
        assertShows(list, "社区旗舰店模板");
        StoreTemplateActivity.actionStart(Screens.caller(), "2002");
        store = AppHost.follow();
        assertShows(store, "社区旗舰店模板");
        assertShows(store, "58%");
        StoreSetupActivity.actionStart(Screens.caller());
        assertShows(AppHost.follow(), "社区旗舰店模板");

        AppHost.tapRow(list, "社区旗舰店模板");
        // The first tv_right opens the editor from the details; the editor's own tv_right deletes,
        // and the dialog's 确认 confirms.
        AppHost.click(AppHost.follow(), R.id.tv_right);
        AppHost.click(AppHost.follow(), R.id.tv_right);
        AppHost.find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认").performClick();
        AppHost.settle();
        CustomTemplateActivity.actionStart(Screens.caller());
        list = AppHost.follow();
        assertShows(list, "标准门店模板");
        assertFalse(AppHost.texts(list).contains("社区旗舰店模板"));
        // The template is gone from the list and is no longer offered to a store, while the other
        // custom templates still are.
        StoreTemplateActivity.actionStart(Screens.caller(), "2001");
        store = AppHost.follow();
        assertShows(store, "标准门店模板");
        AppHost.click(store, R.id.tv_right);
        View offered = shadowOf(AppHost.app()).getLatestPopupWindow().getContentView();
        assertNotNull(AppHost.find(offered, "重点门店模板"));
        assertNull(AppHost.find(offered, "社区旗舰店模板"));
    }

    @Test
    public void aTemplatesStoreCountIsThatOfTheStoresUsingIt() {
        CustomTemplateActivity.actionStart(Screens.caller());
        // Two stores start on this template; moving one store to another template drops the count
        // to 1.
        assertShows(AppHost.follow(), "使用门店：2");
        StoreTemplateActivity.actionStart(Screens.caller(), "2002");
        Activity store = AppHost.follow();
        assertShows(store, "标准门店模板");
        choose(store, "重点门店模板");
        CustomTemplateActivity.actionStart(Screens.caller());
        assertShows(AppHost.follow(), "使用门店：1");
    }

    /** Chooses the template for the store on its screen. */
    private static void choose(Activity store, String template) {
        AppHost.click(store, R.id.tv_right);
        Screens.choose(template);
        // Choosing a row only marks it; the popup's btn_confirm applies it to the store.
        shadowOf(AppHost.app()).getLatestPopupWindow().getContentView().findViewById(R.id.btn_confirm).performClick();
        AppHost.settle();
    }

    @Test
    public void anEditOfTheStandardTemplateShowsOnTheScoreWeightHomeAndItsStores() {
        // Mode 1 with id 801 loads the standard template into the editor.
        AddAndEditorTemplateActivity.actionStart(Screens.caller(), 1, "801");
        Activity editor = AppHost.follow();
        assertShows(editor, "标准门店模板");
        AppHost.type(editor, R.id.et_store_name, "标准门店模板（五月）");
        setBaseline(editor, "62");
        AppHost.click(editor, R.id.tv_save);

        Activity home = AppHost.open(ScoreWeightHomeActivity.class);
        assertShows(home, "标准门店模板（五月）指标权重");
        assertShows(home, "62%");
        StoreTemplateActivity.actionStart(Screens.caller(), "2001");
        Activity store = AppHost.follow();
        assertShows(store, "标准门店模板（五月）");
        assertShows(store, "62%");
        StoreSetupActivity.actionStart(Screens.caller());
        assertShows(AppHost.follow(), "标准门店模板（五月）");
    }

    @Test
    public void templateEditorLoadsTheTemplateAndRefusesAnEmptyName() {
        AddAndEditorTemplateActivity.actionStart(Screens.caller(), 1, "801");
        Activity screen = AppHost.follow();
        assertShows(screen, "标准门店模板");

        // With the name cleared, the save is refused with a toast.
        AppHost.type(screen, R.id.et_store_name, "");
        AppHost.click(screen, R.id.tv_save);
        assertEquals("模版名称不能为空", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void moduleWeightsThatDoNotAddUpToOneAreRefused() throws Exception {
        AddAndEditorTemplateActivity.actionStart(Screens.caller(), 1, "801");
        Activity screen = AppHost.follow();
        assertShows(screen, "标准门店模板");
        // ll_one opens the module weights pop-up. Setting the third weight to 0.5 makes the
        // weights no longer sum to 1, so OK is refused and tv_three keeps its 0.3.
        AppHost.click(screen, R.id.ll_one);
        AppHost.type(screen, R.id.et_pop_three, "0.5");
        pressOk(screen);
        assertEquals("权重值相加必须等于1", ShadowToast.getTextOfLatestToast());
        assertEquals("0.3", ((TextView) screen.findViewById(R.id.tv_three)).getText().toString());
    }

    /** Sets the template's 成交率基准 in the baselines' pop-up. */
    private static void setBaseline(Activity editor, String value) {
        // ll_one1 opens the baselines pop-up, and after OK, tv_one1 must show the value typed.
        AppHost.click(editor, R.id.ll_one1);
        AppHost.type(editor, R.id.et_pop_one, value);
        pressOk(editor);
        assertEquals(value, ((TextView) editor.findViewById(R.id.tv_one1)).getText().toString());
    }

    /** The number keyboard's OK key. */
    private static void pressOk(Activity screen) {
        try {
            // The number keyboard is found anywhere in the window's view tree.
            KeyboardView keyboard = find(screen.getWindow().getDecorView());
            // The listener's getter is not public, so it is reached by reflection.
            Method listener = KeyboardView.class.getDeclaredMethod("getOnKeyboardActionListener");
            listener.setAccessible(true);
            ((KeyboardView.OnKeyboardActionListener) listener.invoke(keyboard)).onKey(Keyboard.KEYCODE_DONE, null);
        } catch (ReflectiveOperationException e) {
            // A failed reflective call is raised as an unchecked error, so the test fails at this
            // point.
            throw new IllegalStateException(e);
        }
        AppHost.settle();
    }

    /**
     * A depth-first search in child order returns the first KeyboardView found, or null when the
     * tree has none.
     */
    private static KeyboardView find(View view) {
        if (view instanceof KeyboardView) {
            return (KeyboardView) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                KeyboardView found = find(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void storeSetupListsTheStoresTemplates() {
        StoreSetupActivity.actionStart(Screens.caller());
        assertShows(AppHost.follow(), "华东销售二部");
    }

    @Test
    public void storeTemplateShowsTheStoresWeights() {
        StoreTemplateActivity.actionStart(Screens.caller(), "2001");
        Activity screen = AppHost.follow();
        assertShows(screen, "标准门店模板");
        assertShows(screen, "动销率");
    }

    @Test
    public void indexInterpretationShowsEachIndex() {
        assertShows(AppHost.open(IndexInterpretationActivity.class), "动销率");
    }
}
