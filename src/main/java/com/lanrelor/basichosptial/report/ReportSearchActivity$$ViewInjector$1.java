package com.lanrelor.basichosptial.report;

import android.view.View;

/**
 * First tab click: selects it, deselects the second tab, and sets type to 0.
 */
class ReportSearchActivity$$ViewInjector$1 implements View.OnClickListener {
  private final ReportSearchActivity activity;

  ReportSearchActivity$$ViewInjector$1(ReportSearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.firstTab.setSelected(true);
      activity.secondTab.setSelected(false);
      // Must stay in step with the tab selection. type is what gets sent to the list.
      activity.type = 0;
  }
}
