/*
 * Shows a collection screen that switches between a movies list and a TV show list, both of the
 * same fragment type, picked from a popup on the tab view. The header icons act on the current
 * list. Refresh and sort go to listeners registered through the two setters, select toggles a
 * delete mode, and delete goes to activeFragment. attachFragment replaces the content outright on
 * direct-to-TV devices; otherwise it keeps one fragment per tag and hides the others, with
 * activeFragment recording which one is showing. loadData opens the movies list first.
 */
package com.zalvovan.eu;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.PopupMenu;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.ctrlplusz.anytextview.AnyTextView;
import com.zalvovan.eu.base.BaseActivity;
import com.zalvovan.eu.callback.OnRefreshLibrary;
import com.zalvovan.eu.commons.Utils;
import com.zalvovan.eu.fragment.CollectionTraktFragment;

public class CollectionTraktActivity extends BaseActivity {

    private Fragment fragment;
    private int mType;
    private Fragment activeFragment;
    /**
     * Holds the tag last built in replaceFavorite, which is the fragment name followed by "_mv" or
     * "_tv".
     */
    private String tag = "";
    /**
     * Both listeners are notified on every refresh and sort, whichever list is visible, and a
     * listener that is still null is skipped.
     */
    private OnRefreshLibrary onRefreshMovies;
    private OnRefreshLibrary onRefreshtvShow;

