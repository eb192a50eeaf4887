/*
 * Reports errors to a measurement service as "_err" events with the origin "auto". A non-empty
 * message goes through the longer call, together with the current time and the message. An empty
 * or null message uses the short call with only the bundle.
 */
package unnamed;

import android.os.Bundle;
import android.text.TextUtils;

import com.google.android.gms.measurement.internal.zzfl;
import com.google.android.gms.measurement.internal.zzhn;

public final class ErrorLogger implements ErrorReporter {
    public final zzhn service;

    public ErrorLogger(zzhn service) {
        this.service = service;
    }

    @Override
    public final void reportError(String str, Bundle bundle) {
        if (!TextUtils.isEmpty(str)) {
            zzhn measurementService = this.service;
            zzfl.f();
            // The timestamp comes from the service's own clock at the moment of reporting.
            measurementService.zzx("auto", "_err", measurementService.zzx.zzax().currentTimeMillis(), bundle, false, true, false, str);
            return;
        }
        this.service.zzs("auto", "_err", bundle);
    }
}
