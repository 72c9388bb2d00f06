package com.calvetix.camera;

import android.content.Intent;

final class IntentPicker {

    /**
     * Returns the first candidate that some activity can open, or the last candidate (the
     * fallback) when none can. Null candidates are skipped.
     */
    static Intent pick(Intent... candidates) {
        for (Intent intent : candidates) {
            if (intent != null && PackageHelper.canResolve(AppContextHolder.getContext(), intent)) {
                return intent;
            }
        }
        return candidates[candidates.length - 1];
    }
}
