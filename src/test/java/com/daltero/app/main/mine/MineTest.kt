/*
 * Robolectric tests of the mine tab and the screens behind it: SMS login, an expired session, user
 * and order counts, QR codes, profile editing with an avatar upload, settings, log out and account
 * cancellation. Each test opens MainActivity through openMine, which keeps the controller in main
 * so a test can pause and resume it to make the tab load again. The screens a tap leads to are
 * followed through the intent the application started last: next checks its class and open builds
 * the activity. waitUntil waits for TestServer's answers, and many checks compare the screen with
 * data fetched straight through mcwApi.
 */
package com.daltero.app.main.mine

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.exifinterface.media.ExifInterface
import androidx.lifecycle.viewModelScope
import com.beltebex.common.getRouterBoolean
import com.beltebex.common.pop.CommonListPickerPopup
import com.beltebex.common.utils.isLogin
import com.beltebex.common.utils.setToken
import com.daltero.app.App
import com.daltero.app.TestServer
import com.daltero.app.consentStored
import com.daltero.app.login.LOGIN_INVALID
import com.daltero.app.login.LoginActivity
import com.daltero.app.loginForTest
import com.daltero.app.main.MAIN_INDEX
import com.daltero.app.main.MAIN_MINE
import com.daltero.app.main.MainActivity
import com.daltero.app.main.mine.homepage.HomePageActivity
import com.daltero.app.main.mine.homepage.nickname.NicknameActivity
import com.daltero.app.main.mine.myhome.MyHomeEditActivity
import com.daltero.app.main.mine.mycode.MyQrCodeActivity
import com.daltero.app.main.mine.order.ORDER_INDEX
import com.daltero.app.main.mine.order.OrderActivity
import com.daltero.app.main.mine.popup.MyQrCodePopup
import com.daltero.app.main.mine.settings.SettingsActivity
import com.daltero.app.main.mine.settings.aboutus.AboutUsActivity
import com.daltero.app.main.mine.settings.accountcancellation.AccountCancellationActivity
import com.daltero.app.main.mine.settings.accountcancellation.CancellationInfoActivity
import com.daltero.app.network.baseWebUrl
import com.daltero.app.network.mcwApi
import com.daltero.app.pickInGallery
import com.daltero.app.waitUntil
import com.daltero.app.web.WebViewActivity
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class MineTest {

    /**
     * Set by each openMine; pause().resume() on it makes the mine tab load again, for instance
     * after a login done outside the screen.
     */
    private lateinit var main: ActivityController<MainActivity>

    @Before
    fun start() {
        // Consent is stored before initSdk, as on a launch after consent was given.
        consentStored()
        (RuntimeEnvironment.getApplication() as App).initSdk()
    }

    /** The main screen with the mine tab chosen in the bottom bar. */
    private fun openMine(): MineFragment {
        main = Robolectric.buildActivity(MainActivity::class.java).setup()
        // MAIN_MINE is the bottom bar item's view id; tapping it switches MainActivity to the mine
        // tab.
        main.get().findViewById<View>(MAIN_MINE).performClick()
        // The fragment switch runs on the main looper, so it is idled before the fragment list is
        // searched.
        ShadowLooper.idleMainLooper()
        return main.get().supportFragmentManager.fragments.first { it is MineFragment } as MineFragment
    }

    /**
     * Reads the application's queue, so starts from any activity show up; each call consumes one
     * intent and gives null when none is left.
     */
    private fun started(): Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity

    /** The activity started last, which must be a [cls]. */
    private fun next(cls: Class<out Activity>): Intent =
        started().also { assertEquals(cls.name, it.component?.className) }

    /**
     * Building with the started intent passes its extras to the activity under test.
     */
    private fun <T : Activity> open(cls: Class<T>): T = Robolectric.buildActivity(cls, next(cls)).setup().get()

    /**
     * Data binding defers view updates, so pending bindings are flushed on each poll before the
     * text is compared.
     */
    private fun ViewDataBinding.shows(view: TextView, text: String) =
        waitUntil { executePendingBindings(); view.text.toString() == text }

    private fun tap(view: View, toast: String) {
        view.performClick()
        // Waits for the latest toast rather than reading it at once, since some toasts follow a
        // server answer.
        waitUntil { ShadowToast.getTextOfLatestToast() == toast }
    }

    /**
     * Popups are added to the decor view; the last match is the one shown most recently, and
     * reified T allows the is check.
     */
    private inline fun <reified T : View> Activity.popup(): T? {
        val decor = window.decorView as ViewGroup
        return (0 until decor.childCount).map { decor.getChildAt(it) }.lastOrNull { it is T } as T?
    }

    private fun ImageView.qrText(): String {
        val bitmap = (drawable as BitmapDrawable).bitmap
        val pixels = IntArray(bitmap.width * bitmap.height)
        // getPixels fills the array row by row, with the bitmap's width as the stride, as ARGB
        // ints.
        bitmap.getPixels(pixels, 0, bitmap.width, 0, 0, bitmap.width, bitmap.height)
        val source = RGBLuminanceSource(bitmap.width, bitmap.height, pixels)
        // HybridBinarizer turns the luminance into black and white before decoding; a picture with
        // no readable code throws instead of returning.
        return QRCodeReader().decode(BinaryBitmap(HybridBinarizer(source))).text
    }

    @Test
    fun loginBySmsCodeRunsThePendingCallAndTheMineTabRefreshes() {
        val mine = openMine()
        mine.mBinding.shows(mine.mBinding.tvName, "登录")
        // Opening the orders while logged out leads to the login screen and keeps the tap pending.
        mine.mBinding.tvAllOrder.performClick()
        val login = open(LoginActivity::class.java)
        val b = login.mBinding.apply { executePendingBindings() }
        // The SMS button is the second child of the code field's parent.
        val smsButton = (b.etSmsCode.parent as ViewGroup).getChildAt(1) as TextView

        // The checks run in this order: phone missing, a 10-digit phone rejected, code missing,
        // and only then is the code sent.
        tap(b.tvLogin, "请输入手机号码")
        b.etPhone.setText("1380000000")
        tap(smsButton, "手机号码格式错误")
        b.etPhone.setText("13800000000")
        tap(b.tvLogin, "请输入短信验证码")
        tap(smsButton, "验证码发送成功")
        b.shows(smsButton, "(10s)后重发")
        // 5.5 seconds into a 10 second countdown should leave 4 or 5 seconds.
        ShadowLooper.idleMainLooper(5500, TimeUnit.MILLISECONDS)
        // Threads left by earlier tests may move the shared clock on a little further.
        b.executePendingBindings()
        assertTrue(smsButton.text.matches(Regex("\\([1-5]s\\)后重发")))
        assertFalse(smsButton.isEnabled)
        // Six more seconds take the countdown past zero, which enables the button again.
        ShadowLooper.idleMainLooper(6, TimeUnit.SECONDS)
        b.shows(smsButton, "重新获取")
        assertTrue(smsButton.isEnabled)

        val code = TestServer.server.smsCode("13800000000")
        // Picks a code that differs from the one the server sent, so the login below is refused.
        b.etSmsCode.setText(if (code == "111111") "222222" else "111111")
        // The agreement check runs before the code is sent to the server.
        tap(b.tvLogin, "请先阅读隐私协议和用户协议并勾选同意")
        b.cbAgreement.isChecked = true
        tap(b.tvLogin, "验证码错误")
        assertFalse(isLogin())
        b.etSmsCode.setText(code)
        b.tvLogin.performClick()
        waitUntil { login.isFinishing }
        assertTrue(isLogin())
        // The tap that asked for login goes on: the order list opens.
        next(OrderActivity::class.java)
        // Pausing and resuming the main screen makes the mine tab load the user that is now logged
        // in.
        main.pause().resume()
        mine.mBinding.shows(mine.mBinding.tvName, "青禾业主")
    }

    @Test
    fun anExpiredSessionLogsOutAndReturnsToLogin() {
        // The server answers this token as an expired session, which the app handles by logging
        // out.
        setToken("expired")
        val mine = openMine()
        waitUntil { shadowOf(RuntimeEnvironment.getApplication()).peekNextStartedActivity() != null }
        val intent = started()
        // The login intent carries the LOGIN_INVALID flag, which makes the login screen reopen the
        // main screen when left.
        assertTrue(intent.getRouterBoolean(LOGIN_INVALID))
        assertFalse(isLogin())
        assertEquals("登录状态失效,请重新登录", ShadowToast.getTextOfLatestToast())
        mine.mBinding.shows(mine.mBinding.tvName, "登录")
        // Leaving the login screen still logged out goes back to the main screen.
        Robolectric.buildActivity(LoginActivity::class.java, intent).setup().destroy()
        // The sequence ends at the first null, so all starts still queued are searched for
        // MainActivity.
        val starts = generateSequence { shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity }
        assertTrue(starts.any { it.component?.className == MainActivity::class.java.name })
    }

    @Test
    fun mineShowsUserOrderCountsHomesAndQrPopup() {
        val mine = openMine()
        val b = mine.mBinding
        // Logged out, the add button leads to login.
        b.tvAddMyHome.performClick()
        next(LoginActivity::class.java)

        loginForTest("13900000001")
        var homeLoaded = false
        // Observing forever records that the home answer came, even when it holds no home.
        mine.mViewModel.myHomeLiveData.observeForever { homeLoaded = true }
        main.pause().resume()
        b.shows(b.tvName, "用户0001")
        waitUntil { homeLoaded && mine.mViewModel.orderCountLiveData.value != null }
        // The counts are taken straight from the server and keyed by status; a repeated status
        // would keep its last count.
        val counts = runBlocking { mcwApi.getOrderStatistics().first().data!! }.associate { it.status to it.count }
        b.executePendingBindings()
        assertEquals(counts["BE_PAYED"], b.orderPrePaymentCount)
        assertEquals(counts["WORKING"], b.orderToBeDeliveredCount)
        // The four order views open OrderActivity on tabs 0 to 3, in this order.
        listOf(b.tvOrderPrePayment, b.tvOrderToBeDelivered, b.tvOrderCompleted, b.tvOrderClosed)
            .forEachIndexed { tab, view ->
                view.performClick()
                assertEquals(tab, next(OrderActivity::class.java).getIntExtra(ORDER_INDEX, -1))
            }

        // No home yet: the add button starts a new one.
        assertEquals(View.VISIBLE, b.flAddMyHome.visibility)
        assertEquals(View.GONE, b.llMyHome.visibility)
        b.tvAddMyHome.performClick()
        next(MyHomeEditActivity::class.java)

        // A long press opens the QR popup, while a plain tap opens MyQrCodeActivity, as the next
        // test shows.
        b.ivQrCode.performLongClick()
        waitUntil { main.get().popup<MyQrCodePopup>() != null }
        val qrcode = runBlocking { mcwApi.getUserQrcode().first().data }
        // The code drawn in the popup must decode to exactly what the server returns for the user.
        assertEquals(qrcode, main.get().popup<MyQrCodePopup>()!!.findViewById<ImageView>(com.daltero.app.R.id.iv_qr_code).qrText())
    }

    @Test
    fun myQrCodeDrawsTheUsersCode() {
        loginForTest()
        val mine = openMine()
        mine.mBinding.shows(mine.mBinding.tvName, "青禾业主")
        mine.mBinding.ivQrCode.performClick()
        val page = open(MyQrCodeActivity::class.java)
        assertEquals("青禾业主", page.mBinding.tvName.text)
        waitUntil { page.mBinding.ivQrCode.drawable is BitmapDrawable }
        assertEquals(runBlocking { mcwApi.getUserQrcode().first().data }, page.mBinding.ivQrCode.qrText())
    }

    // Native graphics, so that a rotated picture keeps its pixels.
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    @Test
    fun profileSavesEachFieldTheAvatarAndTheNickname() {
        loginForTest("13800000003")
        val mine = openMine()
        mine.mBinding.tvHomepage.performClick()
        val page = open(HomePageActivity::class.java)
        val b = page.mBinding
        // The first child of each profile row is the text holding its value.
        fun text(field: ViewGroup) = field.getChildAt(0) as TextView
        b.shows(text(b.flGender), "女")
        // The phone shows with its middle four digits hidden.
        assertTrue(ArrayList<View>().also { b.root.findViewsWithText(it, "138 **** 0003", View.FIND_VIEWS_WITH_TEXT) }.isNotEmpty())
        // The pickers' choices come from userInfoEnum, so it must have loaded before a row is
        // tapped.
        waitUntil { page.mViewModel.userInfoEnum != null }
        // Each picker opens with its first choice marked; confirming saves it.
        listOf(b.flGender to "男", b.flEducation to "大专", b.flMaritalStatus to "未婚").forEach { (field, first) ->
            field.performClick()
            page.popup<CommonListPickerPopup>()!!.findViewById<View>(com.beltebex.common.R.id.tv_confirm).performClick()
            b.shows(text(field), first)
        }

        b.flNickname.performClick()
        val nickname = open(NicknameActivity::class.java)
        assertEquals("禾家", nickname.mBinding.etNickname.text.toString())
        // A blank nickname and a one-character nickname are refused before any request.
        nickname.mBinding.etNickname.setText(" ")
        tap(nickname.mBinding.tvEditCommit, "请输入昵称")
        nickname.mBinding.etNickname.setText("禾")
        tap(nickname.mBinding.tvEditCommit, "昵称格式不正确")
        nickname.mBinding.etNickname.setText("禾苗")
        nickname.mBinding.tvEditCommit.performClick()
        waitUntil { nickname.isFinishing }
        b.shows(text(b.flNickname), "禾苗")

        // A 300x200 camera photo stored sideways, its left third red, picked in the gallery, is
        // turned upright, cropped square, compressed and uploaded.
        b.flPhoto.performClick()
        // The photo is written into the app's own cache and handed to the gallery result as if
        // picked.
        val picked = File(page.cacheDir, "picked.jpg")
        val photo = Bitmap.createBitmap(300, 200, Bitmap.Config.ARGB_8888).apply { eraseColor(Color.BLUE) }
        // The red band covers x from 0 to 100 of the 300-pixel width.
        Canvas(photo).drawRect(0f, 0f, 100f, 200f, Paint().apply { color = Color.RED })
        picked.outputStream().use { photo.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        // EXIF orientation 90 means the photo must turn 90 degrees clockwise to be upright, which
        // puts its left side at the top, 200 wide by 300 high.
        ExifInterface(picked).apply { setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString()); saveAttributes() }
        pickInGallery(page, listOf(picked))
        waitUntil { page.mViewModel.data.value?.headPic != null }
        val uploaded = URL(page.mViewModel.data.value!!.headPic).readBytes()
        // The compressor writes its output under the external cache with the CMP_ prefix; single
        // requires exactly one such file.
        val compressed = page.externalCacheDir!!.walk().single { it.name.startsWith("CMP_") }
        // The bytes at the uploaded URL are the compressed file unchanged.
        assertArrayEquals(compressed.readBytes(), uploaded)
        val bounds = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        // Decoding bounds only reads the size, without decoding the pixels.
        BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size, bounds)
        assertEquals(200 to 200, bounds.outWidth to bounds.outHeight)
        val avatar = BitmapFactory.decodeByteArray(uploaded, 0, uploaded.size)
        // Red is judged by channel, not by exact color, since JPEG compression shifts pixel
        // values.
        fun red(x: Int, y: Int) = avatar.getPixel(x, y).let { Color.red(it) > Color.blue(it) }
        // Upright, the red third is at the top.
        assertTrue(red(100, 5))
        assertFalse(red(5, 150))
    }

    @Test
    fun settingsLogOutAboutUsAndAccountCancellation() {
        loginForTest("13900000002")
        val mine = openMine()
        mine.mBinding.shows(mine.mBinding.tvName, "用户0002")
        // tvFunction4 opens the about page, and tvFunction2, below, the settings.
        mine.mBinding.tvFunction4.performClick()
        assertEquals("v1.0", open(AboutUsActivity::class.java).mBinding.mineTvVersion.text)

        // The tab's loads finish first: one still out at logout would go without a token, and its
        // "1101" would sign out the next session.
        waitUntil { mine.mViewModel.viewModelScope.coroutineContext.job.children.none() }
        mine.mBinding.tvFunction2.performClick()
        val settings = open(SettingsActivity::class.java)
        settings.mBinding.flPrivacyPolicy.performClick()
        assertEquals("$baseWebUrl#/protocol/privacy", next(WebViewActivity::class.java).getStringExtra("web_url"))
        // Log out clears the token and restarts MainActivity on tab 0.
        settings.mBinding.tvLogOut.performClick()
        assertFalse(isLogin())
        assertEquals(0, next(MainActivity::class.java).getIntExtra(MAIN_INDEX, -1))
        mine.mBinding.shows(mine.mBinding.tvName, "登录")

        loginForTest("13900000002")
        // The token of the account about to be cancelled is kept, so the server can be asked about
        // it afterwards.
        val token = com.beltebex.common.utils.getToken()
        mine.mBinding.tvFunction2.performClick()
        open(SettingsActivity::class.java).mBinding.flAccountCancellation.performClick()
        open(AccountCancellationActivity::class.java).mBinding.tvCancellation.performClick()
        val info = open(CancellationInfoActivity::class.java)
        // The cancel button stays disabled until a reason is typed.
        assertFalse(info.mBinding.tvCancellation.isEnabled)
        info.mBinding.etInput.setText("不再装修")
        info.mBinding.tvCancellation.performClick()
        waitUntil { !isLogin() }
        next(MainActivity::class.java)
        // The server dropped the account with its session.
        setToken(token)
        val answer = runBlocking { mcwApi.getUserInfo().first() }
        assertEquals("1101", answer.code)
    }
}
