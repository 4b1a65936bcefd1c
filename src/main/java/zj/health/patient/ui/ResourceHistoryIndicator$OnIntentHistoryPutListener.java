/*
 * Callback that can add data to the intent before ResourceHistoryIndicator starts it.
 */
package zj.health.patient.ui;

import android.content.Intent;

public interface ResourceHistoryIndicator$OnIntentHistoryPutListener {
        public void onIntentPut(Intent intent);
    }
