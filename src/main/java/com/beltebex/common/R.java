package com.beltebex.common;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_alpha_in = 0x7f01000c;
        public static final int anim_alpha_out = 0x7f01000d;

        private anim() {
        }
    }

    public static final class attr {
        public static final int border_color = 0x7f04007a;
        public static final int border_width = 0x7f04007b;
        public static final int corner_bottom_left_radius = 0x7f040129;
        public static final int corner_bottom_right_radius = 0x7f04012a;
        public static final int corner_radius = 0x7f04012b;
        public static final int corner_top_left_radius = 0x7f04012c;
        public static final int corner_top_right_radius = 0x7f04012d;
        public static final int et_clearDrawable = 0x7f04019e;
        public static final int et_disableClear = 0x7f04019f;
        public static final int et_disableEmoji = 0x7f0401a0;
        public static final int et_disableTogglePwd = 0x7f0401a1;
        public static final int et_hidePwdDrawable = 0x7f0401a2;
        public static final int et_mode = 0x7f0401a3;
        public static final int et_modeMoneyDecimalPlaces = 0x7f0401a4;
        public static final int et_modeMoneyPositive = 0x7f0401a5;
        public static final int et_pattern = 0x7f0401a6;
        public static final int et_separator = 0x7f0401a7;
        public static final int et_showPwdDrawable = 0x7f0401a8;
        public static final int inner_border_color = 0x7f040244;
        public static final int inner_border_width = 0x7f040245;
        public static final int is_circle = 0x7f040254;
        public static final int is_cover_src = 0x7f040255;
        public static final int mask_color = 0x7f0402eb;
        public static final int rv_max_height = 0x7f04039a;
        public static final int underlineColor = 0x7f0404f3;
        public static final int underlineColorDefault = 0x7f0404f4;
        public static final int underlineHeight = 0x7f0404f5;
        public static final int underlineMargin = 0x7f0404f6;

        private attr() {
        }
    }

    public static final class color {
        public static final int black = 0x7f060029;
        public static final int black80 = 0x7f06002a;
        public static final int blue = 0x7f06002b;
        public static final int bottom_navigation_bg = 0x7f06002c;
        public static final int bottom_navigation_color_checked = 0x7f06002d;
        public static final int bottom_navigation_color_unchecked = 0x7f06002e;
        public static final int c_1676FF = 0x7f060037;
        public static final int c_6 = 0x7f060038;
        public static final int c_9 = 0x7f060039;
        public static final int c_f33 = 0x7f06003a;
        public static final int c_fe5014 = 0x7f06003b;
        public static final int cl_selector_red_font = 0x7f060041;
        public static final int cl_selector_white_btn_font = 0x7f060042;
        public static final int colorAccent = 0x7f060043;
        public static final int colorPrimary = 0x7f060044;
        public static final int colorPrimaryDark = 0x7f060045;
        public static final int def_bg = 0x7f060053;
        public static final int def_font = 0x7f060054;
        public static final int fontBlack = 0x7f060085;
        public static final int fontBrown = 0x7f060086;
        public static final int fontDarkGray = 0x7f060087;
        public static final int fontDef = 0x7f060088;
        public static final int fontGray = 0x7f060089;
        public static final int fontLightGray = 0x7f06008a;
        public static final int fontRed = 0x7f06008b;
        public static final int fontYellow = 0x7f06008c;
        public static final int fontYellow_CC = 0x7f06008d;
        public static final int gray = 0x7f060091;
        public static final int green = 0x7f060093;
        public static final int lightGrey = 0x7f060097;
        public static final int light_brown = 0x7f060098;
        public static final int lineColor = 0x7f060099;
        public static final int orangeRed = 0x7f0600f3;
        public static final int purple_200 = 0x7f060127;
        public static final int purple_500 = 0x7f060128;
        public static final int purple_700 = 0x7f060129;
        public static final int red = 0x7f06012b;
        public static final int selector_black_font = 0x7f060132;
        public static final int teal_200 = 0x7f06013d;
        public static final int teal_700 = 0x7f06013e;
        public static final int title_bg = 0x7f060141;
        public static final int title_font = 0x7f060142;
        public static final int title_font_hint = 0x7f060143;
        public static final int transparent = 0x7f060146;
        public static final int white = 0x7f060168;
        public static final int white_99 = 0x7f060169;
        public static final int white_E6 = 0x7f06016a;
        public static final int windowBackground = 0x7f06016e;

        private color() {
        }
    }

    public static final class dimen {
        public static final int text_size_11 = 0x7f0701bc;
        public static final int text_size_12 = 0x7f0701bd;
        public static final int text_size_13 = 0x7f0701be;
        public static final int text_size_15 = 0x7f0701bf;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int c_ic_image_loading = 0x7f080078;
        public static final int c_ic_location_grey = 0x7f080079;
        public static final int c_ic_search_black = 0x7f08007a;
        public static final int c_ic_white_arrow_right = 0x7f08007b;
        public static final int common_empty = 0x7f08007c;
        public static final int ic_arrow_down = 0x7f080092;
        public static final int ic_arrow_up = 0x7f080093;
        public static final int ic_back = 0x7f080094;
        public static final int ic_back_white = 0x7f080095;
        public static final int ic_baseline_clear_24 = 0x7f080096;
        public static final int ic_baseline_visibility_off_24 = 0x7f080097;
        public static final int ic_close = 0x7f08009a;
        public static final int ic_help = 0x7f0800a1;
        public static final int ic_load_fail = 0x7f0800a5;
        public static final int ic_outline_visibility_24 = 0x7f0800c1;
        public static final int ic_pop_close = 0x7f0800c4;
        public static final int ic_share = 0x7f0800c9;
        public static final int ic_to = 0x7f0800cb;
        public static final int ic_we_chat_logo = 0x7f0800cd;
        public static final int img_def_placeholder = 0x7f0800cf;
        public static final int shape_80black_radius15 = 0x7f080141;
        public static final int shape_black_c9_stroke_r50 = 0x7f080142;
        public static final int shape_f9f9f9_r50 = 0x7f080144;
        public static final int shape_gradient_white_a0_1 = 0x7f080145;
        public static final int shape_grey_ccc_stroke_r50 = 0x7f080146;
        public static final int shape_grey_f5_r50 = 0x7f080147;
        public static final int shape_grey_r50 = 0x7f080148;
        public static final int shape_white2yellow_gradient_redius30 = 0x7f080149;
        public static final int shape_white_f1_r4 = 0x7f08014a;
        public static final int shape_white_r4 = 0x7f08014d;
        public static final int shape_white_r5 = 0x7f08014e;
        public static final int shape_white_r6 = 0x7f08014f;
        public static final int shape_white_r8 = 0x7f080150;

        private drawable() {
        }
    }

    public static final class id {
        public static final int clear = 0x7f090092;
        public static final int money = 0x7f0901be;
        public static final int phone = 0x7f090205;
        public static final int recycler_view = 0x7f090228;
        public static final int tab_selected = 0x7f0902a0;
        public static final int tab_unselected = 0x7f0902a1;
        public static final int tv_cancel = 0x7f0902eb;
        public static final int tv_confirm = 0x7f0902f6;
        public static final int tv_content = 0x7f0902f8;
        public static final int tv_title = 0x7f090337;

        private id() {
        }
    }

    public static final class layout {
        public static final int common_list_picker_item = 0x7f0c0050;
        public static final int common_list_picker_popup = 0x7f0c0051;
        public static final int layout_common_prompt_popup = 0x7f0c0098;

        private layout() {
        }
    }

    public static final class string {
        public static final int app_name = 0x7f11001f;
        public static final int home = 0x7f11003a;
        public static final int me = 0x7f110052;
        public static final int privilege = 0x7f11007d;
        public static final int share = 0x7f1100cb;
        public static final int sign = 0x7f1100cc;

        private string() {
        }
    }

    public static final class style {
        public static final int AlphaOutInAnimation = 0x7f120003;
        public static final int Theme_FNYX = 0x7f1201b4;
        public static final int tabTextAppearance16 = 0x7f1202e9;

        private style() {
        }
    }

    public static final class styleable {
        public static final int[] MaxHeightRecyclerView = {2130969498};
        public static final int MaxHeightRecyclerView_rv_max_height = 0x00000000;
        public static final int[] NiceImageView = {2130968698, 2130968699, 2130968873, 2130968874, 2130968875, 2130968876, 2130968877, 2130969156, 2130969157, 2130969172, 2130969173, 2130969323};
        public static final int NiceImageView_border_color = 0x00000000;
        public static final int NiceImageView_border_width = 0x00000001;
        public static final int NiceImageView_corner_bottom_left_radius = 0x00000002;
        public static final int NiceImageView_corner_bottom_right_radius = 0x00000003;
        public static final int NiceImageView_corner_radius = 0x00000004;
        public static final int NiceImageView_corner_top_left_radius = 0x00000005;
        public static final int NiceImageView_corner_top_right_radius = 0x00000006;
        public static final int NiceImageView_inner_border_color = 0x00000007;
        public static final int NiceImageView_inner_border_width = 0x00000008;
        public static final int NiceImageView_is_circle = 0x00000009;
        public static final int NiceImageView_is_cover_src = 0x0000000a;
        public static final int NiceImageView_mask_color = 0x0000000b;
        public static final int[] UnderlineEditText = {2130969843, 2130969844, 2130969845, 2130969846};
        public static final int UnderlineEditText_underlineColor = 0x00000000;
        public static final int UnderlineEditText_underlineColorDefault = 0x00000001;
        public static final int UnderlineEditText_underlineHeight = 0x00000002;
        public static final int UnderlineEditText_underlineMargin = 0x00000003;
        public static final int[] XEditText = {2130968990, 2130968991, 2130968992, 2130968993, 2130968994, 2130968995, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000};
        public static final int XEditText_et_clearDrawable = 0x00000000;
        public static final int XEditText_et_disableClear = 0x00000001;
        public static final int XEditText_et_disableEmoji = 0x00000002;
        public static final int XEditText_et_disableTogglePwd = 0x00000003;
        public static final int XEditText_et_hidePwdDrawable = 0x00000004;
        public static final int XEditText_et_mode = 0x00000005;
        public static final int XEditText_et_modeMoneyDecimalPlaces = 0x00000006;
        public static final int XEditText_et_modeMoneyPositive = 0x00000007;
        public static final int XEditText_et_pattern = 0x00000008;
        public static final int XEditText_et_separator = 0x00000009;
        public static final int XEditText_et_showPwdDrawable = 0x0000000a;

        private styleable() {
        }
    }
}
