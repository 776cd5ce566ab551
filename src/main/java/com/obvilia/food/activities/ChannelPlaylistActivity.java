/*
 * Shows one channel's page: a WebView player at the top, counts and a description under it, and a
 * two-tab grid of the channel's videos or playlists that loads ten more items each time the scroll
 * view reaches its end. onCreate binds the views, reads the launch extras, and then starts
 * separate Retrofit requests for the ad banner, the first video page, the live DVR entry and the
 * user's like state. The video response then starts the social-links request. Both the live lookup
 * and the getVideoId callback rewrite shared content fields and reload the player, and the like,
 * share, comments, favourite and watch-later handlers read those fields when tapped. A side drawer
 * maps fixed titles to playlist screens, and a chrome client moves HTML5 fullscreen video into a
 * landscape container that back or the page can close.
 */
package com.obvilia.food.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Bundle;
import android.telephony.TelephonyManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.facebook.login.LoginManager;
import com.google.android.material.navigation.NavigationView;
import com.google.android.material.tabs.TabLayout;
import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonIOException;
import com.google.gson.JsonObject;
import com.obvilia.food.R;
import com.obvilia.food.adapters.ChannelPlayListAdapter;
import com.obvilia.food.adapters.ChannelsAdapter;
import com.obvilia.food.adapters.ChannelsVideoAdapter;
import com.obvilia.food.adapters.NavDrawerItem;
import com.obvilia.food.adapters.NavDrawerListAdapter;
import com.obvilia.food.interfaces.ChannelInterface;
import com.obvilia.food.models.BannerXmlModel;
import com.obvilia.food.models.BannerXmlParser;
import com.obvilia.food.models.ChannelPlaylistModel;
import com.obvilia.food.models.HomeContentModel;
import com.obvilia.food.models.ImpressionsModel;
import com.obvilia.food.models.LikesDislikesModel;
import com.obvilia.food.models.RegisterModel;
import com.obvilia.food.models.SocialLinksModel;
import com.obvilia.food.network.ApiInterface;
import com.obvilia.food.network.ErrorUtils;
import com.obvilia.food.network.RetrofitClient;
import com.obvilia.food.network.RetrofitClientPut;
import com.obvilia.food.rabbitMq.IUstatsRequest;
import com.obvilia.food.rabbitMq.RabbitMq;
import com.obvilia.food.sharedPref.ReadPref;
import com.obvilia.food.sharedPref.SavePref;
import com.obvilia.food.utils.FontChangeCrawler;
import com.obvilia.food.utils.GridSpacingItemDecoration;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;
import java.util.Objects;
import java.util.TimeZone;
import java.util.UUID;

import okhttp3.OkHttpClient;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import retrofit2.Retrofit;
import retrofit2.converter.simplexml.SimpleXmlConverterFactory;

/**
 * Passes itself to the grid adapters as their callback target, so getVideoId runs on this activity
 * and can rewrite the page state that the click handlers read later.
 */
public class ChannelPlaylistActivity extends BaseActivity implements ChannelInterface {
    TextView channelViews, videoLikes, videoDislikes, channelName, publishedDate, contentDescription, readMore, tv_userName, tv_signin;
    private TextView textHeader;
    String[] sortByArray = {"Sort By -", "A-Z", "Z-A"};
    private ImageView shareBtn, addToBtn, facebookComments, bannerImage, facebookBtn, twitterBtn, watchLiveBtn, googleBtn, likeBtn, dislikeBtn, channelImage, backBtn, channelBanner;
    ImageView rightDrawerBtn;
    TabLayout contentTabLayout;
    private ReadPref readPref;
    private RecyclerView  categoriesRv;
    private RecyclerView contentRecyclerView, trendingVideosRv, trendingMusicRv, trendingLiveRv,
            trendingMoviesRv, featuredFoodRv, featuredMovieRv,
            featuredPolitoonsRv, featuredNewsRv, featuredSportsRv, featuredVideoRv,
            featuredMusicRv, featuredAutomobilesRv, featuredBollyNewsRv, featuredEntertainmentRv,
            featuredDevotionalRv, featuredfashionRv,featuredkidsRv,featuredhumorRv, channelsRv;
    GridLayoutManager categoriesGridManager, channelsGridManager, liveGridLayoutManager, videosGridLayoutManager, musicGridLayoutManager, contentGridLayoutManager, moviesGridLayoutManager;
    private ChannelPlayListAdapter channelPlayListAdapter;
    private ChannelsAdapter channelsAdapter;
    private ChannelsVideoAdapter channelsVideoAdapter;
    private static final String TAG = ChannelPlaylistActivity.class.getSimpleName();
    RelativeLayout leftDrawer;
    GridLayoutManager gridTagsLayoutManager;
    ImageView userIcon;
    List<BannerXmlModel> bannerListXml;
    /**
     * Points at this activity itself. Every Toast, Glide load, LoginActivity intent and the
     * DialogAddTo fragment-manager lookup goes through it, and the cast to Activity in the add-to
     * branch works only because of this.
     */
    private Context context = ChannelPlaylistActivity.this;
    LinearLayoutManager leftDrawerManager;
    protected DrawerLayout mDrawerLayout;
    private NestedScrollView nestedScrollView;
    private ProgressBar progressBar, playlistProgress, scrollProgress;
    private LinearLayout loadMoreBtn;
    RecyclerView leftDrawerList;
    Spinner sortBy;
    private Date date;
    private LinearLayout socialLinks, ll_addTo, leftDrawerBtn, rightDrawer;
    /**
     * videoId starts as the launch uid and is replaced by getVideoId. hitLike, hitDislike, the
     * share text, getLikesDislikesApi and the favourite fallback read it at call time. The three
     * link fields stay null until socialLinksApi fills them, and their buttons do nothing while
     * they are null.
     */
    private String videoId, description, title, googlePlusLink, favnWatchLiveId,
            twitterLink, facebookLink;
    /**
     * Paging state shared by both tabs' scroll listeners. The start ranges are server offsets
     * stepped by 10 to match the page size "10" sent with every request, so pages start at 0, 10,
     * 20 and so on. viewThreshold is how many items from the end still count as near the end.
     * previousTotal is the adapter size recorded when paging last unlocked.
     */
    private int viewThreshold = 10, videoStartRange, playListStartRange, previousTotal = 0, visibleItemCount, totalItemCount, pastVisibleItems;
    /**
     * Latch that blocks duplicate page requests. It starts locked, and a scroll to the bottom
     * unlocks it only once the grid holds more items than previousTotal. Example: after the first
     * 10 items arrive, the first bottom scroll sees 10 > 0, records 10, requests offset 10 and
     * locks again. Further scrolls see 10, not above 10, until the new page is appended.
     */
    private boolean isLoading = true;
    String type, uid;
    /**
     * dvrId stays null until getLiveDvrApi finds a live entry, and the Watch Live intent forwards
     * whatever it holds. contentType is "Live" after initViews, "LIVE" after a live lookup and
     * "Videos" after getVideoId. It is sent in the stats events, the comments address and each
     * playlist intent's isLive extra.
     */
    private String dvrId, contentType, channelId, sChannelTitle, keywords, facebookContentId;
    /**
     * Non-null exactly while the page's fullscreen view sits in customViewContainer.
     * onShowCustomView sets it, and onHideCustomView and onBackPressed clear it after tearing the
     * view down.
     */
    private View mCustomView;
    private FrameLayout customViewContainer;
    WebView webview;
    /**
     * Callback from the page for the current fullscreen view; calling onCustomViewHidden on it
     * tells the page that fullscreen has ended.
     */
    private WebChromeClient.CustomViewCallback customViewCallback;
    /**
     * Counts parsed from the launch extras in initViews. convertDigits shows them until a live
     * lookup or getVideoId replaces the labels.
     */
    private int views, likes, dislikes,startRange = 0, count, topStartRange;
    /**
     * Raw launch strings, kept only to pass on unchanged to the live player intent. cont_type is
     * "Videos" or "Live" depending on the launch type.
     */
    String like, dislike, viewss, disc, cont_type;
    /**
     * uniqueID is one random id per screen instance, sent with the banner request.
     */
    String countryCode,uniqueID;

    private NavigationView nvDrawer;
    private ActionBarDrawerToggle actionBarDrawerToggle;
    private Toolbar toolbar;
    private DrawerLayout mDrawer;
    SavePref savePref;
    private Gson gson;

    /**
     * The order matters. The window feature and flags must be set before setContentView. initViews
     * must bind the views and the WebView before initData loads the player and fills the labels.
     * setListener comes after both so that no listener field is null. The four requests then run
     * in parallel, and getLikesDislikesApi reads videoId, which initData has just set to the
     * launch uid.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Fullscreen hides the status bar. Keep-screen-on stops the display from sleeping while
        // this page is in front, which matters during long playback.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.activity_channel_playlist);
        FirebaseCrashlytics.getInstance();
        initViews();
        initData();
        setListener();
        getBannerUrl();
        channelsVideosApi();
        getLiveDvrApi();
        getLikesDislikesApi();

    }

    /**
     * When the activity is going away, loading a blank page stops the stream and its sound at once
     * instead of waiting for onDestroy. Otherwise the WebView is paused. pauseTimers halts
     * JavaScript timers for every WebView in the process, so onResume must call resumeTimers or
     * the other WebViews in the app stay frozen.
     */
    @Override
    protected void onPause() {
        super.onPause();
        if (isFinishing()) {

            webview.loadUrl("about:blank");
        } else {
            webview.onPause();
            webview.pauseTimers();
        }

    }

    /**
     * Pauses again, which also covers the finishing path where onPause only blanked the page. The
     * null check matches the field being cleared in onDestroy.
     */
    @Override
    protected void onStop() {
        super.onStop();
        if (this.webview != null) {
            this.webview.onPause();
            this.webview.pauseTimers();
        }
    }

