/*
 * Robolectric tests that drive WebViewActivity the way the app and its pages do: links are
 * followed through startRouterOrWeb or by taps on real screens, and the started intent is then
 * built into the activity. A page's calls go through the JavaScript interface that the WebView
 * holds under "_dsbridge". Each call carries a fresh callback name cbN, and the reply is read back
 * from the last script the WebView evaluated. Results from other activities, such as the scanner,
 * the permission request and the gallery, are handed back with receiveResult, so the activity's
 * own result path handles them. Each test first runs consentStored and app.initSdk.
 */
package com.daltero.app.web

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.text.Spanned
import android.text.style.ClickableSpan
import android.util.Base64
import android.view.View
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebViewClient
import android.widget.TextView
import com.beltebex.common.extension.defKV
import com.beltebex.common.startRouterOrWeb
import com.beltebex.common.utils.getToken
import com.daltero.app.AGREE_AGREEMENT
import com.daltero.app.App
import com.daltero.app.LaunchActivity
import com.daltero.app.consentStored
import com.daltero.app.location.curCity
import com.daltero.app.location.curLocation
import com.daltero.app.location.getDistrictsCode
import com.daltero.app.loginForTest
import com.daltero.app.main.MAIN_INDEX
import com.daltero.app.main.MainActivity
import com.daltero.app.main.home.scancode.ScanCodeActivity
import com.daltero.app.network.baseWebUrl
import com.daltero.app.pickInGallery
import com.daltero.app.waitUntil
import com.amap.api.location.AMapLocation
import com.beltebex.common.getRouterInt
import com.king.zxing.DefaultCameraScan
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import androidx.lifecycle.MutableLiveData
import kotlinx.coroutines.runBlocking
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import org.robolectric.util.ReflectionHelpers
import java.io.ByteArrayOutputStream
import java.io.File
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class WebViewActivityTest {

    /**
     * A getter, so each use casts the application Robolectric built for the running test instead
     * of keeping one from an earlier test.
     */
    private val app get() = RuntimeEnvironment.getApplication() as App

    @Before
    fun start() {
        consentStored()
        app.initSdk()
    }

    /** An http link followed as the app follows it: startRouterOrWeb, then the activity it starts. */
    private fun openWeb(url: String): WebViewActivity {
        // startRouterOrWeb only starts an activity, and the shadow records that intent.
        // buildActivity with the intent runs create, start and resume, so the page loads with the
        // same extras a real start would give.
        app.startRouterOrWeb(url)
        return Robolectric.buildActivity(WebViewActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
    }

    /**
     * Numbers the callback names. Each js call takes the next number, so answer can tell this
     * call's reply (window.cbN) from an older script still held as the last one evaluated.
     */
    private var calls = 0

    /** Calls [method] through DWebView's page-side entry as a page does; then [answer]. */
    private fun WebViewActivity.js(method: String, data: Any? = null): JSONObject? {
        // The object the activity's WebView registered under "_dsbridge". Its call method is what
        // a page script reaches.
        val bridge = shadowOf(mBinding.webView).getJavascriptInterface("_dsbridge")
        // The second argument is the JSON a page would send, for example
        // {"data":{"hide":true},"_dscbstub":"cb3"} on the third call. org.json drops the data key
        // when data is null.
        bridge.javaClass.getMethod("call", String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, method, JSONObject().put("data", data).put("_dscbstub", "cb${++calls}").toString())
        // A reply sent at once and one posted to the main looper both come back through answer.
        // Null means no callback for this call ran yet.
        return answer()
    }

    /** What the native side handed to the last call's page callback, null while it hasn't. */
    private fun WebViewActivity.answer(): JSONObject? {
        // Posted main-thread work runs first, so a reply the native side posts instead of
        // evaluating at once is already recorded.
        ShadowLooper.idleMainLooper()
        val script = shadowOf(mBinding.webView).lastEvaluatedJavascript ?: return null
        // Only a script for the current callback counts. With calls at 3,
        // "window.cb3&&window.cb3({...});" is read, while a leftover cb2 script gives null.
        if (!script.startsWith("window.cb$calls&&")) return null
        // Cutting after "window.cb3(" and dropping the trailing ");" leaves the JSON the page
        // callback would receive.
        return JSONObject(script.substringAfter("window.cb$calls(").removeSuffix(");"))
    }

    @Test
    fun linksOpenTheWebViewWhoseTitleFollowsThePageAndBackWalksHistory() {
        // The consent dialog's two links, on a first start.
        defKV.putBoolean(AGREE_AGREEMENT, false)
        // Started as the launcher starts it. With the agreement flag false, the consent popup's
        // content text holds the links.
        val launch = Robolectric.buildActivity(LaunchActivity::class.java,
            Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)).setup().get()
        // The popup's content view is found in the window by XPopup's tv_content id. Its text is a
        // Spanned whose ClickableSpans are the links.
        val consent = launch.window.decorView.findViewById<TextView>(com.lxj.xpopup.R.id.tv_content).text as Spanned
        // Clicking every span starts one activity per link, in span order. nextStartedActivity
        // hands them back oldest first: privacy, then user.
        consent.getSpans(0, consent.length, ClickableSpan::class.java).forEach { it.onClick(View(launch)) }
        assertEquals("$baseWebUrl#/protocol/privacy", shadowOf(launch).nextStartedActivity.getStringExtra("web_url"))
        val terms = shadowOf(launch).nextStartedActivity
        assertEquals(WebViewActivity::class.java.name, terms.component?.className)
        assertEquals("$baseWebUrl#/protocol/user", terms.getStringExtra("web_url"))

        // A later start on the home tab in Shanghai: a feed case opens without the title bar, a navigation link with it.
        defKV.putBoolean(AGREE_AGREEMENT, true)
        // getDistrictsCode is a suspend call, so runBlocking waits for it before the city is
        // cleared and the SDK is set up again under the new flag.
        runBlocking { getDistrictsCode("上海市", "上海市") }
        curCity = null
        app.initSdk()
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // The case id 124 and the DEMO type end up in web_url.
        val case = main.clickText("上海 工业风 案例 124")
        assertEquals("$baseWebUrl#/casedetail/124?type=DEMO", case.getStringExtra("web_url"))
        // Built from the case's intent, the page hides its toolbar.
        assertFalse(Robolectric.buildActivity(WebViewActivity::class.java, case).setup().get().mBinding.toolbar.isShown)
        val url = "https://m.decoapp.example/#/activity/8"
        val nav = main.clickText("上海特惠")
        assertEquals(url, nav.getStringExtra("web_url"))
        val web = Robolectric.buildActivity(WebViewActivity::class.java, nav).setup().get()
        val view = shadowOf(web.mBinding.webView)
        // The navigation link is loaded exactly as given, outside baseWebUrl.
        assertEquals(url, view.lastLoadedUrl)
        assertTrue(web.mBinding.webView.settings.javaScriptEnabled)
        assertTrue(web.mBinding.toolbar.isShown)
        // Progress and title reach the activity through the WebChromeClient it set, as the WebView
        // would report them.
        view.webChromeClient.onProgressChanged(web.mBinding.webView, 100)
        view.webChromeClient.onReceivedTitle(web.mBinding.webView, "活动")
        assertEquals("活动", web.mBinding.tvTitle.text)
        // A host-lookup failure on the main frame. Nothing is asserted, so handling it only has to
        // throw nothing.
        view.webViewClient.onReceivedError(web.mBinding.webView, mainFrame, object : WebResourceError() {
            override fun getErrorCode() = WebViewClient.ERROR_HOST_LOOKUP
            override fun getDescription() = "net::ERR_NAME_NOT_RESOLVED"
        })

        // The page moves on to a second entry: back returns to the first, then closes.
        view.pushEntryToHistory(url)
        view.pushEntryToHistory("$baseWebUrl#/activity/2/rule")
        web.mBinding.ivBack.performClick()
        assertEquals(url, web.mBinding.webView.url)
        assertFalse(web.isFinishing)
        // With one entry left, system back finishes the activity.
        web.onBackPressed()
        assertTrue(web.isFinishing)
    }

    /** Taps the item showing [text] once it is there; the intent it started. */
    private fun Activity.clickText(text: String): Intent {
        val found = ArrayList<View>()
        waitUntil { window.decorView.findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT); found.isNotEmpty() }
        // The matched text often sits in a child without a listener, so the walk climbs parents to
        // the first view that has one. If no ancestor is clickable, first throws
        // NoSuchElementException.
        generateSequence(found[0]) { it.parent as? View }.first { it.hasOnClickListeners() }.performClick()
        // Null if the tap started nothing.
        return shadowOf(this).nextStartedActivity
    }

    /**
     * Only the main-frame flag and the URL matter to an error report. The other members are fixed
     * values the WebResourceRequest interface requires.
     */
    private val mainFrame = object : WebResourceRequest {
        override fun getUrl() = Uri.parse(baseWebUrl)
        override fun isForMainFrame() = true
        override fun isRedirect() = false
        override fun hasGesture() = false
        override fun getMethod() = "GET"
        override fun getRequestHeaders() = emptyMap<String, String>()
    }

    @Test
    fun bridgeAnswersTheCallsOfAPage() {
        loginForTest()
        val web = openWeb("$baseWebUrl#/coupon")

        // For a page under baseWebUrl the token comes back in data.token.
        assertEquals(getToken(), web.js("getTokenAsyn")!!.getJSONObject("data").getString("token"))
        // A page of another site is refused it.
        assertFalse(openWeb("https://www.decoapp.example/").js("getTokenAsyn")!!.has("data"))
        assertEquals("1.0", web.js("getAppInfo")!!.getJSONObject("data").getString("appVersion"))
        // getData answers the stored value directly in data, as a string, not inside an object.
        web.js("setData", JSONObject().put("key", "draft").put("value", "两室一厅"))
        assertEquals("两室一厅", web.js("getData", JSONObject().put("key", "draft"))!!.getString("data"))

        // Without a location the reply carries only msg. Once a fix is set, its longitude comes
        // back as data.lon.
        curLocation = null
        assertEquals("定位信息为空", web.js("getLocationAsyn")!!.getString("msg"))
        curLocation = AMapLocation("gps").apply { latitude = 31.23; longitude = 121.47 }
        assertEquals(121.47, web.js("getLocationAsyn")!!.getJSONObject("data").getDouble("lon"), 0.0)

        // The toolbar hides and shows before the assertions, because answer idles the looper after
        // each call.
        web.js("hideNavigationBar", JSONObject().put("hide", true))
        assertFalse(web.mBinding.toolbar.isShown)
        web.js("hideNavigationBar", JSONObject().put("hide", false))
        assertTrue(web.mBinding.toolbar.isShown)

        // openPage takes a router path. "main?index=2" starts MainActivity from the application,
        // and getRouterInt reads 2 back under MAIN_INDEX.
        web.js("openPage", JSONObject().put("url", "main?index=2"))
        val page = shadowOf(app).nextStartedActivity
        assertEquals(MainActivity::class.java.name, page.component?.className)
        assertEquals(2, page.getRouterInt(MAIN_INDEX))

        // openSystemBroswer takes the URL itself as data, not an object, and starts ACTION_VIEW
        // from the activity.
        web.js("openSystemBroswer", "https://www.decoapp.example/")
        val browser = shadowOf(web).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        assertEquals("https://www.decoapp.example/", browser.dataString)

        web.js("openMap", JSONObject().put("lon", "121.47").put("lat", "31.23").put("poiname", "工地"))
        ShadowLooper.idleMainLooper()
        // The chooser is posted, hence the idle before the search. single() fails if the label is
        // missing or shown twice.
        ArrayList<View>().also { web.window.decorView.findViewsWithText(it, "高德地图", View.FIND_VIEWS_WITH_TEXT) }.single().performClick()
        assertEquals("com.autonavi.minimap", shadowOf(web).nextStartedActivity.`package`)

        // scanQrCode answers nothing at once. Its reply waits for the scanner's result.
        assertNull(web.js("scanQrCode"))
        val scan = shadowOf(web).nextStartedActivityForResult
        assertEquals(ScanCodeActivity::class.java.name, scan.intent.component?.className)
        // The camera's decoded text enters the scanning library's result path, as a frame's would.
        val scanner = Robolectric.buildActivity(ScanCodeActivity::class.java, scan.intent).setup().get()
        // Telling the scanner its caller lets its setResult be forwarded below under the original
        // request.
        shadowOf(scanner).setCallingActivity(web.componentName)
        @Suppress("UNCHECKED_CAST")
        val decoded = DefaultCameraScan::class.java.getDeclaredField("mResultLiveData").apply { isAccessible = true }
            .get(scanner.cameraScan) as MutableLiveData<Result>
        decoded.value = Result("order:42", null, null, BarcodeFormat.QR_CODE)
        assertTrue(scanner.isFinishing)
        shadowOf(web).receiveResult(scan.intent, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        // calls still holds the scan call's number, so answer reads that callback. The scanned
        // text arrives in data.token.
        assertEquals("order:42", web.answer()!!.getJSONObject("data").getString("token"))
        web.js("scanQrCode")
        // An OK result whose intent carries no text gives the message for an unrecognised code.
        shadowOf(web).receiveResult(shadowOf(web).nextStartedActivityForResult.intent, Activity.RESULT_OK, Intent())
        assertEquals("未识别到二维码", web.answer()!!.getString("msg"))

        // logoutAsyn replies nothing, but it empties the stored token.
        assertNull(web.js("logoutAsyn"))
        assertEquals("", getToken())
        web.js("closeWebView")
        assertTrue(web.isFinishing)
    }

    @Test
    fun albumUploadsThePickedImagesAndAnswersTheirUrls() {
        loginForTest()
        val web = openWeb("$baseWebUrl#/coupon")
        // PictureSelector ignores a second tap within 800 ms of the clock's start.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        // The album replies only after upload, so there is no answer yet.
        assertNull(web.js("openAlbumAsyn"))
        // A photo over 100 KB and one under it.
        val photos = listOf(400, 40).map { w ->
            val noise = java.util.Random(7).let { r -> IntArray(w * 300) { r.nextInt() or (0xFF shl 24) } }
            File(web.cacheDir, "room$w.png").apply {
                outputStream().use { Bitmap.createBitmap(noise, w, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
            }
        }
        pickInGallery(web, photos)
        // The reply is not immediate, so waitUntil polls answer, which idles the looper on each
        // try, until the callback script appears.
        waitUntil { web.answer() != null }
        val answer = web.answer()!!
        assertTrue(answer.getBoolean("success"))
        assertEquals(2, answer.getJSONArray("data").length())
        (0..1).forEach { assertTrue(answer.getJSONArray("data").getString(it).contains("/c/file/")) }
    }

    /** The system's answer to the storage request, arriving as it does: an activity result. */
    private fun WebViewActivity.storageAnswered(result: Int) {
        val request = shadowOf(this).nextStartedActivityForResult
        // Rebuilds the extras Android's permission activity returns, with one result per name in
        // PERMISSION_JSSAVEIMAGE. The activity's result path turns them into
        // onRequestPermissionsResult.
        shadowOf(this).receiveResult(request.intent, Activity.RESULT_OK, Intent()
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", PERMISSION_JSSAVEIMAGE)
            .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", IntArray(PERMISSION_JSSAVEIMAGE.size) { result }))
    }

    @Test
    fun saveImageAsksForStorageAndAnswersEachOutcome() {
        val web = openWeb("$baseWebUrl#/poster")
        // A 4×4 PNG is enough. NO_WRAP keeps the base64 data URL on one line.
        val png = ByteArrayOutputStream().also { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        val image = JSONObject().put("url", "data:image/png;base64," + Base64.encodeToString(png.toByteArray(), Base64.NO_WRAP))
        // Sets the rationale flag for every permission in the set. After a denial, false is how
        // Android signals "never ask again".
        val rationale = { show: Boolean -> PERMISSION_JSSAVEIMAGE.forEach { shadowOf(web.packageManager).setShouldShowRequestPermissionRationale(it, show) } }

        // Android 10 and later save through the media store and ask for nothing; Android 11+
        // refuses utilcode's "image/*" insert there, so this answers failure.
        assertEquals("保存失败", web.js("saveImage", image)!!.getString("data"))
        assertNull(shadowOf(web).lastRequestedPermission)

        // Android 9 asks for write access first.
        val sdk = Build.VERSION.SDK_INT
        // SDK_INT is overwritten by reflection to make the activity take its Android 9 path. The
        // finally block restores it for other tests.
        ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", Build.VERSION_CODES.P)
        try {
            // Denied once: the page hears so.
            assertNull(web.js("saveImage", image))
            assertEquals(listOf(Manifest.permission.WRITE_EXTERNAL_STORAGE),
                shadowOf(web).lastRequestedPermission.requestedPermissions.toList())
            rationale(true)
            web.storageAnswered(PackageManager.PERMISSION_DENIED)
            assertEquals("未授予权限", web.answer()!!.getString("data"))

            // Never ask again: a toast points to the settings.
            rationale(false)
            web.js("saveImage", image)
            web.storageAnswered(PackageManager.PERMISSION_DENIED)
            assertEquals("未授予权限 请在设置中打开存储权限", ShadowToast.getTextOfLatestToast())
            assertEquals("未授予权限", web.answer()!!.getString("data"))

            web.js("saveImage", image)
            // Granting in the shadow as well keeps a later permission check in line with the
            // delivered result.
            shadowOf(app).grantPermissions(*PERMISSION_JSSAVEIMAGE)
            web.storageAnswered(PackageManager.PERMISSION_GRANTED)
            // Granted: the image goes to the album.
            assertEquals("保存成功", web.answer()!!.getString("data"))
        } finally {
            ReflectionHelpers.setStaticField(Build.VERSION::class.java, "SDK_INT", sdk)
        }
    }
}
