package com.unionpay;

import android.content.Context;
import android.util.Log;

/**
 * Stand-in for UnionPay's UPPayAssistEx. UnionPay billing is not available here: startPay pays
 * nothing and answers that the payment plugin is not found.
 */
public class UPPayAssistEx {

    /** The answer of startPay when the UnionPay payment plugin is missing. */
    private static final int PLUGIN_NOT_FOUND = -1;

    private UPPayAssistEx() {
    }

    public static int startPay(Context context, String spId, String sysProvider, String orderInfo, String mode) {
        Log.i("UPPayAssistEx", "UnionPay is not available here; order " + orderInfo + " stays unpaid");
        return PLUGIN_NOT_FOUND;
    }
}
