/*
 * Runnable that fetches an app instance id through a measurement service and passes the outcome to
 * a waiting reply target. run proceeds with the query when the zzn check on zzdw.zzaw is false or
 * the stored state reports zzh true. On that path it obtains the service, asks for the id, and
 * writes a non-null result into two stores. Otherwise it logs a consent denial and clears both
 * stores to null. The finally block reports str on every exit.
 */
package unnamed;

import android.os.RemoteException;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzlc;
import com.google.android.gms.internal.measurement.zzs;
import com.google.android.gms.measurement.internal.zzdw;
import com.google.android.gms.measurement.internal.zzdz;
import com.google.android.gms.measurement.internal.zzjb;
import com.google.android.gms.measurement.internal.zzp;

public final class AppInstanceIdTask implements Runnable {
    public final zzjb owner;
    public final zzp request;
    public final zzs options;

    public AppInstanceIdTask(zzjb zzjb, zzp zzp, zzs zzs) {
        this.owner = zzjb;
        this.request = zzp;
        this.options = zzs;
    }

    @Override
    public final void run() {
        // Starting at null means every early return, the denial path and a RemoteException all
        // report null.
        String str = null;
        try {
            zzlc.zzb();
            if (!this.owner.zzx.zzc().zzn(null, zzdw.zzaw) || this.owner.zzx.zzd().g().zzh()) {
                zzdz service = zzjb.i(this.owner);
                if (service == null) {
                    this.owner.zzx.zzat().zzb().zza("Failed to get app instance id");
                    return;
                }
                // A null request fails here before the remote call. That is not a RemoteException,
                // so it propagates after the finally block has still reported null.
                Preconditions.checkNotNull(this.request);
                str = service.zzl(this.request);
                // A null id leaves both stores as they were, unlike the denial path below, which
                // clears them.
                if (str != null) {
                    this.owner.zzx.zzk().c(str);
                    this.owner.zzx.zzd().l.zzb(str);
                }
                zzjb.j(this.owner);
                return;
            }
            this.owner.zzx.zzat().zzh().zza("Analytics storage consent denied; will not get app instance id");
            // Clearing both stores keeps any earlier id from surviving a denial.
            this.owner.zzx.zzk().c(null);
            this.owner.zzx.zzd().l.zzb(null);
        } catch (RemoteException e) {
            this.owner.zzx.zzat().zzb().zzb("Failed to get app instance id", e);
        } finally {
            // The result, or null, is always handed back
            this.owner.zzx.zzl().zzad(this.options, str);
        }
    }
}
