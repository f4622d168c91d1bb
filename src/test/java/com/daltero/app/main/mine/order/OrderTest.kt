/*
 * Walks an order from start to end against the stub server: scanning a QR code from the home tab,
 * confirming the order, the order list with its status tabs and paging, the detail screen,
 * evaluation and payment. The server's data is read back through db(), and OrderPaths.paid decides
 * whether a payment answers as paid or unpaid. Every test starts from a fresh install with the
 * agreement accepted. Screens are chained by hand: started collects the intents an activity has
 * started, and open builds the activity each one names, so each step has to start an activity the
 * helpers can find.
 */
package com.daltero.app.main.mine.order

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.beltebex.common.extension.defKV
import com.beltebex.common.startRouterOrWeb
import com.chad.library.adapter.base.viewholder.BaseDataBindingHolder
import com.daltero.app.AGREE_AGREEMENT
import com.daltero.app.App
import com.daltero.app.R
import com.daltero.app.TestServer
import com.daltero.app.databinding.OrderItemBinding
import com.daltero.app.freshInstall
import com.daltero.app.loginForTest
import com.daltero.app.main.MainActivity
import com.daltero.app.main.home.HomeFragment
import com.daltero.app.main.home.scancode.ScanCodeActivity
import com.daltero.app.main.home.scancode.entity.ParseOrderQrCodeEntity
import com.daltero.app.main.mine.decorationsite.DecorationSiteActivity
import com.daltero.app.main.mine.decorationsite.ORDER_ID
import com.daltero.app.main.mine.order.confirm.OrderConfirmActivity
import com.daltero.app.main.mine.order.detail.OrderDetailActivity
import com.daltero.app.main.mine.order.detail.startOrderDetail
import com.daltero.app.main.mine.order.evaluate.OrderEvaluateActivity
import com.daltero.app.main.mine.order.flow.OrderFlowFragment
import com.daltero.app.main.mine.order.flow.adapter.OrderAdapter
import com.daltero.app.network.mcwApi
import com.daltero.app.pickInGallery
import com.daltero.app.pay.PaymentOptionsActivity
import com.daltero.app.pay.PaymentResultActivity
import com.daltero.app.utils.AmountUtils
import com.daltero.app.waitUntil
import com.google.zxing.BarcodeFormat
import com.google.zxing.Result
import com.king.zxing.util.CodeUtils
import com.willy.ratingbar.ScaleRatingBar
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import stubserver.OrderPaths
import java.io.File

/**
 * The scan tests give this same text to the camera callback and draw it into the gallery image,
 * and it parses to opportunity 1001.
 */
private const val QR = "DALTERO-ORDER-1001"

@RunWith(RobolectricTestRunner::class)
class OrderTest {

    @Before
    fun start() {
        freshInstall()
        // TestServer.server is read here before any screen opens; its value is not used.
        TestServer.server
        // paid is a shared switch that outlives a test, so it is reset here and a test that turns
        // it on cannot make the next one pay.
        OrderPaths.paid = false
        defKV.putBoolean(AGREE_AGREEMENT, true)
    }

