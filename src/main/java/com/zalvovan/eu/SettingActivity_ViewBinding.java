/*
 * Connects a SettingActivity instance to its layout. The constructor looks up each view by id,
 * stores those the activity declares as fields, and gives clickable views debounced listeners that
 * forward to the activity's handler methods. Every view that gets a listener is also kept in a
 * private field here so unbind can detach it later. The binding is used in two steps: construct it
 * once after the layout is in place, then call unbind once, since a second call throws. A view id
 * missing from the layout, or a view of the wrong type, makes the constructor throw instead of
 * leaving a field null.
 */
package com.zalvovan.eu;

import android.support.annotation.UiThread;
import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
    /**
     * The activity being wired; unbind sets it to null, and that null is how a repeated unbind is
     * detected.
     */
    private SettingActivity target;

    /**
     * Each field below holds one view that received a click listener, whether or not the activity
     * also keeps that view. Adding a click binding in the constructor therefore needs a matching
     * field here and matching clearing lines in unbind.
     */
    private View view2131886557;
    private View view2131886561;
    private View view2131886540;
    private View view2131886583;
    private View view2131886538;
    private View view2131886570;
    private View view2131886572;
    private View view2131886566;
    private View view2131886568;
    private View view2131886562;
    private View view2131886564;
    private View view2131886591;
    private View view2131886549;
    private View view2131886553;
    private View view2131886542;
    private View view2131886611;
    private View view2131886610;
    private View view2131886612;
    private View view2131886613;
    private View view2131886595;
    private View view2131886533;
    private View view2131886589;
    private View view2131886524;
    private View view2131886586;
    private View view2131886604;
    private View view2131886312;
    private View view2131886597;
    private View view2131886530;
    private View view2131886527;
    private View view2131886574;
    private View view2131886535;
    private View view2131886608;
    private View view2131886545;
    private View view2131886577;
    private View view2131886580;

    @UiThread
    public SettingActivity_ViewBinding(SettingActivity target) {
        // Uses the window's decor view as the search root, so every view in the activity's content
        // is reachable; the content must be set before this runs or the required lookups throw.
        this(target, target.getWindow().getDecorView());
    }

    @UiThread
    public SettingActivity_ViewBinding(final SettingActivity target, View source) {
        this.target = target;

        // Scratch reference reused for each clickable view in turn; its value is copied into a
        // private field right after each lookup.
        View view;
        // Plain field lookups with no listener. The quoted description is only used in the
        // exception message when the id is absent or the view has a different type.
        target.tvPathSyncWatched = Utils.findRequiredViewAsType(source, R.id.tvPathSyncWatched, "field 'tvPathSyncWatched'", TextView.class);
        target.tvPathSyncRecent = Utils.findRequiredViewAsType(source, R.id.tvPathSyncRecent, "field 'tvPathSyncRecent'", TextView.class);
        target.tvPathSyncWatchList = Utils.findRequiredViewAsType(source, R.id.tvPathSyncWatchList, "field 'tvPathSyncWatchList'", TextView.class);
        // The field name and the id name use a different word order here and in the next two
        // lines, so renaming either side means editing these lines.
        target.tvPathRestoreWatchList = Utils.findRequiredViewAsType(source, R.id.tvRestorePathWatchList, "field 'tvPathRestoreWatchList'", TextView.class);
        target.tvPathRestoreRecent = Utils.findRequiredViewAsType(source, R.id.tvRestorePathRecent, "field 'tvPathRestoreRecent'", TextView.class);
        target.tvPathRestoreWatched = Utils.findRequiredViewAsType(source, R.id.tvRestorePathWatched, "field 'tvPathRestoreWatched'", TextView.class);
        // Typed as plain View, so any kind of view with this id satisfies the lookup; vExtend
        // below is bound the same way.
        target.vAll = Utils.findRequiredView(source, R.id.all, "field 'vAll'");
        target.tvKeyAlluc = Utils.findRequiredViewAsType(source, R.id.tvKeyAlluc, "field 'tvKeyAlluc'", TextView.class);
        // The id is spelled cbSynWhenUpdate while the field is cbSyncWhenUpdate; the lookup goes
        // by the id, not the field name.
        target.cbSyncWhenUpdate = Utils.findRequiredViewAsType(source, R.id.cbSynWhenUpdate, "field 'cbSyncWhenUpdate'", CheckBox.class);
        target.cbHideEpisode = Utils.findRequiredViewAsType(source, R.id.cbHideEpisode, "field 'cbHideEpisode'", CheckBox.class);
        target.cbHideSeason = Utils.findRequiredViewAsType(source, R.id.cbHideSeason, "field 'cbHideSeason'", CheckBox.class);
        // The field tvLogintrak is bound to the id tvloginTrakt; the two spellings differ, and
        // only the id decides which view is found.
        target.tvLogintrak = Utils.findRequiredViewAsType(source, R.id.tvloginTrakt, "field 'tvLogintrak'", TextView.class);
        // A view that is both a stored field and a click target is looked up once. castView then
        // checks that it is an ImageView before assigning it, and the same object goes into the
        // private field for unbind.
        view = Utils.findRequiredView(source, R.id.imgLoginTrakt, "field 'imgLoginTrakt' and method 'loginTrakt'");
        target.imgLoginTrakt = Utils.castView(view, R.id.imgLoginTrakt, "field 'imgLoginTrakt'", ImageView.class);
        view2131886557 = view;
        // DebouncingOnClickListener ignores a second tap that arrives before the first has been
        // handled on the main thread, so a quick double tap runs the handler once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginTrakt();
            }
        });
        // The logout image follows the same pattern: cast and stored on the activity, kept here
        // for unbind, and forwarding clicks to its own handler.
        view = Utils.findRequiredView(source, R.id.imgLogoutTrakt, "field 'imgLogoutTrakt' and method 'logoutTrakt'");
        target.imgLogoutTrakt = Utils.castView(view, R.id.imgLogoutTrakt, "field 'imgLogoutTrakt'", ImageView.class);
        view2131886561 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.logoutTrakt();
            }
        });
        target.tvNameLogin = Utils.findRequiredViewAsType(source, R.id.tvNameLogin, "field 'tvNameLogin'", TextView.class);
        target.tvStatusRealDebrid = Utils.findRequiredViewAsType(source, R.id.tvStatusRealDebrid, "field 'tvStatusRealDebrid'", TextView.class);
        // The field tvStatusAlDebrid is bound to an id with a different name,
        // tvStatusLoginAlDebrid.
        target.tvStatusAlDebrid = Utils.findRequiredViewAsType(source, R.id.tvStatusLoginAlDebrid, "field 'tvStatusAlDebrid'", TextView.class);
        target.vExtend = Utils.findRequiredView(source, R.id.vPlayerExtend, "field 'vExtend'");
        target.tvPath = Utils.findRequiredViewAsType(source, R.id.tvPath, "field 'tvPath'", TextView.class);
        target.tvSubtitle = Utils.findRequiredViewAsType(source, R.id.tvSubtitle, "field 'tvSubtitle'", TextView.class);
        target.tvSubtitleTwo = Utils.findRequiredViewAsType(source, R.id.tvSubtitleTwo, "field 'tvSubtitleTwo'", TextView.class);
        target.imgColor = Utils.findRequiredViewAsType(source, R.id.imgColor, "field 'imgColor'", ImageView.class);
        target.tvSubtitleSize = Utils.findRequiredViewAsType(source, R.id.tvSubtitleSize, "field 'tvSubtitleSize'", TextView.class);
        target.tvDefaultTab = Utils.findRequiredViewAsType(source, R.id.tvDefaultTab, "field 'tvDefaultTab'", TextView.class);
        target.tvPlayer = Utils.findRequiredViewAsType(source, R.id.tvPlayer, "field 'tvPlayer'", TextView.class);
        target.tvOpenSubtitle = Utils.findRequiredViewAsType(source, R.id.tvOpenSubtitle, "field 'tvOpenSubtitle'", TextView.class);
        target.cbAutoPlayNextEpisode = Utils.findRequiredViewAsType(source, R.id.cbAutoPlayNextEpisode, "field 'cbAutoPlayNextEpisode'", CheckBox.class);
        target.cbAutoPlaysub = Utils.findRequiredViewAsType(source, R.id.cbAutoPlaySub, "field 'cbAutoPlaysub'", CheckBox.class);
        // This row is stored on the activity as a plain View and also forwards clicks, so no type
        // cast is needed.
        view = Utils.findRequiredView(source, R.id.vAutoPlayNextEpisode, "field 'vAutoPlayNextEpisode' and method 'autoPlayNextEpisode'");
        target.vAutoPlayNextEpisode = view;
        view2131886540 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.autoPlayNextEpisode();
            }
        });
        // Same pattern as the row above: the row view stays uncast, is stored on the activity and
        // kept here, and its clicks call autoPlaySub.
        view = Utils.findRequiredView(source, R.id.vAutoPlaySub, "field 'vAutoPlaySub' and method 'autoPlaySub'");
        target.vAutoPlaySub = view;
        view2131886583 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.autoPlaySub();
            }
        });
        // Another field whose id has a shorter name, tvNumberLinkAuto. The clickable row
        // vNumberLinkAuto further down is a separate view.
        target.tvNumberOfLinkAutoPlay = Utils.findRequiredViewAsType(source, R.id.tvNumberLinkAuto, "field 'tvNumberOfLinkAutoPlay'", TextView.class);
        target.cbOnlyShowRealDebrid = Utils.findRequiredViewAsType(source, R.id.cbOnlyShowRealdebrid, "field 'cbOnlyShowRealDebrid'", CheckBox.class);
        target.tvDefaultContinueAction = Utils.findRequiredViewAsType(source, R.id.tvDefaultContinueAction, "field 'tvDefaultContinueAction'", TextView.class);
        target.tvLoginPremiumize = Utils.findRequiredViewAsType(source, R.id.tvLoginPremiumize, "field 'tvLoginPremiumize'", TextView.class);
        target.tvStatusPremiumize = Utils.findRequiredViewAsType(source, R.id.tvStatusPremiumize, "field 'tvStatusPremiumize'", TextView.class);
        // From here on, the views only forward clicks: the activity keeps no field for them, so
        // the private fields here are their only references.
        view = Utils.findRequiredView(source, R.id.vDefaultContinueAction, "method 'defaultActionContinue'");
        view2131886538 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.defaultActionContinue();
            }
        });
        // Sync and restore come in pairs for recent, watched and watch list items. Each pair is
        // two separate views calling two separate handlers.
        view = Utils.findRequiredView(source, R.id.vSyncRecent, "method 'syncRecent'");
        view2131886570 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.syncRecent();
            }
        });
        // The description and the call both use the spelling resotreRecent, so the activity's
        // method must keep that exact name for this line to compile.
        view = Utils.findRequiredView(source, R.id.vRestoreRecent, "method 'resotreRecent'");
        view2131886572 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.resotreRecent();
            }
        });
        view = Utils.findRequiredView(source, R.id.vSyncWatched, "method 'syncWatched'");
        view2131886566 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.syncWatched();
            }
        });
        view = Utils.findRequiredView(source, R.id.vRestoreWatched, "method 'restoreWatched'");
        view2131886568 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.restoreWatched();
            }
        });
        view = Utils.findRequiredView(source, R.id.vSyncWatchlist, "method 'syncWatchList'");
        view2131886562 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.syncWatchList();
            }
        });
        view = Utils.findRequiredView(source, R.id.vRestoreWatchlist, "method 'restoreWatchList'");
        view2131886564 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.restoreWatchList();
            }
        });
        // The clickable row vOnlyRealdebrid is separate from the checkbox cbOnlyShowRealdebrid
        // bound earlier; clicking the row calls the handler rather than toggling the checkbox
        // directly.
        view = Utils.findRequiredView(source, R.id.vOnlyRealdebrid, "method 'onlyShowRealDebrid'");
        view2131886591 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.onlyShowRealDebrid();
            }
        });
        // The next two login images are not stored on the activity, unlike the status text views
        // bound above; clicks only reach loginAlDebrid and loginPremiumize.
        view = Utils.findRequiredView(source, R.id.imgLoginAlDebrid, "method 'loginAlDebrid'");
        view2131886549 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginAlDebrid();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgLoginPremiumize, "method 'loginPremiumize'");
        view2131886553 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginPremiumize();
            }
        });
        // Clicks on the row open showDialogLink. The text tvNumberOfLinkAutoPlay bound earlier is
        // the view the activity can update.
        view = Utils.findRequiredView(source, R.id.vNumberLinkAuto, "method 'showDialogLink'");
        view2131886542 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDialogLink();
            }
        });
        // These two focus images each forward to one handler, donate and followTwitter, and carry
        // no field on the activity.
        view = Utils.findRequiredView(source, R.id.imgFocusDonate, "method 'donate'");
        view2131886611 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.donate();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgFocusFollow, "method 'followTwitter'");
        view2131886610 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.followTwitter();
            }
        });
        // tvAbout and tvFaq are looked up without a type check because they are bound only for
        // clicks, so any view type would satisfy them.
        view = Utils.findRequiredView(source, R.id.tvAbout, "method 'clickAbout'");
        view2131886612 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickAbout();
            }
        });
        view = Utils.findRequiredView(source, R.id.tvFaq, "method 'showFaq'");
        view2131886613 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showFaq();
            }
        });
        // Clicks on the update image go to update(); the view is referenced only from this
        // binding.
        view = Utils.findRequiredView(source, R.id.imgUpdate, "method 'update'");
        view2131886595 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.update();
            }
        });
        // Clicks on the delete image call deleteHistory directly; the debounce above is the only
        // guard against repeated taps reaching it.
        view = Utils.findRequiredView(source, R.id.imgDeleteHistory, "method 'deleteHistory'");
        view2131886533 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.deleteHistory();
            }
        });
        // The subtitle size, default tab and subtitle color images each open their own handler.
        // The text views showing the current values were bound as fields earlier.
        view = Utils.findRequiredView(source, R.id.imgSubtitleSize, "method 'chooseSubtitleSize'");
        view2131886589 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseSubtitleSize();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgDefaultTab, "method 'openDefaultTab'");
        view2131886524 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.openDefaultTab();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgSubtitleColor, "method 'changeSubtitleColor'");
        view2131886586 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.changeSubtitleColor();
            }
        });
        // Clicks on this image open showDialogInputAllucApi; the text field tvKeyAlluc bound
        // earlier is a separate view.
        view = Utils.findRequiredView(source, R.id.imgAllucApi, "method 'showDialogInputAllucApi'");
        view2131886604 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDialogInputAllucApi();
            }
        });
        // The back image uses the same id name, imgBack, as the season screen's binding and
        // likewise forwards to a back() method on its own activity.
        view = Utils.findRequiredView(source, R.id.imgBack, "method 'back'");
        view2131886312 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.back();
            }
        });
        // Clicks on the download path image call chooseFolder. The path text tvPath bound earlier
        // is a separate view.
        view = Utils.findRequiredView(source, R.id.imgDownloadPath, "method 'chooseFolder'");
        view2131886597 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.chooseFolder();
            }
        });
        // The hide-episode and hide-season images are separate from the cbHideEpisode and
        // cbHideSeason checkboxes bound earlier; clicks on the images call the handlers.
        view = Utils.findRequiredView(source, R.id.imgHideEpisode, "method 'hideEpisode'");
        view2131886530 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideEpisode();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgHideSeason, "method 'hideSeason'");
        view2131886527 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.hideSeason();
            }
        });
        // The row id is vAutoSynWhenUpdate, while the checkbox bound earlier is cbSynWhenUpdate;
        // they are different views.
        view = Utils.findRequiredView(source, R.id.vAutoSynWhenUpdate, "method 'autoSyncWhenUpdate'");
        view2131886574 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.autoSyncWhenUpdate();
            }
        });
        // The image imgPlayerExtend forwards clicks, while the container with id vPlayerExtend is
        // the one stored as vExtend.
        view = Utils.findRequiredView(source, R.id.imgPlayerExtend, "method 'clickExtend'");
        view2131886535 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.clickExtend();
            }
        });
        // The login image here and the ones that follow for the other login handlers have no
        // activity field, so unbind reaches them only through these private fields.
        view = Utils.findRequiredView(source, R.id.imgOpenSubtitle, "method 'loginOpenSubtitle'");
        view2131886608 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginOpenSubtitle();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgRealDebrid, "method 'loginRealDebrid'");
        view2131886545 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.loginRealDebrid();
            }
        });
        // The two subtitle chooser images call separate dialog handlers, one for each of the text
        // views tvSubtitle and tvSubtitleTwo bound earlier.
        view = Utils.findRequiredView(source, R.id.imgChooseSub, "method 'showDialogChooseSub'");
        view2131886577 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDialogChooseSub();
            }
        });
        view = Utils.findRequiredView(source, R.id.imgChooseSubTwo, "method 'showDialogChooseSubTwo'");
        view2131886580 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View v) {
                target.showDialogChooseSubTwo();
            }
        });
    }

    @Override
    @CallSuper
    public void unbind() {
        // The reference is copied to a local before this.target is cleared, so the activity's
        // fields can still be reached below.
        SettingActivity target = this.target;
        // Because this.target is set to null on the first call, a second unbind throws here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Every view field the constructor set on the activity is set back to null, so after
        // unbind the activity holds no views and any handler reading these fields will see null.
        target.tvPathSyncWatched = null;
        target.tvPathSyncRecent = null;
        target.tvPathSyncWatchList = null;
        target.tvPathRestoreWatchList = null;
        target.tvPathRestoreRecent = null;
        target.tvPathRestoreWatched = null;
        target.vAll = null;
        target.tvKeyAlluc = null;
        target.cbSyncWhenUpdate = null;
        target.cbHideEpisode = null;
        target.cbHideSeason = null;
        target.tvLogintrak = null;
        // These two images also carry listeners; setting the activity field to null does not
        // detach them, which is why their private fields are cleared again below.
        target.imgLoginTrakt = null;
        target.imgLogoutTrakt = null;
        target.tvNameLogin = null;
        target.tvStatusRealDebrid = null;
        target.tvStatusAlDebrid = null;
        target.vExtend = null;
        target.tvPath = null;
        target.tvSubtitle = null;
        target.tvSubtitleTwo = null;
        target.imgColor = null;
        target.tvSubtitleSize = null;
        target.tvDefaultTab = null;
        target.tvPlayer = null;
        target.tvOpenSubtitle = null;
        target.cbAutoPlayNextEpisode = null;
        target.cbAutoPlaysub = null;
        target.vAutoPlayNextEpisode = null;
        target.vAutoPlaySub = null;
        target.tvNumberOfLinkAutoPlay = null;
        target.cbOnlyShowRealDebrid = null;
        target.tvDefaultContinueAction = null;
        target.tvLoginPremiumize = null;
        target.tvStatusPremiumize = null;

        // Each anonymous listener captures the activity, so each listener is removed to keep the
        // views from holding the activity. Each private field is then set to null so this binding
        // drops the views too.
        view2131886557.setOnClickListener(null);
        view2131886557 = null;
        view2131886561.setOnClickListener(null);
        view2131886561 = null;
        view2131886540.setOnClickListener(null);
        view2131886540 = null;
        view2131886583.setOnClickListener(null);
        view2131886583 = null;
        view2131886538.setOnClickListener(null);
        view2131886538 = null;
        view2131886570.setOnClickListener(null);
        view2131886570 = null;
        view2131886572.setOnClickListener(null);
        view2131886572 = null;
        view2131886566.setOnClickListener(null);
        view2131886566 = null;
        view2131886568.setOnClickListener(null);
        view2131886568 = null;
        view2131886562.setOnClickListener(null);
        view2131886562 = null;
        view2131886564.setOnClickListener(null);
        view2131886564 = null;
        view2131886591.setOnClickListener(null);
        view2131886591 = null;
        view2131886549.setOnClickListener(null);
        view2131886549 = null;
        view2131886553.setOnClickListener(null);
        view2131886553 = null;
        view2131886542.setOnClickListener(null);
        view2131886542 = null;
        view2131886611.setOnClickListener(null);
        view2131886611 = null;
        view2131886610.setOnClickListener(null);
        view2131886610 = null;
        view2131886612.setOnClickListener(null);
        view2131886612 = null;
        view2131886613.setOnClickListener(null);
        view2131886613 = null;
        view2131886595.setOnClickListener(null);
        view2131886595 = null;
        view2131886533.setOnClickListener(null);
        view2131886533 = null;
        view2131886589.setOnClickListener(null);
        view2131886589 = null;
        view2131886524.setOnClickListener(null);
        view2131886524 = null;
        view2131886586.setOnClickListener(null);
        view2131886586 = null;
        view2131886604.setOnClickListener(null);
        view2131886604 = null;
        // The back listener is detached like the others; leaving it would let a late tap call
        // back() on an unbound activity.
        view2131886312.setOnClickListener(null);
        view2131886312 = null;
        view2131886597.setOnClickListener(null);
        view2131886597 = null;
        view2131886530.setOnClickListener(null);
        view2131886530 = null;
        view2131886527.setOnClickListener(null);
        view2131886527 = null;
        view2131886574.setOnClickListener(null);
        view2131886574 = null;
        view2131886535.setOnClickListener(null);
        view2131886535 = null;
        view2131886608.setOnClickListener(null);
        view2131886608 = null;
        view2131886545.setOnClickListener(null);
        view2131886545 = null;
        view2131886577.setOnClickListener(null);
        view2131886577 = null;
        // This is the last clickable view bound in the constructor; a new click binding added
        // there needs its two clearing lines added here as well.
        view2131886580.setOnClickListener(null);
        view2131886580 = null;
    }
}
