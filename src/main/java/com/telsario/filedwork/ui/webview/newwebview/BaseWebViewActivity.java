/*
 * Hosts a stack of web-page fragments in one container, each added under a name tag and pushed
 * onto the back stack so it can later be popped to by name. Names and the current URL pass through
 * the ACache store: other code writes keys such as nameNewH5, url, parentName, preReload and
 * preName, and the event handler reads them when an event arrives. nameList records every tag
 * added here, and preReloadList records each opened page's parent name and reload flag, which pop
 * and remove search by parent name. Back presses and activity results go to the fragment last held
 * in baseWebViewFragment.
 */
package com.telsario.filedwork.ui.webview.newwebview;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.telsario.filedwork.R;
import com.telsario.filedwork.bean.Event;
import com.telsario.filedwork.bean.EventCode;
import com.telsario.filedwork.bean.KeyVlaueBean;
import com.telsario.filedwork.common.ACache;
import com.telsario.filedwork.common.EventBusUtil;
import com.telsario.filedwork.ui.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

public class BaseWebViewActivity extends BaseActivity {
    private BaseWebViewFragment baseWebViewFragment;
    private ACache mAcache;
    private String mTittle;
    private String mUrl;
    /**
     * One entry per page opened through OPEN_NEW_FRAGMENT, holding its parent name, reload flag
     * and own name; matched by parent name in pop and remove, and emptied in onDestroy.
     */
    public ArrayList<KeyVlaueBean> preReloadList = new ArrayList<>();
    /**
     * Serves as both the fragment tag and the back-stack entry name of the first page, so
     * popBackStack(rootH5, 0) returns to it.
     */
    private String rootH5 = "rootNewH5"; //第一个h5 名字
    /**
     * Tags added in this activity, root first; a name missing from it makes pop fall back to the
     * root page.
     */
    List<String> nameList = new ArrayList<>();
    /**
     * Passes title and URL as extras under the keys "title" and "url", which initUI reads back.
     */
    public static void actionStart(Context context, String title, String url) {
        Intent intent = new Intent(context, BaseWebViewActivity.class);
        Bundle bundle = new Bundle();
        bundle.putString("url", url);
        bundle.putString("title", title);
        intent.putExtras(bundle);
        context.startActivity(intent);
    }

    @Override
    protected void initUI() {
        setContentView(R.layout.ac_base_web_view);
        mAcache = ACache.get(this);
        mTittle = getIntent().getStringExtra("title");
        mUrl = getIntent().getStringExtra("url");
        baseWebViewFragment = BaseWebViewFragment.newInstance(mUrl, mTittle);
        baseWebViewFragment.setShowLeftText(false);
        baseWebViewFragment.setmContext(this);
        // Seeds the cache with the first page's URL and name, which the OPEN_NEW_FRAGMENT and
        // close events read later.
        mAcache.put("url", mUrl);
        mAcache.put("nameNewH5", rootH5); //存第一个h5 名字
        mAcache.put("tagName",rootH5); //标记当前h5 名字
        nameList.add(rootH5);
         add(baseWebViewFragment, rootH5);

    }


    /**
     * The tag is both the find-by-tag key and the back-stack entry name, which lets pop call
     * popBackStack(name, 0) and REFRESH_PARENT_H5 find the fragment. commitAllowingStateLoss lets
     * the add go through after state was saved, at the risk of the change being lost on restore.
     */
    public void add(Fragment targetFragment, String tag) {
        FragmentManager manager = getSupportFragmentManager();
        manager.beginTransaction()

                .add(R.id.fragment_container, targetFragment, tag)
                .addToBackStack( tag)
                .commitAllowingStateLoss();

    }

    /**
     *
     * @param name
     * 回退  父h5  可刷新
     */
    public void  pop(String name) {
        FragmentManager manager = getSupportFragmentManager();
        // For each entry whose parent name equals name ignoring case, pops every entry above the
        // one named name, keeping it on top (flag 0), and posts a reload event; several matching
        // entries repeat both.
        for (int i = 0; i < preReloadList.size(); i++) {
            if (name.equalsIgnoreCase(preReloadList.get(i).getParentName())) {
                manager.popBackStack(name, 0);
                EventBusUtil.sendEvent(new Event(EventCode.REFRESH_RELOAD_H5,1));
            }
        }
        //名字不在列表中时 回退到第一个h5 并刷新
        if (!nameList.contains(name) && nameList.contains(rootH5)) {
            mAcache.put("nameNewH5",rootH5);
            manager.popBackStack(rootH5, 0);
            // After popping, the root fragment is reloaded directly and the reload event is also
            // sent.
            Fragment baseWebViewFragment =  manager.findFragmentByTag(rootH5);
            ((BaseWebViewFragment) baseWebViewFragment).reLoadWebView();
            EventBusUtil.sendEvent(new Event(EventCode.REFRESH_RELOAD_H5,1));
        }


    }

    /**
     * 名字与父h5 名字相同时 移除该标签的 fragment
     */
    public void remove(String name) {
        // Removes only when some entry has name as its parent; the fragment is found by tag and
        // removed with a plain commit, once per matching entry, without touching the back stack.
        for (int i = 0; i < preReloadList.size(); i++) {
            if (name.equalsIgnoreCase(preReloadList.get(i).getParentName())) {
                FragmentManager manager = getSupportFragmentManager();
                FragmentTransaction transation = manager.beginTransaction();
                Fragment baseWebViewFragment =  manager.findFragmentByTag(name);
                transation.remove(baseWebViewFragment);
                transation.commit();
            }
        }

    }



