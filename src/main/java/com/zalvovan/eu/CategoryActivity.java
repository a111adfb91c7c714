/*
 * Hosts a genre list fragment and closes on the back key or the back icon. initView attaches the
 * fragment under the tag "genre". loadData then compares the stored key hash with the one computed
 * from the application context.
 */
package com.zalvovan.eu;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.text.TextUtils;

import butterknife.OnClick;

import com.zalvovan.eu.base.BaseActivity;
import com.zalvovan.eu.commons.Utils;
import com.zalvovan.eu.fragment.GenreFragment;
import com.zalvovan.eu.preferences.MoviesPreferences;

public class CategoryActivity  extends BaseActivity {

    private Fragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_category;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        fragment = GenreFragment.newInstance();
        attachFragment(fragment, "genre");
    }

    @Override
    public void loadData() {
        checkkeyhash();
    }

    @OnClick(R.id.imgBack)
    void exitCategory(){
        finish();
    }

    /**
     * finish activity when click back on phone
     */
    @Override
    public void onBackPressed() {
        finish();
    }


    /**
     * Adds the fragment only when nothing is registered under the tag, so after recreation the
     * restored fragment stays and the new instance is dropped. commitAllowingStateLoss lets the
     * commit run even after state was saved, at the cost of losing the change if that state is
     * later restored.
     */
    public void attachFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fm.beginTransaction();
        if (fm.findFragmentByTag(tag)==null){
            fragmentTransaction.add(R.id.frmGenre, fragment,tag);
            fragmentTransaction.addToBackStack(tag);
            fragmentTransaction.commitAllowingStateLoss();
        }
    }

    /**
     * A null or empty stored hash skips the check. Otherwise the warning runs when the computed
     * hash does not contain the stored one.
     */
    private void checkkeyhash(){
        String keyhash = Utils.getKeyhash(getApplicationContext());
        if(!TextUtils.isEmpty(MoviesPreferences.getInstance().getKeyHash())){
            if(!keyhash.contains(MoviesPreferences.getInstance().getKeyHash())){
                showdialogWarningKeyhash();
                return;
            }
        }
    }
}
