package com.beltebex.core;

public final class R {
  private R() {
  }

  public static final class color {
    public static final int colorAccent = 2131099715;

    public static final int colorPrimary = 2131099716;

    public static final int colorPrimaryDark = 2131099717;

    private color() {
    }
  }

  public static final class drawable {
    public static final int timeout = 2131231060;

    private drawable() {
    }
  }

  public static final class id {
    public static final int ll_empty = 2131296649;

    public static final int ll_error = 2131296650;

    public static final int ll_loading = 2131296652;

    public static final int ll_placeholder = 2131296655;

    public static final int ll_timeout = 2131296658;

    public static final int tv_empty = 2131297029;

    private id() {
    }
  }

  public static final class layout {
    public static final int layout_error = 2131493017;

    public static final int layout_loading = 2131493018;

    public static final int layout_ls_empty = 2131493019;

    public static final int layout_placeholder = 2131493020;

    public static final int layout_timeout = 2131493021;

    private layout() {
    }
  }

  public static final class string {
    public static final int app_name = 2131820575;

    public static final int click_me_to_retry = 2131820589;

    public static final int fine_no_data = 2131820599;

    public static final int permission_denied = 2131820668;

    public static final int single_click_tag_key = 2131820749;

    private string() {
    }
  }

  public static final class style {
    public static final int AppTheme = 2131886090;

    private style() {
    }
  }
}
