package com.ixtevo.questionpaper;

import n4.c_2;

/**
 * Holds no state, so one instance can be reused anywhere.
 */
public final class VoidSuccessListener implements c_2 {
    @Override
    public final void onSuccess(Object result) {
        // The review flow ends with no result, so nothing follows it.
    }
}
