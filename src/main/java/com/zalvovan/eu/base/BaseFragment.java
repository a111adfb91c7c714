/*
 * Base for fragments that build their screen from a layout id. onCreateView inflates the layout,
 * binds the annotated fields with ButterKnife, then calls initView and loadData in that order.
 * onDestroyView drops the binding again.
 */
package com.zalvovan.eu.base;

import android.content.Context;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.ButterKnife;
import butterknife.Unbinder;

/** Inflates getLayoutId(), binds its views, then calls initView and loadData. */
public abstract class BaseFragment extends Fragment {
    /**
     * Set in onAttach, so it is null before the fragment is attached.
     */
    protected Context context;
    private Unbinder unbinder;

    public abstract int getLayoutId();

    public abstract void initView(Bundle savedInstanceState, View view);

    public abstract void loadData(Bundle savedInstanceState);

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(getLayoutId(), container, false);
        // Binding comes before initView so the bound fields are already set when subclasses use
        // them.
        unbinder = ButterKnife.bind(this, view);
        initView(savedInstanceState, view);
        // Runs each time the view is created again, such as on a return from the back stack, so
        // data is reloaded then too.
        loadData(savedInstanceState);
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the bound view fields once the view is gone.
        unbinder.unbind();
    }
}
