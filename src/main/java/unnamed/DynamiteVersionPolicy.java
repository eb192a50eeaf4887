/*
 * DynamiteModule version policy built on two selector queries. A non-zero result from the first
 * query picks it with zzc set to -1. Otherwise the second query, with the true flag, picks zzc = 1
 * when its result is non-zero. When both results are zero, zzc is not assigned.
 */
package unnamed;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

public final class DynamiteVersionPolicy implements DynamiteModule.VersionPolicy {
    @Override
    public final DynamiteModule.VersionPolicy.zza zza(Context context, String str, DynamiteModule.VersionPolicy.zzb selector) throws DynamiteModule.LoadingException {
        DynamiteModule.VersionPolicy.zza result = new DynamiteModule.VersionPolicy.zza();
        result.zza = selector.zza(context, str);
        // Example: if the first query returns 3, zzc becomes -1 and the second query never runs.
        if (result.zza != 0) {
            result.zzc = -1;
            return result;
        }
        result.zzb = selector.zza(context, str, true);
        if (result.zzb != 0) {
            result.zzc = 1;
        }
        return result;
    }
    public DynamiteVersionPolicy() {}
}
