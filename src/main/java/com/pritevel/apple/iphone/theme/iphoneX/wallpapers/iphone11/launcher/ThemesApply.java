/*
 * Shows whether each of a fixed list of home-screen launcher packages is installed, and lets the
 * user tap a launcher row to apply this app's theme through LauncherFactory. onCreate does all the
 * setup in one pass: it inflates the layout, starts two native ad loads and one banner load, and
 * queries the package manager once for launcher-category activities. It then writes "installed" or
 * "not installed" into each status TextView, shows an instruction dialog and wires one click
 * listener per row. Each row handler asks LauncherFactory.applyTheme for a result and, on false,
 * reuses the shared dialogBuilder to offer the launcher's Play Store page. The native ads shown in
 * the two frames are kept in fields so they can be destroyed when replaced and when the screen is
 * destroyed.
 */
package com.pritevel.apple.iphone.theme.iphoneX.wallpapers.iphone11.launcher;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.gms.ads.AdListener;
import com.google.android.gms.ads.AdLoader;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.VideoController;
import com.google.android.gms.ads.VideoOptions;
import com.google.android.gms.ads.formats.NativeAdOptions;
import com.google.android.gms.ads.formats.UnifiedNativeAd;
import com.google.android.gms.ads.formats.UnifiedNativeAdView;
import com.pritevel.apple.iphone.theme.iphoneX.wallpapers.iphone11.launcher.launchers.LauncherFactory;
import com.pritevel.apple.iphone.theme.iphoneX.wallpapers.iphone11.launcher.launchers.LauncherInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Activity holding the launcher list; every piece of its behaviour is set up from onCreate and the
 * listeners it registers.
 */
public class ThemesApply extends AppCompatActivity {
    /**
     * Status labels, filled once in onCreate from the single package query and never refreshed
     * afterwards. Returning from the Play Store without recreating the activity leaves the old
     * text in place.
     */
    TextView apexStatus, cheetahStatus, yahooStatus, novaStatus, goStatus, holaStatus, apusStatus, adwStatus, smartStatus, cStatus, soloStatus;
    /**
     * Tappable rows, one per launcher; each gets its own anonymous click listener in onCreate that
     * applies the theme or offers the install dialog.
     */
    LinearLayout apexLayout, holaLayout, goLayout, novaLayout, adwLayout, aviateLayout, smartLayout, chitaLayout, cLayout, soloLayout, apusLayout;
    /**
     * Set at construction to the activity itself. It is read only in onCreate, when the activity
     * is already attached, so the AlertDialog.Builder gets a usable window context.
     */
    private final Context context = this;

    /**
     * Written by every row handler from applyTheme's result and read straight after in the same
     * handler, so a value left by one tap has no effect on the next.
     */
    private Boolean launcherInstalled = false;
    /**
     * One builder is shared by the opening dialog and by every "not installed" dialog. Each
     * handler overwrites title, message, icon and both buttons. Settings it does not touch, such
     * as setCancelable, stay as the last handler left them.
     */
    private AlertDialog.Builder dialogBuilder;

