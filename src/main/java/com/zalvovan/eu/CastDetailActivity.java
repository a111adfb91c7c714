/*
 * Shows details for one cast member, passed in the starting intent under the "cast" key. initView
 * reads the cast, finds the header views and hides the delete and select icons. loadData then sets
 * the back handler and a title taken from the cast's name, and puts a detail fragment in the
 * container with the same cast as its argument. loadData relies on initView having already set
 * mCast and the views.
 */
package com.zalvovan.eu;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.zalvovan.eu.base.BaseActivity;
import com.zalvovan.eu.fragment.DetailCastFragment;
import com.zalvovan.eu.model.credit.Cast;

public class CastDetailActivity extends BaseActivity {

    private ImageView imgSelect;
    public static String INTENT_KEY_CAST = "cast";
    private ImageView imgDelete;
    private TextView tvTitle;
    private ImageView imgBack;
    private Cast mCast;
    private DetailCastFragment fragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_recent;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        if(getIntent()!=null){
            // mCast stays null if the intent lacks the extra, and the getName() call in loadData
            // then throws.
            mCast = getIntent().getParcelableExtra(INTENT_KEY_CAST);
        }
        imgBack = findViewById(R.id.imgBack);
        imgDelete = findViewById(R.id.imgDelete);
        imgSelect = findViewById(R.id.imgSelect);
        tvTitle = findViewById(R.id.tvTitle);
        imgDelete.setVisibility(View.GONE);
        imgSelect.setVisibility(View.GONE);
    }

    private void initFragment(){
        fragment = DetailCastFragment.newInstance();
        Bundle mBundle = new Bundle();
        mBundle.putParcelable(INTENT_KEY_CAST,mCast);
        fragment.setArguments(mBundle);
        FragmentTransaction fragmentTransaction = getSupportFragmentManager()
                .beginTransaction();
        // replace removes whatever the container already holds. Its back-stack entry is never
        // popped by the back key, because onBackPressed finishes the activity.
        fragmentTransaction.replace(R.id.containerRecent, fragment);
        fragmentTransaction.addToBackStack(null);
        fragmentTransaction.commit();
    }

    /**
     * finish activity when click back on phone
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    @Override
    public void loadData() {
        imgBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        tvTitle.setText(mCast.getName());
        imgDelete.setVisibility(View.GONE);
        initFragment();
    }

}
