package com.pelvofen.updata.manager;

public final class UpdataConstants {
  /** log output of the update parts */
  public static final boolean DEBUG = false;
}
