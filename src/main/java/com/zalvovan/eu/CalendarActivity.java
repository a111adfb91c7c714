/*
 * Shows a calendar screen whose content area holds either a today list or an upcoming list,
 * switched from a popup menu on the tab view. loadData opens the today list first, then compares
 * the stored key hash with the one computed for the app. attachFragment keeps each list under a
 * tag and hides or shows them, and activeFragment tracks the one on screen. dispatchKeyEvent uses
 * that field to move D-pad focus between the header views and the current fragment. The bound view
 * fields are filled by the matching binding class.
 */
package com.zalvovan.eu;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.PopupMenu;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.zalvovan.eu.base.BaseActivity;
import com.zalvovan.eu.commons.TinDB;
import com.zalvovan.eu.commons.Utils;
import com.zalvovan.eu.fragment.CalendarFragment;
import com.zalvovan.eu.fragment.UpcomingFragment;
import com.zalvovan.eu.preferences.MoviesPreferences;

public class CalendarActivity extends BaseActivity {

    @BindView(R.id.tvTitle)
    TextView tvTitle;

    @BindView(R.id.imgSortAlpha)
    ImageView imgSortAlpha;

    @BindView(R.id.imgRefresh)
    ImageView imgRefresh;


    @BindView(R.id.imgSelect)
    ImageView imgSelected;

    @BindView(R.id.vChooseTab)
    View vChooseTab;

    @BindView(R.id.tvTitleTab)
    TextView tvTitletab;


    @BindView(R.id.imgBack)
    ImageView imgBack;

    private TinDB tinDB;
    private Fragment activeFragment;

    @Override
    public int getLayoutId() {
        return R.layout.activity_favorite;
    }

    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        // Only key-down events for D-pad down and up are intercepted. Returning true consumes the
        // event, and every other case falls through to the default dispatch.
        int keyAction = event.getAction();

        if (keyAction == KeyEvent.ACTION_DOWN){
            if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_DOWN){
                // From the back icon or the tab selector, down moves focus into the active
                // fragment: the list of the today view, or the tab strip of the upcoming view.
                if(imgBack.isFocused()||vChooseTab.isFocused()){
                    if(activeFragment instanceof CalendarFragment){
                        ((CalendarFragment)activeFragment).requestFocusListView();

                        return true;
                    }
                    if(activeFragment instanceof UpcomingFragment){
                        ((UpcomingFragment)activeFragment).requestFocusTab();

                        return true;
                    }

                }
                // Inside the upcoming view, down pressed while its tab strip has focus moves on to
                // its list.
                if(activeFragment instanceof UpcomingFragment){
                    if(((UpcomingFragment) activeFragment).isFocusTab()){
                        ((UpcomingFragment)activeFragment).requestFocusList();
                        return true;
                    }

                }
            }

            if(event.getKeyCode() == KeyEvent.KEYCODE_DPAD_UP){
                if (activeFragment instanceof UpcomingFragment){
                    if(((UpcomingFragment) activeFragment).isFocusGrid()){
                        // Up from the first grid item of the upcoming view returns focus to its
                        // tab strip rather than leaving the fragment.
                        if(((UpcomingFragment) activeFragment).isFirstItem()){
                            ((UpcomingFragment) activeFragment).requestFocusTab();
                            return true;
                        }
                    }
                }
            }

        }
        return super.dispatchKeyEvent(event);
    }


    @OnClick(R.id.imgBack)
    void finishCalendar(){
        finish();
    }


    @Override
    public void onBackPressed() {
        finish();
    }

    /**
     * Menu clicks are always consumed, and the chosen item id decides which list is shown.
     */
    @OnClick(R.id.vChooseTab)
    void chooseTab(){
        PopupMenu popup = new PopupMenu(this, vChooseTab);
        MenuInflater inflater = popup.getMenuInflater();
        inflater.inflate(R.menu.popup_calendar, popup.getMenu());
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                CalendarActivity.this.checkPos(item.getItemId());
                return true;
            }
        });
        popup.show();
    }


    /**
     * Only the today item id selects the today list; any other id falls back to upcoming.
     */
    private void checkPos(int pos){
        if(pos==(R.id.today)){
            replaceFavorite("today");
        }else {
            replaceFavorite("upcoming");
        }
    }

    /**
     * A new fragment instance is built on every call. If a fragment already exists under the same
     * tag, attachFragment drops the new one and shows the old one instead, so the arguments reach
     * only the first instance. The tag is the fragment's name plus the type, for example
     * getNameFragment() + "_today".
     */
    private void replaceFavorite(String type){
        Fragment fr = null;
        Bundle mBundle = new Bundle();
        if(type.equals("upcoming")){
            tvTitletab.setText("UpComing");
            fr = UpcomingFragment.newInstance();
            // Both branches pass type 1 as the argument.
            mBundle.putInt("type", 1);
            String tag = ((UpcomingFragment)fr).getNameFragment()+"_"+type;
            fr.setArguments(mBundle);
            attachFragment(fr, tag);

        }else {
            tvTitletab.setText("Today");
            fr = CalendarFragment.newInstance();
            mBundle.putInt("type", 1);
            String tag = ((CalendarFragment)fr).getNameFragment()+"_"+type;
            fr.setArguments(mBundle);
            attachFragment(fr, tag);

        }
    }

    /**
     * Uses commit(), so it must run before the activity's state is saved; committing after that
     * point throws.
     */
    @SuppressLint("RestrictedApi")
    public void attachFragment(Fragment fragment, String tag) {
        FragmentManager fm = getSupportFragmentManager();
        FragmentTransaction ft = fm.beginTransaction();
        // A tag seen for the first time is added under that tag and becomes activeFragment; the
        // fragment shown until then is hidden.
        if (fm.findFragmentByTag(tag)==null){
            if (activeFragment != null) ft.hide(activeFragment);
            ft.add(R.id.content_frame, fragment,tag);
            // onBackPressed finishes the activity, so the back key never pops these back-stack
            // entries.
            ft.addToBackStack(tag);
            activeFragment = fragment;
            ft.commit();
        }else {
            // For a known tag, the matching fragment becomes activeFragment and is shown; every
            // other non-null one is hidden.
            for (int i =0; i< fm.getFragments().size();i++){
                // The tag is looked up again on each pass and compared by identity, and the
                // transaction is committed when the loop reaches the matching fragment.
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

    /**
     * Hides the sort, select and refresh icons and sets the screen title.
     */
    @Override
    public void initView(Bundle savedInstanceState) {
        imgSortAlpha.setVisibility(View.GONE);
        imgSelected.setVisibility(View.GONE);
        imgRefresh.setVisibility(View.GONE);
        tvTitle.setText("Calendar");
        // The cast requires the tab selector's parent to be a RelativeLayout; the rule pins the
        // selector to the parent's right edge.
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) vChooseTab.getLayoutParams();
        params.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
        vChooseTab.setLayoutParams(params);

    }

    /**
     * A null or empty stored hash skips the check. Otherwise the warning runs when the computed
     * hash does not contain the stored one as a substring.
     */
    private void checkkeyhash() {
        String keyhash = Utils.getKeyhash(getApplicationContext());
        if(!TextUtils.isEmpty(MoviesPreferences.getInstance().getKeyHash())){
            if(!keyhash.contains(MoviesPreferences.getInstance().getKeyHash())){
                showdialogWarningKeyhash();
                return;
            }
        }
    }


    /**
     * The key check runs only after the today list has been attached.
     */
    @Override
    public void loadData() {
        replaceFavorite("today");
        checkkeyhash();
        tinDB = new TinDB(getApplicationContext());
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

    }

}
