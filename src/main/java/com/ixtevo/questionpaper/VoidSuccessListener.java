package com.ixtevo.questionpaper;

import n4.c_2;

public final class VoidSuccessListener implements c_2 {
    @Override
    public final void onSuccess(Object obj) {
        Void result = (Void) obj;
    }
}
