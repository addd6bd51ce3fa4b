/*
 * Hosts a web page in an AgentWeb-managed WebView, opened by route with a RedirectData whose link
 * is loaded and whose optional "yb_feature=" JSON suffix styles the toolbar. onCreate binds the
 * views, parses that suffix into a YbWebFeatureBean and applies the toolbar style, then initData
 * builds the WebView, registers the JavaScript bridge objects and loads the link. Pages reach
 * handleNativeCall to set a right-hand toolbar button or restyle the toolbar; both feed
 * onCreateOptionsMenu through navBarRightData, navBarIcon and featureBean. A file input either
 * opens an in-app image gallery or launches a system picker under request code 1, whose result
 * onActivityResult hands back through the stored filePathCallback.
 */
package com.galdavel.theater.webview;

import android.content.ContentResolver;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.webkit.DownloadListener;
import android.webkit.GeolocationPermissions;
import android.webkit.RenderProcessGoneDetail;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.content.FileProvider;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import cc.shinichi.library.tool.image.DownloadPictureUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.galdavel.theater.R;
import com.galdavel.theater.util.JumpUtil;
import com.just.agentweb.AgentWeb;
import com.just.agentweb.DefaultWebClient;
import com.just.agentweb.PreAgentWeb;
import com.luck.picture.lib.config.SelectMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.interfaces.OnResultCallbackListener;
import com.umeng.socialize.UMShareAPI;
import com.umeng.umcrash.UMCrash;
import com.rendalia.common.YbBaseApplication;
import com.rendalia.common.base.BaseActivity;
import com.rendalia.common.data.RedirectData;
import com.rendalia.common.list.empty.YbErrorPage;
import com.rendalia.common.selector.SelectorUtil;
import com.rendalia.common.view.PermissionRequester;

import app.media.VideoDownloader;
import app.media.ViewUtilsKt;
import app.media.ToastUtil;


import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Map;
import java.util.Objects;

import org.json.JSONObject;

import subsidy.SubsidyHelper;

@Route(path = "/app/web/view")
public class WebViewActivity extends BaseActivity  implements CallNativeCallback {
    /**
     * Pending file-chooser callback for system pickers; onActivityResult clears it after every
     * delivery, so a later result cannot reach a stale callback.
     */
    public ValueCallback<Uri[]> filePathCallback;
    public AgentWeb agentWeb;
    @Autowired(name = "redirect_data")
    public RedirectData redirectData;
    public LinearLayout webContainer;
    public Toolbar toolbar;
    public TextView titleView;
    public YbWebFeatureBean featureBean;
    /**
     * JSON set by the page through setNavBarRight; while it is non-null it replaces the refresh
     * menu with one item, id 1, titled by its "title" and opening its "redirect_data".
     */
    public JSONObject navBarRightData;
    /**
     * Icon for that item; onCreateOptionsMenu uses it once and then resets it to null.
     */
    public Drawable navBarIcon;
    /**
     * Clipboard flag passed to AndroidInterface; the "0" default is replaced from redirectData in
     * onCreate before initData reads it.
     */
    public String interceptClipboard="0";
    public AndroidInterface androidInterface;
    public ConstraintLayout rootLayout;

    @Override
    public String getScreenName(){
        if (redirectData==null){
            return "浏览器";
        }
        if (TextUtils.isEmpty(redirectData.getLink_title())){
            if (TextUtils.isEmpty(redirectData.getLink())){
                return "浏览器";
            }

            return "浏览器_"+redirectData.getLink();
        }
        return "浏览器_"+redirectData.getLink_title();
    }

