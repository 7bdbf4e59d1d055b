// Stand-in for the Alipay SDK's PayTask (Alipay is a payment service and is not rebuilt here): it opens no wallet
// and answers unpaid, with the SDK's "user cancelled" status 6001.
package com.alipay.sdk.app;

import android.app.Activity;
import java.util.HashMap;
import java.util.Map;

public class PayTask {
    public PayTask(Activity activity) {
    }

    public Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
        Map<String, String> result = new HashMap<>();
        result.put("resultStatus", "6001");
        result.put("memo", "Alipay is not available in this build");
        return result;
    }
}
