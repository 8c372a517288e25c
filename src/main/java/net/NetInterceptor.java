/*
 * An OkHttp interceptor that reads the token from UsrInfo on every call, so a token set after
 * login applies to later requests without rebuilding the client.
 */
package net;

import com.linklib.data.UsrInfo;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the login token, when one is held, to every request.
 */
public final class NetInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String token = UsrInfo.Ins().getToken();
        // header replaces any token header already present; a null or empty token sends the
        // request unchanged.
        if (token != null && !token.isEmpty()) {
            request = request.newBuilder().header("token", token).build();
        }
        return chain.proceed(request);
    }
}
