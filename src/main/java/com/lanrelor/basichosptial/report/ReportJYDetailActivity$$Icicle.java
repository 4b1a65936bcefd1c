package com.lanrelor.basichosptial.report;

import android.os.Bundle;

/**
 * DO NOT EDIT! GENERATED AUTOMATICALLY! 
 */
final class ReportJYDetailActivity$$Icicle {

  private ReportJYDetailActivity$$Icicle() { }

  private static final String BASE_KEY = "com.lanrelor.basichosptial.report.ReportJYDetailActivity$$Icicle.";

  public static void saveInstanceState(ReportJYDetailActivity target, Bundle outState) {
    outState.putString(BASE_KEY + "requested_date_time", target.requestedDateTime);
    outState.putString(BASE_KEY + "notes_for_spcm", target.notesForSpcm);
    outState.putString(BASE_KEY + "exam_no", target.examNo);
  }

  public static void restoreInstanceState(ReportJYDetailActivity target, Bundle savedInstanceState) {
    if (savedInstanceState == null) {
      return;
    }
    target.requestedDateTime = savedInstanceState.getString(BASE_KEY + "requested_date_time");
    target.notesForSpcm = savedInstanceState.getString(BASE_KEY + "notes_for_spcm");
    target.examNo = savedInstanceState.getString(BASE_KEY + "exam_no");
  }
}
