/*
 * Shows a list of PushModel titles, filled either directly through show or from a network
 * Observable through load and loadTitles. The JSON array under a key is parsed into titles off the
 * main thread, handed back on the main thread, and copied into the items list that the adapter
 * reads. At most one request is live: each new load, each direct show and onDestroyView dispose
 * the previous one. The list is multiple-choice; getSelected maps checked positions back to items,
 * and show clears every check.
 */
package com.zalvovan.eu.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.AbsListView;
import android.widget.Toast;

import com.google.gson.JsonElement;
import com.zalvovan.eu.R;
import com.zalvovan.eu.adapter.NotificationAdapter;
import com.zalvovan.eu.base.BaseFragment;
import com.zalvovan.eu.commons.TinDB;
import com.zalvovan.eu.commons.Utils;
import com.zalvovan.eu.model.PushModel;
import com.zalvovan.eu.network.TeaMoviesApi;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * A list of titles, which the list fragments share. A tap opens the title, or, while the host's
 * imgSelect is activated, selects it. With arguments "path" and "media" it shows that list.
 */
public class TitleListFragment extends BaseFragment {
    /**
     * The adapter reads this same list, so it is changed in place and never replaced; an index
     * here equals a row position in lvList.
     */
    protected final ArrayList<PushModel> items = new ArrayList<>();
    protected AbsListView lvList;
    protected NotificationAdapter adapter;
    protected TinDB tinDB;
    private Disposable request;

    public static TitleListFragment newInstance(String path, String media) {
        TitleListFragment fragment = new TitleListFragment();
        Bundle args = new Bundle();
        args.putString("path", path);
        args.putString("media", media);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_list;
    }

    @Override
    public void initView(Bundle savedInstanceState, View view) {
        tinDB = new TinDB(context);
        lvList = view.findViewById(R.id.lvList);
        adapter = new NotificationAdapter(items, context);
        lvList.setAdapter(adapter);
        // In multiple-choice mode each tap toggles a row's check; onItemClick undoes that check
        // when the host is not selecting.
        lvList.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);
        lvList.setOnItemClickListener((parent, row, position, id) -> onItemClick(position));
    }

    @Override
    public void loadData(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // Without a path nothing loads; the shown subclasses override this to fill the list their
        // own way.
        if (args != null && args.getString("path") != null) {
            load(TeaMoviesApi.getList(args.getString("path"), tinDB), "results", args.getString("media"));
        }
    }

    protected void onItemClick(int position) {
        View select = getActivity().findViewById(R.id.imgSelect);
        // A host without imgSelect counts as not selecting; in select mode the tap only keeps the
        // check the list just toggled.
        if (select == null || !select.isActivated()) {
            lvList.setItemChecked(position, false);
            Utils.openDetails(getActivity(), items.get(position));
        }
    }

    protected void load(Observable<JsonElement> call, String key, String type) {
        load(call, key, type, this::showError);
    }

    /** Shows the titles under key of the answer; type is their media type where they give none. */
    public void load(Observable<JsonElement> call, String key, String type, Consumer<Throwable> onError) {
        // The map runs on the io thread with the request, so parsing stays off the main thread; an
        // answer that is not a JSON object throws here and reaches onError.
        loadTitles(call.map(json -> NotificationAdapter.parse(json.getAsJsonObject().getAsJsonArray(key), type)), onError);
    }

    /** Shows the titles that call gives, in place of any request still running. */
    protected void loadTitles(Observable<? extends List<PushModel>> call, Consumer<Throwable> onError) {
        // Disposing first keeps an older, slower answer from replacing the titles of this newer
        // one.
        if (request != null) {
            request.dispose();
        }
        // The HTTP call blocks, so it runs on the io scheduler; show touches views, so results are
        // delivered on the main thread.
        request = call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(this::show, onError);
    }

    protected void showError(Throwable throwable) {
        Toast.makeText(context, throwable.getMessage(), Toast.LENGTH_SHORT).show();
    }

    /** Shows these titles, in place of any request still running. */
    public void show(List<PushModel> titles) {
        if (request != null) {
            request.dispose();
        }
        items.clear();
        items.addAll(titles);
        // Old checks would point at the wrong titles after the refill, so they are cleared and the
        // adapter redraws.
        removeSelect();
    }

    /**
     * Returns the checked titles in list order, or an empty list when no row is checked.
     */
    public ArrayList<PushModel> getSelected() {
        ArrayList<PushModel> selected = new ArrayList<>();
        for (int i = 0; i < items.size(); i++) {
            if (lvList.isItemChecked(i)) {
                selected.add(items.get(i));
            }
        }
        return selected;
    }

    public void removeSelect() {
        // lvList is null until initView runs, so a show before then only fills items.
        if (lvList != null) {
            lvList.clearChoices();
            adapter.notifyDataSetChanged();
        }
    }

    public String getNameFragment() {
        // For example "RecentFragment" for that subclass.
        return getClass().getSimpleName();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Stops a pending answer from reaching views that are already gone.
        if (request != null) {
            request.dispose();
        }
    }
}