    private fun openMain(): MainActivity {
        (RuntimeEnvironment.getApplication() as App).initSdk()
        return Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    @Suppress("UNCHECKED_CAST")
    private fun <T : Activity> open(intent: Intent): T =
        Robolectric.buildActivity(Class.forName(intent.component!!.className) as Class<T>, intent).setup().get()

    /** The activities [this] started, waiting until one of [cls] is among them. */
    private fun Activity.started(cls: Class<*>): List<Intent> {
        val seen = mutableListOf<Intent>()
        // The sequence pulls started intents until the queue gives null. seen lives outside the
        // lambda, so intents drained in an earlier poll are kept, and the wait ends once any of
        // them is for cls.
        waitUntil { seen += generateSequence { shadowOf(this).nextStartedActivity }; seen.any { it.component?.className == cls.name } }
        return seen
    }

    /**
     * single throws if cls was started more than once or never, so it also checks that a click
     * starts exactly one such screen.
     */
    private fun Activity.startedOne(cls: Class<*>) = started(cls).single { it.component?.className == cls.name }

    private fun Activity.scan(): ScanCodeActivity {
        // Works only on a MainActivity; the cast throws for any other activity.
        val home = (this as MainActivity).supportFragmentManager.fragments.first { it is HomeFragment } as HomeFragment
        home.mBinding.ivScanCode.performClick()
        return open(startedOne(ScanCodeActivity::class.java))
    }

    /** Opens the gallery with [view] and picks [file] there; PictureSelector compresses it and hands it back. */
    private fun pick(view: View, file: File) {
        view.performClick()
        pickInGallery(view.context as Activity, listOf(file))
    }

    /** A saved QR image under 100 KB, as most are. */
    private fun qrFile(dir: File) = File(dir, "qr.jpg").apply {
        // The code is drawn 400 pixels wide and saved as JPEG at quality 90 into the given
        // directory.
        outputStream().use { CodeUtils.createQRCode(QR, 400).compress(Bitmap.CompressFormat.JPEG, 90, it) }
    }

    private fun toast(text: String) = waitUntil { ShadowToast.getTextOfLatestToast() == text }

    /**
     * Clicks the confirm button of whatever dialog the library layout shows in this window.
     */
    private fun Activity.confirmPopup() =
        window.decorView.findViewById<View>(com.beltebex.common.R.id.tv_confirm).performClick()

    /**
     * The opportunity id matches the one that QR parses to, so these orders are the same kind as
     * those made by scanning.
     */
    private fun newOrder(): String = runBlocking { mcwApi.createOrder(mapOf("opportunityId" to 1001)).first().data!! }

    private fun payNow(orderNo: String) = runBlocking {
        // Paid only for this one call and reset right after, so later payments in the same test
        // answer unpaid again.
        OrderPaths.paid = true
        mcwApi.orderPay(orderNo).first().data.also { OrderPaths.paid = false }
    }

    private fun Activity.detail(orderNo: String, loads: Boolean = true): OrderDetailActivity {
        startOrderDetail(this, orderNo)
        // With loads false the screen is returned without waiting for data, for an order the user
        // is expected not to get.
        return open<OrderDetailActivity>(startedOne(OrderDetailActivity::class.java)).also { d -> if (loads) waitUntil { d.mBinding.data != null } }
    }

    private fun db() = TestServer.server.db

    /**
     * Collects the texts depth-first, including those of EditText views; views that are neither
     * text nor groups give nothing.
     */
    private fun texts(v: View): List<String> = when (v) {
        is TextView -> listOf(v.text.toString())
        is android.view.ViewGroup -> (0 until v.childCount).flatMap { texts(v.getChildAt(it)) }
        else -> emptyList()
    }

    private fun RecyclerView.row(i: Int): View {
        waitUntil { findViewHolderForAdapterPosition(i) != null }
        return findViewHolderForAdapterPosition(i)!!.itemView
    }

    @Test
    fun scanFromHomeParsesCameraTextAndGalleryImage() {
        loginForTest("13912000001")
        val main = openMain()

        var scan = main.scan()
        scan.onScanResultCallback(Result(QR, null, null, BarcodeFormat.QR_CODE))
        // Scanning the camera text starts the confirm screen with the parsed order in the
        // confirm_order_info extra.
        val info = scan.startedOne(OrderConfirmActivity::class.java).getParcelableExtra<ParseOrderQrCodeEntity>("confirm_order_info")!!
        assertEquals(1001L, info.opportunityInfo!!.opportunityId)
        assertTrue(scan.isFinishing)

        scan = main.scan()
        val file = qrFile(scan.cacheDir)
        // The second scan takes the saved image from the album and must reach the confirm screen
        // the same way.
        pick(scan.findViewById(R.id.ll_album), file)
        scan.startedOne(OrderConfirmActivity::class.java)

        scan = main.scan()
        scan.onScanResultCallback(Result("NOT-AN-ORDER", null, null, BarcodeFormat.QR_CODE))
        toast("无效的订单二维码")
        assertTrue(scan.isFinishing)
        // After an invalid code every intent left in the queue has no component, so no screen was
        // opened.
        assertTrue(generateSequence { shadowOf(scan).nextStartedActivity }.none { it.component != null })
    }

    @Test
    fun confirmationShowsTheParsedOrderAndCreatesIt() {
        loginForTest("13912000002")
        val scan = openMain().scan()
        scan.onScanResultCallback(Result(QR, null, null, BarcodeFormat.QR_CODE))
        val confirm = open<OrderConfirmActivity>(scan.startedOne(OrderConfirmActivity::class.java))

        val texts = texts(confirm.mBinding.root)
        // Each expected text is also the failure message, so a missing one names itself.
        listOf("海派装饰", "王设计师", "¥120000.00", "¥36000.00", "上海市上海市静安区", "120m²").forEach { assertTrue(it, it in texts) }
        assertEquals(2, confirm.mBinding.rvBlueprint.adapter!!.itemCount)
        assertEquals(1, confirm.mBinding.rvContract.adapter!!.itemCount)

        confirm.mBinding.tvConfirmOrder.performClick()
        val started = confirm.started(OrderDetailActivity::class.java)
        // Sorting the names makes the check independent of start order: the order list and the new
        // order's detail both open.
        assertEquals(listOf(OrderActivity::class.java.name, OrderDetailActivity::class.java.name), started.map { it.component!!.className }.sorted())
        val orderNo = started.single { it.component!!.className == OrderDetailActivity::class.java.name }.getStringExtra("orderNo")!!
        assertEquals("BE_PAYED", runBlocking { mcwApi.getOrderDetail(orderNo).first().data!!.orderStatus })
        assertTrue(confirm.isFinishing)
    }

    @Test
    fun amountsInCentsKeepTheirCents() {
        // Amounts come in cents, as in 3600050 giving 36000.50 and 12000025 giving 120000.25.
        val parsed = ParseOrderQrCodeEntity("3600050", null, "12000025", null)
        assertEquals("36000.50", parsed.firstPayAmountStr())
        assertEquals("120000.25", parsed.totalOrderAmountStr())
        assertEquals(0.5, AmountUtils.getOrderAmountDouble("50"), 0.0)
    }

    @Test
    fun orderListShowsStatusTabsPagesAndOpensDetailPaymentAndEvaluation() {
        loginForTest("13912000003")
        // 23 orders are made and the first is paid; the last is then closed.
        val nos = List(23) { newOrder() }
        val first = nos[0]
        assertEquals(true, payNow(first))
        runBlocking { mcwApi.closeOrder(nos[22]).first() }
        val main = openMain()
        main.startRouterOrWeb("daltero://orderList?tab=0")
        val orders = open<OrderActivity>(main.startedOne(OrderActivity::class.java))

        fun tabs() = (0 until 4).map {
            orders.mBinding.tabLayout.getTabAt(it)!!.customView!!.findViewById<TextView>(com.beltebex.common.R.id.tab_unselected).text
        }
        // 23 orders minus one paid and one closed leave 21 unpaid and 1 being delivered; the done
        // and closed tabs show no count, even with one closed order.
        waitUntil { tabs() == listOf("待付款(21)", "待交付(1)", "已完成", "已关闭") }

        fun list(status: String): OrderFlowFragment {
            // Each list fragment is found by the status in its ORDER_TYPE argument, since the
            // pager creates fragments only when needed.
            val of = { it: androidx.fragment.app.Fragment -> it is OrderFlowFragment && it.arguments?.getString("ORDER_TYPE") == status }
            waitUntil { orders.supportFragmentManager.fragments.any(of) }
            return orders.supportFragmentManager.fragments.first(of) as OrderFlowFragment
        }
        val unpaid = list("BE_PAYED").mBinding.recyclerView
        val adapter = unpaid.adapter as OrderAdapter
        // The first page of 20, newest first; the adapter has no load-more.
        waitUntil { adapter.data.size == 20 }
        // The newest order nos[22] is closed, so the first unpaid row holds nos[21].
        assertEquals(nos[21], adapter.data[0].orderNo)

        unpaid.row(0).performClick()
        assertEquals(adapter.data[0].orderNo, orders.startedOne(OrderDetailActivity::class.java).getStringExtra("orderNo"))
        // tv_btn2 on an unpaid row starts payment with the row's order number in order_no.
        unpaid.row(0).findViewById<View>(R.id.tv_btn2).performClick()
        assertEquals(adapter.data[0].orderNo, orders.startedOne(PaymentOptionsActivity::class.java).getStringExtra("order_no"))

        orders.mBinding.viewPager2.currentItem = 1
        val working = list("WORKING").mBinding.recyclerView
        waitUntil { working.adapter!!.itemCount == 1 }
        val evaluate = working.row(0).findViewById<TextView>(R.id.tv_btn)
        assertEquals("设计评价", evaluate.text)
        evaluate.performClick()
        assertEquals(first, orders.startedOne(OrderEvaluateActivity::class.java).getStringExtra("order_no"))
        assertEquals(View.GONE, working.row(0).findViewById<View>(R.id.tv_btn2).visibility)
        // The same row bound again for another status shows that status's buttons.
        val workingAdapter = working.adapter as OrderAdapter
        // The data list is changed in place and the row is bound again by hand, so the same holder
        // is checked for how it shows another status.
        workingAdapter.data[0] = workingAdapter.data[0].copy(orderStatus = "BE_PAYED")
        workingAdapter.onBindViewHolder(working.findViewHolderForAdapterPosition(0)!! as BaseDataBindingHolder<OrderItemBinding>, 0)
        assertEquals(listOf(View.GONE, View.VISIBLE), listOf(R.id.tv_btn, R.id.tv_btn2).map { working.row(0).findViewById<View>(it).visibility })

        // A closed order offers neither payment nor evaluation.
        orders.mBinding.viewPager2.currentItem = 3
        val closed = list("CANCELED").mBinding.recyclerView
        waitUntil { closed.adapter!!.itemCount == 1 }
        assertEquals(listOf(View.GONE, View.GONE), listOf(R.id.tv_btn, R.id.tv_btn2).map { closed.row(0).findViewById<View>(it).visibility })
    }

    @Test
    fun detailShowsStagesAndCountdownConsultsClosesAndKeepsOrdersToTheirUser() {
        loginForTest("13912000004")
        val orderNo = newOrder()
        val main = openMain()
        val detail = main.detail(orderNo)

        assertEquals("待付款", detail.mBinding.tvTitle.text)
        assertEquals(3, detail.mBinding.rvDecoStage.adapter!!.itemCount)
        // An unpaid order shows a countdown, and its job is still running when the screen has
        // loaded.
        assertTrue(detail.countdownJob!!.isActive)

        detail.mBinding.tvCustomerService.performClick()
        detail.confirmPopup()
        toast("客服会尽快联系您,请保持电话畅通")
        // The consultation is saved as the last ticket in the stub database, with the order number
        // as its source.
        assertEquals(orderNo, db().getAsJsonArray("tickets").last().asJsonObject.get("source").asString)

        detail.mBinding.tvPayment.performClick()
        val pay = detail.startedOne(PaymentOptionsActivity::class.java)
        // The amount is handed on in cents, as in 3600000 giving 36000.00, which the payment
        // screen shows below.
        assertEquals("3600000", pay.getStringExtra("payment_amount"))

        assertEquals("关闭订单", detail.mBinding.tvBtn.text)
        detail.mBinding.tvBtn.performClick()
        detail.confirmPopup()
        waitUntil { detail.mBinding.tvTitle.text == "已关闭" }
        assertEquals(View.GONE, detail.mBinding.vBottom.visibility)

        // After the login changes, the same order number opens an error toast and no data for the
        // other user.
        loginForTest("13912000005")
        main.detail(orderNo, loads = false)
        toast("订单不存在")
    }

    @Test
    fun evaluationRefusesMissingScoresOrTextThenSendsScoresTextAndImages() {
        loginForTest("13912000006")
        val orderNo = newOrder()
        payNow(orderNo)
        val detail = openMain().detail(orderNo)
        assertEquals("设计评价", detail.mBinding.tvBtn.text)
        detail.mBinding.tvBtn.performClick()
        val evaluate = open<OrderEvaluateActivity>(detail.startedOne(OrderEvaluateActivity::class.java))
        waitUntil { evaluate.mBinding.rvScore.adapter!!.itemCount == 3 }
        assertEquals("设计阶段", evaluate.mBinding.tvTypeName.text)

        evaluate.mBinding.etInput.setText("设计很用心")
        evaluate.mBinding.tvCommit.performClick()
        toast("请为每一项评分")

        (0 until 3).forEach {
            val bar = evaluate.mBinding.rvScore.row(it).findViewById<ScaleRatingBar>(R.id.srb_star)
            val t = SystemClock.uptimeMillis()
            // A single ACTION_UP at 70 percent of the bar's width sets that rating; the three
            // scores are expected to be 4.0 each once saved.
            bar.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_UP, bar.width * 0.7f, 1f, 0))
        }
        // Text made only of spaces is refused like empty text, even with every score set.
        evaluate.mBinding.etInput.setText("  ")
        evaluate.mBinding.tvCommit.performClick()
        toast("请填写评价内容")

