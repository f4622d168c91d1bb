package com.beltebex.network;

public final class R {
  private R() {
  }

  public static final class drawable {
    public static final int ic_network_debug = 2131230905;

    public static final int ic_network_edit = 2131230906;

    public static final int ic_network_environment = 2131230907;

    public static final int ic_network_formal = 2131230908;

    private drawable() {
    }
  }

  public static final class id {
    public static final int container = 2131296414;

    private id() {
    }
  }

  public static final class layout {
    public static final int activity_environment = 2131492921;

    private layout() {
    }
  }

  public static final class string {
    public static final int app_name = 2131820575;

    public static final int network_environment_setting = 2131820662;

    private string() {
    }
  }
}
