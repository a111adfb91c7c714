/*
 * Connects FragmentDrawer's annotated fields to the views inside a given root view and routes
 * clicks on its thirteen clickable rows to the fragment's handler methods; unbind undoes both. The
 * constructor looks up each id with ButterKnife's Utils helpers. These throw when a required view
 * is missing or has the wrong type, and use the quoted description in the message. Each clickable
 * view is stored twice, in the fragment's field and in a private field here, because unbind nulls
 * the fragment's fields before it removes the listeners. A binding can be unbound only once; a
 * second call throws.
 */
package com.zalvovan.eu.fragment;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.zalvovan.eu.R;

public class FragmentDrawer_ViewBinding implements Unbinder {
  /**
   * Fragment receiving the views; it becomes null after unbind, which is how a repeated unbind is
   * detected.
   */
  private FragmentDrawer target;

  /**
   * Own references to every view given a click listener, kept so unbind can still clear those
   * listeners after the fragment's fields are already null.
   */
  private View vDownloadManagerClick;
  private View vUpdateClick;
  private View vDiscoverClick;
  private View vMoviesClick;
  private View vTvShowClick;
  private View vHdReleaseClick;
  private View vCalendarClick;
  private View vWatchListClick;
  private View vCategoryClick;
  private View vSettingClick;
  private View vCollectionClick;
  private View vStreamClick;
  private View vRecentClick;

