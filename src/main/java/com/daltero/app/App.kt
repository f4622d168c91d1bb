/*
 * Application class that holds back SDK setup until the user has accepted the agreement. onCreate
 * reads the stored agreement flag and calls initSdk only when it is true. On a first launch,
 * LaunchActivity calls initSdk instead, right after the user agrees. initSdk reports privacy
 * consent to the AMap location client, fills the shared route table and loads the cached location.
 * getAppInfo gives the shared layer a context, a device id and fixed version, channel and debug
 * values.
 */
package com.daltero.app

import android.content.Context

import com.amap.api.location.AMapLocationClient
import com.beltebex.common.app.AppInfo
import com.beltebex.common.extension.defKV
import com.beltebex.common.routes
import com.beltebex.core.app.BaseApplication
import com.daltero.app.location.getCacheLocation
import com.daltero.app.login.LoginActivity
import com.daltero.app.main.MainActivity
import com.daltero.app.main.company.branch.BranchCompanyActivity
import com.daltero.app.main.company.comment.OwnerCommentActivity
import com.daltero.app.main.company.designer.DesignerHomepageActivity
import com.daltero.app.main.company.designer.team.DesignerTeamActivity
import com.daltero.app.main.company.homepage.CompanyHomeActivity
import com.daltero.app.main.home.decorationcase.DecorationCaseListActivity
import com.daltero.app.main.home.search.SearchActivity
import com.daltero.app.main.mine.myhome.MyHomeEditActivity
import com.daltero.app.main.mine.order.OrderActivity
import com.daltero.app.web.WebViewActivity

class App : BaseApplication() {

    override fun onCreate() {
        super.onCreate()
        // On a first launch the flag is false, so nothing is set up here and the work waits for
        // the consent dialog in LaunchActivity.
        if (defKV.getBoolean(AGREE_AGREEMENT, false)) initSdk()
    }

    fun initSdk() {
        // Privacy display and consent are both reported to AMap before getCacheLocation runs, so
        // the location client is never used before consent is recorded.
        AMapLocationClient.updatePrivacyShow(this, true, true)
        AMapLocationClient.updatePrivacyAgree(this, true)
        initRouter()
        getCacheLocation()
    }

    private fun initRouter() {
        // Each route name is mapped to the activity it opens; these names are what
        // startRouterOrWeb-style navigation looks up.
        routes["main"] = MainActivity::class.java
        routes["login"] = LoginActivity::class.java
        routes["web/activity"] = WebViewActivity::class.java
        routes["search"] = SearchActivity::class.java
        routes["myHomeDetail"] = MyHomeEditActivity::class.java
        routes["companyCertificate"] = CompanyHomeActivity::class.java
        routes["companyBranchList"] = BranchCompanyActivity::class.java
        routes["companyDemoList"] = DecorationCaseListActivity::class.java
        routes["companyCommentList"] = OwnerCommentActivity::class.java
        routes["designerTeam"] = DesignerTeamActivity::class.java
        routes["designerDetail"] = DesignerHomepageActivity::class.java
        // "packCaseList" and "companyDemoList" both open DecorationCaseListActivity.
        routes["packCaseList"] = DecorationCaseListActivity::class.java
        routes["orderList"] = OrderActivity::class.java
    }


    override fun getAppInfo(): AppInfo {
        return object : AppInfo() {
            override fun getAppContext(): App {
                return this@App
            }

            override fun getTopContext(): Context {
                // Falls back to the application itself when no activity is current, so callers
                // always get a non-null context.
                return getCurActivity() ?: this@App
            }

            override fun getDeviceId(): String {
                // Returns "" when no "DeviceId" has been stored, so the result is never null.
                return defKV.getString("DeviceId", "") ?: ""
            }

            override fun getAppVersionCode(): Int {
                // Version code, version name, channel and debug flag are fixed here and are not
                // read from the package.
                return 1
            }

            override fun getAppVersionName(): String {
                return "1.0"
            }

            override fun getAppChannel(): String {
                return "def"
            }

            override fun isDebug(): Boolean {
                return false
            }
        }
    }
}
