// A plain stand-in for the Baidu map SDK's engine handle: the app keeps one (AppContext.mapManager)
// and passes it to MKSearch.init. It holds nothing.
package com.baidu.mapapi;

import android.content.Context;

public class BMapManager {

    public BMapManager(Context context) {
    }
}
