package com.daltero.app

import android.app.Activity
import android.os.Looper
import android.view.View
import com.beltebex.common.extension.defKV
import com.beltebex.common.extension.userKV
import com.beltebex.common.routes
import com.beltebex.common.utils.setToken
import com.beltebex.core.app.ActivityStack
import com.bumptech.glide.Glide
import com.bumptech.glide.Priority
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.Options
import com.bumptech.glide.load.data.DataFetcher
import com.bumptech.glide.load.model.GlideUrl
import com.bumptech.glide.load.model.ModelLoader
import com.bumptech.glide.load.model.ModelLoaderFactory
import com.bumptech.glide.load.model.MultiModelLoaderFactory
import com.daltero.app.location.curCity
import com.daltero.app.network.mcwApi
import com.luck.picture.lib.PictureSelectorFragment
import com.luck.picture.lib.basic.PictureSelectorSupporterActivity
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.utils.DoubleUtils
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowEnvironment
import org.robolectric.shadows.ShadowSystemClock
import stubserver.StubServer
import java.io.File
import java.io.InputStream
import java.net.UnknownHostException

/**
 * The backend stand-in, started once per Robolectric sandbox; baseUrl points at it. Touch
 * [server] before the app first reads baseUrl.
 */
object TestServer {
    var server: StubServer = StubServer.start(0).also {
        System.setProperty("daltero.baseUrl", "http://127.0.0.1:${it.port()}/c/")
    }
        private set

    /** Runs [block] while the backend is down, then starts it again on the same port as [server]. */
    fun whileDown(block: () -> Unit) {
        val port = server.port()
        server.stop()
        try {
            block()
        } finally {
            server = StubServer.start(port)
        }
    }
}

/**
 * Runs the main looper until [done] holds, for answers that arrive from other threads.
 */
fun waitUntil(timeoutMs: Long = 15000, done: () -> Boolean) {
    val end = System.currentTimeMillis() + timeoutMs
    val looper = shadowOf(Looper.getMainLooper())
    while (!done()) {
        check(System.currentTimeMillis() < end) { "timed out" }
        // While frames are paused, each turn moves the clock on by one frame. What is due runs a
        // bounded number at a time: a smooth scroll of a list that is never laid out posts frames
        // without end, and idle() would not come back.
        if (ShadowChoreographer.isPaused()) ShadowSystemClock.advanceBy(ShadowChoreographer.getFrameDelay())
        var tasks = 0
        while (!looper.isIdle && tasks++ < 500) looper.runOneTask()
        Thread.sleep(10)
    }
}

/**
 * Picks [files] in the gallery that [from] has just opened and confirms them; PictureSelector
 * compresses them and hands them back.
 */
fun pickInGallery(from: Activity, files: List<File>) {
    val album = Robolectric.buildActivity(PictureSelectorSupporterActivity::class.java, shadowOf(from).nextStartedActivity).setup().get()
    val selector = album.supportFragmentManager.fragments.first { it is PictureSelectorFragment } as PictureSelectorFragment
    // As on a device, the external cache lies under Android/data/, where PictureSelector takes compressed files from.
    ShadowEnvironment.setExternalStorageDirectory(File(from.dataDir, "sdcard/Android/data").apply { mkdirs() }.toPath())
    files.forEach { assertEquals(0, selector.confirmSelect(LocalMedia.generateLocalMedia(from, it.absolutePath), false)) }
    selector.requireView().findViewById<View>(com.luck.picture.lib.R.id.ps_complete_select).performClick()
}

/**
 * Robolectric keeps statics from test to test (defKV holds the first test's store); this clears
 * them as a fresh install would have them.
 */
fun freshInstall() {
    defKV.clearAll()
    userKV.clearAll()
    routes.clear()
    ActivityStack.stack.clear()
    curCity = null
    // PictureSelector ignores clicks 600 ms apart on its clock, which each test restarts.
    DoubleUtils::class.java.getDeclaredField("lastClickTime").apply { isAccessible = true }.setLong(null, -1_000_000)
    Glide.get(RuntimeEnvironment.getApplication()).registry.replace(GlideUrl::class.java, InputStream::class.java, NoImageHost)
}

/**
 * The images' host can't be had here, so their fetches fail at once. Glide would fetch them with
 * the JDK's HttpsURLConnection, which leaves the sockets of a failed connection open until the next
 * garbage collection; a full run of failed fetches ran out of file descriptors.
 */
private object NoImageHost : ModelLoaderFactory<GlideUrl, InputStream>, ModelLoader<GlideUrl, InputStream>, DataFetcher<InputStream> {
    override fun build(factory: MultiModelLoaderFactory) = this
    override fun teardown() {}
    override fun buildLoadData(model: GlideUrl, width: Int, height: Int, options: Options) = ModelLoader.LoadData(model, this)
    override fun handles(model: GlideUrl) = true
    override fun loadData(priority: Priority, callback: DataFetcher.DataCallback<in InputStream>) =
        callback.onLoadFailed(UnknownHostException("no image host here"))
    override fun cleanup() {}
    override fun cancel() {}
    override fun getDataClass() = InputStream::class.java
    override fun getDataSource() = DataSource.REMOTE
}

/**
 * A fresh install on which consent was already given, as on a later run, with the backend up.
 */
fun consentStored() {
    freshInstall()
    TestServer.server
    defKV.putBoolean(AGREE_AGREEMENT, true)
}

/**
 * Signs [phone] in through the backend's SMS code, as LoginActivity does, and stores the token.
 */
fun loginForTest(phone: String = "13800000000") = runBlocking {
    mcwApi.getSmsCaptcha(phone).first()
    val code = TestServer.server.smsCode(phone)
    setToken(mcwApi.loginUser(mapOf("phone" to phone, "captcha" to code, "deviceType" to 1)).first().data!!.token)
}