    /**
     * Runs on every return to this screen, for example back from LoginActivity, so the drawer
     * header's name, picture and sign-in label always follow the current preferences.
     */
    @Override
    protected void onResume() {
        super.onResume();

        if (webview != null) {

            webview.onResume();
            webview.resumeTimers();
        }

        // With no stored picture URL, the avatar in the drawer header is hidden.
        if (readPref.getPicUrl() == null | readPref.getPicUrl().equals("")){
            userIcon.setVisibility(View.GONE);
        }
        tv_userName.setText(readPref.getUserName());

        // When a picture URL is stored, Glide shows the bundled user icon as a thumbnail until the
        // remote image arrives, then crops the image to a circle. Using the application context
        // ties the load to the app rather than to this activity's lifecycle.
        if (!readPref.getPicUrl().equals("") && !readPref.getPicUrl().equals(null)) {

            Glide.with(getApplicationContext())
                    .load(readPref.getPicUrl())
                    .thumbnail(Glide.with(getApplicationContext())
                            .load(R.mipmap.user_icon))
                    .apply(RequestOptions.circleCropTransform()).into(userIcon);
        } else {

            userIcon.setImageResource(R.mipmap.user_icon);
        }

        // The label text is the state. m_click reads it back and signs out only when it says SIGN
        // OUT, so both strings must change together.
        if (readPref.islogin()){

            tv_signin.setText("SIGN OUT");
        }else {
            tv_signin.setText("SIGN IN");
        }
    }

    /**
     * Must run first. It binds every view, builds the WebView and its clients, fills defaults that
     * initData may keep, and sets timeZone, date and uniqueID, which the like, dislike and banner
     * calls read later.
     */
    @Override
    public void initViews() {

        // Applies the bundled Lato regular font to the inflated content tree, which is why it must
        // follow setContentView.
        FontChangeCrawler fontChanger = new FontChangeCrawler(getAssets(), "lato_regular.ttf");
        fontChanger.replaceFonts(this.findViewById(android.R.id.content));
        topStartRange = 0;
        readPref = new ReadPref(context);
        savePref = new SavePref(context);
        userIcon = findViewById(R.id.userIcon);
        // Fixed channel id used by the playlist, social-links and image requests; initData assigns
        // the same value again.
        channelId = "83b13a61-842a-11e3-9812-1231381b9bfc";
        scrollProgress = findViewById(R.id.scroll_progress);
        // Defaults that initData may overwrite. sChannelTitle survives only when the launch intent
        // gives no usable content_title. keywords, description and title are always reassigned
        // there.
        sChannelTitle = "Food Food";
        keywords = "food";
        description = "FOODFOOD is a joint venture between Asia leading cross-media group, Astro Overseas Limited (Astro), Turmeric Vision Pvt Ltd (TVPL) and Mogae Consultants.";
        title = "food food live,food food online,food food channel live";
        contentType = "Live";
        channelsGridManager = new GridLayoutManager(this, 2);
        // A missing extra becomes "0" through Objects.toString, so the count starts at zero. An
        // extra that is present but not a whole number makes parseInt throw during launch.
        // Example: a views extra of "1500" gives 1500, which convertDigits shows as "1500".
        views = Integer.parseInt(Objects.toString(getIntent().getStringExtra("views"), "0"));
        likes = Integer.parseInt(Objects.toString(getIntent().getStringExtra("likes"), "0"));
        dislikes = Integer.parseInt(Objects.toString(getIntent().getStringExtra("dislikes"), "0"));
        textHeader = findViewById(R.id.text_header);
        mDrawerLayout = findViewById(R.id.activity_channel_screen);
        mDrawerLayout.addDrawerListener(actionBarDrawerToggle);
        leftDrawer = findViewById(R.id.leftDrawer);
        tv_userName = findViewById(R.id.tv_userName);
        tv_signin = findViewById(R.id.tv_signin);
        // The device's default time zone, read once; hitLike and hitDislike format it into each
        // stats event.
        timeZone = new GregorianCalendar().getTimeZone();
        leftDrawerManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        SimpleDateFormat sdf = new SimpleDateFormat("dd/MM/yyyy HH:mm:ss");
        // Captured once when the screen is built. Every like or dislike sent later carries this
        // same timestamp string, not the moment of the tap.
        date = new Date();
        if(contentType.equals("Live")){
        }
        // A fresh random id per activity instance, sent with the ad banner request. hitLike and
        // hitDislike use their own local ids instead of this one.
        uniqueID = UUID.randomUUID().toString();
        bannerImage = findViewById(R.id.banner_image);
        shareBtn = findViewById(R.id.share_image);
        ImageView eighteenPlusImage = findViewById(R.id.eighteen_plus_image);
        addToBtn = findViewById(R.id.add_to_image);
        contentTabLayout = findViewById(R.id.channels_category);
        readMore = findViewById(R.id.read_more);
        publishedDate = findViewById(R.id.published_date);
        contentDescription = findViewById(R.id.content_description);
        contentRecyclerView = findViewById(R.id.all_content_recycler_view);
        // Item spacing for the two-column grid. It is added only once here, because RecyclerView
        // stacks every decoration that is added.
        contentRecyclerView.addItemDecoration(new GridSpacingItemDecoration(2, 12, true, 0));
        textHeader = findViewById(R.id.text_header);
        facebookComments = findViewById(R.id.facebook_comments);
        likeBtn = findViewById(R.id.like_image);
        dislikeBtn = findViewById(R.id.dislike_image);
        leftDrawerBtn = findViewById(R.id.left_drawer_btn);
        rightDrawerBtn = findViewById(R.id.search_btn);
        leftDrawerList = findViewById(R.id.left_list_slidermenu);
        backBtn = findViewById(R.id.back_btn);
        socialLinks = findViewById(R.id.social_link);
        channelBanner = findViewById(R.id.channel_banner);
        nestedScrollView = findViewById(R.id.nested_scroll);
        facebookBtn = findViewById(R.id.facebook_link);
        twitterBtn = findViewById(R.id.twitter_link);
        googleBtn = findViewById(R.id.google_plus_link);
        watchLiveBtn = findViewById(R.id.watch_live_btn);
        channelImage = findViewById(R.id.channel_image);
        channelViews = findViewById(R.id.total_views);
        channelName = findViewById(R.id.channel_name);
        videoDislikes = findViewById(R.id.total_dislikes);
        videoLikes = findViewById(R.id.total_likes);
        ll_addTo = findViewById(R.id.ll_addTo);
        progressBar = findViewById(R.id.progress_bar);
        playlistProgress = findViewById(R.id.playlist_progress_bar);
        contentGridLayoutManager = new GridLayoutManager(this, 2);
        contentRecyclerView.setLayoutManager(contentGridLayoutManager);
        customViewContainer = findViewById(R.id.customViewContainer);
        // The WebView client keeps page navigation inside this WebView. The chrome client lets the
        // player go fullscreen by handing its video view to onShowCustomView.
        webview = findViewById(R.id.webView);
        myWebViewClient mWebViewClient = new myWebViewClient();
        webview.setWebViewClient(mWebViewClient);
        myWebChromeClient mWebChromeClient = new myWebChromeClient();
        webview.setWebChromeClient(mWebChromeClient);
        leftDrawerList.setLayoutManager(leftDrawerManager);
        leftDrawerList.setNestedScrollingEnabled(false);
        // The player page runs on JavaScript. Zoom controls and scrollbars are off so that only
        // the player's own controls show.
        webview.getSettings().setJavaScriptEnabled(true);
        webview.getSettings().setAppCacheEnabled(true);
        webview.getSettings().setBuiltInZoomControls(false);
        webview.getSettings().setSaveFormData(true);
        webview.setVerticalScrollBarEnabled(false);
        webview.setHorizontalScrollBarEnabled(false);
        countryCode = context.getResources().getConfiguration().locale.getCountry();
        // Nested scrolling is off so the grid scrolls with the NestedScrollView. The scroll view's
        // listener, not the RecyclerView's, drives paging.
        contentRecyclerView.setNestedScrollingEnabled(false);
    }

