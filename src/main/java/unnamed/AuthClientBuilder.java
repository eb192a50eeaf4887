/*
 * Factory that Google Play services' Api machinery calls to create a client, building a zzx from
 * the auth_api_phone package with the supplied context, looper, settings and callbacks.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.internal.ConnectionCallbacks;
import com.google.android.gms.common.api.internal.OnConnectionFailedListener;
import com.google.android.gms.common.internal.ClientSettings;
import com.google.android.gms.internal.auth_api_phone.zzx;

public final class AuthClientBuilder extends Api.AbstractClientBuilder {
    @Override
    public final Api.Client buildClient(Context context, Looper looper, ClientSettings clientSettings, Object obj, ConnectionCallbacks connectionCallbacks, OnConnectionFailedListener onConnectionFailedListener) {
        // The options argument obj is dropped; only the other five arguments reach the client.
        return new zzx(context, looper, clientSettings, connectionCallbacks, onConnectionFailedListener);
    }

    public AuthClientBuilder() {
        super();
    }
}