        // Clicking row 0 of the image list opens the gallery, and after the pick the list holds 2
        // rows.
        pick(evaluate.mBinding.rvImage.row(0), qrFile(evaluate.cacheDir))
        waitUntil { evaluate.mBinding.rvImage.adapter!!.itemCount == 2 }
        evaluate.mBinding.etInput.setText("设计很用心")
        evaluate.mBinding.tvCommit.performClick()
        toast("发布成功")
        waitUntil { evaluate.isFinishing }

        val comment = db().getAsJsonArray("comments").last().asJsonObject
        assertEquals("设计很用心", comment.get("content").asString)
        // Each of the three rated items is saved with score 4.0, the value set by the touches
        // above.
        assertEquals(listOf(4.0, 4.0, 4.0), comment.getAsJsonArray("items").map { it.asJsonObject.get("score").asDouble })
        val image = comment.getAsJsonArray("images").single().asString
        // The one saved image is a server file path, so the picked picture was uploaded and not
        // kept as a local file.
        assertTrue(image.contains("/c/file/"))
        assertNull(runBlocking { mcwApi.getOrderDetail(orderNo).first().data!!.commentType })
    }

    @Test
    fun paymentAnswersUnpaidUnlessTheTestSwitchesItToPaid() {
        loginForTest("13912000007")
        val orderNo = newOrder()
        val detail = openMain().detail(orderNo)

        detail.mBinding.tvPayment.performClick()
        var options = open<PaymentOptionsActivity>(detail.startedOne(PaymentOptionsActivity::class.java))
        assertEquals("付款金额\n￥36000.00", options.mBinding.tvAmount.text.toString())
        options.mBinding.flAlipay.performClick()
        var result = open<PaymentResultActivity>(options.startedOne(PaymentResultActivity::class.java))
        // With paid false the Alipay attempt reaches the result screen as a failure, and the order
        // stays unpaid.
        assertEquals(false, result.mBinding.success)
        assertTrue(options.isFinishing)
        result.mBinding.tvCheckOrder.performClick()
        assertEquals(orderNo, result.startedOne(OrderDetailActivity::class.java).getStringExtra("orderNo"))
        assertTrue(result.isFinishing)
        assertEquals("BE_PAYED", runBlocking { mcwApi.getOrderDetail(orderNo).first().data!!.orderStatus })

        // Left on for the rest of the test; the next test's setup turns it off again.
        OrderPaths.paid = true
        detail.mBinding.tvPayment.performClick()
        options = open(detail.startedOne(PaymentOptionsActivity::class.java))
        options.mBinding.flWechatPay.performClick()
        result = open(options.startedOne(PaymentResultActivity::class.java))
        assertEquals(true, result.mBinding.success)
        result.mBinding.tvCheckOrder.performClick()
        val paid = open<OrderDetailActivity>(result.startedOne(OrderDetailActivity::class.java))
        waitUntil { paid.mBinding.tvTitle.text == "待交付" }
        paid.mBinding.tvDecoSite.performClick()
        // The site screen gets the order's orderId in ORDER_ID; 0 is only the default used when
        // the extra is missing.
        assertEquals(paid.mBinding.data!!.orderId, paid.startedOne(DecorationSiteActivity::class.java).getLongExtra(ORDER_ID, 0))
    }
}