  @UiThread
  public FragmentDrawer_ViewBinding(final FragmentDrawer target, View source) {
    this.target = target;

    target.tvDownloadManager = Utils.findRequiredViewAsType(source, R.id.tvDownloadManager, "field 'tvDownloadManager'", TextView.class);
    // Reused for each clickable view in turn: the view is looked up untyped, stored in the
    // fragment, kept here and given its listener.
    View view;
    // The description names both the field and the method, since this one view serves as each, and
    // it appears in the error if the id is missing.
    view = Utils.findRequiredView(source, R.id.vDownloadManager, "field 'vDownload' and method 'intentDownloadManager'");
    target.vDownload = view;
    vDownloadManagerClick = view;
    // DebouncingOnClickListener suppresses rapid repeated clicks, so a fast double tap on a row
    // starts its action once; doClick forwards to intentDownloadManager.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentDownloadManager();
      }
    });
    // Views without click handlers are looked up with a type check only; tvVersion, for example,
    // must be a TextView or the lookup throws.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tvVersion, "field 'tvVersion'", TextView.class);
    target.tvDiscover = Utils.findRequiredViewAsType(source, R.id.tvDiscover, "field 'tvDiscover'", TextView.class);
    target.tvUpdate = Utils.findRequiredViewAsType(source, R.id.tvUpdate, "field 'tvUpdate'", TextView.class);
    target.imgUpdate = Utils.findRequiredViewAsType(source, R.id.imgUpdate, "field 'imgUpdate'", ImageView.class);
    // The update row forwards to clickUpdate, which asks MainActivity to check for updates.
    view = Utils.findRequiredView(source, R.id.vUpdate, "field 'vUpdate' and method 'clickUpdate'");
    target.vUpdate = view;
    vUpdateClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickUpdate();
      }
    });
    // The discover row forwards to clickDiscover, which asks MainActivity for screen index 0.
    view = Utils.findRequiredView(source, R.id.vDiscover, "field 'vDiscover' and method 'clickDiscover'");
    target.vDiscover = view;
    vDiscoverClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickDiscover();
      }
    });
    target.tvMovies = Utils.findRequiredViewAsType(source, R.id.tvMovies, "field 'tvMovies'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vMovies, "field 'vMovies' and method 'clickMovies'");
    target.vMovies = view;
    vMoviesClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickMovies();
      }
    });
    target.tvTvshows = Utils.findRequiredViewAsType(source, R.id.tvTvshows, "field 'tvTvshows'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vTvshow, "field 'vTvShow' and method 'clickTvshow'");
    target.vTvShow = view;
    vTvShowClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickTvshow();
      }
    });
    // The layout id tvHdrelease differs in case from the field tvHdRelease; the description quotes
    // the field name, so a missing view is reported under the field.
    target.tvHdRelease = Utils.findRequiredViewAsType(source, R.id.tvHdrelease, "field 'tvHdRelease'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vHdRelease, "field 'vHdRelease' and method 'clickHdrelease'");
    target.vHdRelease = view;
    vHdReleaseClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickHdrelease();
      }
    });
    target.tvCalendar = Utils.findRequiredViewAsType(source, R.id.tvCalendar, "field 'tvCalendar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vCalendar, "field 'vCalendar' and method 'showCalendar'");
    target.vCalendar = view;
    vCalendarClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCalendar();
      }
    });
    target.tvWatchList = Utils.findRequiredViewAsType(source, R.id.tvWatchList, "field 'tvWatchList'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vWatchlist, "field 'vWatchList' and method 'gotoWatchList'");
    target.vWatchList = view;
    vWatchListClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoWatchList();
      }
    });
    target.tvCategory = Utils.findRequiredViewAsType(source, R.id.tvCategory, "field 'tvCategory'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vCategory, "field 'vCategory' and method 'showCategory'");
    target.vCategory = view;
    vCategoryClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCategory();
      }
    });
    // The settings row forwards to intentSetting, which calls doAction with code 3; its label
    // tvSetting is bound separately further down.
    view = Utils.findRequiredView(source, R.id.vSetting, "field 'vSetting' and method 'intentSetting'");
    target.vSetting = view;
    vSettingClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.intentSetting();
      }
    });
    target.tvCollection = Utils.findRequiredViewAsType(source, R.id.tvCollection, "field 'tvCollection'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vCollection, "field 'vCollection' and method 'showCollection'");
    target.vCollection = view;
    vCollectionClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.showCollection();
      }
    });
    target.tvStream = Utils.findRequiredViewAsType(source, R.id.tvStream, "field 'tvStream'", TextView.class);
    // The layout id vLiveTv fills the field vStream and calls stream, so here the id, field and
    // method names do not match one another.
    view = Utils.findRequiredView(source, R.id.vLiveTv, "field 'vStream' and method 'stream'");
    target.vStream = view;
    vStreamClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.stream();
      }
    });
    target.tvRecent = Utils.findRequiredViewAsType(source, R.id.tvRecent, "field 'tvRecent'", TextView.class);
    view = Utils.findRequiredView(source, R.id.vRecent, "field 'vRecent' and method 'gotoRecent'");
    target.vRecent = view;
    vRecentClick = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.gotoRecent();
      }
    });
    // The remaining labels and icons get no click listener; imgDrawer is the view that initView
    // fills through Glide.
    target.tvSetting = Utils.findRequiredViewAsType(source, R.id.tvSetting, "field 'tvSetting'", TextView.class);
    target.imgDiscover = Utils.findRequiredViewAsType(source, R.id.imgDiscover, "field 'imgDiscover'", ImageView.class);
    target.imgMovies = Utils.findRequiredViewAsType(source, R.id.imgMovies, "field 'imgMovies'", ImageView.class);
    target.imgTvshow = Utils.findRequiredViewAsType(source, R.id.imgTvShow, "field 'imgTvshow'", ImageView.class);
    target.imgHdRelease = Utils.findRequiredViewAsType(source, R.id.imgHdRelease, "field 'imgHdRelease'", ImageView.class);
    target.imgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'imgCalendar'", ImageView.class);
    target.imgLiveTv = Utils.findRequiredViewAsType(source, R.id.imgLiveTv, "field 'imgLiveTv'", ImageView.class);
    target.imgCategory = Utils.findRequiredViewAsType(source, R.id.imgCategory, "field 'imgCategory'", ImageView.class);
    target.imgCollection = Utils.findRequiredViewAsType(source, R.id.imgCollection, "field 'imgCollection'", ImageView.class);
    target.imgWatchlist = Utils.findRequiredViewAsType(source, R.id.imgWatchList, "field 'imgWatchlist'", ImageView.class);
    target.imgRecent = Utils.findRequiredViewAsType(source, R.id.imgRecent, "field 'imgRecent'", ImageView.class);
    target.imgDownloadManager = Utils.findRequiredViewAsType(source, R.id.imgDownloadManager, "field 'imgDownloadManager'", ImageView.class);
    target.imgSettings = Utils.findRequiredViewAsType(source, R.id.imgSettings, "field 'imgSettings'", ImageView.class);
    target.imgDrawer = Utils.findRequiredViewAsType(source, R.id.imgDrawer, "field 'imgDrawer'", ImageView.class);
  }

  /**
   * Any override must call this method, as CallSuper marks.
   */
  @Override
  @CallSuper
  public void unbind() {
    FragmentDrawer target = this.target;
    // A second unbind finds target already null and throws, so each binding is released at most
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears every bound field so the fragment holds no view references after its view is
    // destroyed.
    target.tvDownloadManager = null;
    target.vDownload = null;
    target.tvVersion = null;
    target.tvDiscover = null;
    target.tvUpdate = null;
    target.imgUpdate = null;
    target.vUpdate = null;
    target.vDiscover = null;
    target.tvMovies = null;
    target.vMovies = null;
    target.tvTvshows = null;
    target.vTvShow = null;
    target.tvHdRelease = null;
    target.vHdRelease = null;
    target.tvCalendar = null;
    target.vCalendar = null;
    target.tvWatchList = null;
    target.vWatchList = null;
    target.tvCategory = null;
    target.vCategory = null;
    target.vSetting = null;
    target.tvCollection = null;
    target.vCollection = null;
    target.tvStream = null;
    target.vStream = null;
    target.tvRecent = null;
    target.vRecent = null;
    target.tvSetting = null;
    target.imgDiscover = null;
    target.imgMovies = null;
    target.imgTvshow = null;
    target.imgHdRelease = null;
    target.imgCalendar = null;
    target.imgLiveTv = null;
    target.imgCategory = null;
    target.imgCollection = null;
    target.imgWatchlist = null;
    target.imgRecent = null;
    target.imgDownloadManager = null;
    target.imgSettings = null;
    target.imgDrawer = null;

    // Removing the listeners drops the anonymous listeners that capture target, so the view tree
    // no longer references the fragment; each private field is nulled as well.
    vDownloadManagerClick.setOnClickListener(null);
    vDownloadManagerClick = null;
    vUpdateClick.setOnClickListener(null);
    vUpdateClick = null;
    vDiscoverClick.setOnClickListener(null);
    vDiscoverClick = null;
    vMoviesClick.setOnClickListener(null);
    vMoviesClick = null;
    vTvShowClick.setOnClickListener(null);
    vTvShowClick = null;
    vHdReleaseClick.setOnClickListener(null);
    vHdReleaseClick = null;
    vCalendarClick.setOnClickListener(null);
    vCalendarClick = null;
    vWatchListClick.setOnClickListener(null);
    vWatchListClick = null;
    vCategoryClick.setOnClickListener(null);
    vCategoryClick = null;
    vSettingClick.setOnClickListener(null);
    vSettingClick = null;
    vCollectionClick.setOnClickListener(null);
    vCollectionClick = null;
    vStreamClick.setOnClickListener(null);
    vStreamClick = null;
    vRecentClick.setOnClickListener(null);
    vRecentClick = null;
  }
}
