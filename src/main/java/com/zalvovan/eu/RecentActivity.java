/*
 * Screen for recent items that hosts a RecentFragment and a toolbar with back, select and delete
 * buttons. Select toggles a selection mode in which the delete button is shown; delete and leaving
 * selection mode are forwarded to the fragment. A key handler moves D-pad focus from the toolbar
 * down into the fragment's list.
 */
package com.zalvovan.eu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ctrlplusz.anytextview.AnyTextView;
import com.zalvovan.eu.base.BaseActivity;
import com.zalvovan.eu.commons.TinDB;
import com.zalvovan.eu.fragment.RecentFragment;

public class RecentActivity extends BaseActivity {
    private Fragment fragment;

    @BindView(R.id.imgBack)
    ImageView imgBack;
    @BindView(R.id.imgDelete)
    ImageView imgDelete;
    @BindView(R.id.imgSelect)
    ImageView imgSelect;
    @BindView(R.id.tvTitle)
    AnyTextView tvTitle;

    private TinDB tinDB;

    public int getLayoutId() {
        return R.layout.activity_recent;
    }

    public void initView(Bundle savedInstanceState) {
        tvTitle.setText(getResources().getString(R.string.recent));
        // After recreation the fragment manager may still hold the fragment under this tag, so it
        // is reused instead of creating a duplicate.
        fragment = getSupportFragmentManager().findFragmentByTag("recent");
        if (fragment == null) fragment = RecentFragment.newInstance();
        attachFragment(fragment, "recent");
    }

    public boolean isActiveSelected(){
        return imgSelect.isActivated();
    }

    public boolean dispatchKeyEvent(KeyEvent event) {
        if (event.getAction() == KeyEvent.ACTION_UP) {
            // Only on key release, with focus on a toolbar button, does D-pad down move focus into
            // the fragment's list and consume the event.
            if ((imgBack.isFocused() || imgDelete.isFocused() || imgSelect.isFocused()) && fragment != null){
                switch (event.getKeyCode()){
                    case KeyEvent.KEYCODE_DPAD_DOWN:
                        ((RecentFragment)fragment).requestFocusRecyclerview();
                        return true;
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @OnClick(R.id.imgSelect)
    void select() {
        // The activated state doubles as the selection-mode flag read by isActiveSelected.
        imgSelect.setActivated(!imgSelect.isActivated());
        if (imgSelect.isActivated()) {
            imgDelete.setVisibility(View.VISIBLE);
        } else {
            imgDelete.setVisibility(View.GONE);
            // Leaving selection mode hides delete and clears selections in the fragment.
            if(fragment != null && fragment instanceof RecentFragment){
                ((RecentFragment) fragment).removeSelect();
            }
        }
    }

    @OnClick(R.id.imgDelete)
    void deleteRecent() {
        if (fragment != null && fragment instanceof RecentFragment){
            ((RecentFragment) fragment).deleteRecent();
        }
    }

    public void loadData() {
        tinDB = new TinDB(getApplicationContext());
    }

    protected void onDestroy() {
        super.onDestroy();
    }

    @OnClick(R.id.imgBack)
    void exitApp() {
        onBackPressed();
    }


    public void attachFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction tran = fm.beginTransaction();
        // Adds only when no fragment carries the tag; commitAllowingStateLoss lets the commit go
        // through even after state has been saved.
        if (fm.findFragmentByTag(tag) == null) {
            tran.add(R.id.containerRecent, fragment, tag);
            tran.addToBackStack(tag);
            tran.commitAllowingStateLoss();
        }

    }

    public void onBackPressed() {
        // Back finishes the activity directly rather than popping the fragment back stack.
        finish();
    }
}
