/*
 * Shows a title list of movies from the now_playing path under the header "HD Release", reusing
 * the recent-list layout with its select and delete buttons hidden.
 */
package com.zalvovan.eu;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.zalvovan.eu.base.BaseActivity;
import com.zalvovan.eu.fragment.TitleListFragment;

/** The movies newly out in HD. */
public class HDReleaseActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.activity_recent;
    }

    protected String getTitleText() {
        return "HD Release";
    }

    /**
     * getTitleText and getPath are the two hooks a subclass can override to show another list on
     * this same screen.
     */
    protected String getPath() {
        return "movie/now_playing";
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        ((TextView) findViewById(R.id.tvTitle)).setText(getTitleText());
        findViewById(R.id.imgSelect).setVisibility(View.GONE);
        findViewById(R.id.imgDelete).setVisibility(View.GONE);
        findViewById(R.id.imgBack).setOnClickListener(v -> finish());
    }

    @Override
    public void loadData() {
        getSupportFragmentManager().beginTransaction().add(R.id.containerRecent, TitleListFragment.newInstance(getPath(), "movie"), "list").commit();
    }
}
