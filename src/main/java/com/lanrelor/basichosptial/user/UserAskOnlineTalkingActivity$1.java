package com.lanrelor.basichosptial.user;

import android.content.Intent;

import zj.health.patient.ui.ResourceHistoryIndicator$OnIntentHistoryPutListener;

class UserAskOnlineTalkingActivity$1 implements ResourceHistoryIndicator$OnIntentHistoryPutListener {
  final com.lanrelor.basichosptial.user.UserAskOnlineTalkingActivity activity;

  UserAskOnlineTalkingActivity$1(UserAskOnlineTalkingActivity activity) { this.activity = activity; }

  @Override
  public final void onIntentPut(Intent intent) {
        // Passes the current id and status to the history screen, so status changes made by push
        // messages carry over.
        intent.putExtra("question_id", activity.question_id);
                        intent.putExtra("status", activity.status);
  }
}
