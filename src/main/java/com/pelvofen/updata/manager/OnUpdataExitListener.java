package com.pelvofen.updata.manager;

/** called when the user quits a forced update */
public interface OnUpdataExitListener extends UpdataManager.OnExitListener {
}
