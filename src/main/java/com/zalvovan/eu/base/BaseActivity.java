package com.zalvovan.eu.base;

import android.os.Bundle;
import android.support.v7.app.AlertDialog;
import android.support.v7.app.AppCompatActivity;

import butterknife.ButterKnife;

import com.zalvovan.eu.R;
import com.zalvovan.eu.preferences.MoviesPreferences;

/** Sets the layout, binds its views, then calls initView and loadData. */
public abstract class BaseActivity extends AppCompatActivity {
    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState);

    public abstract void loadData();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        MoviesPreferences.init(getApplicationContext());
        setContentView(getLayoutId());
        ButterKnife.bind(this);
        initView(savedInstanceState);
        loadData();
    }

    /** This copy is not signed with the published key: say so, and close the screen. */
    public void showdialogWarningKeyhash() {
        new AlertDialog.Builder(this)
                .setTitle(R.string.warning)
                .setMessage(R.string.warning_keyhash)
                .setCancelable(false)
                .setPositiveButton(android.R.string.ok, (dialog, which) -> finish())
                .show();
    }
}
