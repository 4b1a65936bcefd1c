package com.lanrelor.basichosptial.report;

import android.view.View;

/**
 * Second tab click: selects it, deselects the first tab, and sets type to 1.
 */
class ReportSearchActivity$$ViewInjector$3 implements View.OnClickListener {
  private final ReportSearchActivity activity;

  ReportSearchActivity$$ViewInjector$3(ReportSearchActivity activity) {
    this.activity = activity;
  }

  @Override public void onClick(android.view.View view) {
    activity.firstTab.setSelected(false);
      activity.secondTab.setSelected(true);
      // Must match the second tab's selected state.
      activity.type = 1;
  }
}