    @Override
    public void initData() {

        // Precondition: the launch intent carries extras. A null "type" counts as not the videos
        // type. uid is placed into the player URL unchanged.
        uid = getIntent().getExtras().getString("uid");
        // videoId starts equal to the launch uid. Until getVideoId reports another video, likes,
        // shares and favourites refer to the launch content.
        videoId = uid;
        type = getIntent().getExtras().getString("type");
        // Kept as strings so the Watch Live button can forward them unchanged to the live player.
        like = getIntent().getExtras().getString("likes");
        dislike = getIntent().getExtras().getString("dislikes");
        viewss = getIntent().getExtras().getString("views");
        // The launch description replaces the default text. With no content_desc extra this is
        // null, and the description label shows nothing.
        description  = getIntent().getExtras().getString("content_desc");
        channelId = "83b13a61-842a-11e3-9812-1231381b9bfc";
        scrollProgress = findViewById(R.id.scroll_progress);
        // The two-argument getString keeps the "Food Food" default when the extra is absent or
        // explicitly null.
        sChannelTitle = getIntent().getExtras().getString("content_title", sChannelTitle);
        keywords = "food food";
        title = sChannelTitle;


        // Starts the player on the launch uid straight away. A later getLiveDvrApi response or
        // getVideoId call replaces this URL, and whichever loadUrl runs last is what plays.
        webview.loadUrl("https://player.mediaportal.example/#/Liveplayer?contentuid=" + uid + "&user_id=&ip=203.0.113.10&deviceversion=10&longitude=0.0000000&country=IN&latitude=0.0000000");
        // Comparing from the constant's side keeps a null type from throwing. The videos type
        // hides Watch Live and labels the content Videos. Any other type, including none, shows
        // the button and labels the content Live.
        if("6ff76485-07dd-11e2-855b-7071bccc85ac".equals(type)){
            watchLiveBtn.setVisibility(View.GONE);
            cont_type = "Videos";
        }else{
            watchLiveBtn.setVisibility(View.VISIBLE);
            cont_type = "Live";
        }

        // Replaced by the title further down in this method, so "Home" is only the header text
        // while the drawer is being built.
        textHeader.setText("Home");

        // Order matters here. The click handler compares two items by identity with the entries at
        // index 2 and index 3, so inserting or moving entries above them changes which branch
        // those taps reach.
        ArrayList<NavDrawerItem> navDrawerItems = new ArrayList<>();
        navDrawerItems.add(new NavDrawerItem("Home",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Monsoon Special Recipes",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Firangi Tadka",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Starters",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Aashirvaad Atta with Multigrains",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("30 Minute Mein Daawat",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Firangi Tadka",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("SCS",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Out Of the world - Australia promo",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Sanjeev Kapoor Kitchen",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Pure Sin",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Style Chef",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Chef Pallavi Nigam | Indo Italian Recipes",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Khata Rahe Mera Dil",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Kitchen Yoga",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Health Challenge", android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Turban Tadka",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Philips Innovative Recipes",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("K For Kids",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Christmas Special Recipes", android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Hi Tea",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Diwali Special",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Food Food Hangouts",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Cook Under 15 Minutes",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Ashirvaad Multigrains Atta Recipes",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Band Baaja Buffet",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Cook Smart with Chef Sanjeev Kapoor", android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Sunny Side Up",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("T20 Recipe",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Food Food Health Month",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Breakfast In 15 Minutes",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Non-veg Recipes", android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Beverages",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Desserts",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Dals",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Rice",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Main Course",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Starters",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Soups",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Roti Rasta Aur India",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Mummy Ka Magic",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Mummy ka Magic - New Season",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Winter Treats",  android.R.drawable.ic_media_play));
        navDrawerItems.add(new NavDrawerItem("Veeba CookOff",  android.R.drawable.ic_media_play));


        // Titles are matched ignoring case, and the first matching branch wins. Of two list entries
        // with the same title, the first branch takes only the earlier entry. A list title must
        // match a branch string for the tap to do more than close the drawer.
        NavDrawerListAdapter navAdapter = new NavDrawerListAdapter(context, navDrawerItems, new NavDrawerListAdapter.OnItemClickListener() {
            // Every branch except Home starts PlayListPlayerActivity with the same channel id,
            // channel name, content type and title, and differs only in playlist id, playlist name
            // and description. isLive carries contentType as it is at tap time, so it can be
            // "Live", "LIVE" or "Videos".
            @Override
            public void onItemClick(NavDrawerItem item) {

                // Home restarts this same screen with a copy of every extra from the current
                // launch intent, so the new instance loads the same uid, type and counts.
                if (item.getTitle().equalsIgnoreCase("Home") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, ChannelPlaylistActivity.class);
                    intent.putExtras(getIntent());
                    startActivity(intent);
                }else if (item.getTitle().equalsIgnoreCase("Monsoon Special Recipes") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "ef5cc8d1-2323-4b39-b568-fa74cfec74cf");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Monsoon Special Recipes");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);
                }else if (item.getTitle().equalsIgnoreCase("Firangi Tadka") && item == navDrawerItems.get(2)) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "3383461a-4a4b-4000-9bb7-188de6ae268e");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Firangi Tadka");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Starters") && item == navDrawerItems.get(3)) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "15a1d14b-46a0-4295-a5f3-b565dc1e28e6");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Starters");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);
                }else if (item.getTitle().equalsIgnoreCase("Aashirvaad Atta with Multigrains") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "b203e2c5-e694-4bec-a4ec-642127203449");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Aashirvaad Atta with Multigrains");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("30 Minute Mein Daawat") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "8d72edea-8c6f-43ba-b1ad-f054dc341a23");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "30 Minute Mein Daawat");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Firangi Tadka") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "a7a19df7-c677-4d52-8ef8-16c2ce82801d");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Firangi Tadka");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("SCS") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "2e909345-0663-4440-9783-8ab699e300b5");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "SCS");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Out Of the world - Australia promo") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "97aa9218-7cae-4818-8a07-d3c695687afd");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Out Of the world - Australia promo");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Sanjeev Kapoor Kitchen") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "cd6a6332-5eb3-441e-af85-78576b30f4a0");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Sanjeev Kapoor Kitchen");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Pure Sin") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "0fb6d001-1104-43b0-9c5b-2ec3420e591e");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);

                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Pure Sin");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Style Chef") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "d625ec52-1976-465f-9a5a-ed075603777a");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Style Chef");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Chef Pallavi Nigam | Indo Italian Recipes") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "1dc105f8-9b68-48f2-8bb1-67399ed9c50a");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Chef Pallavi Nigam | Indo Italian Recipes");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Khata Rahe Mera Dil") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "ba2d50cc-9f3d-4bca-8c98-bc96673453fd");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Khata Rahe Mera Dil");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Kitchen Yoga") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "a8cbf8c9-d9af-4b10-b71e-fc9531baedfe");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Kitchen Yoga");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Health Challenge") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "38e57c47-46e2-4967-946b-64b36e0e68a1");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Health Challenge");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Turban Tadka") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "6e648f62-0269-421a-98d1-80c43b81e752");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Turban Tadka");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Philips Innovative Recipes") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "f81f3c43-78a9-405d-a744-7ff631e76ff5");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Philips Innovative Recipes");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("K For Kids") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "f3f8885f-f98b-422f-bfd4-425984029f5e");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);

                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "K For Kids");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Christmas Special Recipes") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "0a026049-000e-4152-be6d-45c384f31610");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Christmas Special Recipes");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Hi Tea") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "bfc50e05-fa91-4600-87de-e4a3795b50d3");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Hi Tea");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Diwali Special") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "91f0feb1-5ed0-4d3d-ae1e-94abf1b1ce07");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Diwali Special");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Food Food Hangouts") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "c6ef2fd2-22fe-4f0a-b5e8-6c6878875893");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Food Food Hangouts");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Cook Under 15 Minutes") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "cb409a7d-32fc-4eba-b040-8802e3e8f1b4");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Cook Under 15 Minutes");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Ashirvaad Multigrains Atta Recipes") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "92efd9de-b08e-486c-8d50-c39668e3dfb2");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Ashirvaad Multigrains Atta Recipes");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Band Baaja Buffet") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "51d97197-d743-4776-a24c-72b182cea41b");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Band Baaja Buffet");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Cook Smart with Chef Sanjeev Kapoor") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "d4adfae8-2ce2-4644-aced-89bde0d19df3");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Cook Smart with Chef Sanjeev Kapoor");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Sunny Side Up") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "b11129a7-759c-4820-8388-6bcccab4f5bf");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Sunny Side Up");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("T20 Recipe") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "e04d3a2c-efaa-4ea6-8847-30f0a08d75ec");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "T20 Recipe");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Food Food Health Month") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "721803b0-ee85-43ed-9c55-0bfed4939b84");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Food Food Health Month");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Breakfast In 15 Minutes") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "60d59718-9a59-47d6-b5d1-a335a6098c40");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Breakfast In 15 Minutes");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Non-veg Recipes") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "7156a3d7-fcb8-4dab-850c-276b26a99912");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Non-veg Recipes");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Beverages") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "a6615b8b-69e7-4bc9-852b-33050b36d5d9");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Beverages");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Desserts") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "2ee86650-abe6-4d04-997c-8e61647019e1");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Desserts");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Dals") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "f529afbf-7071-4760-8237-efe4ec7315af");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Dals");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Rice") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "250ed1f1-a118-44ba-84aa-3a8eb669c496");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Rice");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Main Course") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "948fbd12-3d87-4b19-9870-b78f73561f53");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Main Course");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Starters") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "1e7d518b-0ed4-47fb-8a60-cc1a60a12c2e");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Starters");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Soups") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "6e1e3b8e-4934-4a81-83f2-14f8a2ec0c46");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Soups");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Roti Rasta Aur India") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "ca010ab2-5fab-4171-8973-d0239141c729");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Roti Rasta Aur India");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                }else if (item.getTitle().equalsIgnoreCase("Mummy Ka Magic") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "f2c54708-bc1c-45d1-a170-4947b33acc21");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Mummy Ka Magic");
                    intent.putExtra("content_desc", "It is a show about a man who desires to cook for India and eat with India. It is a journey that will discover \\\"ROTI\\\" from various parts of India. The host, Chef Saransh, has started his journey to travel across the country to touch the lives of hundreds of people and be a part of their lives for a day. He will be collecting food stories, meeting new communities, cooking for them and eat with them.  The show will track an informative journey down the India, taking a look at it`s culinary heritage and tracing its history. It will showcase traditional Indian cuisine, rich and diverse in flavours, made with distinct cooking methodologies and authentic utensils, originating from every region in India. . Some of the significant regions that will be covered are Punjab, Himachal Pradesh, Rajasthan, Gujarat, Uttar Pradesh, Madhya Pradesh and West Bengal, amongst others.");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                } else if (item.getTitle().equalsIgnoreCase("Mummy ka Magic - New Season") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "2ba39657-cf2c-48d6-b2fe-8ff28f689974");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Mummy ka Magic - New Season");
                    intent.putExtra("content_desc", "Mummy ka Magic - New Season");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);

                } else if (item.getTitle().equalsIgnoreCase("Winter Treats") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "116b9df1-9164-4543-b6f5-535cd75ed511");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);
                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Winter Treats");
                    intent.putExtra("content_desc", "Winter Treats");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);
                } else if (item.getTitle().equalsIgnoreCase("Veeba CookOff") ) {
                    Intent intent = new Intent(ChannelPlaylistActivity.this, PlayListPlayerActivity.class);
                    intent.putExtra("playlist_id", "116b9df1-9164-4543-b6f5-535cd75ed511");
                    intent.putExtra("channel_id", "83b13a61-842a-11e3-9812-1231381b9bfc");
                    intent.putExtra("channel_name", "food food");
                    intent.putExtra("content_type", "Videos");
                    intent.putExtra("isLive", contentType);

                    intent.putExtra("words", keywords);
                    intent.putExtra("playlist_name", "Veeba CookOff");
                    intent.putExtra("content_desc", "");
                    intent.putExtra("content_title", "food food");
                    startActivity(intent);
                }

                // Runs after whichever branch fired, and also when no title matched, so every tap
                // closes the drawer. Any activity launch has already been requested by this point.
                mDrawerLayout.closeDrawer(leftDrawer);
            }
        });
        // The divider follows the drawer list's vertical orientation.
        DividerItemDecoration itemDecor = new DividerItemDecoration(leftDrawerList.getContext(), leftDrawerManager.getOrientation());
        leftDrawerList.addItemDecoration(itemDecor);
        leftDrawerList.setAdapter(navAdapter);

        // Videos is added first. TabLayout selects the first tab it is given, and because the
        // listener is attached afterwards, that initial selection fires no callback. onCreate's
        // channelsVideosApi call loads the first page instead.
        TabLayout.Tab videoTab = contentTabLayout.newTab();
        videoTab.setText("Videos");
        contentTabLayout.addTab(videoTab);
        contentDescription.setText(description);
        publishedDate.setText("By- " + title);
        textHeader.setText(title);
        // Shows the launch counts until a live lookup or getVideoId replaces them.
        convertDigits(views, likes,dislikes);

        TabLayout.Tab PlaylistTab = contentTabLayout.newTab();
        PlaylistTab.setText("playlist");
        contentTabLayout.addTab(PlaylistTab);
        contentTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override
            public void onTabSelected(TabLayout.Tab tab) {

                // Positions follow the order the tabs were added: 0 is Videos and 1 is playlist.
                // Both cases reset the shared counters and offsets so the new list starts at
                // offset 0 with previousTotal 0, hide the grid behind the progress bar, and
                // reload. The API call also installs its own scroll listener, replacing the other
                // tab's.
                switch (tab.getPosition()) {
                    case 0:

                        playlistProgress.setVisibility(View.VISIBLE);
                        contentRecyclerView.setVisibility(View.GONE);
                        pastVisibleItems = 0;
                        visibleItemCount = 0;
                        totalItemCount = 0;
                        previousTotal = 0;
                        videoStartRange = 0;
                        playListStartRange = 0;
                        channelsVideosApi();
                        break;

                    case 1:
                        playlistProgress.setVisibility(View.VISIBLE);
                        contentRecyclerView.setVisibility(View.GONE);
                        pastVisibleItems = 0;
                        visibleItemCount = 0;
                        totalItemCount = 0;
                        previousTotal = 0;
                        videoStartRange = 0;
                        playListStartRange = 0;
                        channelsPlaylistApi();
                        break;
                }
            }

            @Override
            public void onTabUnselected(TabLayout.Tab tab) {
            }

            // Tapping the tab that is already selected does nothing, so it never reloads the list.
            @Override
            public void onTabReselected(TabLayout.Tab tab) {
            }
        });
    }

    /**
     * Routes every button to the single m_click listener, which tells the buttons apart by
     * identity. It must run after initViews so that none of these fields is null.
     */
    @Override
    public void setListener() {
        leftDrawerBtn.setOnClickListener(m_click);
        rightDrawerBtn.setOnClickListener(m_click);
        facebookBtn.setOnClickListener(m_click);
        twitterBtn.setOnClickListener(m_click);
        tv_signin.setOnClickListener(m_click);
        googleBtn.setOnClickListener(m_click);
        watchLiveBtn.setOnClickListener(m_click);
        readMore.setOnClickListener(m_click);
        facebookComments.setOnClickListener(m_click);
        shareBtn.setOnClickListener(m_click);
        addToBtn.setOnClickListener(m_click);
        likeBtn.setOnClickListener(m_click);
        dislikeBtn.setOnClickListener(m_click);
        ll_addTo.setOnClickListener(m_click);
        bannerImage.setOnClickListener(m_click);
    }

    /**
     * Compares the clicked view by reference against the bound fields, in order. The first match
     * handles the click and the rest are skipped.
     */
    View.OnClickListener m_click = new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            if (view == leftDrawerBtn) {
                if (mDrawerLayout.isDrawerOpen(leftDrawer)) {
                    mDrawerLayout.closeDrawer(leftDrawer);
                } else if (!mDrawerLayout.isDrawerOpen(leftDrawer)) {
                    mDrawerLayout.openDrawer(leftDrawer);
                }
            } else if(view == rightDrawerBtn){
                Intent i= new Intent(ChannelPlaylistActivity.this, RightDrawerActivity.class);
                startActivity(i);
            } else if (view == facebookBtn && facebookLink != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(facebookLink));
                startActivity(intent);
            } else if (view == twitterBtn && twitterLink != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(twitterLink));
                startActivity(intent);
            } else if (view == googleBtn && googlePlusLink != null) {
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(googlePlusLink));
                startActivity(intent);
            } else if (view == watchLiveBtn) {
                // Gives the live player the launch uid as both uid and channel id, the DVR id from
                // getLiveDvrApi (null if none was found) and the launch strings unchanged. It then
                // finishes this screen so that back does not return here.
                Intent i = new Intent(context, LiveVideoPlayerActivity.class);
                i.putExtra("uid", uid);
                i.putExtra("channel_id",uid);
                i.putExtra("initUid",true);
                i.putExtra("dvr", dvrId);
                i.putExtra("channel_name", title);
                i.putExtra("content_type", cont_type);
                i.putExtra("type_id", type);
                i.putExtra("content_desc", description);
                i.putExtra("content_title", sChannelTitle);
                i.putExtra("words", keywords);
                i.putExtra("views", viewss);
                i.putExtra("likes", like);
                i.putExtra("dislikes", dislike);
                startActivity(i);
                finish();
            }else if (view == tv_signin) {
                // Signs out only when the label says SIGN OUT, which onResume sets from the login
                // preference. A Facebook login is also ended through the Facebook SDK before every
                // stored preference is cleared. In both cases LoginActivity opens.
                if(tv_signin.getText().toString().equalsIgnoreCase("SIGN OUT")) {

                    if (readPref.getLogInVia().equalsIgnoreCase("google")) {
                    } else if (readPref.getLogInVia().equalsIgnoreCase("facebook")) {
                        LoginManager.getInstance().logOut();
                    }
                    savePref.clearAll();
                    Intent i = new Intent(ChannelPlaylistActivity.this, LoginActivity.class);
                    startActivity(i);
                } else {
                    Intent i = new Intent(ChannelPlaylistActivity.this, LoginActivity.class);
                    startActivity(i);
                }
            }else if (view == readMore) {
                // The label text holds the state. "Read More..." expands the description to any
                // length; any other label collapses it back to two lines and restores "Read
                // More...".
                if (readMore.getText().toString().equalsIgnoreCase("Read More...")) {
                    contentDescription.setMaxLines(Integer.MAX_VALUE);
                    readMore.setText("Read Less");
                } else {
                    contentDescription.setMaxLines(2);
                    readMore.setText("Read More...");
                }
            } else if (view == facebookComments) {
                Intent i = new Intent(context, FbCommentsActivity.class);
                // The comments page address is built from contentType and facebookContentId as
                // they are now, so it follows the live entry or the video last set by getVideoId.
                i.putExtra("url", "http://www.mediaportal.example/" + contentType + "/" + facebookContentId + ".html");
                startActivity(i);
            } else if (view == shareBtn) {
                Intent shareIntent = new Intent();
                shareIntent.setAction(Intent.ACTION_SEND);
                shareIntent.setType("text/plain");
                String shareSubject = "Sharing URL";
                shareIntent.putExtra(Intent.EXTRA_SUBJECT, shareSubject);
                // Builds a share link whose slug is the channel title with every run of
                // non-letters removed, then lowercased. For example, "Food Food" becomes
                // "foodfood". videoId at tap time follows as the v parameter.
                shareIntent.putExtra(Intent.EXTRA_TEXT, "http://m.mediaportal.example/" + sChannelTitle.replaceAll("[^A-Za-z]+", "").toLowerCase() + ".html?v=" +videoId+ "&t=videos");
                startActivity(Intent.createChooser(shareIntent, "Share URL"));
            } else if (view == likeBtn) {
                                // Liking needs a login; otherwise LoginActivity opens and no event
                                // is sent. hitLike disables the button so a second tap cannot send
                                // a second like, and only getLikesDislikesApi enables it again.
                                if (readPref.islogin()) {
                            hitLike();
                        } else {
                            Intent i = new Intent(context, LoginActivity.class);
                            startActivity(i);
                        }
            }else if (view == dislikeBtn) {
                                // The same login rule for dislikes; hitDislike disables the
                                // dislike button in the same way.
                                if (readPref.islogin()) {
                            hitDislike();
                        } else {
                            Intent i = new Intent(context, LoginActivity.class);
                            startActivity(i);
                        }
            } else if (view == addToBtn) {

                // Uses this activity's platform fragment manager, which is why context is cast to
                // Activity. The listener is attached after show, which still works because its
                // methods run only on a later button press. Both actions need a login and
                // otherwise open LoginActivity.
                final DialogAddTo dia = new DialogAddTo();
                dia.show(((Activity) context).getFragmentManager(), "addTo");
                dia.setListener(new DialogAddTo.SelectedListener() {
                    @Override
                    public void onFavouritePressed() {
                        if (readPref.islogin()) {
                            setFavourite();
                        } else {
                            goLogIn();
                        }
                    }

                    @Override
                    public void onwatchLaterPressed() {
                        if (readPref.islogin()) {
                            watchLater();
                        } else {
                            goLogIn();
                        }
                    }
                });
            } else if (view == bannerImage) {
                // A banner tap first reports the click and opens the ad target only if that report
                // succeeds.
                clickTrackingApi();
            }
        }
    };

    /**
     * Switches the page to the reported video: counts, date, description, header, player URL and
     * the ids used by comments, likes and favourites. Clearing favnWatchLiveId makes favourites
     * and watch-later fall back to this video instead of a live entry found earlier. Watch Live
     * visibility still follows the launch type, not the reported video.
     */
    @Override
    public void getVideoId(String videoDate1, String videoTitle1, String videoId1, int videoViews, int videoLikes, int videoDislikes) {
        if("6ff76485-07dd-11e2-855b-7071bccc85ac".equals(type)){
            watchLiveBtn.setVisibility(View.GONE);
        }else{
            watchLiveBtn.setVisibility(View.VISIBLE);
        }

        convertDigits(videoViews, videoLikes, videoDislikes);

        favnWatchLiveId = null;
        publishedDate.setText(videoDate1);
        contentDescription.setText(videoTitle1);
        videoId = videoId1;
        contentType = "Videos";
        facebookContentId = videoId1;

        // For a title "Food Food", the header becomes "Food Food>" followed by the video date
        // string.
        textHeader.setText(title + ">" + videoDate1);

        // Reloads the player with the reported video's id, replacing any live or launch stream.
        webview.loadUrl("https://player.mediaportal.example/#/Liveplayer?contentuid=" + videoId1 + "&user_id=&ip=203.0.113.10&deviceversion=10&longitude=0.0000000&country=IN&latitude=0.0000000");
        System.out.println("videosss>>https://player.mediaportal.example/#/Liveplayer?contentuid=87e36ad1-b3ff-4eaa-a168-eb8270fab210&user_id=&ip=203.0.113.10&deviceversion=10&longitude=0.0000000&country=IN&latitude=0.0000000");
    }

    /**
     * Loads one page of channel videos from offset videoStartRange, chooses the adapter mode from
     * the first item, and then installs the scroll listener that requests later pages. The request
     * arguments are fixed ids plus the offset and a page size of "10".
     */
    public void channelsVideosApi() {
        ApiInterface apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        apiInterface.getChannelVideos("df8e3ad2-2ff3-46b9-987a-ab7dc7977a00", "2beb32fe-33db-47ab-b2e7-d2de95fec852",
                String.valueOf(videoStartRange), "91", "1", "83b13a61-842a-11e3-9812-1231381b9bfc", "10")
                .enqueue(new Callback<ArrayList<HomeContentModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<HomeContentModel>> call, Response<ArrayList<HomeContentModel>> response) {
                        if (response.isSuccessful()) {
                            // A first entry with a null title is treated as an empty result and
                            // only shows a toast. The code reads get(0) directly, so a successful
                            // body is expected to hold at least one entry.
                            if (response.body().get(0).getTitle() != null) {
                                // The first item's type sets the adapter mode for the whole page:
                                // the videos type gives "Videos", and any other type gives "Live".
                                if("6ff76485-07dd-11e2-855b-7071bccc85ac".equals(response.body().get(0).getType())){
                                    channelsVideoAdapter = new ChannelsVideoAdapter(nestedScrollView,"Videos",ChannelPlaylistActivity.this, "Channel", context, response.body(), response.body().size());
                                    contentRecyclerView.setAdapter(channelsVideoAdapter);
                                }else {
                                    channelsVideoAdapter = new ChannelsVideoAdapter(nestedScrollView,"Live",ChannelPlaylistActivity.this ,"Channel", context, response.body(), response.body().size());
                                    contentRecyclerView.setAdapter(channelsVideoAdapter);
                                }

                            } else {
                                Toast.makeText(context, "No Videos available for this channel", Toast.LENGTH_LONG).show();
                            }

                        } else {
                            ErrorUtils.parseError(response);
                            Toast.makeText(context, response.raw().message(), Toast.LENGTH_LONG).show();
                        }
                        // Runs on every server response, success or error. The spinners go away,
                        // the list shows, and socialLinksApi starts, so the social links and
                        // channel images load only after a video response, and again on each
                        // return to the Videos tab.
                        progressBar.setVisibility(View.GONE);
                        playlistProgress.setVisibility(View.GONE);
                        nestedScrollView.setVisibility(View.VISIBLE);
                        contentRecyclerView.setVisibility(View.VISIBLE);
                        socialLinksApi();
                    }
                    @Override
                    public void onFailure(Call<ArrayList<HomeContentModel>> call, @NonNull Throwable t) {
                        // On a network failure the list stays hidden and the social links are not
                        // requested.
                        progressBar.setVisibility(View.GONE);
                        playlistProgress.setVisibility(View.GONE);
                        Toast.makeText(context, "Please check your internet connections..", Toast.LENGTH_LONG).show();
                    }

                });

        // Loads the next page of videos when scrolled down to the end
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // setOnScrollChangeListener replaces any earlier listener, so only the tab loaded
                // most recently pages. The guard skips the check while the scroll view has no
                // child.
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    // Near-end test: the scroll has reached the bottom of the last child and is
                    // moving down. Example: with a 3000 px child in a 1800 px viewport, it fires
                    // once scrollY is 1200 or more on a downward move.
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {
                        visibleItemCount = contentGridLayoutManager.getChildCount();
                        totalItemCount = contentGridLayoutManager.getItemCount();
                        pastVisibleItems = contentGridLayoutManager.findFirstVisibleItemPosition();

                        // The latch unlocks only when the grid has grown past the size recorded at
                        // the last unlock, which means the previous page arrived. A page that adds
                        // nothing, or a failed request, leaves it locked, and no further pages are
                        // requested.
                        if (isLoading) {
                            if (totalItemCount > previousTotal) {
                                isLoading = false;

                                previousTotal = totalItemCount;
                            }
                        }

                        // Requests the next page when the items not yet passed are within
                        // viewThreshold of the first visible position. Example: 20 items, 6
                        // visible, first visible at 8 gives 20 - 6 = 14, which is at most 18, so
                        // the offset moves from 10 to 20.
                        if (!isLoading && (totalItemCount - visibleItemCount) <= (pastVisibleItems + viewThreshold)) {

                            videoStartRange = videoStartRange + 10;
                            channelVideosPagination();
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Fetches the page at the current videoStartRange and appends it to the adapter created by
     * channelsVideosApi, which must exist before the first scroll request. The footer spinner
     * shows during the call and is hidden on any server response.
     */
    public void channelVideosPagination() {
        ApiInterface apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        scrollProgress.setVisibility(View.VISIBLE);
        apiInterface.getChannelVideos("df8e3ad2-2ff3-46b9-987a-ab7dc7977a00", "2beb32fe-33db-47ab-b2e7-d2de95fec852",
                String.valueOf(videoStartRange), "91", "1", "83b13a61-842a-11e3-9812-1231381b9bfc", "10")
                .enqueue(new retrofit2.Callback<ArrayList<HomeContentModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<HomeContentModel>> call, retrofit2.Response<ArrayList<HomeContentModel>> response) {
                        if (response.isSuccessful()) {
                            // A null title on the first entry marks the end of the list. Nothing
                            // is appended, so the latch stays locked and paging stops.
                            if (response.body().get(0).getTitle() != null) {
                                channelsVideoAdapter.addImages(response.body());
                            } else {
                                Toast.makeText(context, "No more content available.", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(context, response.raw().message(), Toast.LENGTH_LONG).show();
                        }
                        scrollProgress.setVisibility(View.GONE);
                    }
                    @Override
                    public void onFailure(Call<ArrayList<HomeContentModel>> call, @NonNull Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, "Please check your internet connections..", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * Follows the same flow as the videos tab, for playlists. It loads the first page from
     * playListStartRange with page size "10" and builds a new ChannelPlayListAdapter from the
     * current contentType, channel title, id and keywords. Its scroll listener replaces the videos
     * one. Unlike the videos path, it does not start socialLinksApi.
     */
    public void channelsPlaylistApi() {
        ApiInterface apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        System.out.println("channelId>>" + channelId);
        apiInterface.getChannelPlayList(String.valueOf(playListStartRange), channelId, "10")
                .enqueue(new Callback<ArrayList<ChannelPlaylistModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<ChannelPlaylistModel>> call, Response<ArrayList<ChannelPlaylistModel>> response) {
                        if (response.isSuccessful()) {
                            // A null title on the first entry means no playlists. A toast shows,
                            // and the grid keeps whatever adapter it already had.
                            if (response.body().get(0).getTitle() != null) {
                                nestedScrollView.setVisibility(View.VISIBLE);
                                contentRecyclerView.setVisibility(View.VISIBLE);
                                channelPlayListAdapter = new ChannelPlayListAdapter(nestedScrollView,ChannelPlaylistActivity.this, "channelPlayList", contentType, sChannelTitle, channelId, keywords, context, response.body(), response.body().size());
                                contentRecyclerView.setAdapter(channelPlayListAdapter);
                            } else {
                                Toast.makeText(context, "No playlist available for this channel", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            ErrorUtils.parseError(response);
                            progressBar.setVisibility(View.GONE);
                            playlistProgress.setVisibility(View.GONE);
                            Toast.makeText(context, response.raw().message(), Toast.LENGTH_LONG).show();
                        }
                        progressBar.setVisibility(View.GONE);
                        playlistProgress.setVisibility(View.GONE);
                        nestedScrollView.setVisibility(View.VISIBLE);
                        contentRecyclerView.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void onFailure(Call<ArrayList<ChannelPlaylistModel>> call, @NonNull Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        playlistProgress.setVisibility(View.GONE);
                        Toast.makeText(context, "Please check your internet connections..", Toast.LENGTH_LONG).show();
                    }

                });

        // Loads the next page of playlists when scrolled down to the end
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (v.getChildAt(v.getChildCount() - 1) != null) {
                    if ((scrollY >= (v.getChildAt(v.getChildCount() - 1).getMeasuredHeight() - v.getMeasuredHeight())) &&
                            scrollY > oldScrollY) {
                        visibleItemCount = contentGridLayoutManager.getChildCount();
                        totalItemCount = contentGridLayoutManager.getItemCount();
                        pastVisibleItems = contentGridLayoutManager.findFirstVisibleItemPosition();

                        if (isLoading) {
                            if (totalItemCount > previousTotal) {
                                isLoading = false;
                                previousTotal = totalItemCount;
                            }
                        }

                        // Same unlock and near-end test as the videos listener; the playlist
                        // offset steps by 10 in the same way.
                        if (!isLoading && (totalItemCount - visibleItemCount) <= (pastVisibleItems + viewThreshold)) {
                            playListStartRange = playListStartRange + 10;
                            channelPlayListPagination();
                            isLoading = true;
                        }
                    }
                }
            }
        });
    }

    /**
     * Appends the next playlist page to channelPlayListAdapter, which channelsPlaylistApi created.
     * An end-of-list entry appends nothing, which leaves the scroll latch locked.
     */
    public void channelPlayListPagination() {
        ApiInterface apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        scrollProgress.setVisibility(View.VISIBLE);
        apiInterface.getChannelPlayList(String.valueOf(playListStartRange), channelId, "10")
                .enqueue(new retrofit2.Callback<ArrayList<ChannelPlaylistModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<ChannelPlaylistModel>> call, retrofit2.Response<ArrayList<ChannelPlaylistModel>> response) {
                        if (response.isSuccessful()) {

                            if (response.body().get(0).getTitle() != null) {

                                channelPlayListAdapter.addImages(response.body());
                            } else {
                                Toast.makeText(context, "No more content available.", Toast.LENGTH_LONG).show();
                            }
                        } else {
                            ErrorUtils.parseError(response);
                            progressBar.setVisibility(View.GONE);
                            Toast.makeText(context, response.raw().message(), Toast.LENGTH_LONG).show();
                        }

                        scrollProgress.setVisibility(View.GONE);
                    }

                    @Override
                    public void onFailure(Call<ArrayList<ChannelPlaylistModel>> call, @NonNull Throwable t) {
                        progressBar.setVisibility(View.GONE);
                        Toast.makeText(context, "Please check your internet connections..", Toast.LENGTH_LONG).show();
                    }
                });
    }

    /**
     * On success it sets the channel name, loads both channel images and collects the social
     * links. The images are built from channelId alone, so they appear even when the channel has
     * no links.
     */
    public void socialLinksApi() {
        ApiInterface apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        apiInterface.getSocialLinks(channelId).enqueue(new Callback<ArrayList<SocialLinksModel>>() {
            @Override
            public void onResponse(Call<ArrayList<SocialLinksModel>> call, Response<ArrayList<SocialLinksModel>> response) {
                if (response.isSuccessful()) {
                    try {
                        nestedScrollView.setVisibility(View.VISIBLE);
                        progressBar.setVisibility(View.GONE);
                        playlistProgress.setVisibility(View.GONE);
                        channelName.setText(sChannelTitle);
                        // Loads a wide banner and a circle-cropped thumbnail, each with a bundled
                        // placeholder shown until the image loads.
                        Glide.with(context.getApplicationContext())
                                .load("https://cdn.mediaportal.example/images/1060x175/" + channelId + ".jpg")
                                .thumbnail(Glide.with(context.getApplicationContext())
                                        .load(R.mipmap.channel_cover)).into(channelBanner);
                        Glide.with(context.getApplicationContext())
                                .load("https://cdn.mediaportal.example/images/320x180/" + channelId + ".jpg")
                                .thumbnail(Glide.with(context.getApplicationContext())
                                        .load(R.mipmap.placeholder)).apply(RequestOptions.circleCropTransform()).into(channelImage);

                        // A null social type on the first entry means the channel has no links,
                        // and the whole row is hidden. Otherwise each entry's type id is matched
                        // against three fixed ids. A later entry of the same type overwrites an
                        // earlier one, and unknown types are ignored.
                        if (response.body().get(0).getSocialtype() != null) {
                            for (int i = 0; i < response.body().size(); i++) {
                                if (response.body().get(i).getSocialtype().equals("472c9b7f-2ba5-4679-80a2-a748ee84c665")) {
                                    facebookLink = response.body().get(i).getUrl();
                                } else if (response.body().get(i).getSocialtype().equals("195f70ff-a839-40c9-9549-c77b5c9d469c")) {
                                    twitterLink = response.body().get(i).getUrl();
                                } else if (response.body().get(i).getSocialtype().equals("a1dc6eda-f929-4ddb-84e5-83b179a6e60c")) {
                                    googlePlusLink = response.body().get(i).getUrl();
                                }
                            }
                        } else {
                            socialLinks.setVisibility(View.GONE);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    ErrorUtils.parseError(response);
                    progressBar.setVisibility(View.GONE);
                    playlistProgress.setVisibility(View.GONE);
                    Toast.makeText(context, response.raw().message(), Toast.LENGTH_LONG).show();
                }

            }

            @Override
            public void onFailure(Call<ArrayList<SocialLinksModel>> call, @NonNull Throwable t) {
                progressBar.setVisibility(View.GONE);
                playlistProgress.setVisibility(View.GONE);
                Toast.makeText(context, "Please check your internet connections..", Toast.LENGTH_LONG).show();
            }

        });
    }

    /**
     * This screen takes no action on this callback.
     */
    @Override
    public void getPlayListVideos(String id, String title) {
    }

    /**
     * Asks for the channel's live entry with fixed platform, country and type ids. When the first
     * entry has a usable DVR id, the page switches to live. contentType becomes "LIVE", and the
     * live uid becomes the target for comments, favourites and watch-later. The counts and
     * description change, and the player loads the DVR stream.
     */
    public void getLiveDvrApi() {
        ApiInterface apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        apiInterface.getChannelDvrId("df8e3ad2-2ff3-46b9-987a-ab7dc7977a00", "2beb32fe-33db-47ab-b2e7-d2de95fec852", "0", "IN", "1", "83b13a61-842a-11e3-9812-1231381b9bfc","6ff4378a-07dd-11e2-855b-7071bccc85ac","1")
                .enqueue(new Callback<ArrayList<HomeContentModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<HomeContentModel>> call, Response<ArrayList<HomeContentModel>> response) {
                        if (response.isSuccessful()) {
                            if (response.body().get(0).getDvrid() != null) {
                                // A DVR id of "NA" means no live stream: nothing changes, and
                                // Watch Live keeps the visibility initData gave it. A null DVR id
                                // hides the button instead.
                                if (!response.body().get(0).getDvrid().equals("NA")) {
                                    contentType = "LIVE";
                                    facebookContentId = response.body().get(0).getUid();
                                    favnWatchLiveId = response.body().get(0).getUid();
                                    convertDigits(response.body().get(0).getViews(), response.body().get(0).getLikes(), response.body().get(0).getDislikes());
                                    dvrId = response.body().get(0).getDvrid();
                                    contentDescription.setText(response.body().get(0).getLongdescription());
                                    // The stream URL takes its values from preferences at this
                                    // moment (user id, network IP, OS version, coordinates and
                                    // country code), plus the entry's 18-plus flag and channelId.
                                    webview.loadUrl("https://player.mediaportal.example/#/Liveplayer?Dvrid=" +
                                            dvrId + "&user_id=" + readPref.getUserId()+ "&is18plus="+response.body().get(0).getIs18plus()+"&livechanneluid="+channelId+ "&ip="+readPref.getNetworkIp()+"&deviceversion="+readPref.getOsVersion()+"&longitude="+readPref.getLong()+"&country="+readPref.getCountryCode()+"&latitude="+readPref.getLat());
                                    System.out.println("DVRID>>>>https://player.mediaportal.example/#/Liveplayer?Dvrid=&user_id=&is18plus=0&livechanneluid=87e36ad1-b3ff-4eaa-a168-eb8270fab210&ip=203.0.113.10&deviceversion="+readPref.getOsVersion()+"&longitude=0.0000000&country=IN&latitude=0.0000000");
                                    // INVISIBLE hides the button but keeps its space in the
                                    // layout, unlike the GONE used for the videos type.
                                    watchLiveBtn.setVisibility(View.INVISIBLE);
                                }

                            } else {
                                watchLiveBtn.setVisibility(View.INVISIBLE);
                            }
                        } else {
                            ErrorUtils.parseError(response);
                            Toast.makeText(context, response.raw().message(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<HomeContentModel>> call, @NonNull Throwable t) {
                        Toast.makeText(context, "Please check your internet connections..", Toast.LENGTH_LONG).show();
                    }

                });
    }

    /**
     * Set in initViews; hitLike and hitDislike format it into each event.
     */
    private TimeZone timeZone;

    /**
     * Sends one like as a stats event. A request object is filled, serialized by Gson and handed
     * to RabbitMq.getRabitMqJson. No reply is read here, so the button is disabled first to stop
     * repeats. The content and channel fields both carry videoId at the time of the tap.
     */
    public void hitLike() {
        likeBtn.setEnabled(false);
        // A fresh id for each event, separate from the uniqueID field used for the banner.
        String uniqueID = UUID.randomUUID().toString();

        IUstatsRequest iUstatsRequest = new IUstatsRequest();
        iUstatsRequest.setContent(videoId);
        iUstatsRequest.setViews(0);
        iUstatsRequest.setUid(uniqueID);
        iUstatsRequest.setPlatform("df8e3ad2-2ff3-46b9-987a-ab7dc7977a00");
        iUstatsRequest.setPlaybacklocation("Android_App");
        iUstatsRequest.setDevice(readPref.getDeviceName());
        iUstatsRequest.setSearchterm("NA");
        iUstatsRequest.setIsp("NA");
        iUstatsRequest.setLikes(1);
        iUstatsRequest.setDislikes(0);
        iUstatsRequest.setIp(readPref.getNetworkIp());
        // Example: a device whose zone has the standard short name GMT and the id Europe/London
        // sends "GMT Timezon id :: Europe/London".
        iUstatsRequest.setTimezone(timeZone.getDisplayName(false, TimeZone.SHORT)
                + " Timezon id :: " + timeZone.getID());
        iUstatsRequest.setLat(readPref.getLat());
        iUstatsRequest.setLon(readPref.getLong());
        iUstatsRequest.setBandwith(readPref.getLong());
        // Carrier name from TelephonyManager; it can be an empty string when no network operator
        // is known.
        iUstatsRequest.setOperator(((TelephonyManager) context.getSystemService(TELEPHONY_SERVICE)).getNetworkOperatorName());
        iUstatsRequest.setMacaddress(readPref.getMacAddress());
        iUstatsRequest.setChannel(videoId);
        iUstatsRequest.setPartner("NA");
        iUstatsRequest.setDate(String.valueOf(date));
        iUstatsRequest.setUser(readPref.getUserId());
        iUstatsRequest.setCountry(readPref.getCountryCode());
        iUstatsRequest.setGender("NA");
        iUstatsRequest.setReferral("NA");
        iUstatsRequest.setTrafficsource("Android App Player");
        iUstatsRequest.setAgegroup("NA");
        // Tells the receiver which mode the page was in: "Live", "LIVE" or "Videos".
        iUstatsRequest.setContenttype(contentType);
        iUstatsRequest.setCampaign("NA");
        iUstatsRequest.setCampaignname("NA");
        iUstatsRequest.setCampaigntype("NA");
        iUstatsRequest.setBandwith("NA");
        iUstatsRequest.setUser_agent("NA");
        iUstatsRequest.setBrowser("NA");

        gson = new Gson();
        String contentJson = gson.toJson(iUstatsRequest);
        RabbitMq.getRabitMqJson(context, contentJson);
    }
    /**
     * Mirror of hitLike with likes 0 and dislikes 1. It disables the dislike button instead, and
     * fills every other field the same way.
     */
    public void hitDislike() {
        dislikeBtn.setEnabled(false);
        String uniqueID = UUID.randomUUID().toString();
        IUstatsRequest iUstatsRequest = new IUstatsRequest();
        iUstatsRequest.setContent(videoId);
        iUstatsRequest.setViews(0);
        iUstatsRequest.setUid(uniqueID);
        iUstatsRequest.setPlatform("df8e3ad2-2ff3-46b9-987a-ab7dc7977a00");
        iUstatsRequest.setPlaybacklocation("Android_App");
        iUstatsRequest.setDevice(readPref.getDeviceName());
        iUstatsRequest.setSearchterm("NA");
        iUstatsRequest.setIsp("NA");
        iUstatsRequest.setLikes(0);
        iUstatsRequest.setDislikes(1);
        iUstatsRequest.setIp(readPref.getNetworkIp());
        iUstatsRequest.setTimezone(timeZone.getDisplayName(false, TimeZone.SHORT)
                + " Timezon id :: " + timeZone.getID());
        iUstatsRequest.setLat(readPref.getLat());
        iUstatsRequest.setLon(readPref.getLong());
        iUstatsRequest.setBandwith(readPref.getLong());
        iUstatsRequest.setOperator(((TelephonyManager) context.getSystemService(TELEPHONY_SERVICE)).getNetworkOperatorName());
        iUstatsRequest.setMacaddress(readPref.getMacAddress());
        iUstatsRequest.setChannel(videoId);
        iUstatsRequest.setPartner("NA");
        iUstatsRequest.setDate(String.valueOf(date));
        iUstatsRequest.setUser(readPref.getUserId());
        iUstatsRequest.setCountry(readPref.getCountryCode());
        iUstatsRequest.setGender("NA");
        iUstatsRequest.setReferral("NA");
        iUstatsRequest.setTrafficsource("Android App Player");
        iUstatsRequest.setAgegroup("NA");
        iUstatsRequest.setContenttype(contentType);
        iUstatsRequest.setCampaign("NA");
        iUstatsRequest.setCampaignname("NA");
        iUstatsRequest.setCampaigntype("NA");
        iUstatsRequest.setBandwith("NA");
        iUstatsRequest.setUser_agent("NA");
        iUstatsRequest.setBrowser("NA");
        gson = new Gson();
        String contentJson = gson.toJson(iUstatsRequest);
        RabbitMq.getRabitMqJson(context, contentJson);
    }

    /**
     * Runs once from onCreate with the launch uid and the stored user id. The button state
     * therefore reflects the launch content and is not refreshed when getVideoId switches videos.
     * For logged-out users nothing changes.
     */
    public void getLikesDislikesApi() {
        ApiInterface apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        apiInterface.checkLikes(videoId, readPref.getUserId())
                .enqueue(new Callback<ArrayList<LikesDislikesModel>>() {
                    @Override
                    public void onResponse(Call<ArrayList<LikesDislikesModel>> call, Response<ArrayList<LikesDislikesModel>> response) {
                        if (response.isSuccessful()) {

                            if (readPref.islogin()) {
                                // Each flag is checked for null before it is compared with 1,
                                // because comparing a null Integer with 1 would unbox and throw. A
                                // value of 1 means already voted and disables that button; null or
                                // any other value enables it.
                                if (response.body().get(0).getLikes() == null) {
                                    likeBtn.setEnabled(true);
                                } else {
                                    if (response.body().get(0).getLikes() == 1) {
                                        likeBtn.setEnabled(false);
                                    } else {
                                        likeBtn.setEnabled(true);
                                    }
                                }
                                if (response.body().get(0).getDislikes() == null) {
                                    dislikeBtn.setEnabled(true);
                                } else {
                                    if (response.body().get(0).getDislikes() == 1) {
                                        dislikeBtn.setEnabled(false);
                                    } else {
                                        dislikeBtn.setEnabled(true);
                                    }
                                }
                            }
                        } else {
                            Toast.makeText(context, response.raw().message(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ArrayList<LikesDislikesModel>> call, @NonNull Throwable t) {
                        Toast.makeText(context, "Please check your internet connections..", Toast.LENGTH_LONG).show();
                    }

                });
    }
    /**
     * Rebuilt by each addDataToJson call; it is the single object placed in jsonArray.
     */
    private JsonObject user;

    /**
     * Builds jsonArray first because the PUT call reads that field; the request goes through
     * RetrofitClientPut. An empty or null error on the first reply entry means success. The codes
     * 301, 304 and 302 map to messages, while any other code or a non-success HTTP status shows
     * nothing.
     */
    private void setFavourite() {

        addDataToJsonForFavourite();
        ApiInterface apiInterface = RetrofitClientPut.retrofit.create(ApiInterface.class);
        Call<List<RegisterModel>> call = apiInterface.addFavourite(jsonArray);
        call.enqueue(new Callback<List<RegisterModel>>() {
            @Override
            public void onResponse(Call<List<RegisterModel>> call, Response<List<RegisterModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().get(0).getError() == null || response.body().get(0).getError().isEmpty()) {
                        Toast.makeText(context, "Added to Favourite Successfully", Toast.LENGTH_SHORT).show();
                    } else {
                        if (response.body().get(0).getError().equals("301")) {
                            Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();

                        } else if (response.body().get(0).getError().equals("304")) {
                            Toast.makeText(context, "Parameter Missing", Toast.LENGTH_SHORT).show();

                        } else if (response.body().get(0).getError().equals("302")) {
                            Toast.makeText(context, "Already added in favorites", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<RegisterModel>> call, Throwable t) {
                Log.e("tag", "" + t);
                Toast.makeText(context, "Please check your internet connections..", Toast.LENGTH_SHORT).show();
            }
        });
    }

    /**
     * Opens the login screen; both add-to actions use it when no user is logged in.
     */
    private void goLogIn() {
        startActivity(new Intent(context, LoginActivity.class));
    }


    /**
     * Same shape as setFavourite, against the watch-later endpoint. It has messages only for 301
     * and 304, so a 302 reply shows nothing here.
     */
    private void watchLater() {
        addDataToJsonForWatchLater();
        ApiInterface apiInterface = RetrofitClientPut.retrofit.create(ApiInterface.class);
        Call<List<RegisterModel>> call = apiInterface.watchLater(jsonArray);
        call.enqueue(new Callback<List<RegisterModel>>() {
            @Override
            public void onResponse(Call<List<RegisterModel>> call, Response<List<RegisterModel>> response) {
                if (response.isSuccessful()) {
                    if (response.body().get(0).getError() == null || response.body().get(0).getError().isEmpty()) {
                        Toast.makeText(context, "Added to watch later.", Toast.LENGTH_SHORT).show();
                    } else {
                        if (response.body().get(0).getError().equals("301")) {
                            Toast.makeText(context, "Server Error", Toast.LENGTH_SHORT).show();

                        } else if (response.body().get(0).getError().equals("304")) {
                            Toast.makeText(context, "Parameter Missing", Toast.LENGTH_SHORT).show();

                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<List<RegisterModel>> call, Throwable t) {
                Log.e("tag", "" + t);
                Toast.makeText(context, "Please check your internet connections..", Toast.LENGTH_SHORT).show();
            }
        });
    }
    /**
     * Request body shared by both PUT calls. Each addDataToJson method replaces it with a new
     * one-element array.
     */
    private JsonArray jsonArray;

    /**
     * Apart from content, the body holds the page description and title, the stored user id, and
     * fixed createdby, createddate and watchedduration values. watchedduration is "2876" here and
     * "876" in the watch-later body.
     */
    private void addDataToJsonForFavourite() {
        user = new JsonObject();

        try {
            // A live uid from getLiveDvrApi takes precedence. Otherwise videoId is sent: the
            // launch uid until getVideoId assigns a picked video.
            if (favnWatchLiveId != null) {
                user.addProperty("content", favnWatchLiveId);
            } else {
                user.addProperty("content", videoId);
            }
            user.addProperty("description", description);
            user.addProperty("title", title);
            user.addProperty("user", readPref.getUserId());
            user.addProperty("createdby", "ffda5fc-de5a-476a-9023-7f42de06ac82");
            user.addProperty("createddate", "2018-06-29 09:18:31.055184");
            user.addProperty("watchedduration", "2876");
            jsonArray = new JsonArray();
            jsonArray.add(user);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Same body as the favourite one, with watchedduration "876". The live uid again takes
     * precedence over videoId.
     */
    private void addDataToJsonForWatchLater() {
        user = new JsonObject();
        try {
            if (favnWatchLiveId != null) {
                user.addProperty("content", favnWatchLiveId);
            } else {
                user.addProperty("content", videoId);
            }

            user.addProperty("description", description);
            user.addProperty("title", title);
            user.addProperty("user", readPref.getUserId());
            user.addProperty("createdby", "ffda5fc-de5a-476a-9023-7f42de06ac82");
            user.addProperty("createddate", "2018-06-29 09:18:31.055184");
            user.addProperty("watchedduration", "876");
            jsonArray = new JsonArray();
            jsonArray.add(user);
        } catch (JsonIOException e) {
            e.printStackTrace();
        }
    }

    /**
     * Formats each count with integer division and a strict greater-than-one test, so a unit is
     * used only from twice its size. Examples: 2,345,678 gives "2M". 1,500,000 / 1,000,000 = 1,
     * which is not above 1, so it falls to thousands and shows "1500K". 2,500 gives "2K". 1,999
     * gives 1 thousand, so it shows "1999". Math.abs lets negative values follow the same rule.
     */
    public void convertDigits(int views, int likes,int dislikes) {
        String viewsInDigits, likesInDigits,dislikesInDigits;

        if (Math.abs(views / 1000000) > 1) {
            viewsInDigits = String.valueOf(views / 1000000) + "M";
        } else if (Math.abs(views / 1000) > 1) {
            viewsInDigits = String.valueOf(views / 1000) + "K";
        } else {
            viewsInDigits = String.valueOf(views);
        }
        if (Math.abs(likes / 1000000) > 1) {
            likesInDigits = String.valueOf(likes / 1000000) + "M";
        } else if (Math.abs(likes / 1000) > 1) {
            likesInDigits = String.valueOf(likes / 1000) + "K";
        } else {
            likesInDigits = String.valueOf(likes);
        }
        if (Math.abs(dislikes / 1000000) > 1) {
            dislikesInDigits = String.valueOf(dislikes / 1000000) + "M";
        } else if (Math.abs(dislikes / 1000) > 1) {
            dislikesInDigits = String.valueOf(dislikes / 1000) + "K";
        } else {
            dislikesInDigits = String.valueOf(dislikes);
        }
        // Writes the three labels together, so the views, likes and dislikes shown always come
        // from the same call.
        channelViews.setText(viewsInDigits);
        videoLikes.setText(likesInDigits);
        videoDislikes.setText(dislikesInDigits);
    }

    /**
     * Filled from the first banner entry in getBannerUrl with all whitespace removed; they stay
     * null until a banner has loaded.
     */
    String bannerRedirectUrl;
    String impressionGetUrl;
    String clickTrackingGetUrl;

    /**
     * Uses its own Retrofit instance with a SimpleXML converter, because the ad server answers in
     * XML while the other calls use the shared clients. The ad.base.url system property can
     * override the base URL. Apart from the ad id, the network IP and this screen's uniqueID, the
     * query values are fixed.
     */
    private void getBannerUrl() {
        Retrofit retrofit = new Retrofit.Builder()
                .baseUrl(System.getProperty("ad.base.url", "https://ads.oneaxcess.com/"))
                .client(new OkHttpClient())
                .addConverterFactory(SimpleXmlConverterFactory.create())
                .build();

        ApiInterface apiInterface = retrofit.create(ApiInterface.class);
        Call<BannerXmlParser> call = apiInterface.getBanner(readPref.getAdId(),"cc355157-0737-4e27-9657-3e1612a20308",
                "a72bc548-64fd-4535-90d8-574ec156a42d","2018-06-27 06:29:14.557648",readPref.getNetworkIp(),"ObviliaTV-permotion-page",uniqueID,
                "ObviliaTv", "com.obvilia.zengatv", "Mobile%20Browser", "Moto", "Android","7.0",
                "NA");

        // A failed banner request is ignored: onFailure does nothing, so
        // the page works without a banner and clickTrackingGetUrl stays unset.
        call.enqueue(new Callback<BannerXmlParser>() {
            @Override
            public void onResponse(Call<BannerXmlParser> call, Response<BannerXmlParser> response) {

                try {
                    // A null body or an empty list throws here or at get(0) and is caught below.
                    // The banner stays hidden, because it is made visible only after all its
                    // fields are read.
                    bannerListXml = response.body().bannerXmlModel;

                    ArrayList<BannerXmlModel> imageSlider = new ArrayList<>(bannerListXml);
                    String bannerUrl = imageSlider.get(0).getImageUrl();
                    // The \s pattern strips every whitespace character, including the line breaks
                    // and indentation that XML text values can carry, so each URL is one unbroken
                    // token.
                    bannerRedirectUrl = imageSlider.get(0).getClickThroughUrl().replaceAll("\\s", "");

                    impressionGetUrl = imageSlider.get(0).getImpressions().replaceAll("\\s", "");
                    clickTrackingGetUrl = imageSlider.get(0).getClickTracking().replaceAll("\\s", "");

                    Glide.with(getApplicationContext())

                            .load(bannerUrl.replaceAll("\\s", ""))

                            .into(bannerImage);

                    bannerImage.setVisibility(View.VISIBLE);
                    // The impression is reported once per load, right after the banner is shown.
                    hitImpression(impressionGetUrl);


                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onFailure(Call<BannerXmlParser> call, Throwable t) {

            }
        });

    }

    /**
     * Sends a request to the full impression URL through the shared client. The response body is
     * not used; only a failure is reported, with a toast.
     */
    public void hitImpression(String impressionUrl) {
        ApiInterface apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        apiInterface.getImpression(impressionUrl)
                .enqueue(new Callback<ImpressionsModel>() {
                    @Override
                    public void onResponse(Call<ImpressionsModel> call, Response<ImpressionsModel> response) {
                        if (!response.isSuccessful()) {
                            ErrorUtils.parseError(response);
                            Toast.makeText(context, response.raw().message(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ImpressionsModel> call, @NonNull Throwable t) {
                        Toast.makeText(context, "Please check your internet connections..", Toast.LENGTH_LONG).show();
                    }

                });
    }
    /**
     * Reports the banner click to clickTrackingGetUrl and opens bannerRedirectUrl in a viewer only
     * if that report succeeds. An empty or null redirect only records the click.
     */
    public void clickTrackingApi() {
        ApiInterface apiInterface = RetrofitClient.retrofit.create(ApiInterface.class);
        apiInterface.bannerClickTracking(clickTrackingGetUrl)
                .enqueue(new Callback<ImpressionsModel>() {
                    @Override
                    public void onResponse(Call<ImpressionsModel> call, Response<ImpressionsModel> response) {
                        if (response.isSuccessful()) {
                            if (bannerRedirectUrl != null && !bannerRedirectUrl.equals("")) {
                                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(bannerRedirectUrl));
                                startActivity(intent);
                            }

                        } else {
                            ErrorUtils.parseError(response);
                            Toast.makeText(context, response.raw().message(), Toast.LENGTH_LONG).show();
                        }
                    }

                    @Override
                    public void onFailure(Call<ImpressionsModel> call, @NonNull Throwable t) {
                        Toast.makeText(context, "Please check your internet connections..", Toast.LENGTH_LONG).show();
                    }

                });
    }

    @Override
    public void onBackPressed() {
        // Without a fullscreen view, back is the platform's. Otherwise back only leaves fullscreen,
        // with the same teardown as onHideCustomView.
        if (mCustomView == null) {
            super.onBackPressed();
            return;
        }
        webview.setVisibility(View.VISIBLE);
        customViewContainer.setVisibility(View.GONE);
        mCustomView.setVisibility(View.GONE);
        nestedScrollView.setVisibility(View.VISIBLE);
        customViewContainer.removeView(mCustomView);
        // Tells the page that fullscreen has ended so its player leaves fullscreen mode too.
        customViewCallback.onCustomViewHidden();
        // Restores portrait and clears mCustomView last, so the next onShowCustomView is accepted
        // instead of refused.
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        mCustomView = null;
    }

    /**
     * Releases the WebView before the activity is torn down. Setting the field to null afterwards
     * is what the null checks in onStop and onResume test for.
     */
    @Override
    protected void onDestroy() {
        webview.destroy();
        webview = null;
        super.onDestroy();
    }

    /**
     * Static because it needs nothing from the activity. It keeps the default decision, which lets
     * this WebView load navigated URLs itself rather than passing them to another app.
     */
    static class myWebViewClient extends WebViewClient {

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            return super.shouldOverrideUrlLoading(view, url);

        }
    }

    /**
     * An inner class, not static, because it swaps the activity's views and stores mCustomView and
     * customViewCallback on it.
     */
    class myWebChromeClient extends WebChromeClient {

        @Override
        public void onShowCustomView(View view, int requestedOrientation, CustomViewCallback callback) {

            // The orientation hint is ignored. Both overloads go through the two-argument version,
            // which always forces landscape.
            onShowCustomView(view, callback);
        }

        @Override
        public void onShowCustomView(View view, CustomViewCallback callback) {
            // Only one fullscreen view at a time: a second request is refused by telling its
            // callback straight away that it has been hidden.
            if (mCustomView != null) {
                callback.onCustomViewHidden();
                return;
            }
            // Hides the player and the scroll content, shows the container holding the page's
            // fullscreen view, and forces landscape. The callback is kept so that onHideCustomView
            // and onBackPressed can end fullscreen.
            mCustomView = view;
            webview.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.GONE);
            customViewContainer.setVisibility(View.VISIBLE);
            customViewContainer.addView(view);
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
            customViewCallback = callback;
        }

        @Override
        public void onHideCustomView() {
            super.onHideCustomView();
            // Nothing to tear down when fullscreen was never shown or back has already closed it.
            if (mCustomView == null) {
                return;
            }
            webview.setVisibility(View.VISIBLE);
            customViewContainer.setVisibility(View.GONE);
            mCustomView.setVisibility(View.GONE);
            nestedScrollView.setVisibility(View.VISIBLE);
            customViewContainer.removeView(mCustomView);
            customViewCallback.onCustomViewHidden();
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
            mCustomView = null;
        }
    }
}