    @Override
    public void onBackPressed() {
        // The container's current fragment is the one on top, so back goes to it; if it is not a
        // BaseWebViewFragment the last stored field is used.
        Fragment topFragment = getSupportFragmentManager().findFragmentById(R.id.fragment_container);
        if (topFragment instanceof BaseWebViewFragment) {
            baseWebViewFragment = (BaseWebViewFragment) topFragment;
        }
        if(baseWebViewFragment!=null){
            // Clears the cached reload flag before the fragment handles back.
            mAcache.put("reload",false);
            baseWebViewFragment.back();
        }
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Forwards results to the fragment most recently assigned to the field, which after
        // OPEN_NEW_FRAGMENT is the newest page.
        if (baseWebViewFragment != null) {
            baseWebViewFragment.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected void initData() {
    }

    @Override
    protected void initListener() {

    }


    @Override
    public EventCode[] registerEventCode() {
        // Event codes this activity handles in receiveEvent.
        return new EventCode[]{EventCode.OPEN_NEW_FRAGMENT, EventCode.CLOSE_TO_WIN_FRAGMENT, EventCode.CLOSE_WIN_FRAGMENT, EventCode.REFRESH_PARENT_H5,EventCode.OPEN_AND_CLOSE_UP,EventCode.NOTICE_FINISH_BASE_WEBVIEW_AVTIVITY,EventCode.CLOSE_BACK_APP_PAGE};
    }

    @Override
    protected boolean isRegisterEventBus() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Clears the page records and overwrites the cached list with an empty string, so a later
        // read of preReloadList no longer sees this activity's pages.
        preReloadList.clear();
        nameList.clear();
        mAcache.put("preReloadList", "");
    }

    @Override
    public void receiveEvent(Event<Object> event) {
        super.receiveEvent(event);
        switch (event.getEventCode()) {
            case OPEN_NEW_FRAGMENT: {
                 // Order matters: the flags are recorded and copied onto the current page before
                 // baseWebViewFragment is replaced by the new one, whose URL and name come from
                 // the cache keys url and nameNewH5.
                 Boolean mPreReload =(Boolean) mAcache.getAsObject("preReload");
                 String mPreName  = mAcache.getAsString("preName");
                 saveDate(mPreReload,mPreName);
                 baseWebViewFragment.isRefresh = mPreReload;
                 baseWebViewFragment.preName = mPreName;
                 baseWebViewFragment =BaseWebViewFragment.newInstance(mAcache.getAsString("url"),mTittle);
                 baseWebViewFragment.setmContext(this);
                 baseWebViewFragment.setShowLeftText(false);
                String nameNewH5 = mAcache.getAsString("nameNewH5");
                // Marks the newly added page as current.
                mAcache.put("tagName",nameNewH5);
                 add(baseWebViewFragment,nameNewH5);
                 break;
            }
            case CLOSE_TO_WIN_FRAGMENT:
                // Uses the last name written to nameNewH5 as the page to close back to.
                pop(mAcache.getAsString("nameNewH5"));
                break;
            case CLOSE_WIN_FRAGMENT:
                remove(mAcache.getAsString("nameNewH5"));
                break;
            case REFRESH_PARENT_H5: { //刷新指定名字的h5
                // Event data is the tag of the page to reload; names not in nameList are ignored.
                String name = (String) event.getData();
                if (name != null &&  nameList.contains(name) ) {
                    Fragment baseWebViewFragment =  getSupportFragmentManager().findFragmentByTag((String)(event.getData()));
                    ((BaseWebViewFragment) baseWebViewFragment).reLoadWebView();
                }
                break;
            }
            case OPEN_AND_CLOSE_UP: {
                // When the root page's preName equals the event data, ignoring case, the root
                // fragment closes all pages.
                if( nameList.contains(rootH5)){
                    BaseWebViewFragment baseWebViewFragment =  (BaseWebViewFragment)getSupportFragmentManager().findFragmentByTag(rootH5);
                    if(  baseWebViewFragment.preName.equalsIgnoreCase((String)(event.getData()))){ //preName 相同时 全部关闭
                        baseWebViewFragment.closeAll();
                    }
                }

                break;
            }

            case NOTICE_FINISH_BASE_WEBVIEW_AVTIVITY:
                finish();
                break;


            case CLOSE_BACK_APP_PAGE:
                // Sends back to the fragment last stored in the field, unlike onBackPressed which
                // first re-reads the container.
                if(baseWebViewFragment!=null){
                    baseWebViewFragment.back();
                }
                break;
            default:
                break;
        }
    }

    /**
     *
     * @param mPreReload
     * 每次存储  新h5 标示
     */
    private void  saveDate(Boolean mPreReload,String mPreName){
        // Records the page about to be added: its name and parent come from the cache keys
        // nameNewH5 and parentName, its reload flag and preName from the arguments, and the whole
        // list is written back to the cache.
        KeyVlaueBean mKeyVlaueBean = new KeyVlaueBean();
        // Each new page is recorded exactly once.
        nameList.add(mAcache.getAsString("nameNewH5"));
        mKeyVlaueBean.setParentName(mAcache.getAsString("parentName"));
        mKeyVlaueBean.setValue(mPreReload);
        mKeyVlaueBean.setCurrentName(mAcache.getAsString("nameNewH5"));
        mKeyVlaueBean.setPreName(mPreName);
        preReloadList.add(mKeyVlaueBean);
        mAcache.put("preReloadList",preReloadList);
    }
}