    /**
     * Each LauncherInfo field stays null until its row is tapped; the handler then replaces it
     * with a fresh object from LauncherFactory and passes it straight to applyTheme.
     */
    private LauncherInfo apexLauncher;
    private LauncherInfo goLauncher;
    private LauncherInfo apusLauncher;
    private LauncherInfo soloLauncher;
    private LauncherInfo holaLauncher;
    private LauncherInfo novaLauncher;
    private LauncherInfo adwLauncher;
    private LauncherInfo smartLauncher;
    private LauncherInfo chitaLauncher;
    private LauncherInfo aviateLauncher;
    private LauncherInfo cLauncher;
    /**
     * Ad currently shown in ads_framelayout; null until the first successful load. The second
     * field plays the same role for ads_framelayout1.
     */
    private UnifiedNativeAd firstNativeAd;
    private UnifiedNativeAd secondNativeAd;
    /**
     * Assigned at the start of each load method and read later by onAdLoaded, which only makes the
     * frame visible; the views themselves are swapped in by the native-ad listener.
     */
    FrameLayout firstAdFrame, secondAdFrame;
    /**
     * Builds a loader for the ad unit in R.string.ads_native that fills ads_framelayout. The
     * result arrives later through the two listeners, so the method returns before any ad is
     * shown.
     */
    private void loadFirstNativeAd() {


        // The loader is bound to this activity, and the unit id comes from resources, so both
        // native slots request the same unit.
        AdLoader.Builder builder1 = new AdLoader.Builder(ThemesApply.this,
                ThemesApply.this.getResources().getString(R.string.ads_native));
        // The frame is captured now because onAdLoaded below needs it; the unified-ad callback
        // looks the same id up again itself.
        firstAdFrame = findViewById(R.id.ads_framelayout);
        builder1.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // On the first load the field is still null and this step is skipped. On later
                // loads the ad held so far goes through destroy() before the field is overwritten.
                if (firstNativeAd != null) {
                    firstNativeAd.destroy();
                }
                firstNativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.ads_framelayout);
                // Inflating with a null parent drops the root's layout_ attributes. When added to
                // the FrameLayout without params it gets FrameLayout's defaults, match_parent in
                // both directions.
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_ads, null);
                populateAdView(unifiedNativeAd, adView);
                // Clearing first means a reloaded ad replaces the old view instead of stacking a
                // second one in the frame.
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });
        // Video assets in the native ad start muted; the same options are used for both slots.
        NativeAdOptions videoOptions = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build();
        builder1.withNativeAdOptions(videoOptions);
        // The ad listener only changes visibility: a successful load reveals the frame, and a
        // failure changes nothing, so the frame keeps whatever visibility the layout gave it.
        AdLoader adLoader = builder1.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                firstAdFrame.setVisibility(View.VISIBLE);
            }
        }).build();
        // addTestDevice(...) is applied to both native requests but not to the banner request in
        // onCreate.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("A834B2626EC8E999C12742D9B6FC3DEB").build();
        // Starts one asynchronous request; its outcome reaches the unified-ad listener and the
        // AdListener above, not this method.
        adLoader.loadAd(adRequest);

    }
    /**
     * Same flow as loadFirstNativeAd, but it fills ads_framelayout1 and keeps its ad in
     * secondNativeAd. The two loads are independent requests for the same unit and may finish in
     * either order.
     */
    private void loadSecondNativeAd() {

        AdLoader.Builder builder2 = new AdLoader.Builder(ThemesApply.this,
                ThemesApply.this.getResources().getString(R.string.ads_native));
        // Captured for onAdLoaded below, which reveals this second frame once an ad arrives.
        secondAdFrame = findViewById(R.id.ads_framelayout1);
        builder2.forUnifiedNativeAd(new UnifiedNativeAd.OnUnifiedNativeAdLoadedListener() {
            @Override
            public void onUnifiedNativeAdLoaded(UnifiedNativeAd unifiedNativeAd) {
                // Releases the ad previously shown in this frame before the field takes the new
                // one, as in the first loader.
                if (secondNativeAd != null) {
                    secondNativeAd.destroy();
                }
                secondNativeAd = unifiedNativeAd;
                FrameLayout frameLayout =
                        findViewById(R.id.ads_framelayout1);
                UnifiedNativeAdView adView = (UnifiedNativeAdView) getLayoutInflater().inflate(R.layout.native_ads, null);
                populateAdView(unifiedNativeAd, adView);
                frameLayout.removeAllViews();
                frameLayout.addView(adView);

            }
        });
        NativeAdOptions videoOptions = new NativeAdOptions.Builder().setVideoOptions(new VideoOptions.Builder().setStartMuted(true).build()).build();
        builder2.withNativeAdOptions(videoOptions);
        AdLoader adLoader = builder2.withAdListener(new AdListener() {
            @Override
            public void onAdFailedToLoad(int i) {

            }

            @Override
            public void onAdLoaded() {
                super.onAdLoaded();
                secondAdFrame.setVisibility(View.VISIBLE);
            }
        }).build();
        // Built the same way as the first native request, with the same test-device entry.
        AdRequest adRequest = new AdRequest.Builder().addTestDevice("A834B2626EC8E999C12742D9B6FC3DEB").build();
        adLoader.loadAd(adRequest);

    }
    /**
     * Registers each asset view with the UnifiedNativeAdView and then fills it. An asset the ad
     * lacks is hidden rather than left with stale text. For example, an ad with no price and no
     * icon ends with the price view INVISIBLE, still taking space, and the icon view GONE, taking
     * none. setNativeAd runs only after every view is filled.
     */
    public void populateAdView(UnifiedNativeAd nativeAd, UnifiedNativeAdView adView) {
        // Every id looked up here must exist in R.layout.native_ads. A missing one makes its
        // getter return null, and the visibility calls below would then fail.
        adView.setMediaView(adView.findViewById(R.id.ad_media));
        adView.setHeadlineView(adView.findViewById(R.id.ad_headline));
        adView.setBodyView(adView.findViewById(R.id.ad_body));
        adView.setCallToActionView(adView.findViewById(R.id.ad_call_to_action));
        adView.setIconView(adView.findViewById(R.id.ad_app_icon));
        adView.setPriceView(adView.findViewById(R.id.ad_price));
        adView.setStarRatingView(adView.findViewById(R.id.ad_stars));
        adView.setStoreView(adView.findViewById(R.id.ad_store));
        adView.setAdvertiserView(adView.findViewById(R.id.ad_advertiser));
        ((TextView) adView.getHeadlineView()).setText(nativeAd.getHeadline());
        // Body, price, store, call-to-action and advertiser all use INVISIBLE when absent, so the
        // layout keeps its shape whichever of these the ad supplies.
        if (nativeAd.getBody() == null) {
            adView.getBodyView().setVisibility(View.INVISIBLE);
        } else {
            adView.getBodyView().setVisibility(View.VISIBLE);
            ((TextView) adView.getBodyView()).setText(nativeAd.getBody());
        }
        // The call-to-action view is cast to Button, so native_ads must declare that id as a
        // Button or a subclass.
        if (nativeAd.getCallToAction() == null) {
            adView.getCallToActionView().setVisibility(View.INVISIBLE);
        } else {
            adView.getCallToActionView().setVisibility(View.VISIBLE);
            ((Button) adView.getCallToActionView()).setText(nativeAd.getCallToAction());
        }
        // Only the icon uses GONE, so an ad without an icon lets neighbouring views take its
        // space.
        if (nativeAd.getIcon() == null) {
            adView.getIconView().setVisibility(View.GONE);
        } else {
            ((ImageView) adView.getIconView()).setImageDrawable(
                    nativeAd.getIcon().getDrawable());
            adView.getIconView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getPrice() == null) {
            adView.getPriceView().setVisibility(View.INVISIBLE);
        } else {
            adView.getPriceView().setVisibility(View.VISIBLE);
            ((TextView) adView.getPriceView()).setText(nativeAd.getPrice());
        }
        if (nativeAd.getStore() == null) {
            adView.getStoreView().setVisibility(View.INVISIBLE);
        } else {
            adView.getStoreView().setVisibility(View.VISIBLE);
            ((TextView) adView.getStoreView()).setText(nativeAd.getStore());
        }
        // getStarRating returns a nullable Double. After the null check it is narrowed to float,
        // which is what RatingBar.setRating accepts; for example 4.5 becomes 4.5f.
        if (nativeAd.getStarRating() == null) {
            adView.getStarRatingView().setVisibility(View.INVISIBLE);
        } else {
            ((RatingBar) adView.getStarRatingView())
                    .setRating(nativeAd.getStarRating().floatValue());
            adView.getStarRatingView().setVisibility(View.VISIBLE);
        }
        if (nativeAd.getAdvertiser() == null) {
            adView.getAdvertiserView().setVisibility(View.INVISIBLE);
        } else {
            ((TextView) adView.getAdvertiserView()).setText(nativeAd.getAdvertiser());
            adView.getAdvertiserView().setVisibility(View.VISIBLE);
        }
        // Attaching the ad comes last, after every asset view is registered and filled, so the SDK
        // binds to the finished views.
        adView.setNativeAd(nativeAd);
        // A controller is fetched for every ad; for ads without video, hasVideoContent() is false
        // and nothing else happens.
        VideoController vc = nativeAd.getVideoController();
        // Callbacks are attached only when vc.hasVideoContent(). The override only calls super, so it
        // adds no behaviour of its own.
        if (vc.hasVideoContent()) {
            vc.setVideoLifecycleCallbacks(new VideoController.VideoLifecycleCallbacks() {
                @Override
                public void onVideoEnd() {
                    super.onVideoEnd();
                }
            });
        }
    }
    /**
     * Resolves every activity matching ACTION_MAIN with CATEGORY_LAUNCHER and returns the owning
     * package names. A package appears once per matching activity, so duplicates are possible. An
     * empty list means no match, and every status check then reads "not installed".
     */
    protected List<String> getInstalledLauncherPackages() {
        Intent mMainIntent = new Intent(Intent.ACTION_MAIN, null);
            mMainIntent.addCategory(Intent.CATEGORY_LAUNCHER);
        mMainIntent.setFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                | Intent.FLAG_ACTIVITY_NEW_TASK);


        final PackageManager manager = getPackageManager();
        // Flags 0 means no extra filtering; all resolved activities are returned.
        List<ResolveInfo> homeApps  = manager.queryIntentActivities(mMainIntent, 0);
        List<String> homeAppNames = new ArrayList<String>();
        for (ResolveInfo packageInfo : homeApps) {
            // Only the package name is kept; the activity class and labels are discarded because
            // the callers compare package names alone.
            homeAppNames.add(packageInfo.activityInfo.applicationInfo.packageName);
        }
        return homeAppNames;
    }

    /**
     * Order matters here: the layout must be set before any findViewById, and the package list
     * must exist before the status labels are written. The click listeners are attached last, so
     * no row can be tapped before its handler exists.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // Every view lookup below depends on this layout, including the ad frames used by the two
        // load methods.
        setContentView(R.layout.activity_themes_apply);

        // The first of the status labels; the rest follow after the name labels.
        apexStatus = findViewById(R.id.apexinstall);    //install status
        TextView cText = findViewById(R.id.ctext);
        TextView novaText = findViewById(R.id.novatext);
        TextView adwText = findViewById(R.id.adwtext);
        TextView cheetahText = findViewById(R.id.cheetahtext);
        TextView smartText= findViewById(R.id.smarthtext);
        TextView yahooText = findViewById(R.id.yahootext);
        TextView soloText = findViewById(R.id.solotext);
        TextView goText = findViewById(R.id.gotext);
        TextView holaText = findViewById(R.id.holatext);
        TextView apusText = findViewById(R.id.apustext);

        novaStatus = findViewById(R.id.novatextinstall);
        adwStatus = findViewById(R.id.adwtextinstall);
        cheetahStatus = findViewById(R.id.cheetahtextinstall);
        smartStatus = findViewById(R.id.smarthtextinstall);
        yahooStatus = findViewById(R.id.yahootextinstall);
        cStatus = findViewById(R.id.ctextinstall);
        soloStatus = findViewById(R.id.solotextinstall);
        goStatus = findViewById(R.id.gotextinstall);
        holaStatus = findViewById(R.id.holatextinstall);
        apusStatus= findViewById(R.id.apustextinstall);

        // Both native loads only start here and finish later, so the status checks and dialog
        // below are not delayed by ad loading.
        loadFirstNativeAd();
        loadSecondNativeAd();

        // Queried once and shared by all eleven checks that follow, so they all see the same
        // snapshot of installed packages.
        final List<String> installedLaunchers = getInstalledLauncherPackages();
        // Each check is an exact string match on a package name. Duplicates in the list do not
        // matter; a package with two launcher activities still gives true once.
        if (installedLaunchers.contains("com.anddoes.launcher")){
            apexStatus.setText("installed");
        }
        else {
            apexStatus.setText("not installed");
        }
        // Same check for the package that the nova row's store link opens.
        if (installedLaunchers.contains("com.teslacoilsw.launcher")){
            novaStatus.setText("installed");
        }
        else {
            novaStatus.setText("not installed");
        }

        // Same check for the package behind the adw row's store link.
        if (installedLaunchers.contains("org.adw.launcher")){
            adwStatus.setText("installed");
        }
        else {
            adwStatus.setText("not installed");
        }

        // The package checked here is the one the smart row's store link opens.
        if (installedLaunchers.contains("ginlemon.flowerfree")){
            smartStatus.setText("installed");
        }
        else {
            smartStatus.setText("not installed");
        }

        // yahooStatus is driven by the same package id that the aviate row's store link uses.
        if (installedLaunchers.contains("com.tul.aviate")){
            yahooStatus.setText("installed");
        }
        else {
            yahooStatus.setText("not installed");
        }

        // cStatus uses the package id that the cLayout row's store link opens.
        if (installedLaunchers.contains("com.cma.launcher.lite")){
            cStatus.setText("installed");
        }
        else {
            cStatus.setText("not installed");
        }

        // cheetahStatus uses the package id that the chita row's store link opens.
        if (installedLaunchers.contains("com.cm.launcher")){
            cheetahStatus.setText("installed");
        }
        else {
            cheetahStatus.setText("not installed");
        }

        // Same check for the package behind the go row's store link.
        if (installedLaunchers.contains("com.gau.go.launcherex")){
            goStatus.setText("installed");
        }
        else {
            goStatus.setText("not installed");
        }

        // Same check for the package behind the hola row's store link.
        if (installedLaunchers.contains("com.hola.launcher")){
            holaStatus.setText("installed");
        }
        else {
            holaStatus.setText("not installed");
        }

        // Same check for the package behind the solo row's store link.
        if (installedLaunchers.contains("home.solo.launcher.free")){
            soloStatus.setText("installed");
        }
        else {
            soloStatus.setText("not installed");
        }

        // Same check for the package behind the apus row's store link.
        if (installedLaunchers.contains("com.apusapps.launcher")){
            apusStatus.setText("installed");
        }
        else {
            apusStatus.setText("not installed");
        }


        //Ad

        AdView mAdView = findViewById(R.id.adView_2);
        // The banner request is a plain AdRequest, without the test-device entry the native
        // requests carry.
        AdRequest adRequest = new AdRequest.Builder().build();
        mAdView.loadAd(adRequest);


        // Row lookups; each id must exist in activity_themes_apply or the matching
        // setOnClickListener below would fail on a null view.
        apexLayout = findViewById(R.id.apex);
        novaLayout = findViewById(R.id.nova);
        adwLayout = findViewById(R.id.adw);
        smartLayout = findViewById(R.id.smart);
        aviateLayout = findViewById(R.id.aviate);
        cLayout = findViewById(R.id.clancher);
        chitaLayout = findViewById(R.id.chitah);
        goLayout = findViewById(R.id.go);
        holaLayout =findViewById(R.id.hola);
        soloLayout = findViewById(R.id.solo);
        apusLayout = findViewById(R.id.apus);


        // Created once, so the opening dialog and every later "not installed" dialog come from
        // this one builder.
        dialogBuilder = new AlertDialog.Builder(context);

        // The instruction dialog has only a negative button. Its settings remain on the builder
        // until a row handler overwrites them.
        dialogBuilder.setTitle("Action Required !")
                .setIcon(R.mipmap.launcher50)
                .setMessage("To apply this theme, choose one of the following launchers.")
                .setNegativeButton(R.string.dialogue_OK, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // Cancelling dismisses the dialog; nothing else reacts to it.
                        dialog.cancel();
                    }
                });

        // Shown on every onCreate, so it appears again whenever the activity is recreated.
        AlertDialog alertDialog = dialogBuilder.create();
        alertDialog.show();

        // Row pattern shared by all eleven handlers: get a LauncherInfo from LauncherFactory, let
        // applyTheme try it, and on false show the install offer. Nothing is shown here when
        // applyTheme returns true.
        soloLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                soloLauncher = LauncherFactory.getSoloLauncher();
                // applyTheme receives this activity and this app's package name; its boolean alone
                // decides whether the install dialog appears.
                launcherInstalled = LauncherFactory.applyTheme(soloLauncher, ThemesApply.this, getPackageName());
                if (!launcherInstalled) {

                    // This dialog reuses the shared builder. The "No" button has a null listener,
                    // so pressing it only dismisses, and show() both creates and displays the
                    // dialog.
                    dialogBuilder
                            .setTitle("Launcher not installed")
                            .setMessage("You have to install SOLO launcher from Google play in order to apply this theme. Do you want to install SOLO Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {

                                        // Tries the market: scheme first; if no installed app
                                        // handles it, the ActivityNotFoundException sends the user
                                        // to the web URL for the same package id.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=home.solo.launcher.free")));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=home.solo.launcher.free")));
                                    }

                                }
                            })

                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });


        //apusLauncher

        apusLayout.setOnClickListener(new View.OnClickListener() {
            // Same flow as the solo row; the store link uses the package id that onCreate checks
            // for apusStatus.
            @Override
            public void onClick(View v) {
                apusLauncher = LauncherFactory.getApusLauncher();
                launcherInstalled = LauncherFactory.applyTheme(apusLauncher, ThemesApply.this, getPackageName());
                if (!launcherInstalled) {

                    dialogBuilder
                            .setTitle("Launcher not installed")
                            .setMessage("You have to install APUS launcher from Google play in order to apply this theme. Do you want to install APUS Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {

                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.apusapps.launcher")));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.apusapps.launcher")));
                                    }

                                }
                            })

                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // Same flow; the store link uses the package id checked for holaStatus.
        holaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                holaLauncher = LauncherFactory.getHolaLauncher();
                launcherInstalled = LauncherFactory.applyTheme(holaLauncher, ThemesApply.this, getPackageName());
                if (!launcherInstalled) {

                    dialogBuilder
                            .setTitle("Launcher not installed")
                            .setMessage("You have to install Hola launcher from Google play in order to apply this theme. Do you want to install Hola Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {

                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.hola.launcher")));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.hola.launcher")));
                                    }

                                }
                            })

                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // Same flow; the store link uses the package id checked for goStatus.
        goLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                goLauncher = LauncherFactory.getGoLauncher();
                launcherInstalled = LauncherFactory.applyTheme(goLauncher, ThemesApply.this, getPackageName());
                if (!launcherInstalled) {

                    dialogBuilder
                            .setTitle("Launcher not installed")
                            .setMessage("You have to install GO launcher from Google play in order to apply this theme. Do you want to install GO Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {

                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.gau.go.launcherex")));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.gau.go.launcherex")));
                                    }

                                }
                            })

                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // Same flow, with the factory's cheetah entry stored in chitaLauncher.
        chitaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                chitaLauncher = LauncherFactory.getCheetahLauncher();
                launcherInstalled = LauncherFactory.applyTheme(chitaLauncher, ThemesApply.this, getPackageName());
                if (!launcherInstalled) {
                    // Unlike the solo, apus, hola, go, smart and aviate dialogs, this one sets
                    // cancelable explicitly. That value stays on the shared builder for later
                    // dialogs.
                    dialogBuilder
                            .setTitle("Launcher not installed")
                            .setMessage("You have to install Chita launcher from Google play in order to apply this theme. Do you want to install Chita Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)

                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {

                                        // Same package id that onCreate checks for cheetahStatus.
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cm.launcher")));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.cm.launcher")));
                                    }

                                }
                            })

                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // Same flow; the store link uses the package id checked for apexStatus.
        apexLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                apexLauncher = LauncherFactory.getApexLauncher();
                launcherInstalled = LauncherFactory.applyTheme(apexLauncher, ThemesApply.this, getPackageName());
                if (!launcherInstalled) {
                    dialogBuilder
                            .setTitle("Launcher not installed")
                            .setMessage("You have to install Apex launcher from Google play in order to apply this theme. Do you want to install Apex Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)

                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {

                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.anddoes.launcher")));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.anddoes.launcher")));
                                    }

                                }
                            })

                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // Same flow; the store link uses the package id checked for novaStatus.
        novaLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                novaLauncher = LauncherFactory.getNovaLauncher();
                launcherInstalled = LauncherFactory.applyTheme(novaLauncher, ThemesApply.this, getPackageName());
                if (!launcherInstalled) {
                    dialogBuilder


                            .setTitle("Launcher not installed")
                            .setMessage("You have to install Nova launcher from Google play in order to apply this theme. Do you want to install Nova Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {

                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.teslacoilsw.launcher")));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.teslacoilsw.launcher")));
                                    }

                                }
                            })

                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // Same flow; the store link uses the package id checked for adwStatus.
        adwLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                adwLauncher = LauncherFactory.getAdwLauncher();
                launcherInstalled = LauncherFactory.applyTheme(adwLauncher, ThemesApply.this, getPackageName());
                if (!launcherInstalled) {
                    dialogBuilder
                            .setTitle("Launcher not installed")
                            .setMessage("You have to install ADW launcher from Google play in order to apply this theme. Do you want to install ADW Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)

                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {

                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=org.adw.launcher")));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=org.adw.launcher")));
                                    }

                                }
                            })

                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // Same flow; the store link uses the package id checked for smartStatus.
        smartLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                smartLauncher = LauncherFactory.getSmartLauncher();
                launcherInstalled = LauncherFactory.applyTheme(smartLauncher, ThemesApply.this, getPackageName());
                if (!launcherInstalled) {

                    dialogBuilder
                            .setTitle("Launcher not installed")
                            .setMessage("You have to install Smart launcher from Google play in order to apply this theme. Do you want to install Smart Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {

                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=ginlemon.flowerfree")));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=ginlemon.flowerfree")));
                                    }

                                }
                            })

                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // Same flow; the store link uses the package id checked for yahooStatus.
        aviateLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                aviateLauncher = LauncherFactory.getAviateLauncher();
                launcherInstalled = LauncherFactory.applyTheme(aviateLauncher, ThemesApply.this, getPackageName());
                if (!launcherInstalled) {

                    dialogBuilder
                            .setTitle("Launcher not installed")
                            .setMessage("You have to install Aviate launcher from Google play in order to apply this theme. Do you want to install Aviate Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {

                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.tul.aviate")));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.tul.aviate")));
                                    }

                                }
                            })

                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

        // Same flow; the store link uses the package id checked for cStatus.
        cLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                cLauncher = LauncherFactory.getCLauncher();
                launcherInstalled = LauncherFactory.applyTheme(cLauncher, ThemesApply.this, getPackageName());
                if (!launcherInstalled) {

                    dialogBuilder
                            .setTitle("Launcher not installed")
                            .setMessage("You have to install C launcher from Google play in order to apply this theme. Do you want to install C Launcher from Play Store ?")
                            .setIcon(R.mipmap.launcher50)
                            .setCancelable(true)
                            .setPositiveButton("Yes", new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    try {

                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=com.cma.launcher.lite")));
                                    } catch (android.content.ActivityNotFoundException anfe) {
                                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=com.cma.launcher.lite")));
                                    }

                                }
                            })

                            .setNegativeButton("No", null)
                            .show();
                }
            }
        });

    }

    /**
     * The two held native ads are released before the superclass teardown runs.
     */
    @Override
    protected void onDestroy() {
        // The loaders keep the newest ad of each frame in these fields; release both with the screen.
        if (firstNativeAd != null) {
            firstNativeAd.destroy();
        }
        if (secondNativeAd != null) {
            secondNativeAd.destroy();
        }
        // Called last, after both ads are released, so the activity is still intact while
        // destroy() runs.
        super.onDestroy();
    }
}
