/*
 * Turns Android layout resource ids and the tags on inflated root views into binding objects for
 * 81 layouts, and maps tags back to resource ids. A request to getDataBinder passes through
 * INTERNAL_LAYOUT_ID_LOOKUP, which turns the resource id into a dense index from 1 to 81. It then
 * checks that the root view carries a tag, and sends indices 1–50 to internalGetViewDataBinding0
 * and 51–81 to internalGetViewDataBinding1. Those switches confirm the tag string before
 * constructing the matching binding class. getLayoutId and convertBrIdToString answer reverse
 * lookups from two nested holder tables, and collectDependencies names five more mappers. Every
 * table is static, is filled once by a static initializer, and is only read by the methods shown.
 */
package com.daltero.app;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.daltero.app.databinding.ActivityAboutUsBindingImpl;
import com.daltero.app.databinding.ActivityAccountCancellationBindingImpl;
import com.daltero.app.databinding.ActivityBranchCompanyBindingImpl;
import com.daltero.app.databinding.ActivityCancellationInfoBindingImpl;
import com.daltero.app.databinding.ActivityCompanyDecorationCaseListBindingImpl;
import com.daltero.app.databinding.ActivityCompanyDetailBindingImpl;
import com.daltero.app.databinding.ActivityCompanyHomeBindingImpl;
import com.daltero.app.databinding.ActivityDecorationCaseListBindingImpl;
import com.daltero.app.databinding.ActivityDecorationSiteBindingImpl;
import com.daltero.app.databinding.ActivityDecorationSiteListBindingImpl;
import com.daltero.app.databinding.ActivityDesignerHomepageBindingImpl;
import com.daltero.app.databinding.ActivityDesignerTeamBindingImpl;
import com.daltero.app.databinding.ActivityGuideBindingImpl;
import com.daltero.app.databinding.ActivityHomePageBindingImpl;
import com.daltero.app.databinding.ActivityLoginBindingImpl;
import com.daltero.app.databinding.ActivityMainBindingImpl;
import com.daltero.app.databinding.ActivityMyHomeEditBindingImpl;
import com.daltero.app.databinding.ActivityMyQrCodeBindingImpl;
import com.daltero.app.databinding.ActivityNicknameBindingImpl;
import com.daltero.app.databinding.ActivityOpenScreenAdBindingImpl;
import com.daltero.app.databinding.ActivityOrderBindingImpl;
import com.daltero.app.databinding.ActivityOrderConfirmBindingImpl;
import com.daltero.app.databinding.ActivityOrderDetailBindingImpl;
import com.daltero.app.databinding.ActivityOrderEvaluateBindingImpl;
import com.daltero.app.databinding.ActivityOverallDecorationDetailBindingImpl;
import com.daltero.app.databinding.ActivityOwnerCommentBindingImpl;
import com.daltero.app.databinding.ActivityPaymentOptionsBindingImpl;
import com.daltero.app.databinding.ActivityPaymentResultBindingImpl;
import com.daltero.app.databinding.ActivitySearchBindingImpl;
import com.daltero.app.databinding.ActivitySettingsBindingImpl;
import com.daltero.app.databinding.ActivityWebViewBindingImpl;
import com.daltero.app.databinding.CompanyAreaChooseItemBindingImpl;
import com.daltero.app.databinding.CompanyBranchItemBindingImpl;
import com.daltero.app.databinding.CompanyDetailDecorationCaseBinderBindingImpl;
import com.daltero.app.databinding.CompanyDetailDecorationCaseItemBindingImpl;
import com.daltero.app.databinding.CompanyDetailDesignerBinderBindingImpl;
import com.daltero.app.databinding.CompanyDetailDesignerItemBindingImpl;
import com.daltero.app.databinding.CompanyDetailLabelLayoutBindingImpl;
import com.daltero.app.databinding.CompanyInfoBinderBindingImpl;
import com.daltero.app.databinding.CompanyItemBindingImpl;
import com.daltero.app.databinding.CompanyNavItemBindingImpl;
import com.daltero.app.databinding.CompanyOwnerCommentBinderBindingImpl;
import com.daltero.app.databinding.CompanyQualificationItemBindingImpl;
import com.daltero.app.databinding.CompanySortTypeItemBindingImpl;
import com.daltero.app.databinding.CompanySortTypePopupBindingImpl;
import com.daltero.app.databinding.CompanySpecialServiceItemBindingImpl;
import com.daltero.app.databinding.DecoSiteBroadcastItemBindingImpl;
import com.daltero.app.databinding.DecoSiteEvaluateItemBindingImpl;
import com.daltero.app.databinding.DecorationSiteItemBindingImpl;
import com.daltero.app.databinding.DesignerTeamItemBindingImpl;
import com.daltero.app.databinding.FragmentBroadcastBindingImpl;
import com.daltero.app.databinding.FragmentCompanyBindingImpl;
import com.daltero.app.databinding.FragmentCompanyIntroBindingImpl;
import com.daltero.app.databinding.FragmentHomeBindingImpl;
import com.daltero.app.databinding.FragmentHomeFlowBindingImpl;
import com.daltero.app.databinding.FragmentMaterialBindingImpl;
import com.daltero.app.databinding.FragmentMineBindingImpl;
import com.daltero.app.databinding.FragmentOrderFlowBindingImpl;
import com.daltero.app.databinding.FragmentQualificationBindingImpl;
import com.daltero.app.databinding.FragmentSearchBindingImpl;
import com.daltero.app.databinding.FragmentSpecialServiceBindingImpl;
import com.daltero.app.databinding.FragmentStrategyBindingImpl;
import com.daltero.app.databinding.HomeBannerBinderBindingImpl;
import com.daltero.app.databinding.HomeNavBinderBindingImpl;
import com.daltero.app.databinding.HomeNavItemViewBindingImpl;
import com.daltero.app.databinding.ItemHomeFlowAdBindingImpl;
import com.daltero.app.databinding.ItemHomeFlowBindingImpl;
import com.daltero.app.databinding.ListPickerItemBindingImpl;
import com.daltero.app.databinding.ListPickerPopupBindingImpl;
import com.daltero.app.databinding.MaterialGroupItemBindingImpl;
import com.daltero.app.databinding.MaterialItemBindingImpl;
import com.daltero.app.databinding.MaterialTagItemBindingImpl;
import com.daltero.app.databinding.McwCityPickerPopupBindingImpl;
import com.daltero.app.databinding.MyHomeDecorationItemBindingImpl;
import com.daltero.app.databinding.MyHomeInputPopupBindingImpl;
import com.daltero.app.databinding.MyQrCodePopupBindingImpl;
import com.daltero.app.databinding.OrderDecoStageItemBindingImpl;
import com.daltero.app.databinding.OrderItemBindingImpl;
import com.daltero.app.databinding.PopupHomeIndexBindingImpl;
import com.daltero.app.databinding.StrategyMenuBinderBindingImpl;
import com.daltero.app.databinding.StrategyMenuTableBinderBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Mapper handed to the data binding runtime, which calls getDataBinder with a root view and a
 * layout id and gets back a typed binding, or null when the layout is not one of the 81 listed
 * here. It keeps no instance state, since all lookups go through static tables, so any number of
 * instances behave identically. Keep the constants, the INTERNAL_LAYOUT_ID_LOOKUP entries, the two
 * switch methods and InnerLayoutIdLookup in step: a layout present in one but absent from another
 * yields null, a thrown exception or a failed reverse lookup.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Internal indices run 1 to 81 with no gaps, one per layout, in the same name order as the
   * imports and table entries below. Zero is never used as an index because SparseIntArray.get
   * returns 0 for a missing key, and getDataBinder reads 0 as "not a layout of this mapper". The
   * numbers are only positions, so a layout placed mid-list would shift every later value by one.
   */
  private static final int LAYOUT_ACTIVITYABOUTUS = 1;

  private static final int LAYOUT_ACTIVITYACCOUNTCANCELLATION = 2;

  private static final int LAYOUT_ACTIVITYBRANCHCOMPANY = 3;

  private static final int LAYOUT_ACTIVITYCANCELLATIONINFO = 4;

  private static final int LAYOUT_ACTIVITYCOMPANYDECORATIONCASELIST = 5;

  private static final int LAYOUT_ACTIVITYCOMPANYDETAIL = 6;

  private static final int LAYOUT_ACTIVITYCOMPANYHOME = 7;

  private static final int LAYOUT_ACTIVITYDECORATIONCASELIST = 8;

  private static final int LAYOUT_ACTIVITYDECORATIONSITE = 9;

  private static final int LAYOUT_ACTIVITYDECORATIONSITELIST = 10;

  private static final int LAYOUT_ACTIVITYDESIGNERHOMEPAGE = 11;

  private static final int LAYOUT_ACTIVITYDESIGNERTEAM = 12;

  private static final int LAYOUT_ACTIVITYGUIDE = 13;

  private static final int LAYOUT_ACTIVITYHOMEPAGE = 14;

  private static final int LAYOUT_ACTIVITYLOGIN = 15;

  /**
   * Example trace: a request for R.layout.activity_main finds 16 in INTERNAL_LAYOUT_ID_LOOKUP, (16
   * - 1) / 50 = 0 selects internalGetViewDataBinding0, and case 16 there checks the tag
   * "layout/activity_main_0" before building ActivityMainBindingImpl.
   */
  private static final int LAYOUT_ACTIVITYMAIN = 16;

  private static final int LAYOUT_ACTIVITYMYHOMEEDIT = 17;

  private static final int LAYOUT_ACTIVITYMYQRCODE = 18;

  private static final int LAYOUT_ACTIVITYNICKNAME = 19;

  private static final int LAYOUT_ACTIVITYOPENSCREENAD = 20;

  private static final int LAYOUT_ACTIVITYORDER = 21;

  private static final int LAYOUT_ACTIVITYORDERCONFIRM = 22;

  private static final int LAYOUT_ACTIVITYORDERDETAIL = 23;

  private static final int LAYOUT_ACTIVITYORDEREVALUATE = 24;

  private static final int LAYOUT_ACTIVITYOVERALLDECORATIONDETAIL = 25;

  private static final int LAYOUT_ACTIVITYOWNERCOMMENT = 26;

  private static final int LAYOUT_ACTIVITYPAYMENTOPTIONS = 27;

  private static final int LAYOUT_ACTIVITYPAYMENTRESULT = 28;

  private static final int LAYOUT_ACTIVITYSEARCH = 29;

  private static final int LAYOUT_ACTIVITYSETTINGS = 30;

  /**
   * Index 31 closes the run of activity_ layouts that fill 1–31. Names after this point sort after
   * every activity_ name, which keeps the table in name order.
   */
  private static final int LAYOUT_ACTIVITYWEBVIEW = 31;

  private static final int LAYOUT_COMPANYAREACHOOSEITEM = 32;

  private static final int LAYOUT_COMPANYBRANCHITEM = 33;

  private static final int LAYOUT_COMPANYDETAILDECORATIONCASEBINDER = 34;

  private static final int LAYOUT_COMPANYDETAILDECORATIONCASEITEM = 35;

  private static final int LAYOUT_COMPANYDETAILDESIGNERBINDER = 36;

  private static final int LAYOUT_COMPANYDETAILDESIGNERITEM = 37;

  private static final int LAYOUT_COMPANYDETAILLABELLAYOUT = 38;

  private static final int LAYOUT_COMPANYINFOBINDER = 39;

  private static final int LAYOUT_COMPANYITEM = 40;

  private static final int LAYOUT_COMPANYNAVITEM = 41;

  private static final int LAYOUT_COMPANYOWNERCOMMENTBINDER = 42;

  private static final int LAYOUT_COMPANYQUALIFICATIONITEM = 43;

  private static final int LAYOUT_COMPANYSORTTYPEITEM = 44;

  private static final int LAYOUT_COMPANYSORTTYPEPOPUP = 45;

  private static final int LAYOUT_COMPANYSPECIALSERVICEITEM = 46;

  private static final int LAYOUT_DECOSITEBROADCASTITEM = 47;

  private static final int LAYOUT_DECOSITEEVALUATEITEM = 48;

  private static final int LAYOUT_DECORATIONSITEITEM = 49;

  /**
   * Index 50 is the last one sent to internalGetViewDataBinding0, since (50 - 1) / 50 = 0. Any
   * renumbering that pushes an entry across 50 also has to move its case block into the other
   * switch method, or that layout falls through to null.
   */
  private static final int LAYOUT_DESIGNERTEAMITEM = 50;

  /**
   * Index 51 is the first value that (51 - 1) / 50 = 1 sends to internalGetViewDataBinding1, so
   * every constant from here to 81 must have its case there and not in the first switch.
   */
  private static final int LAYOUT_FRAGMENTBROADCAST = 51;

  private static final int LAYOUT_FRAGMENTCOMPANY = 52;

  private static final int LAYOUT_FRAGMENTCOMPANYINTRO = 53;

  private static final int LAYOUT_FRAGMENTHOME = 54;

  private static final int LAYOUT_FRAGMENTHOMEFLOW = 55;

  private static final int LAYOUT_FRAGMENTMATERIAL = 56;

  private static final int LAYOUT_FRAGMENTMINE = 57;

  private static final int LAYOUT_FRAGMENTORDERFLOW = 58;

  private static final int LAYOUT_FRAGMENTQUALIFICATION = 59;

  private static final int LAYOUT_FRAGMENTSEARCH = 60;

  private static final int LAYOUT_FRAGMENTSPECIALSERVICE = 61;

  private static final int LAYOUT_FRAGMENTSTRATEGY = 62;

  private static final int LAYOUT_HOMEBANNERBINDER = 63;

  private static final int LAYOUT_HOMENAVBINDER = 64;

  private static final int LAYOUT_HOMENAVITEMVIEW = 65;

  private static final int LAYOUT_ITEMHOMEFLOW = 66;

  private static final int LAYOUT_ITEMHOMEFLOWAD = 67;

  private static final int LAYOUT_LISTPICKERITEM = 68;

  private static final int LAYOUT_LISTPICKERPOPUP = 69;

  private static final int LAYOUT_MATERIALGROUPITEM = 70;

  private static final int LAYOUT_MATERIALITEM = 71;

  private static final int LAYOUT_MATERIALTAGITEM = 72;

  private static final int LAYOUT_MCWCITYPICKERPOPUP = 73;

  private static final int LAYOUT_MYHOMEDECORATIONITEM = 74;

  private static final int LAYOUT_MYHOMEINPUTPOPUP = 75;

  private static final int LAYOUT_MYQRCODEPOPUP = 76;

  private static final int LAYOUT_ORDERDECOSTAGEITEM = 77;

  private static final int LAYOUT_ORDERITEM = 78;

  private static final int LAYOUT_POPUPHOMEINDEX = 79;

  private static final int LAYOUT_STRATEGYMENUBINDER = 80;

  /**
   * Highest index, 81, equal to the entry count. Both INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys are sized for 81 entries, and (81 - 1) / 50 = 1 keeps it in the
   * second dispatch group. A value from 101 up would give group 2, which has no case in
   * getDataBinder.
   */
  private static final int LAYOUT_STRATEGYMENUTABLEBINDER = 81;

  /**
   * Maps each R.layout resource id, an arbitrary large int, to the dense index above.
   * SparseIntArray stores primitive int keys and values without boxing, and a layout id it does
   * not hold reads back as 0. The initial capacity of 81 matches the 81 put calls, so the array
   * does not grow during the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(81);

  static {
    // Runs once, when the class is initialized, so the table is filled before any instance method
    // can read it. Each layout id appears once; a second put with the same key would overwrite the
    // earlier index and leave the earlier constant unreachable.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_about_us, LAYOUT_ACTIVITYABOUTUS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_account_cancellation, LAYOUT_ACTIVITYACCOUNTCANCELLATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_branch_company, LAYOUT_ACTIVITYBRANCHCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_cancellation_info, LAYOUT_ACTIVITYCANCELLATIONINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_decoration_case_list, LAYOUT_ACTIVITYCOMPANYDECORATIONCASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_detail, LAYOUT_ACTIVITYCOMPANYDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_company_home, LAYOUT_ACTIVITYCOMPANYHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decoration_case_list, LAYOUT_ACTIVITYDECORATIONCASELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decoration_site, LAYOUT_ACTIVITYDECORATIONSITE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_decoration_site_list, LAYOUT_ACTIVITYDECORATIONSITELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_designer_homepage, LAYOUT_ACTIVITYDESIGNERHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_designer_team, LAYOUT_ACTIVITYDESIGNERTEAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_guide, LAYOUT_ACTIVITYGUIDE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_home_page, LAYOUT_ACTIVITYHOMEPAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_login, LAYOUT_ACTIVITYLOGIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_home_edit, LAYOUT_ACTIVITYMYHOMEEDIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_my_qr_code, LAYOUT_ACTIVITYMYQRCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_nickname, LAYOUT_ACTIVITYNICKNAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_open_screen_ad, LAYOUT_ACTIVITYOPENSCREENAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order, LAYOUT_ACTIVITYORDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_confirm, LAYOUT_ACTIVITYORDERCONFIRM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_detail, LAYOUT_ACTIVITYORDERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_order_evaluate, LAYOUT_ACTIVITYORDEREVALUATE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_overall_decoration_detail, LAYOUT_ACTIVITYOVERALLDECORATIONDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_owner_comment, LAYOUT_ACTIVITYOWNERCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_options, LAYOUT_ACTIVITYPAYMENTOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_payment_result, LAYOUT_ACTIVITYPAYMENTRESULT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_search, LAYOUT_ACTIVITYSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_settings, LAYOUT_ACTIVITYSETTINGS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_web_view, LAYOUT_ACTIVITYWEBVIEW);
    // From here on the entries map layouts whose names do not begin with activity_, starting at
    // index 32. Their order follows plain name sort, so the relative position of the company_ and
    // deco_ groups comes from their names and not from any grouping in code.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_area_choose_item, LAYOUT_COMPANYAREACHOOSEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_branch_item, LAYOUT_COMPANYBRANCHITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_detail_decoration_case_binder, LAYOUT_COMPANYDETAILDECORATIONCASEBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_detail_decoration_case_item, LAYOUT_COMPANYDETAILDECORATIONCASEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_detail_designer_binder, LAYOUT_COMPANYDETAILDESIGNERBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_detail_designer_item, LAYOUT_COMPANYDETAILDESIGNERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_detail_label_layout, LAYOUT_COMPANYDETAILLABELLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_info_binder, LAYOUT_COMPANYINFOBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_item, LAYOUT_COMPANYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_nav_item, LAYOUT_COMPANYNAVITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_owner_comment_binder, LAYOUT_COMPANYOWNERCOMMENTBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_qualification_item, LAYOUT_COMPANYQUALIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_sort_type_item, LAYOUT_COMPANYSORTTYPEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_sort_type_popup, LAYOUT_COMPANYSORTTYPEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.company_special_service_item, LAYOUT_COMPANYSPECIALSERVICEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deco_site_broadcast_item, LAYOUT_DECOSITEBROADCASTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.deco_site_evaluate_item, LAYOUT_DECOSITEEVALUATEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.decoration_site_item, LAYOUT_DECORATIONSITEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.designer_team_item, LAYOUT_DESIGNERTEAMITEM);
    // First entry mapped into the second dispatch group: fragment_broadcast gets 51, and every put
    // from this line down must point at a constant whose case lives in
    // internalGetViewDataBinding1.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_broadcast, LAYOUT_FRAGMENTBROADCAST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company, LAYOUT_FRAGMENTCOMPANY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_company_intro, LAYOUT_FRAGMENTCOMPANYINTRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home, LAYOUT_FRAGMENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_flow, LAYOUT_FRAGMENTHOMEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_material, LAYOUT_FRAGMENTMATERIAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_mine, LAYOUT_FRAGMENTMINE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_order_flow, LAYOUT_FRAGMENTORDERFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_qualification, LAYOUT_FRAGMENTQUALIFICATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_search, LAYOUT_FRAGMENTSEARCH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_special_service, LAYOUT_FRAGMENTSPECIALSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_strategy, LAYOUT_FRAGMENTSTRATEGY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_banner_binder, LAYOUT_HOMEBANNERBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_nav_binder, LAYOUT_HOMENAVBINDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.home_nav_item_view, LAYOUT_HOMENAVITEMVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_flow, LAYOUT_ITEMHOMEFLOW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_flow_ad, LAYOUT_ITEMHOMEFLOWAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_picker_item, LAYOUT_LISTPICKERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.list_picker_popup, LAYOUT_LISTPICKERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_group_item, LAYOUT_MATERIALGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_item, LAYOUT_MATERIALITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.material_tag_item, LAYOUT_MATERIALTAGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.mcw_city_picker_popup, LAYOUT_MCWCITYPICKERPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_home_decoration_item, LAYOUT_MYHOMEDECORATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_home_input_popup, LAYOUT_MYHOMEINPUTPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.my_qr_code_popup, LAYOUT_MYQRCODEPOPUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_deco_stage_item, LAYOUT_ORDERDECOSTAGEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.order_item, LAYOUT_ORDERITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.popup_home_index, LAYOUT_POPUPHOMEINDEX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.strategy_menu_binder, LAYOUT_STRATEGYMENUBINDER);
    // Last of the 81 puts. Every constant from 1 to 81 appears exactly once on the value side, so
    // each internal index can be reached from exactly one layout id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.strategy_menu_table_binder, LAYOUT_STRATEGYMENUTABLEBINDER);
  }

  /**
   * Builds the binding for internal indices 1 to 50. The caller has already turned the layout id
   * into internalId and checked that tag is not null. Each case compares tag with one fixed string
   * through equals called on the literal, which could not throw even on a null tag. A match
   * returns a new binding built from the component and the view. A mismatch throws
   * IllegalArgumentException naming the layout and the tag received, so a view inflated from one
   * layout but passed under another id fails at once and does not get the wrong binding type.
   */
  private final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Example: internalId 1 with tag "layout/activity_about_us_0" returns a new
      // ActivityAboutUsBindingImpl. The same id with any other tag, even one differing only in its
      // trailing "_0", reaches the throw two lines below.
      case  LAYOUT_ACTIVITYABOUTUS: {
        // The comparison is exact and case-sensitive. The same string is registered in
        // InnerLayoutIdLookup, so a tag that getLayoutId resolves to this layout always passes
        // this check.
        if ("layout/activity_about_us_0".equals(tag)) {
          return new ActivityAboutUsBindingImpl(component, view);
        }
        // String concatenation prints a non-string tag through its toString and would print "null"
        // for a null one. The layout name in the message matches the resource name, which tells a
        // maintainer which root view carried the unexpected tag.
        throw new IllegalArgumentException("The tag for activity_about_us is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYACCOUNTCANCELLATION: {
        if ("layout/activity_account_cancellation_0".equals(tag)) {
          return new ActivityAccountCancellationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_account_cancellation is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYBRANCHCOMPANY: {
        if ("layout/activity_branch_company_0".equals(tag)) {
          return new ActivityBranchCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_branch_company is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCANCELLATIONINFO: {
        if ("layout/activity_cancellation_info_0".equals(tag)) {
          return new ActivityCancellationInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_cancellation_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYDECORATIONCASELIST: {
        if ("layout/activity_company_decoration_case_list_0".equals(tag)) {
          return new ActivityCompanyDecorationCaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_decoration_case_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYDETAIL: {
        if ("layout/activity_company_detail_0".equals(tag)) {
          return new ActivityCompanyDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYCOMPANYHOME: {
        if ("layout/activity_company_home_0".equals(tag)) {
          return new ActivityCompanyHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_company_home is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATIONCASELIST: {
        if ("layout/activity_decoration_case_list_0".equals(tag)) {
          return new ActivityDecorationCaseListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decoration_case_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATIONSITE: {
        if ("layout/activity_decoration_site_0".equals(tag)) {
          return new ActivityDecorationSiteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decoration_site is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDECORATIONSITELIST: {
        if ("layout/activity_decoration_site_list_0".equals(tag)) {
          return new ActivityDecorationSiteListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_decoration_site_list is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDESIGNERHOMEPAGE: {
        if ("layout/activity_designer_homepage_0".equals(tag)) {
          return new ActivityDesignerHomepageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_designer_homepage is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDESIGNERTEAM: {
        if ("layout/activity_designer_team_0".equals(tag)) {
          return new ActivityDesignerTeamBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_designer_team is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYGUIDE: {
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYHOMEPAGE: {
        if ("layout/activity_home_page_0".equals(tag)) {
          return new ActivityHomePageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_home_page is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYLOGIN: {
        if ("layout/activity_login_0".equals(tag)) {
          return new ActivityLoginBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login is invalid. Received: " + tag);
      }
      // Index 16. activity_main follows the same check-then-construct pattern as every other case,
      // with no extra conditions, so nothing in this mapper treats it differently from the other
      // activity layouts.
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYHOMEEDIT: {
        if ("layout/activity_my_home_edit_0".equals(tag)) {
          return new ActivityMyHomeEditBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_home_edit is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMYQRCODE: {
        if ("layout/activity_my_qr_code_0".equals(tag)) {
          return new ActivityMyQrCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_qr_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNICKNAME: {
        if ("layout/activity_nickname_0".equals(tag)) {
          return new ActivityNicknameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_nickname is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOPENSCREENAD: {
        if ("layout/activity_open_screen_ad_0".equals(tag)) {
          return new ActivityOpenScreenAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_open_screen_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDER: {
        if ("layout/activity_order_0".equals(tag)) {
          return new ActivityOrderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERCONFIRM: {
        if ("layout/activity_order_confirm_0".equals(tag)) {
          return new ActivityOrderConfirmBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_confirm is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDERDETAIL: {
        if ("layout/activity_order_detail_0".equals(tag)) {
          return new ActivityOrderDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYORDEREVALUATE: {
        if ("layout/activity_order_evaluate_0".equals(tag)) {
          return new ActivityOrderEvaluateBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_evaluate is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOVERALLDECORATIONDETAIL: {
        if ("layout/activity_overall_decoration_detail_0".equals(tag)) {
          return new ActivityOverallDecorationDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_overall_decoration_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYOWNERCOMMENT: {
        if ("layout/activity_owner_comment_0".equals(tag)) {
          return new ActivityOwnerCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_owner_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTOPTIONS: {
        if ("layout/activity_payment_options_0".equals(tag)) {
          return new ActivityPaymentOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYPAYMENTRESULT: {
        if ("layout/activity_payment_result_0".equals(tag)) {
          return new ActivityPaymentResultBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_payment_result is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSEARCH: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYSETTINGS: {
        if ("layout/activity_settings_0".equals(tag)) {
          return new ActivitySettingsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_settings is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYWEBVIEW: {
        if ("layout/activity_web_view_0".equals(tag)) {
          return new ActivityWebViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_web_view is invalid. Received: " + tag);
      }
      // Index 32, the first non-activity layout in this switch. Cases from here to 50 cover the
      // company_, deco_site_, decoration_site_item and designer_team_item layouts, all still below
      // the 50 boundary.
      case  LAYOUT_COMPANYAREACHOOSEITEM: {
        if ("layout/company_area_choose_item_0".equals(tag)) {
          return new CompanyAreaChooseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_area_choose_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYBRANCHITEM: {
        if ("layout/company_branch_item_0".equals(tag)) {
          return new CompanyBranchItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_branch_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYDETAILDECORATIONCASEBINDER: {
        if ("layout/company_detail_decoration_case_binder_0".equals(tag)) {
          return new CompanyDetailDecorationCaseBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_detail_decoration_case_binder is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYDETAILDECORATIONCASEITEM: {
        if ("layout/company_detail_decoration_case_item_0".equals(tag)) {
          return new CompanyDetailDecorationCaseItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_detail_decoration_case_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYDETAILDESIGNERBINDER: {
        if ("layout/company_detail_designer_binder_0".equals(tag)) {
          return new CompanyDetailDesignerBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_detail_designer_binder is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYDETAILDESIGNERITEM: {
        if ("layout/company_detail_designer_item_0".equals(tag)) {
          return new CompanyDetailDesignerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_detail_designer_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYDETAILLABELLAYOUT: {
        if ("layout/company_detail_label_layout_0".equals(tag)) {
          return new CompanyDetailLabelLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_detail_label_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYINFOBINDER: {
        if ("layout/company_info_binder_0".equals(tag)) {
          return new CompanyInfoBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_info_binder is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYITEM: {
        if ("layout/company_item_0".equals(tag)) {
          return new CompanyItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYNAVITEM: {
        if ("layout/company_nav_item_0".equals(tag)) {
          return new CompanyNavItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_nav_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYOWNERCOMMENTBINDER: {
        if ("layout/company_owner_comment_binder_0".equals(tag)) {
          return new CompanyOwnerCommentBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_owner_comment_binder is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYQUALIFICATIONITEM: {
        if ("layout/company_qualification_item_0".equals(tag)) {
          return new CompanyQualificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_qualification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYSORTTYPEITEM: {
        if ("layout/company_sort_type_item_0".equals(tag)) {
          return new CompanySortTypeItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_sort_type_item is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYSORTTYPEPOPUP: {
        if ("layout/company_sort_type_popup_0".equals(tag)) {
          return new CompanySortTypePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_sort_type_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_COMPANYSPECIALSERVICEITEM: {
        if ("layout/company_special_service_item_0".equals(tag)) {
          return new CompanySpecialServiceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for company_special_service_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DECOSITEBROADCASTITEM: {
        if ("layout/deco_site_broadcast_item_0".equals(tag)) {
          return new DecoSiteBroadcastItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deco_site_broadcast_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DECOSITEEVALUATEITEM: {
        if ("layout/deco_site_evaluate_item_0".equals(tag)) {
          return new DecoSiteEvaluateItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for deco_site_evaluate_item is invalid. Received: " + tag);
      }
      case  LAYOUT_DECORATIONSITEITEM: {
        if ("layout/decoration_site_item_0".equals(tag)) {
          return new DecorationSiteItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for decoration_site_item is invalid. Received: " + tag);
      }
      // Index 50, the last case this method can be asked for. getDataBinder never sends it a value
      // above 50, because its range check divides by 50.
      case  LAYOUT_DESIGNERTEAMITEM: {
        if ("layout/designer_team_item_0".equals(tag)) {
          return new DesignerTeamItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for designer_team_item is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, which never happens for values from
    // getDataBinder because indices 1–50 each have a case. Returning null and not throwing keeps
    // the method total for any int it is given.
    return null;
  }

  /**
   * Second half of the dispatch, covering internal indices 51 to 81 with the same tag check and
   * exception as internalGetViewDataBinding0. The split keeps each switch at 50 cases or fewer,
   * and getDataBinder picks this method when (index - 1) / 50 equals 1.
   */
  private final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component,
      View view, int internalId, Object tag) {
    switch (internalId) {
      // Example: R.layout.fragment_broadcast maps to 51, (51 - 1) / 50 = 1 routes here, and the
      // tag "layout/fragment_broadcast_0" yields a FragmentBroadcastBindingImpl. Any other tag
      // throws below.
      case  LAYOUT_FRAGMENTBROADCAST: {
        if ("layout/fragment_broadcast_0".equals(tag)) {
          return new FragmentBroadcastBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_broadcast is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANY: {
        if ("layout/fragment_company_0".equals(tag)) {
          return new FragmentCompanyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTCOMPANYINTRO: {
        if ("layout/fragment_company_intro_0".equals(tag)) {
          return new FragmentCompanyIntroBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_company_intro is invalid. Received: " + tag);
      }
      // Example: R.layout.fragment_home gives index 54, and (54 - 1) / 50 = 1 sends it to this
      // method. It lands on this case and succeeds only if the root view's tag equals
      // "layout/fragment_home_0".
      case  LAYOUT_FRAGMENTHOME: {
        if ("layout/fragment_home_0".equals(tag)) {
          return new FragmentHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTHOMEFLOW: {
        if ("layout/fragment_home_flow_0".equals(tag)) {
          return new FragmentHomeFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMATERIAL: {
        if ("layout/fragment_material_0".equals(tag)) {
          return new FragmentMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_material is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTMINE: {
        if ("layout/fragment_mine_0".equals(tag)) {
          return new FragmentMineBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_mine is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTORDERFLOW: {
        if ("layout/fragment_order_flow_0".equals(tag)) {
          return new FragmentOrderFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order_flow is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTQUALIFICATION: {
        if ("layout/fragment_qualification_0".equals(tag)) {
          return new FragmentQualificationBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_qualification is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSEARCH: {
        if ("layout/fragment_search_0".equals(tag)) {
          return new FragmentSearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_search is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSPECIALSERVICE: {
        if ("layout/fragment_special_service_0".equals(tag)) {
          return new FragmentSpecialServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_special_service is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTSTRATEGY: {
        if ("layout/fragment_strategy_0".equals(tag)) {
          return new FragmentStrategyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_strategy is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMEBANNERBINDER: {
        if ("layout/home_banner_binder_0".equals(tag)) {
          return new HomeBannerBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_banner_binder is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENAVBINDER: {
        if ("layout/home_nav_binder_0".equals(tag)) {
          return new HomeNavBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_nav_binder is invalid. Received: " + tag);
      }
      case  LAYOUT_HOMENAVITEMVIEW: {
        if ("layout/home_nav_item_view_0".equals(tag)) {
          return new HomeNavItemViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for home_nav_item_view is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEFLOW: {
        if ("layout/item_home_flow_0".equals(tag)) {
          return new ItemHomeFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_flow is invalid. Received: " + tag);
      }
      // item_home_flow_ad (67) sorts right after item_home_flow (66) because the shorter name is a
      // prefix of the longer. Their tags differ only by the "_ad" part, and equals still tells
      // them apart.
      case  LAYOUT_ITEMHOMEFLOWAD: {
        if ("layout/item_home_flow_ad_0".equals(tag)) {
          return new ItemHomeFlowAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_flow_ad is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTPICKERITEM: {
        if ("layout/list_picker_item_0".equals(tag)) {
          return new ListPickerItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_picker_item is invalid. Received: " + tag);
      }
      case  LAYOUT_LISTPICKERPOPUP: {
        if ("layout/list_picker_popup_0".equals(tag)) {
          return new ListPickerPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for list_picker_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALGROUPITEM: {
        if ("layout/material_group_item_0".equals(tag)) {
          return new MaterialGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_group_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALITEM: {
        if ("layout/material_item_0".equals(tag)) {
          return new MaterialItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MATERIALTAGITEM: {
        if ("layout/material_tag_item_0".equals(tag)) {
          return new MaterialTagItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for material_tag_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MCWCITYPICKERPOPUP: {
        if ("layout/mcw_city_picker_popup_0".equals(tag)) {
          return new McwCityPickerPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mcw_city_picker_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MYHOMEDECORATIONITEM: {
        if ("layout/my_home_decoration_item_0".equals(tag)) {
          return new MyHomeDecorationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_home_decoration_item is invalid. Received: " + tag);
      }
      case  LAYOUT_MYHOMEINPUTPOPUP: {
        if ("layout/my_home_input_popup_0".equals(tag)) {
          return new MyHomeInputPopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_home_input_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_MYQRCODEPOPUP: {
        if ("layout/my_qr_code_popup_0".equals(tag)) {
          return new MyQrCodePopupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for my_qr_code_popup is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERDECOSTAGEITEM: {
        if ("layout/order_deco_stage_item_0".equals(tag)) {
          return new OrderDecoStageItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_deco_stage_item is invalid. Received: " + tag);
      }
      case  LAYOUT_ORDERITEM: {
        if ("layout/order_item_0".equals(tag)) {
          return new OrderItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for order_item is invalid. Received: " + tag);
      }
      case  LAYOUT_POPUPHOMEINDEX: {
        if ("layout/popup_home_index_0".equals(tag)) {
          return new PopupHomeIndexBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for popup_home_index is invalid. Received: " + tag);
      }
      case  LAYOUT_STRATEGYMENUBINDER: {
        if ("layout/strategy_menu_binder_0".equals(tag)) {
          return new StrategyMenuBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for strategy_menu_binder is invalid. Received: " + tag);
      }
      // Index 81, the last case. A layout added after strategy_menu_table_binder would take 82,
      // which (82 - 1) / 50 = 1 still routes here, so its case would belong in this switch.
      case  LAYOUT_STRATEGYMENUTABLEBINDER: {
        if ("layout/strategy_menu_table_binder_0".equals(tag)) {
          return new StrategyMenuTableBinderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for strategy_menu_table_binder is invalid. Received: " + tag);
      }
    }
    // Only reached for indices outside 51–81, which getDataBinder does not pass to this method, so
    // a caller sees null here only if the switch and the constants fall out of step.
    return null;
  }

  /**
   * Single-root entry point. It returns a binding for one of the 81 layouts, null for any other
   * layout id, and throws if the root view has no tag or its tag does not match the layout. The
   * null result for unknown ids tells the caller that this mapper does not own the layout. The
   * other mappers it might try next are those listed in collectDependencies.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // An unknown layoutId reads back as 0 from the SparseIntArray, and the check below turns that
    // into a null result without touching the view.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every stored index is between 1 and 81, so "greater than zero" is the same test as "this
    // mapper knows the layout".
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be one of ours, so views from other
      // modules' layouts are never inspected here. A missing tag on a known layout is an error,
      // because every case needs a string to compare against.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Integer division by 50 picks the dispatch method: index 1 gives (0) / 50 = 0, index 50
      // gives 49 / 50 = 0, index 51 gives 50 / 50 = 1, and index 81 gives 80 / 50 = 1. Subtracting
      // 1 first is what keeps 50 in group 0. Without it, 50 / 50 would send index 50 to the second
      // method, where it has no case.
      switch((localizedLayoutId-1)/50) {
        // Group 0 covers indices 1–50. The return value of internalGetViewDataBinding0 is passed
        // straight through, including any IllegalArgumentException it throws on a tag mismatch.
        case 0: {
          return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
        }
        // Group 1 covers indices 51–81. No other group value can arise from the current table,
        // because the largest index is 81.
        case 1: {
          return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
        }
      }
    }
    // Shared exit for an unknown layout id and for a group number with no case. Either way nothing
    // is constructed and no exception is raised.
    return null;
  }

  /**
   * Multi-root variant, which receives an array of root views for one layout. A null or empty
   * array returns null at once. Otherwise, for a layout this mapper knows, it requires the first
   * view to carry a tag and throws RuntimeException if it does not. Every path that does not throw
   * returns null, so none of the 81 layouts here gets a binding through this overload.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The length check must come before views[0] below, or an empty array would throw
    // ArrayIndexOutOfBoundsException. The null check must come before the length check.
    if(views == null || views.length == 0) {
      return null;
    }
    // Same lookup as the single-view overload. An index of 0 means the layout id is unknown, and
    // the method falls through to null without reading any tag.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first root view's tag is checked. Other elements of the array are not read, so a
      // null entry past index 0 causes no failure here.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Reached both for unknown layout ids and, when the first view has a tag, for known ones. The
    // tag itself is never compared with any expected string in this overload.
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id, or 0 when the tag is null or
   * not one of the 81 registered strings. Example: "layout/order_item_0" returns
   * R.layout.order_item, while "layout/order_item_1" or "order_item" returns 0 because only exact
   * keys match.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap accepts a null key, so without this early return a null tag would become a lookup
    // for the null key. Returning 0 makes the "no layout" answer for null the same as for an
    // unknown string.
    if (tag == null) {
      return 0;
    }
    // Naming InnerLayoutIdLookup here makes the JVM initialize that holder class on its first use.
    // Its 81-entry map is therefore built when getLayoutId is first called, not when this mapper
    // is loaded.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map yields null for a missing key. Unboxing that null directly would throw
    // NullPointerException, so the ternary substitutes 0 before the int conversion.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored for a numeric id in InnerBrLookup, such as 5 giving "item" or 17
   * giving "vm". Any id outside 0 to 17 returns null, because SparseArray.get gives null for a
   * missing key and this method adds no default.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // Like getLayoutId, this touches InnerBrLookup for the first time and so triggers its static
    // initializer. Its table is not built until a name is first requested.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for other modules and libraries whose layouts this one does not cover. Each
   * call builds a new list of five fresh instances, since nothing is cached, and callers receive a
   * mutable ArrayList they are free to change without affecting later calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 5 equals the number of add calls below, so the backing array is allocated once and
    // never grows.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(5);
    // The first entry is the mapper from the androidx data binding base adapters library. The four
    // entries after it are identified only by package, one per dependent module, and their order
    // here is the order of the returned list.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    result.add(new com.beltebex.common.DataBinderMapperImpl());
    result.add(new com.beltebex.core.DataBinderMapperImpl());
    result.add(new com.beltebex.network.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holder for the id-to-name table read by convertBrIdToString. As a private static nested class
   * it is initialized only on first access, so apps that never ask for names never fill it.
   */
  private static class InnerBrLookup {
    /**
     * Capacity 18 matches the 18 entries below, whose keys run from 0 to 17 without gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(18);

    static {
      // Key 0 holds "_all" and the other 17 keys hold one name each. A lookup of 0 therefore
      // returns a name, while a lookup of -1 or 18 returns null.
      sKeys.put(0, "_all");
      sKeys.put(1, "amount");
      sKeys.put(2, "data");
      sKeys.put(3, "homeData");
      sKeys.put(4, "index");
      sKeys.put(5, "item");
      sKeys.put(6, "label");
      sKeys.put(7, "locationClick");
      sKeys.put(8, "orderPrePaymentCount");
      sKeys.put(9, "orderToBeDeliveredCount");
      sKeys.put(10, "selected");
      // Keys 11 to 15 hold five names that differ only in their numeric suffix. Each is a separate
      // entry with its own id, so renumbering one would change which string convertBrIdToString
      // returns for it.
      sKeys.put(11, "status_1");
      sKeys.put(12, "status_2");
      sKeys.put(13, "status_3");
      sKeys.put(14, "status_4");
      sKeys.put(15, "status_5");
      sKeys.put(16, "success");
      // Key 17 is the highest id, matching the table size of 18. Adding a name after it would need
      // both a new put with key 18 and a larger capacity to avoid growing the array.
      sKeys.put(17, "vm");
    }
  }

  /**
   * Holder for the tag-to-layout-id map read by getLayoutId. It is a nested class so that the JVM
   * builds its HashMap only when getLayoutId first runs and not as part of initializing the outer
   * mapper.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Asking for capacity 81 gives a table of 128 buckets, the next power of two. With the default
     * load factor of 0.75 that allows 96 entries before a resize, so all 81 puts below fit without
     * rehashing.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(81);

    static {
      // Each key is the exact string the matching switch case compares against, and each value is
      // the resource id that INTERNAL_LAYOUT_ID_LOOKUP maps to the same internal index.
      // getLayoutId followed by getDataBinder on a view with that tag therefore reaches the case
      // that accepts it.
      sKeys.put("layout/activity_about_us_0", R.layout.activity_about_us);
      sKeys.put("layout/activity_account_cancellation_0", R.layout.activity_account_cancellation);
      sKeys.put("layout/activity_branch_company_0", R.layout.activity_branch_company);
      sKeys.put("layout/activity_cancellation_info_0", R.layout.activity_cancellation_info);
      sKeys.put("layout/activity_company_decoration_case_list_0", R.layout.activity_company_decoration_case_list);
      sKeys.put("layout/activity_company_detail_0", R.layout.activity_company_detail);
      sKeys.put("layout/activity_company_home_0", R.layout.activity_company_home);
      sKeys.put("layout/activity_decoration_case_list_0", R.layout.activity_decoration_case_list);
      sKeys.put("layout/activity_decoration_site_0", R.layout.activity_decoration_site);
      sKeys.put("layout/activity_decoration_site_list_0", R.layout.activity_decoration_site_list);
      sKeys.put("layout/activity_designer_homepage_0", R.layout.activity_designer_homepage);
      sKeys.put("layout/activity_designer_team_0", R.layout.activity_designer_team);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_home_page_0", R.layout.activity_home_page);
      sKeys.put("layout/activity_login_0", R.layout.activity_login);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_my_home_edit_0", R.layout.activity_my_home_edit);
      sKeys.put("layout/activity_my_qr_code_0", R.layout.activity_my_qr_code);
      sKeys.put("layout/activity_nickname_0", R.layout.activity_nickname);
      sKeys.put("layout/activity_open_screen_ad_0", R.layout.activity_open_screen_ad);
      sKeys.put("layout/activity_order_0", R.layout.activity_order);
      sKeys.put("layout/activity_order_confirm_0", R.layout.activity_order_confirm);
      sKeys.put("layout/activity_order_detail_0", R.layout.activity_order_detail);
      sKeys.put("layout/activity_order_evaluate_0", R.layout.activity_order_evaluate);
      sKeys.put("layout/activity_overall_decoration_detail_0", R.layout.activity_overall_decoration_detail);
      sKeys.put("layout/activity_owner_comment_0", R.layout.activity_owner_comment);
      sKeys.put("layout/activity_payment_options_0", R.layout.activity_payment_options);
      sKeys.put("layout/activity_payment_result_0", R.layout.activity_payment_result);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_settings_0", R.layout.activity_settings);
      sKeys.put("layout/activity_web_view_0", R.layout.activity_web_view);
      sKeys.put("layout/company_area_choose_item_0", R.layout.company_area_choose_item);
      sKeys.put("layout/company_branch_item_0", R.layout.company_branch_item);
      sKeys.put("layout/company_detail_decoration_case_binder_0", R.layout.company_detail_decoration_case_binder);
      sKeys.put("layout/company_detail_decoration_case_item_0", R.layout.company_detail_decoration_case_item);
      sKeys.put("layout/company_detail_designer_binder_0", R.layout.company_detail_designer_binder);
      sKeys.put("layout/company_detail_designer_item_0", R.layout.company_detail_designer_item);
      sKeys.put("layout/company_detail_label_layout_0", R.layout.company_detail_label_layout);
      sKeys.put("layout/company_info_binder_0", R.layout.company_info_binder);
      sKeys.put("layout/company_item_0", R.layout.company_item);
      sKeys.put("layout/company_nav_item_0", R.layout.company_nav_item);
      sKeys.put("layout/company_owner_comment_binder_0", R.layout.company_owner_comment_binder);
      sKeys.put("layout/company_qualification_item_0", R.layout.company_qualification_item);
      sKeys.put("layout/company_sort_type_item_0", R.layout.company_sort_type_item);
      sKeys.put("layout/company_sort_type_popup_0", R.layout.company_sort_type_popup);
      sKeys.put("layout/company_special_service_item_0", R.layout.company_special_service_item);
      sKeys.put("layout/deco_site_broadcast_item_0", R.layout.deco_site_broadcast_item);
      sKeys.put("layout/deco_site_evaluate_item_0", R.layout.deco_site_evaluate_item);
      sKeys.put("layout/decoration_site_item_0", R.layout.decoration_site_item);
      sKeys.put("layout/designer_team_item_0", R.layout.designer_team_item);
      sKeys.put("layout/fragment_broadcast_0", R.layout.fragment_broadcast);
      sKeys.put("layout/fragment_company_0", R.layout.fragment_company);
      sKeys.put("layout/fragment_company_intro_0", R.layout.fragment_company_intro);
      sKeys.put("layout/fragment_home_0", R.layout.fragment_home);
      sKeys.put("layout/fragment_home_flow_0", R.layout.fragment_home_flow);
      sKeys.put("layout/fragment_material_0", R.layout.fragment_material);
      sKeys.put("layout/fragment_mine_0", R.layout.fragment_mine);
      sKeys.put("layout/fragment_order_flow_0", R.layout.fragment_order_flow);
      sKeys.put("layout/fragment_qualification_0", R.layout.fragment_qualification);
      sKeys.put("layout/fragment_search_0", R.layout.fragment_search);
      sKeys.put("layout/fragment_special_service_0", R.layout.fragment_special_service);
      sKeys.put("layout/fragment_strategy_0", R.layout.fragment_strategy);
      sKeys.put("layout/home_banner_binder_0", R.layout.home_banner_binder);
      sKeys.put("layout/home_nav_binder_0", R.layout.home_nav_binder);
      sKeys.put("layout/home_nav_item_view_0", R.layout.home_nav_item_view);
      sKeys.put("layout/item_home_flow_0", R.layout.item_home_flow);
      sKeys.put("layout/item_home_flow_ad_0", R.layout.item_home_flow_ad);
      sKeys.put("layout/list_picker_item_0", R.layout.list_picker_item);
      sKeys.put("layout/list_picker_popup_0", R.layout.list_picker_popup);
      sKeys.put("layout/material_group_item_0", R.layout.material_group_item);
      sKeys.put("layout/material_item_0", R.layout.material_item);
      sKeys.put("layout/material_tag_item_0", R.layout.material_tag_item);
      sKeys.put("layout/mcw_city_picker_popup_0", R.layout.mcw_city_picker_popup);
      sKeys.put("layout/my_home_decoration_item_0", R.layout.my_home_decoration_item);
      sKeys.put("layout/my_home_input_popup_0", R.layout.my_home_input_popup);
      sKeys.put("layout/my_qr_code_popup_0", R.layout.my_qr_code_popup);
      sKeys.put("layout/order_deco_stage_item_0", R.layout.order_deco_stage_item);
      sKeys.put("layout/order_item_0", R.layout.order_item);
      sKeys.put("layout/popup_home_index_0", R.layout.popup_home_index);
      sKeys.put("layout/strategy_menu_binder_0", R.layout.strategy_menu_binder);
      // Last of the 81 tag entries, in the same order as the constants. No key repeats, so no
      // later put overwrites an earlier mapping and every registered tag resolves to its own
      // layout id.
      sKeys.put("layout/strategy_menu_table_binder_0", R.layout.strategy_menu_table_binder);
    }
  }
}