    @BindView(R.id.imgDelete)
    ImageView imgDelete;

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.imgRefresh)
    ImageView imgRefresh;


    @BindView(R.id.vChooseTab)
    View vChooseTab;

    @BindView(R.id.imgBack)
    ImageView imgBack;

    @BindView(R.id.tvTitleTab)
    AnyTextView tvTitleTab;

    @BindView(R.id.imgSortAlpha)
    ImageView imgSort;

    @BindView(R.id.imgSelect)
    ImageView imgSelect;

    @OnClick(R.id.imgRefresh)
    void refresh(){
        if(onRefreshMovies!=null)onRefreshMovies.onreFresh();
        if(onRefreshtvShow!=null)onRefreshtvShow.onreFresh();

    }


    @OnClick(R.id.imgSortAlpha)
    void sortData(){
        if(onRefreshMovies!=null)onRefreshMovies.sort();
        if(onRefreshtvShow!=null)onRefreshtvShow.sort();

    }

    /**
     * Turning select on only shows the delete icon. Turning it off hides the icon and asks the
     * active collection fragment to clear its selection.
     */
    @OnClick(R.id.imgSelect)
    void select(){
        imgSelect.setActivated(!imgSelect.isActivated());
        if(imgSelect.isActivated()){
            imgDelete.setVisibility(View.VISIBLE);
        }else {
            imgDelete.setVisibility(View.GONE);
            if(activeFragment!=null && activeFragment instanceof CollectionTraktFragment){
                ((CollectionTraktFragment)activeFragment).removeSelect();
            }
        }
    }

    @OnClick(R.id.imgDelete)
    void deleteWatch(){
        if(activeFragment!=null && activeFragment instanceof CollectionTraktFragment){
            ((CollectionTraktFragment)activeFragment).deleteWatch();
        }

    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Down pressed on any header control moves focus into the active fragment's list. The cast
        // holds because replaceFavorite only creates CollectionTraktFragment instances.
        int keyAction = event.getAction();

        if (keyAction == KeyEvent.ACTION_DOWN){
            if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
                if(imgDelete.isFocused()||imgBack.isFocused()||imgSort.isFocused()||vChooseTab.isFocused()||imgRefresh.isFocused()||imgSelect.isFocused()||vChooseTab.isFocused()){
                    if(activeFragment!=null){
                        ((CollectionTraktFragment)activeFragment).requestFocusRecyclerview();
                        return true;
                    }
                }
            }
        }
        return super.dispatchKeyEvent(event);
    }

    @OnClick(R.id.vChooseTab)
    void clickChooseTab(){
        // The popup is anchored to the tab title text rather than to the clickable tab view.
        PopupMenu popup = new PopupMenu(this, tvTitleTab);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_favorite, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                CollectionTraktActivity.this.checkPos(item.getItemId());
                return true;
            }
        });
        popup.show();
    }

    @OnClick(R.id.imgBack)
    void exitFavorite(){
        finish();
    }

    /**
     * Only the movies item selects movies; every other id selects TV shows.
     */
    private void checkPos(int pos){
        if(pos== R.id.movies){
            replaceFavorite("mv");
        }else {
            replaceFavorite("tv");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorite;
    }

    /**
     * finish activity when click back on phone
     */
    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * "mv" maps to type 0 and anything else to type 1; for example, "tv" gives argument type 1 and
     * the tag name_tv. A new instance is created on each call, but outside direct-to-TV mode an
     * existing fragment with the same tag is shown instead.
     */
    private void replaceFavorite(String type){
        fragment = CollectionTraktFragment.newInstance();
        Bundle mBundle = new Bundle();
        if(type.equals("mv")){
            tvTitleTab.setText("Movies");
            mType = 0;
        }else {
            tvTitleTab.setText("TV Show");
            mType = 1;
        }
        mBundle.putInt("type", mType);
        fragment.setArguments(mBundle);
        // Focus moves to the refresh icon before the list is attached.
        imgRefresh.requestFocus();
        tag = ((CollectionTraktFragment)fragment).getNameFragment()+"_"+type;
        attachFragment(fragment, tag);
    }

    /**
     * Reports whether select mode is on, which is true between one select click and the next.
     */
    public boolean isActiveSelect(){
        return imgSelect.isActivated();
    }

    public void setOnRefreshMovies(OnRefreshLibrary onRefreshMovies) {
        this.onRefreshMovies = onRefreshMovies;
    }

    public void setOnRefreshTvShow(OnRefreshLibrary onRefreshtvShow) {
        this.onRefreshtvShow = onRefreshtvShow;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // The screen starts with select mode off, and the title is shown only in direct-to-TV
        // mode.
        imgSelect.setActivated(false);
        if(Utils.isDirectToTV(getApplicationContext())){
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(getResources().getString(R.string.collection));
        }else {
            tvTitle.setVisibility(View.GONE);
        }
    }

    @Override
    public void loadData() {
        replaceFavorite("mv");
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

    @SuppressLint("RestrictedApi")
    public void attachFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // In direct-to-TV mode every switch replaces the content with a fresh untagged fragment, so
        // nothing is looked up or reused.
        if(Utils.isDirectToTV(getApplicationContext())){
            // Back-stack entries added here are never popped by the back key, because
            // onBackPressed finishes the activity.
            ft.replace(R.id.content_frame, fragment);
            ft.addToBackStack(null);
            activeFragment = fragment;
            ft.commit();
        }else {
            // A new tag adds the fragment under that tag and hides the one shown before, so the
            // earlier list keeps its state when the user switches back.
            if (fm.findFragmentByTag(tag)==null){
                if (activeFragment != null) ft.hide(activeFragment);
                ft.add(R.id.content_frame, fragment,tag);
                ft.addToBackStack(tag);
                activeFragment = fragment;
                ft.commit();
            }else {
                // For a known tag, the matching fragment becomes activeFragment and is shown;
                // every other non-null one is hidden.
                for (int i =0; i< fm.getFragments().size();i++){
                    // The tag is looked up again on each pass and compared by identity, and the
                    // commit happens when the loop reaches the matching fragment.
                    Fragment child = fm.getFragments().get(i);
                    if(child != null){
                        if(child != fm.findFragmentByTag(tag)){
                            ft.hide(child);
                        }else{
                            activeFragment = fm.findFragmentByTag(tag);
                            ft.show(fm.findFragmentByTag(tag));
                            ft.commit();
                        }
                    }
                }
            }
        }

    }

}