    @Override
    public void initData()
    {
        super.initData();
        // Error page shown for main-frame load failures; its reload button reloads the current URL
        // through onReloadClick.
        YbErrorPage ybErrorPage = new YbErrorPage(this);
        ybErrorPage.showError("", 0);
        ybErrorPage.getErrorPageConfig().setOnReloadClickListener(this::onReloadClick);
        // The WebView fills webContainer (-1 is MATCH_PARENT), so webContainer must already be
        // bound, which onCreate does before calling here; the custom clients and the ASK mode for
        // links that leave for other apps are also set here.
        PreAgentWeb webBuilder =AgentWeb.with(this).setAgentWebParent(webContainer, new LinearLayout.LayoutParams(-1,-1))
                .useDefaultIndicator(ContextCompat.getColor(this, app.resources.AppResources.Color2.colorPrimary),1)
                .setWebChromeClient(webChromeClient)
                .setWebViewClient(webViewClient)
                .setOpenOtherPageWays(DefaultWebClient.OpenOtherPageWays.ASK)
                .setMainFrameErrorView(ybErrorPage)
                .setAgentWebUIController(new JumpInterceptorClient())
                .createAgentWeb();
        agentWeb = webBuilder.get();
        if (agentWeb != null)
        {
            // The bridge objects become JavaScript globals named "android" and "quekeApi";
            // AndroidInterface also receives this activity, which implements CallNativeCallback,
            // together with redirectData and the clipboard flag.
            androidInterface = new AndroidInterface(agentWeb,this,this,redirectData,interceptClipboard);
            agentWeb.getJsInterfaceHolder().addJavaObject("android",androidInterface);
            agentWeb.getJsInterfaceHolder().addJavaObject("quekeApi",new WebJsBridge(this));
            // 获取 WebView 的设置
            WebSettings webSettings = agentWeb.getAgentWebSettings().getWebSettings();
            webSettings.setUseWideViewPort(true); // 设置 WebView 适应屏幕大小
            webSettings.setDomStorageEnabled(true); // 启用 DOM 存储
            webSettings.setDefaultTextEncodingName("UTF-8"); // 设置默认文本编码
            webSettings.setAllowContentAccess(true); // 允许访问内容
            webSettings.setLoadWithOverviewMode(true); // 加载概览模式
            webSettings.setCacheMode(WebSettings.LOAD_DEFAULT); // 设置缓存模式
            webSettings.setBuiltInZoomControls(false);
            webSettings.setMediaPlaybackRequiresUserGesture(false);
            webSettings.setSupportZoom(false);
            webSettings.setAllowFileAccess(false);
            webSettings.setAllowFileAccessFromFileURLs(false);
            webSettings.setAllowUniversalAccessFromFileURLs(false);
            agentWeb.getWebCreator().getWebView().setOverScrollMode(View.OVER_SCROLL_NEVER);
            // Appends a fixed token to the default user agent, so served pages can tell that they
            // run inside this app.
            String customUA = webSettings.getUserAgentString() + " lixiangtheater";
            webSettings.setUserAgentString(customUA);
            // Remote WebView debugging is turned on only for debug builds.
            if (YbBaseApplication.getInstance().isDebug()){
                WebView.setWebContentsDebuggingEnabled(true);
            }


            // Links ending in ".mp4" go to the video downloader, and links containing "base64" are
            // saved as a picture, each inside the storage-permission request's callback; any other
            // download is ignored and exceptions are only logged.
            agentWeb.getWebCreator().getWebView().setDownloadListener(new DownloadListener() {
                @Override
                public void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
                    try{
                        if (url.endsWith(".mp4")){
                            PermissionRequester.requestStoragePermission(WebViewActivity.this, null, () -> {
                                VideoDownloader.INSTANCE.download(url, WebViewActivity.this, null);
                                return null;
                            });
                        }else if (url.contains("base64")){
                            PermissionRequester.requestStoragePermission(WebViewActivity.this, null, () -> {
                                DownloadPictureUtil.saveBase64Picture(WebViewActivity.this, url);
                                return null;
                            });
                        }
                    }catch (Exception e){
                        e.printStackTrace();
                    }
                }
            });
            // The crash bridge and the subsidy attachment are wrapped so that a failure here, such
            // as absent link values, still lets the page load below.
            try{
                UMCrash.enableJavaScriptBridge(agentWeb.getWebCreator().getWebView());
                Map linkValue = redirectData.getLink_val();
                // The subsidy helper is attached only when the link values' subsidy flag equals
                // "1", and it receives their "income_redirect_data" and "redirect_goods_info"
                // entries.
                if ("1".equals(ViewUtilsKt.getStringValue(linkValue,"is_jd_subsidy"))){
                    SubsidyHelper.attach(this,agentWeb.getWebCreator().getWebView(),new LinkJumpCallback(this,linkValue.get("income_redirect_data"),ViewUtilsKt.getStringValue(linkValue,"redirect_goods_info")));
                }
            }catch (Exception e){
                e.printStackTrace();
            }
            // The link loads only after settings, bridges and listeners are in place, so the first
            // page already sees them.
            webBuilder.go(redirectData.getLink());
            if (YbBaseApplication.getInstance().isDebug()){
                Log.e("YbWebView",redirectData.getLink());
            }
        }
    }

    @Override
    public void onBackClick() {
        AndroidInterface androidInterface = this.androidInterface;
        // The page's interface gets the first chance to consume back; default handling runs only
        // when no interface exists or it declines.
        if (androidInterface == null || !androidInterface.interceptBack()) {
            super.onBackClick();
        }
    }

    @Override
    public boolean isImmersiveStatusBar() {
        return false;
    }

    public com.just.agentweb.WebViewClient webViewClient=new com.just.agentweb.WebViewClient(){
        // Left empty without calling super.
        @Override
        public void onPageStarted(WebView view, String url, Bitmap favicon) {

        }

        @Override
        public void onPageFinished(WebView webView, String s) {
            super.onPageFinished(webView, s);
        }

        @Override
        public boolean onRenderProcessGone(WebView view, RenderProcessGoneDetail detail) {
            try{
                // Below API 26 noCrash is always false, so every renderer loss finishes the
                // activity; from API 26 a renderer that was killed rather than crashed is left to
                // the default handling.
                boolean noCrash = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O && !detail.didCrash();
                    if (!noCrash){
                        // Logging and the toast happen only while the window is visible, so a
                        // renderer lost in the background closes the page silently.
                        if(getWindow().getDecorView().getVisibility()==View.VISIBLE){
                            UMCrash.generateCustomLog(redirectData.getLink(),"WebViewProcessCrash");
                            ToastUtil.show("网页发生错误请重试！");
                        }
                        finish();
                        // Returning true tells WebView the loss was handled, so the app process is
                        // not killed along with the renderer.
                        return true;
                    }
                return super.onRenderProcessGone(view, detail);
            }catch (Exception e){
                return super.onRenderProcessGone(view, detail);
            }

        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
            boolean result= super.shouldOverrideUrlLoading(view, request);
            // When the base client reports the URL as handled, the wrapped delegate's private
            // "mCallback" field is set to null by reflection; if the field is missing or
            // inaccessible the exception is ignored and the result is still returned.
            if (result){
                // 通过反射清空被代理 WebViewClient 的 mCallback
                WebViewClient webViewClient=getDelegate();
                if (webViewClient!=null){
                    Field field ;
                    try {
                         field = webViewClient.getClass().getDeclaredField("mCallback");
                        field.setAccessible(true);
                        field.set(webViewClient, null);
                    }catch (Exception e){
                    }
                }
            }
            return result;
        }
    };
    /**
     * Static accessors used from the anonymous clients; each setter returns the value it stored.
     */
    public static TextView getTitleView(WebViewActivity webViewActivity) {
        return webViewActivity.titleView;
    }

    public static ValueCallback setFilePathCallback(WebViewActivity webViewActivity, ValueCallback valueCallback) {
        webViewActivity.filePathCallback = valueCallback;
        return valueCallback;
    }
    public static Drawable setNavBarIcon(WebViewActivity webViewActivity, Drawable drawable) {
        webViewActivity.navBarIcon = drawable;
        return drawable;
    }


    public com.just.agentweb.WebChromeClient webChromeClient=new com.just.agentweb.WebChromeClient(){
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // Empty titles are skipped, so the previous title stays.
            if (!TextUtils.isEmpty(title)){
                getTitleView(WebViewActivity.this).setText(title);
            }
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            String []types=fileChooserParams.getAcceptTypes();
            if (types.length==1 && types[0].contains("image")){
                SelectorUtil.INSTANCE.openGallery(WebViewActivity.this, 1,true,null, SelectMimeType.ofImage()).forResult(new OnResultCallbackListener<LocalMedia>() {
                    // Cancelling delivers an empty array, so the page's chooser is released.
                    @Override public void onCancel() {                         valueCallback.onReceiveValue(new Uri[]{});
                    }

                    @Override
                    public void onResult(ArrayList<LocalMedia> result) {
                        if (result!= null && !result.isEmpty()){
                            LocalMedia localMedia = result.get(0);
                            String selectedMediaUrl = ViewUtilsKt.getMediaPath(localMedia);
                            Uri uri;
                            // On API 24+ the picked path becomes a FileProvider content URI, which
                            // requires that authority to cover the path; older versions pass a
                            // file URI directly.
                            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                                uri = FileProvider.getUriForFile(WebViewActivity.this, "com.galdavel.theater.fileprovider", new File(selectedMediaUrl));
                            }else{
                                uri = Uri.fromFile(new File(selectedMediaUrl));
                            }
                            valueCallback.onReceiveValue(new Uri[]{uri});
                        }else{
                            valueCallback.onReceiveValue(new Uri[]{});
                        }
                    }
                });
            }else{
                // Stored so that onActivityResult, under request code 1, can hand back the picked
                // URIs.
                setFilePathCallback(WebViewActivity.this,valueCallback);
                Intent intent = fileChooserParams.createIntent();
                if (intent!=null){
                    // Multiple selection is requested only in MODE_OPEN_MULTIPLE, and only lists
                    // with more than one accept type are passed as EXTRA_MIME_TYPES.
                    if (fileChooserParams.getMode()==WebChromeClient.FileChooserParams.MODE_OPEN_MULTIPLE){
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE,true);
                    }
                    intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
                    if (fileChooserParams.getAcceptTypes()!=null && fileChooserParams.getAcceptTypes().length>1){
                        intent.putExtra(Intent.EXTRA_MIME_TYPES,fileChooserParams.getAcceptTypes());
                    }
                    // GET_CONTENT is swapped for OPEN_DOCUMENT, whose URIs can take the
                    // persistable grants requested in onActivityResult.
                    if (Objects.equals(intent.getAction(),Intent.ACTION_GET_CONTENT)){
                        intent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                    }
                    startActivityForResult(intent,1);
                }else{
                    // When WebView supplies no intent, falls back to an openable-document chooser
                    // for any type.
                    Intent chooserIntent = new Intent();
                    chooserIntent.setAction(Intent.ACTION_OPEN_DOCUMENT);
                    chooserIntent.addCategory(Intent.CATEGORY_OPENABLE);
                    chooserIntent.setType("*/*");
                    chooserIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                    startActivityForResult(Intent.createChooser(chooserIntent, ""), 1);
                }
            }
            // Returning true tells WebView that this client handles the chooser and will answer
            // the callback.
            return true;
        }

        @Override
        public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback)
        {
            // The first lambda answers with a refusal that is not remembered; the second grants
            // the origin and asks WebView to retain the grant.
            PermissionRequester.requestLocationPermission(WebViewActivity.this, () -> {
                callback.invoke(origin, false, false);
                return null;
            }, () -> {
                callback.invoke(origin, true, true);
                return null;
            });
        }
    };

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        try{
            // Request code 1 belongs to the file chooser; every other code is forwarded to the
            // share SDK.
            if (requestCode==1){
                if (resultCode==RESULT_OK&& data!=null){
                    Uri []results=null;
                    String dataString=data.getDataString();
                    // A multi-selection arrives as clip data, one URI per item, and a single
                    // selection as the data string; if neither is present, results stays null and
                    // nothing is delivered in this block.
                    if (data.getClipData()!=null){
                        results=new Uri[data.getClipData().getItemCount()];
                        for (int i=0;i<results.length;i++){
                            results[i]=data.getClipData().getItemAt(i).getUri();
                        }
                    }else if (!TextUtils.isEmpty(dataString)){
                        results=new Uri[]{Uri.parse(dataString)};
                    }
                    if (results!=null){
                        ContentResolver contentResolver = getContentResolver();
                        int flags = Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION;
                        for (Uri uri:results){
                            try{
                                // Persisting the read and write grants throws for URIs that are
                                // not persistable; each failure is logged and the loop continues.
                                contentResolver.takePersistableUriPermission(uri,flags);
                            }catch (Throwable e){
                                e.printStackTrace();
                            }
                        }
                        if (filePathCallback!=null){
                            filePathCallback.onReceiveValue(results);
                        }

                        filePathCallback=null;
                    }
                }else{
                    if (filePathCallback!=null){
                        // A cancelled pick or missing data yields null for the page.
                        filePathCallback.onReceiveValue(null);
                    }
                    filePathCallback=null;
                }
            }else{
                UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);

            }
        }catch (Exception e){
            e.printStackTrace();
        }finally {
            // Any callback still pending here receives an empty array, so it is never left
            // waiting: after an exception, after a result without URIs, or when a result for
            // another request code arrives.
            if (filePathCallback!=null){
                filePathCallback.onReceiveValue(new Uri[]{});
            }
            filePathCallback=null;
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_view);
        // Without a link there is nothing to load, so the activity closes before any view is
        // bound.
        if (redirectData==null|| TextUtils.isEmpty(redirectData.getLink()))
        {
            ToastUtil.show("url为空");
            finish();
            return;
        }
        // Read before initData, which passes it to AndroidInterface.
        interceptClipboard=redirectData.getNeedInterceptClipboard();
        rootLayout=findViewById(R.id.root);
        webContainer = findViewById(R.id.ll_web);
        toolbar = findViewById(R.id.toolbar);
        titleView = findViewById(R.id.title);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        toolbar.setNavigationContentDescription("");
        toolbar.setNavigationOnClickListener(this::onNavigationClick);
        featureBean = parseFeatureBean();
        // A missing or unparsable suffix leaves the defaults: toolbar shown (tl 0) and refresh
        // menu shown (sm 1).
        if (featureBean == null) featureBean = new YbWebFeatureBean();
        applyToolbarStyle();
        initData();
    }

    /**
     * Everything after "yb_feature=" is parsed as JSON; for example, a link ending in
     * "?yb_feature={"tl":2}" gives tl 2. The marker must sit past index 0, and text that Gson
     * rejects throws, which returns null.
     */
    public final YbWebFeatureBean parseFeatureBean() {
        try{
            String link=redirectData.getLink();
            String ybFeature="yb_feature=";
            int index=link.indexOf(ybFeature);
            if (index>0){
                String childString=link.substring(index+ybFeature.length());
                Gson gson=new Gson();
                return gson.fromJson(childString, YbWebFeatureBean.class);
            }
        }catch (Exception e){
        }
        return null;
    }
    /**
     * Mode 0 shows the toolbar, mode 2 hides it and draws under a transparent status bar, and mode
     * 4 hides it with a coloured status bar; other values change nothing, and exceptions such as
     * an unparsable tc are swallowed.
     */
    public final void applyToolbarStyle() {
        try{
            if (featureBean.tl == 0) {
                toolbar.setVisibility(View.VISIBLE);
                // White is the default; the toolbar background is recoloured only when tc is
                // given, but the status bar always gets the colour.
                int color = Color.WHITE;
                if (!TextUtils.isEmpty(featureBean.tc)) {
                    color = ViewUtilsKt.parseColorString(featureBean.tc);
                    toolbar.setBackgroundColor(color);
                }
                ViewUtilsKt.setStatusBarStyle(this,false, color);
            } else if (featureBean.tl == 2) {
                toolbar.setVisibility(View.GONE);
                ViewUtilsKt.setStatusBarStyle(this,true,Color.TRANSPARENT);
                // In mode 2 the page extends under the status bar, so the container's bottom
                // padding follows the larger of the navigation-bar and keyboard insets to keep
                // content clear of them.
                ViewCompat.setOnApplyWindowInsetsListener(webContainer, (v, insets) -> {
                    v.setPadding(0, 0, 0,
                            insets.getInsets(WindowInsetsCompat.Type.navigationBars() | WindowInsetsCompat.Type.ime()).bottom);
                    return insets;
                });
            } else if (featureBean.tl == 4) {
                toolbar.setVisibility(View.GONE);
                int color = Color.WHITE;
                if (!TextUtils.isEmpty(featureBean.tc)) {
                    color = ViewUtilsKt.parseColorString(featureBean.tc);
                }

                ViewUtilsKt.setStatusBarStyle(this,false, color);
            }
        }catch (Exception e){

        }

    }


    private void onNavigationClick(View view) {
        // Steps back in web history first; the activity finishes only when there is no earlier
        // page.
        if (agentWeb != null && !agentWeb.back()) finish();
    }

    private void onReloadClick(View view) {
        if (agentWeb != null) agentWeb.getUrlLoader().reload();
    }

    @Override
    public boolean onCreateOptionsMenu(@NonNull Menu menu) {
        // The menu exists only in toolbar mode 0; returning false shows none.
        if (featureBean.tl != 0) return false;
        // A page-set button takes precedence over the refresh item; its id 1 is what
        // onOptionsItemSelected matches.
        if (navBarRightData != null) {
            try {
                String title = navBarRightData.has("title") ? navBarRightData.getString("title") : "";
                MenuItem item = menu.add(Menu.NONE, 1, Menu.NONE, title);
                item.setShowAsAction(MenuItem.SHOW_AS_ACTION_ALWAYS);
                if (navBarIcon != null) {
                    item.setIcon(navBarIcon);
                    // Cleared after use, so a later rebuild without a fresh icon load shows the
                    // title only.
                    navBarIcon = null;
                }
                menu.removeItem(R.id.action_refresh);
            } catch (Exception ignore) {}
        } else if (featureBean.sm == 1) {
            // sm equal to 1, which is the default, inflates the refresh menu.
            getMenuInflater().inflate(R.menu.menu_refresh, menu);
        }
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_refresh) {
            if (agentWeb != null) agentWeb.getUrlLoader().reload();
        } else if (id == 1) {
            try {
                // Converts the button's "redirect_data" JSON into RedirectData with Gson and jumps
                // after a login check; a missing key or bad JSON is logged and ignored.
                JSONObject redirectJson = navBarRightData.getJSONObject("redirect_data");
                Gson gson = ViewUtilsKt.createGson();
                RedirectData data = gson.fromJson(redirectJson.toString(), RedirectData.class);
                JumpUtil.jumpWithLoginCheck(this, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // AgentWeb gets the key first, for example to step back through page history; unhandled
        // keys fall through to the activity.
        if (agentWeb != null && agentWeb.handleKeyEvent(keyCode, event)) return true;
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases AgentWeb's WebView after the activity's own teardown.
        if (agentWeb != null) agentWeb.getWebLifeCycle().onDestroy();
    }



    @Override
    public void handleNativeCall(@NonNull String method,@Nullable  JSONObject data) {
        if (TextUtils.equals(method,"setNavBarRight")){
            navBarRightData=data;
            try{
                if (navBarRightData!=null&& navBarRightData.has("icon_url")){
                    String url = navBarRightData.getString("icon_url");
                    // The icon is loaded at a 30dp square, and the menu rebuild happens in
                    // onResourceReady after the drawable is stored, so onCreateOptionsMenu can
                    // pick it up.
                    int targetSize = ViewUtilsKt.dpToPxRounded(30);
                    Glide.with(this)
                            .asDrawable()
                            .load(url)
                            .override(targetSize)
                            .into(new CustomTarget<Drawable>() {
                                @Override
                                public void onResourceReady(@NonNull Drawable resource, @Nullable Transition<? super Drawable> transition) {
                                    navBarIcon=resource;
                                    invalidateOptionsMenu();
                                }

                                @Override public void onLoadCleared(@Nullable Drawable placeholder) {}
                            });
                }else{
                    invalidateOptionsMenu();
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }else if (TextUtils.equals(method,"setToolbarStyle") && data !=null){
            try{
                // getString throws when "tl" is missing and parseInt throws when it is not a
                // number; both are swallowed before the bean is changed, leaving the previous
                // style. optString yields "" for an absent "tc", which applyToolbarStyle treats as
                // white.
                String tl = data.getString("tl");
                String tc = data.optString("tc");
                if (featureBean==null) featureBean=new YbWebFeatureBean();
                featureBean.tl = Integer.parseInt(tl);
                featureBean.tc = tc;
                applyToolbarStyle();

            }catch (Exception e){
            }
        }
    }



}
